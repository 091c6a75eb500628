/*
 * Request body with one isdriver key held as text. It has both a setter and a getter, so the
 * stored value can also be read back.
 */
package app.velnovik.d.json;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PointRequest {

    @SerializedName("isdriver")
    @Expose
    private String isdriver;

    /**
     * 
     * @return
     *     The isdriver
     */
    public String getIsdriver() {
        return isdriver;
    }

    /**
     * 
     * @param isdriver
     *     The isdriver
     */
    public void setIsdriver(String isdriver) {
        this.isdriver = isdriver;
    }

}
