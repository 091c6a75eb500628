/*
 * Parsed response with two plain text keys, message and data. A JSON number or boolean under
 * either key arrives as its text form, so callers parse data themselves.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GeoApiResponseJson {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private String data;

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }


    public String getData() {
        return data;
    }

}
