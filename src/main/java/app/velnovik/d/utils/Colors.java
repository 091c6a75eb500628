/*
 * Holds one array of eight colour ints, parsed once when the interface is initialised. Each
 * six-digit hex value gives a fully opaque colour, and entries 0 and 6 are the same colour.
 */
package app.velnovik.d.utils;

import android.graphics.Color;

/**
 * Spinner colours.
 */
public interface Colors {
    int[] colors = new int[]{
            Color.parseColor("#D55400"),
            Color.parseColor("#2B3E51"),
            Color.parseColor("#00BD9C"),
            Color.parseColor("#227FBB"),
            Color.parseColor("#7F8C8D"),
            Color.parseColor("#FFCC5C"),
            Color.parseColor("#D55400"),
            Color.parseColor("#1E88E5"),
    };
}
