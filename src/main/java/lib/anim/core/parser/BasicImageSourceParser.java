/*
 * Converts a JSON colour array into an ARGB int.
 */
package lib.anim.core.parser;

import android.graphics.Color;

import org.json.JSONArray;

/**
 * Reads an [r, g, b, a] array into a colour; components up to 1 count as fractions of 255.
 */
public final class BasicImageSourceParser implements GpsTimeTracker<Integer> {
    public static final BasicImageSourceParser INSTANCE = new BasicImageSourceParser();

    @Override
    public Integer parse(Object json, float scale) {
        JSONArray a = (JSONArray) json;
        // Only r, g and b choose the scale, so [1, 0.5, 0] gives alpha 255, red 255, green 127 and
        // blue 0. A missing r, g or b reads as NaN, which forces m to 1 and converts to 0.
        double m = a.optDouble(0) <= 1 && a.optDouble(1) <= 1 && a.optDouble(2) <= 1 ? 255 : 1;
        return Color.argb((int) (a.optDouble(3, 255 / m) * m), (int) (a.optDouble(0) * m),
                (int) (a.optDouble(1) * m), (int) (a.optDouble(2) * m));
    }
}
