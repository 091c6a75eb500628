package com.telnonia.sdk.Model;

/**
 * Stand-in for the Telnonia payment SDK (a billing service): one item of a payment.
 */
public class ItemDetails {
    public final int price;
    public final int quantity;
    public final String name;

    public ItemDetails(int price, int quantity, String name) {
        this.price = price;
        this.quantity = quantity;
        this.name = name;
    }
}
