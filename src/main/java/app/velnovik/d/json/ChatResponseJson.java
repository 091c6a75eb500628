/*
 * Parsed chat response: Gson maps the message key to a string and the data key to a list of
 * ChatModel items, and both are returned as stored.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.ChatModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChatResponseJson {
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Initialised empty, so a missing data key yields an empty list, not null.
     */
    @SerializedName("data")
    @Expose
    private List<ChatModel> data = new ArrayList<ChatModel>();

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
    public List<ChatModel> getData() {
        return data;
    }


}
