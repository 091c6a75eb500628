package com.github.ybq.android.spinkit.style;

import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * Stand-in for SpinKit's Circle spinner (not served here): a plain round drawable in one colour.
 */
public class Circle extends ShapeDrawable {

    public Circle() {
        // A still oval, unlike SpinKit's animated ring of dots.
        super(new OvalShape());
    }

    public void setColor(int color) {
        getPaint().setColor(color);
    }
}
