/*
 * Read-only profile that Gson fills, where each getter returns its string as sent, or null when
 * the key is missing.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The driver's profile as driver/getakun gives it.
 */
public class ProfileModel {
    @SerializedName("nama")
    @Expose
    private String nama;
    @SerializedName("email")
    @Expose
    private String email;
    /**
     * The JSON key is telepon, returned by getTelepon.
     */
    @SerializedName("telepon")
    @Expose
    private String telepon;
    @SerializedName("job")
    @Expose
    private String job;
    @SerializedName("plat")
    @Expose
    private String plat;
    /**
     * rating is kept as text, so a caller parses it before any numeric use.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("foto")
    @Expose
    private String foto;

    public String getNama() {
        return nama;
    }

    public String getEmail() {
        return email;
    }

    public String getTelepon() {
        return telepon;
    }

    /**
     * job is a string from the key job, and nothing here limits its values.
     */
    public String getJob() {
        return job;
    }

    public String getPlat() {
        return plat;
    }

    public String getRating() {
        return rating;
    }

    public String getFoto() {
        return foto;
    }
}
