package com.bytedance.sdk.openadsdk.feed.api.interaction.listener;

// The app's callback for clicks on a registered feed ad view
public interface AdInteractionListener {
}
