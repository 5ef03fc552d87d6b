/*
 * Plain mutable holder for the frame range and frame rate, all zero until set.
 */
package lib.anim.core;

/**
 * The animation a keyframe list belongs to; frame numbers count from startFrame.
 */
public class AnimationDocument {
    public float startFrame;
    public float endFrame;
    public float frameRate;
}
