/*
 * Turns a bridge callback Function into either its raw SparseArray or a PluginValueSet. It asks
 * the function for its data through ViewStringHelper.applySdkBuilderFunction with id -99999986,
 * the same id VideoEventBridge.dispatch answers with its value set's sparse array. Both extractors
 * return an empty result when the function is null or yields anything other than a SparseArray, so
 * callers never receive null.
 */
package com.bytedance.sdk.openadsdk.bridge;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;
import plugin.sdk.SdkInfo;
import app.ui.helpers.ViewStringHelper;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;
import java.util.function.Supplier;

public class BridgeUtils {
  public static SparseArray<Object> extractSparseArray(Function<SparseArray<Object>, Object> function) {
    if (function == null) {
      return new SparseArray<Object>();
    }
    Object p = ViewStringHelper.applySdkBuilderFunction(-99999986, SparseArray.class, function);
    if (p instanceof SparseArray) {
      return (SparseArray<Object>)p;
    }
    return new SparseArray<Object>();
  }

  public static PluginValueSet extractValueSet(Function<SparseArray<Object>, Object> function) {
    Object p;
    if (function == null) {
      return ValueSetBuilder.create()
              .build();
    } else {
      // Both conditions must hold; a Supplier on an SDK outside the accepted range still goes
      // through the helper call below.
      if (function instanceof Supplier && isSupportedVersion(SdkInfo.getInstance().sdkVersion)) {
        p = ((Supplier) function).get();
      } else {
        p = ViewStringHelper.applySdkBuilderFunction(-99999986, SparseArray.class, function);
      }
      if (p instanceof SparseArray) {
        SparseArray<Object> sparseArray = (SparseArray) p;
        return new ValueSetBuilder(sparseArray)
                .build();
      }
      return ValueSetBuilder.create()
              .build();
    }
  }

  public static boolean isSupportedVersion(int sdkVersion) {
    // Half-open range: 6803 and 6999 pass, while 6802 and 7000 do not.
    return (sdkVersion >= 6803 && sdkVersion < 7000);
  }
}
