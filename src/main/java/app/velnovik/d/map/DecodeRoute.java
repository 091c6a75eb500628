/*
 * Decodes an encoded polyline into points, draws them as a line, and puts one marker on the first
 * point and one on the last. Both addresses must be set before start is called.
 */
package app.velnovik.d.map;

import android.content.Context;
import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.List;

/**
 * Draws an encoded route on the map, with a labelled marker at each end.
 */
public class DecodeRoute {

    private final Context context;
    private final GoogleMap map;
    private final String encodedPolyline;
    private DecodeAddress source, destination;

    public DecodeRoute(Context context, GoogleMap map, String encodedPolyline) {
        this.context = context;
        this.map = map;
        this.encodedPolyline = encodedPolyline;
    }

    public void setSourceAddress(DecodeAddress source) {
        this.source = source;
    }

    public void setDestinationAddress(DecodeAddress destination) {
        this.destination = destination;
    }

    /** Draws the route; before the map is ready there is nothing to draw on. */
    public void start() {
        if (map == null) {
            return;
        }
        // PolyUtil.decode turns the encoded string into a list of LatLng points, and an empty list
        // makes points.get(0) below throw IndexOutOfBoundsException.
        List<LatLng> points = PolyUtil.decode(encodedPolyline);
        map.addPolyline(new PolylineOptions().addAll(points).width(12).color(Color.parseColor("#1E88E5")));
        // The first decoded point takes the source marker and the last takes the destination
        // marker, so source and destination must both be non-null here.
        map.addMarker(new MarkerOptions().position(points.get(0)).title(source.label).snippet(source.address));
        map.addMarker(new MarkerOptions().position(points.get(points.size() - 1)).title(destination.label).snippet(destination.address));
    }
}
