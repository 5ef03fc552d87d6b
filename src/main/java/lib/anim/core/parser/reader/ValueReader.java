/*
 * Holds one raw JSON value, uncopied, for KeyframeListParser to inspect and parse.
 */
package lib.anim.core.parser.reader;

/**
 * An animated property as read from the animation's JSON: a plain value, or an array of
 * keyframe objects ("t" frame, "s" start value, "e" end value).
 */
public class ValueReader {
    public final Object value;

    public ValueReader(Object value) {
        this.value = value;
    }
}
