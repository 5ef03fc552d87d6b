/*
 * An immutable keyframe tied to its animation by reference, so all frames of one animation share
 * one document.
 */
package lib.anim.core.frame;

import lib.anim.core.AnimationDocument;

/**
 * One keyframe: the value at startFrame and the value it moves to by the next keyframe.
 */
public class Frame<T> {
    public final AnimationDocument document;
    public final float startFrame;
    public final T startValue;
    /**
     * A held value has endValue equal to startValue, as KeyframeListParser makes for plain values.
     */
    public final T endValue;

    public Frame(AnimationDocument document, float startFrame, T startValue, T endValue) {
        this.document = document;
        this.startFrame = startFrame;
        this.startValue = startValue;
        this.endValue = endValue;
    }
}
