/*
 * A set-only request body: callers fill it through the setters, and Gson serialises the fields
 * under their annotated keys. idtrans is sent as id_transaksi and iddriver as id_driver.
 */
package app.velnovik.d.onesignal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/notifnesignal: an order's status pushed to a customer.
 */
public class NotifRequestJson {
    @SerializedName("target")
    @Expose
    private String target;
    @SerializedName("id_transaksi")
    @Expose
    private String idtrans;
    @SerializedName("id_driver")
    @Expose
    private String iddriver;
    /**
     * status is an int, so if setStatus is never called Gson sends 0. Unset String fields stay
     * null, and Gson omits nulls by default.
     */
    @SerializedName("status")
    @Expose
    private int status;
    @SerializedName("message")
    @Expose
    private String message;

    public void setTarget(String target) {
        this.target = target;
    }

    public void setIdtrans(String idtrans) {
        this.idtrans = idtrans;
    }

    public void setIddriver(String iddriver) {
        this.iddriver = iddriver;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
