package com.bytedance.sdk.openadsdk.ad.wrapper.base;

// Playback control of a feed ad's video
public interface VideoController {
}
