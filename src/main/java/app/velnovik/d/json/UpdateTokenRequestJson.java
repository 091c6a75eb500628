/*
 * Pairs a driver id with a reg_id token, set through the setters and written by Gson under the
 * keys id and reg_id.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/update_token: the driver's push token.
 */
public class UpdateTokenRequestJson {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("reg_id")
    @Expose
    private String reg_id;

    public void setId(String id) {
        this.id = id;
    }

    public void setReg_id(String reg_id) {
        this.reg_id = reg_id;
    }
}
