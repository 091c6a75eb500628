package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/update_status, which the app does not call.
 */
public class SaveStatusRequest {
}
