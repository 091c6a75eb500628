package app.velnovik.d.onesignal;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/update_ostoken, which the app does not call.
 */
public class UpdateTokenRequest {
}
