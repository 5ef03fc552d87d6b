/*
 * Rounds the scaled float from DecodedImageParser to an Integer.
 */
package lib.anim.core.parser;

/**
 * Reads a whole number; an array gives its first element.
 */
public final class ImageSourceParser implements GpsTimeTracker<Integer> {
    public static final ImageSourceParser INSTANCE = new ImageSourceParser();

    @Override
    public Integer parse(Object json, float scale) {
        // Math.round rounds halves up after scaling: 1.25 at scale 2 gives 2.5, then 3.
        return Math.round(DecodedImageParser.INSTANCE.parse(json, scale));
    }
}
