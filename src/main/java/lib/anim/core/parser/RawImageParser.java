/*
 * Builds a PointF from the first two array elements.
 */
package lib.anim.core.parser;

import android.graphics.PointF;

import org.json.JSONArray;

/**
 * Reads an [x, y] array into a point, both times scale.
 */
public final class RawImageParser implements GpsTimeTracker<PointF> {
    public static final RawImageParser INSTANCE = new RawImageParser();

    @Override
    public PointF parse(Object json, float scale) {
        JSONArray a = (JSONArray) json;
        // [10, 20] at scale 2 gives (20, 40); a missing element reads as NaN and stays NaN.
        return new PointF((float) a.optDouble(0) * scale, (float) a.optDouble(1) * scale);
    }
}
