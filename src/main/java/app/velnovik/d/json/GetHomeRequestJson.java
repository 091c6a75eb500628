/*
 * Gson body with a single id key naming the driver. An unset id is left out under Gson's default
 * null handling.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body naming the driver for syncronizing_account, konek_account and logout.
 */
public class GetHomeRequestJson {
    @SerializedName("id")
    @Expose
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
