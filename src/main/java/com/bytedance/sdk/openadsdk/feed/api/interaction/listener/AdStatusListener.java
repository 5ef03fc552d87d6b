package com.bytedance.sdk.openadsdk.feed.api.interaction.listener;

// The app's callback for a feed ad's status changes
public interface AdStatusListener {
}
