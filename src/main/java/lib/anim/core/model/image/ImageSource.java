/*
 * A final reference to a caller's Integer keyframe list, kept uncopied.
 */
package lib.anim.core.model.image;

import lib.anim.core.frame.Frame;

import java.util.List;

/**
 * An animated Integer property: its keyframes.
 */
public class ImageSource {
    public final List<Frame<Integer>> frames;

    public ImageSource(List<Frame<Integer>> frames) {
        this.frames = frames;
    }
}
