/*
 * Callback through which a reward row hands its tapped PointModel to the screen.
 */
package app.velnovik.d.item;

import app.velnovik.d.models.PointModel;

/**
 * A reward row's click, as the points screen takes it.
 */
public class PointItem {

    public interface ClickListener {
        void click(PointModel item);
    }
}
