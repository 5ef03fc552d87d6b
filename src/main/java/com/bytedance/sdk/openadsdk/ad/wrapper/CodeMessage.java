/*
 * Holds a fixed code and message pair set once in the constructor, exposed both as public final
 * fields and through the BaseCodeMessage getters.
 */
package com.bytedance.sdk.openadsdk.ad.wrapper;

import com.bytedance.sdk.openadsdk.ad.wrapper.base.BaseCodeMessage;

public class CodeMessage extends BaseCodeMessage {
    public final int code;
    public final String message;

    public CodeMessage(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public int getCode() {
        return this.code;
    }

    @Override
    public String getMessage() {
        return this.message;
    }
}
