/*
 * One routes entry, and the path DirectionResponses to RoutesItem to OverviewPolyline reaches the
 * encoded line.
 */
package app.velnovik.d.map.model;

import com.google.gson.annotations.SerializedName;

/**
 * One route of a directions reply.
 */
public class RoutesItem {
    @SerializedName("overview_polyline")
    private OverviewPolyline overviewPolyline;

    public OverviewPolyline getOverviewPolyline() {
        return overviewPolyline;
    }
}
