/*
 * Request body with id and expire keys, both set as strings and serialized by Gson; no format is
 * enforced on expire here.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateExpRequest {
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("expire")
    @Expose
    private String expire;


    public void setId(String id) {
        this.id = id;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }
}
