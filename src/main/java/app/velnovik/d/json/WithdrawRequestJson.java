/*
 * Collects the fields of a money request through setters, and Gson writes each one under its
 * SerializedName key, so the Java name and the wire name may differ.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/withdraw and driver/midtrans: a withdrawal, top-up or rental request.
 */
public class WithdrawRequestJson {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("bank")
    @Expose
    private String bank;
    /**
     * Written as nama on the wire, not as name.
     */
    @SerializedName("nama")
    @Expose
    private String name;
    /**
     * The amount is sent as the string the caller sets, with no parsing here.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * The card value is sent as given, and nothing here checks its format.
     */
    @SerializedName("card")
    @Expose
    private String card;
    /**
     * Goes out under the key no_telepon.
     */
    @SerializedName("no_telepon")
    @Expose
    private String notelepon;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("type")
    @Expose
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCard(String card) {
        this.card = card;
    }

    public void setNotelepon(String notelepon) {
        this.notelepon = notelepon;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setType(String type) {
        this.type = type;
    }
}
