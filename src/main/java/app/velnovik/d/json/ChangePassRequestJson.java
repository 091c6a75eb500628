/*
 * Gson body naming the driver by id, with the current password sent as password and the
 * replacement sent as new_password. A setter left uncalled leaves its key out, since Gson skips
 * nulls by default.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/changepass: the old and the new password.
 */
public class ChangePassRequestJson {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("password")
    @Expose
    private String password;
    @SerializedName("new_password")
    @Expose
    private String newPassword;

    public void setId(String id) {
        this.id = id;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
