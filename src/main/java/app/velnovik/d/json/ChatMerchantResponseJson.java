/*
 * Holds a parsed response whose data key is a list of ChatMerModel entries. Gson fills both fields
 * from the JSON, and the two getters return them as stored.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.ChatMerModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChatMerchantResponseJson {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Starts as an empty list, so a reply without a data key still gives callers of getData an
     * empty list rather than null.
     */
    @SerializedName("data")
    @Expose
    private List<ChatMerModel> data = new ArrayList<ChatMerModel>();

    /**
     * 
     * @return
     *     The message
     */
    public String getMessage() {
        return message;
    }

    /**
     * 
     * @return
     *     The data
     */
    public List<ChatMerModel> getData() {
        return data;
    }


}
