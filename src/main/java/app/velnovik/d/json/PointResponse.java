/*
 * Gson reads only data, the list of PointModel rewards that PointItem's listener later hands back
 * when one is tapped.
 */
package app.velnovik.d.json;

import app.velnovik.d.models.PointModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of driver/point_app: the rewards that points buy.
 */
public class PointResponse {
    @SerializedName("data")
    @Expose
    private List<PointModel> data;

    public List<PointModel> getData() {
        return data;
    }
}
