/*
 * Unpacks a response SparseArray built with ResponseBuilder's keys into plain fields, reading each
 * through a ValueSetBuilder value set.
 */
package com.bytedance.sdk.openadsdk.bridge;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

/**
 * 便捷的调用结果提取方法
 */
public class ResponseInfo {
  public boolean success;
  public int code;
  public String message;
  public PluginValueSet data;

  public ResponseInfo(SparseArray<Object> array) {
    // With a null array nothing is read, so success stays false, code stays 0, and message and
    // data stay null.
    if (array != null) {
      ValueSetBuilder.ValueSetImpl pluginValueSet =
          (ValueSetBuilder.ValueSetImpl) new ValueSetBuilder(array).build();
      this.success = pluginValueSet.booleanValue(-999903);
      this.code = pluginValueSet.intValue(-999900);
      this.message = pluginValueSet.stringValue(-999901);
      // The nested data array is itself wrapped in a value set, giving callers typed access to its
      // entries.
      Object reader = pluginValueSet.objectValue(-999902, SparseArray.class);
      data = new ValueSetBuilder((SparseArray<Object>) reader).build();
    }
  }

  public String getMessage() {
    return message;
  }


  public boolean isSuccess() {
    return success;
  }

  public PluginValueSet getData() {
    return data;
  }

  public int getCode() {
    return code;
  }
}
