package com.telnonia.sdk.TelnoniaUtility;

import com.telnonia.sdk.Model.ItemDetails;

import java.util.ArrayList;

/**
 * Stand-in for the Telnonia payment SDK (a billing service): the payment being set up, kept
 * statically because the app never hands its kit to the SDK.
 */
public class TelnoniaKit {
    private static String titlePayment, productDetails, merchantOrderId, email, phone, additionalParam,
            merchantUserInfo, customerVaName, expiryPeriod, callbackUrl, returnUrl;
    private static int paymentAmount;
    private static ArrayList<ItemDetails> itemDetails;

    public void setTitlePayment(String value) {
        titlePayment = value;
    }

    public void setProductDetails(String value) {
        productDetails = value;
    }

    public void setPaymentAmount(int value) {
        paymentAmount = value;
    }

    public int getPaymentAmount() {
        return paymentAmount;
    }

    public void setMerchantOrderId(String value) {
        merchantOrderId = value;
    }

    public String getMerchantOrderId() {
        return merchantOrderId;
    }

    public void setEmail(String value) {
        email = value;
    }

    public void setPhone(String value) {
        phone = value;
    }

    public void setAdditionalParam(String value) {
        additionalParam = value;
    }

    public void setMerchantUserInfo(String value) {
        merchantUserInfo = value;
    }

    public void setCustomerVaName(String value) {
        customerVaName = value;
    }

    public void setExpiryPeriod(String value) {
        expiryPeriod = value;
    }

    public void setItemDetails(ArrayList<ItemDetails> value) {
        itemDetails = value;
    }

    public void setCallbackUrl(String value) {
        callbackUrl = value;
    }

    public void setReturnUrl(String value) {
        returnUrl = value;
    }

    public String getReturnUrl() {
        return returnUrl;
    }
}
