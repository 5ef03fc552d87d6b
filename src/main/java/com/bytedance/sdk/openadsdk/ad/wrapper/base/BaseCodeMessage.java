/*
 * Abstract result pair: an int code and its message text, read through two getters.
 */
package com.bytedance.sdk.openadsdk.ad.wrapper.base;

// A code with its message, as results across the bridge carry them
public abstract class BaseCodeMessage {
    public abstract int getCode();

    public abstract String getMessage();
}
