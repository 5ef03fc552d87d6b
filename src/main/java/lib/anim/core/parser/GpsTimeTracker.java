/*
 * The parse signature shared by the colour, number, integer and point parsers.
 */
package lib.anim.core.parser;

/**
 * Turns one JSON value into a keyframe value, scaled where the value is a size.
 */
public interface GpsTimeTracker<T> {
    T parse(Object json, float scale) throws java.io.IOException;
}
