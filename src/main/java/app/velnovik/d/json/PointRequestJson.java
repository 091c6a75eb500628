/*
 * Gson body with one id key naming the driver; nothing else is sent.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body naming the driver whose points are asked for.
 */
public class PointRequestJson {
    @SerializedName("id")
    @Expose
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
