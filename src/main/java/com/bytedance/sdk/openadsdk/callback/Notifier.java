/*
 * Callback with a single argument-free method that signals an event.
 */
package com.bytedance.sdk.openadsdk.callback;

public interface Notifier {
  void notifyEvent();
}
