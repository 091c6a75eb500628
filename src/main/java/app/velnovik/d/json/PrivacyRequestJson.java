package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of pelanggan/privacy; it names nothing.
 */
public class PrivacyRequestJson {
}
