package com.bytedance.sdk.openadsdk.bridge.ad.wrapper;

// The ad whose video the listener emitter reports on; it travels at key 0 of each event
public interface VideoAd {
}
