/*
 * Gson body asking for a route. id names the requester, asal the origin and tujuan the
 * destination, each written as latitude and longitude joined by a comma, such as 1.5,2.25. mode is
 * passed through as set.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of pelanggan/getdirection: origin and destination as "lat,lng".
 */
public class GeoApiRequestJson {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("asal")
    @Expose
    private String asal;
    @SerializedName("tujuan")
    @Expose
    private String tujuan;
    @SerializedName("mode")
    @Expose
    private String mode;

    public void setId(String id) {
        this.id = id;
    }

    public void setAsal(String asal) {
        this.asal = asal;
    }

    public void setTujuan(String tujuan) {
        this.tujuan = tujuan;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}
