/*
 * Turns a ValueReader's JSON into frames with the element parser it is given, scaling every value.
 */
package lib.anim.core.parser;

import lib.anim.core.AnimationDocument;
import lib.anim.core.frame.Frame;
import lib.anim.core.parser.reader.ValueReader;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads a property into keyframes; a plain value gives one keyframe at the start. A keyframe
 * without "e" ends at the next keyframe's start value. The parsers read array values themselves,
 * so multiDimensional (a point property) needs no other reading.
 */
public final class KeyframeListParser {
    public static <T> List<Frame<T>> parse(ValueReader reader, AnimationDocument document, float scale,
                                           GpsTimeTracker<T> parser, boolean multiDimensional) throws IOException {
        List<Frame<T>> frames = new ArrayList<>();
        Object value = reader.value;
        JSONArray array = value instanceof JSONArray ? (JSONArray) value : null;
        // Anything but a non-empty array whose first element is an object, an empty array
        // included, is handed whole to the parser as one held value.
        if (array == null || array.length() == 0 || !(array.opt(0) instanceof JSONObject)) {
            T v = parser.parse(value, scale);
            frames.add(new Frame<>(document, document.startFrame, v, v));
            return frames;
        }
        T prevEnd = null;
        for (int i = 0; i < array.length(); i++) {
            JSONObject key = array.optJSONObject(i);
            JSONObject next = array.optJSONObject(i + 1);
            // A key without "s" reuses the previous key's end value; the first key's "s" is always
            // parsed.
            T start = key.has("s") || prevEnd == null ? parser.parse(key.opt("s"), scale) : prevEnd;
            // Trace with [{t:0,s:[0]},{t:10,s:[5]}]: key 0 ends at key 1's start, giving 0 to 5;
            // key 1 has no next key, so it ends at its own 5.
            Object end = key.has("e") ? key.opt("e") : next != null ? next.opt("s") : key.opt("s");
            T endValue = end != null ? parser.parse(end, scale) : start;
            // A key without "t" is placed at document.startFrame.
            frames.add(new Frame<>(document, (float) key.optDouble("t", document.startFrame), start, endValue));
            prevEnd = endValue;
        }
        return frames;
    }
}
