/*
 * Keeps the Float keyframe list as passed; its frames are final, but the list isn't copied.
 */
package lib.anim.core.model.image;

import lib.anim.core.frame.Frame;

import java.util.List;

/**
 * An animated Float property: its keyframes.
 */
public class DecodedImage {
    public final List<Frame<Float>> frames;

    public DecodedImage(List<Frame<Float>> frames) {
        this.frames = frames;
    }
}
