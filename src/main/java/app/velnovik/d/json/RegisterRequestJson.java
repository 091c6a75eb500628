package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of driver/register_driver, which the app does not call.
 */
public class RegisterRequestJson {
}
