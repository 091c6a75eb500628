/*
 * Read-only pair of strings, tempat and catatan, that Gson fills and the two getters return, or
 * null when a key is missing.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The place and note of a service order.
 */
public class ItemJasamodel {
    @SerializedName("tempat")
    @Expose
    private String tempat;
    @SerializedName("catatan")
    @Expose
    private String catatan;

    public String getTempat() {
        return tempat;
    }

    public String getCatatan() {
        return catatan;
    }
}
