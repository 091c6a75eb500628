/*
 * Carries only a driver id, set with setId and written by Gson under the key id.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/upgrade: the driver who asks for an account upgrade.
 */
public class UpgradeRequest {
    @SerializedName("id")
    @Expose
    private String id;

    public void setId(String id) {
        this.id = id;
    }
}
