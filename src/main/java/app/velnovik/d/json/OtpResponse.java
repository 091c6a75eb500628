/*
 * Parsed response with text keys message and data, returned unchanged by the getters.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse {

    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Plain String, so a numeric value in the JSON arrives as its text.
     */
    @SerializedName("data")
    @Expose
    private String data;

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @return
     * The data
     */
    public String getData() {
        return data;
    }

}
