package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of pelanggan/sendotp, which the app does not call.
 */
public class OtpWaRequest {
}
