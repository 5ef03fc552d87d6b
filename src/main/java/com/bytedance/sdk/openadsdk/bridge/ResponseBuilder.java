/*
 * Assembles a response SparseArray whose keys match what ResponseInfo reads: code under -999900,
 * message under -999901, data under -999902 and the success flag under -999903. Each setter
 * overwrites any earlier value for its key and returns the builder for chaining.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

/**
 * 调用响应构建器
 */
public class ResponseBuilder {
  public final SparseArray<Object> array;
  public ResponseBuilder() {
    this.array = new SparseArray<>();
  }

  public static ResponseBuilder create() {
    return new ResponseBuilder();
  }

  public SparseArray<Object> getArray() {
    return this.array;
  }

  public ResponseBuilder setCode(int code) {
    this.array.put(-999900, code);
    return this;
  }

  public ResponseBuilder setMessage(String message) {
    this.array.put(-999901, message);
    return this;
  }

  public ResponseBuilder setSuccess(boolean success) {
    this.array.put(-999903, success);
    return this;
  }

  public ResponseBuilder setData(SparseArray<Object> data) {
    this.array.put(-999902, data);
    return this;
  }
}
