/*
 * Gson-filled reply whose message field is the only result; callers compare it with the success
 * word.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of accept, start and finish; "berhasil" means done.
 */
public class AcceptResponseJson {
    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
