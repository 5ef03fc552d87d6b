/*
 * Immutable Result whose accessors return exactly the values given to the constructor, with no
 * checks or defaults.
 */
package com.bytedance.sdk.openadsdk.bridge;

import com.bykv.vk.openvk.api.proto.Result;
import com.bykv.vk.openvk.api.proto.ValueSet;

/**
 * A Result rebuilt from the fields a call sent back; extra is whatever else came with it.
 */
public class SimpleResult implements Result {
    private final boolean success;
    private final int code;
    private final String message;
    private final ValueSet values;
    /**
     * extra is public and outside the Result interface, so only code holding a SimpleResult can
     * read it.
     */
    public final Object extra;

    public SimpleResult(boolean success, int code, String message, ValueSet values, Object extra) {
        this.success = success;
        this.code = code;
        this.message = message;
        // values is kept as given, not copied.
        this.values = values;
        this.extra = extra;
    }

    @Override
    public boolean isSuccess() { return success; }

    @Override
    public int code() { return code; }

    @Override
    public String message() { return message; }

    @Override
    public ValueSet values() { return values; }
}
