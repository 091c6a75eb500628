/*
 * Top of the directions reply that Gson fills, where getRoutes returns null if the reply holds no
 * routes key.
 */
package app.velnovik.d.map.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The reply of maps/api/directions/json: its routes.
 */
public class DirectionResponses {
    @SerializedName("routes")
    private List<RoutesItem> routes;

    public List<RoutesItem> getRoutes() {
        return routes;
    }
}
