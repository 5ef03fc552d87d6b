/*
 * Wraps the given keyframe list itself, not a copy, so changes to that list show here.
 */
package lib.anim.core.model.image;

import lib.anim.core.frame.Frame;

import java.util.List;

/**
 * An animated Integer property: its keyframes.
 */
public class BasicImageSource {
    public final List<Frame<Integer>> frames;

    public BasicImageSource(List<Frame<Integer>> frames) {
        this.frames = frames;
    }
}
