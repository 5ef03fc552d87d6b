/*
 * Keeps the PointF keyframe list as given; PointF fields are mutable, so a frame's points can
 * still change.
 */
package lib.anim.core.model.image;

import lib.anim.core.frame.Frame;

import java.util.List;

/**
 * An animated PointF property: its keyframes.
 */
public class RawDecodedImage {
    public final List<Frame<android.graphics.PointF>> frames;

    public RawDecodedImage(List<Frame<android.graphics.PointF>> frames) {
        this.frames = frames;
    }
}
