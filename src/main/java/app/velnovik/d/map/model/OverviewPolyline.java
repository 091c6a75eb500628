/*
 * Holds the encoded points string that PolyUtil.decode can turn into LatLng points.
 */
package app.velnovik.d.map.model;

import com.google.gson.annotations.SerializedName;

/**
 * A route's whole line, encoded.
 */
public class OverviewPolyline {
    @SerializedName("points")
    private String points;

    public String getPoints() {
        return points;
    }
}
