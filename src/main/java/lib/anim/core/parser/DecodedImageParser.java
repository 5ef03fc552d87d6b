/*
 * Turns a JSON number into a scaled float.
 */
package lib.anim.core.parser;

import org.json.JSONArray;

/**
 * Reads a number times scale; an array gives its first element.
 */
public final class DecodedImageParser implements GpsTimeTracker<Float> {
    public static final DecodedImageParser INSTANCE = new DecodedImageParser();

    @Override
    public Float parse(Object json, float scale) {
        Object v = json instanceof JSONArray ? ((JSONArray) json).opt(0) : json;
        // 2 at scale 1.5 gives 3.0; a non-number throws ClassCastException and null throws
        // NullPointerException.
        return ((Number) v).floatValue() * scale;
    }
}
