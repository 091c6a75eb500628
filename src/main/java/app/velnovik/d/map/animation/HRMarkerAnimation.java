/*
 * Runs a ValueAnimator from 0 to 1 over the given duration in milliseconds. On each frame it moves
 * a marker part way between two locations and reports that in-between location to the callback.
 */
package app.velnovik.d.map.animation;

import android.animation.ValueAnimator;
import android.location.Location;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

/**
 * Moves a marker smoothly from one location to the next, turning it toward its heading.
 */
public class HRMarkerAnimation {

    private final GoogleMap map;
    private final long duration;
    private final UpdateLocationCallBack callBack;

    public HRMarkerAnimation(GoogleMap map, long duration, UpdateLocationCallBack callBack) {
        this.map = map;
        this.duration = duration;
        this.callBack = callBack;
    }

    public void animateMarker(final Location to, final Location from, final Marker marker) {
        // The heading is worked out once, in degrees east of true north, so the marker keeps a
        // single rotation for the whole move.
        final float rotation = from.bearingTo(to);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float t = animation.getAnimatedFraction();
                // Copying to keeps its other fields, such as provider and time, on each step.
                Location step = new Location(to);
                // Linear blend by fraction t: from latitude 10 to 12 at t 0.25 gives 10 + 2 × 0.25
                // = 10.5, and longitude works the same way.
                step.setLatitude(from.getLatitude() + (to.getLatitude() - from.getLatitude()) * t);
                step.setLongitude(from.getLongitude() + (to.getLongitude() - from.getLongitude()) * t);
                marker.setPosition(new LatLng(step.getLatitude(), step.getLongitude()));
                marker.setRotation(rotation);
                callBack.onUpdatedLocation(step);
            }
        });
        animator.start();
    }
}
