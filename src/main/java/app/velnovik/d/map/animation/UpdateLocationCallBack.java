/*
 * HRMarkerAnimation calls onUpdatedLocation once per animation frame with the interpolated
 * location.
 */
package app.velnovik.d.map.animation;

import android.location.Location;

/**
 * Told of each position that an animated marker passes.
 */
public interface UpdateLocationCallBack {
    void onUpdatedLocation(Location location);
}
