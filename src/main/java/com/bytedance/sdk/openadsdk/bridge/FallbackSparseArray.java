/*
 * A SparseArray that answers lookups from its own entries first and then from a second array given
 * at construction, so older parameters stay readable while new writes stay in this array.
 */
package com.bytedance.sdk.openadsdk.bridge;

import android.util.SparseArray;

/**
 * 增加兜底能力
 * 如果自身不包含该字段 尝试从 fallback 中查询返回
 */
public class FallbackSparseArray<E> extends SparseArray<E> {
  public final SparseArray<Object> fallback;

  public FallbackSparseArray(SparseArray<Object> fallback) {
    this.fallback = fallback;
  }

  public SparseArray<Object> getFallback() {
    return fallback;
  }

  @Override
  public boolean contains(int key) {
    // A key present here counts even if its value is null; otherwise the fallback is checked by
    // index, and a null fallback means not found.
    if (super.contains(key)) {
      return true;
    }
    if (fallback != null
        && fallback.indexOfKey(key) >= 0) {
      return true;
    }
    return false;
  }

  @Override
  public E get(int key, E valueIfKeyNotFound) {
    // Own entries with a null value are treated as missing so the fallback can supply them;
    // valueIfKeyNotFound is returned only when both lookups give null.
    E ret = super.get(key, null);
    if (ret != null) {
      return ret;
    }

    // 如果自身不包含该字段 从 fallback 中获取
    if (fallback != null) {
      ret = (E) fallback.get(key, null);
    }
    if (ret != null) {
      return ret;
    }
    return valueIfKeyNotFound;
  }
}
