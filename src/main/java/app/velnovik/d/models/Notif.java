/*
 * Push body whose public fields are set directly, and because type is an int, an absent type key
 * leaves it 0.
 */
package app.velnovik.d.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Push payload with a title and a message.
 */
public class Notif {
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("message")
    @Expose
    public String message;
    @SerializedName("type")
    @Expose
    public int type;
}
