package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of driver/job, which the app does not call.
 */
public class JobResponseJson {
}
