/*
 * Gson body for login carrying no_telepon, email and password. A caller sets the phone or the
 * email along with the password, and the one left unset is omitted under Gson's default null
 * handling.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/login: phone or email with the password.
 */
public class LoginRequestJson {
    @SerializedName("no_telepon")
    @Expose
    private String notelepon;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("password")
    @Expose
    private String password;

    public void setNotelepon(String notelepon) {
        this.notelepon = notelepon;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
