/*
 * Builds the SparseArray of call parameters for the bridge. setMethodId stores the method id under
 * -99999987 and setReturnType stores the expected result class under -99999985, the keys that
 * VideoEventBridge and the listener handlers read back.
 */
package com.bytedance.sdk.openadsdk.bridge;

import plugin.sdk.SdkInfo;

import android.util.SparseArray;

/**
 * 便捷的构造调用参数的方法
 */
public class ParamBuilder {
  public final SparseArray<Object> array;

  public ParamBuilder() {
    this.array = new SparseArray<>();
  }

  public static ParamBuilder create() {
    return new ParamBuilder();
  }

  public SparseArray<Object> getArray() {
    return array;
  }

  /**
   * 包装已有参数，低版本 SDK 时加上兜底查询
   */
  public static ParamBuilder wrap(SparseArray<Object> array) {
    if (array == null) {
      array = new SparseArray<Object>();
    }
    return new ParamBuilder(array);
  }

  /**
   * Below SDK version 6803 (for example 6700), the given array becomes the fallback of a new,
   * empty FallbackSparseArray. Later puts then land in the wrapper and leave the caller's array
   * untouched, while reads still see its entries. The no-argument constructor never wraps.
   */
  public ParamBuilder(SparseArray<Object> array) {
    if (SdkInfo.getInstance().sdkVersion < 6803) {
      array = new FallbackSparseArray<Object>(array);
    }
    this.array = array;
  }

  public ParamBuilder setMethodId(int methodId) {
    this.array.put(-99999987, methodId);
    return this;
  }

  public ParamBuilder setReturnType(Class<?> returnType) {
    this.array.put(-99999985, returnType);
    return this;
  }

  /**
   * Despite the parameter name, any key can be stored here, such as argument indexes 0, 1 and 2.
   */
  public ParamBuilder put(int methodId, Object object) {
    this.array.put(methodId, object);
    return this;
  }
}
