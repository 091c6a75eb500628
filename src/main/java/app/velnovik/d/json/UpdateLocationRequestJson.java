/*
 * Holds a driver id and a position as four strings, which the setters fill before Gson writes
 * them.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/perbaruilokasi: the driver's location fix.
 */
public class UpdateLocationRequestJson {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * Bearing is sent as text too, so its number format is whatever the caller passes.
     */
    @SerializedName("bearing")
    @Expose
    private String bearing;

    public void setId(String id) {
        this.id = id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setBearing(String bearing) {
        this.bearing = bearing;
    }
}
