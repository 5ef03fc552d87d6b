package com.bytedance.sdk.openadsdk.ad.wrapper.base;

// The material a feed ad was built from
public interface MaterialMeta {
}
