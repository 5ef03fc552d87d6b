/*
 * Implements ComplianceInfo on top of a function bridge. The constructor asks the provider once
 * for its whole parameter set and keeps any SparseArray reply as a ValueSet snapshot. Each getter
 * then reads one fixed numeric key from that snapshot and does not call the provider again.
 */
package com.bytedance.sdk.openadsdk.q.cj.cj;

import app.ui.helpers.ViewStringHelper;
import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.ComplianceInfo;

import java.util.Map;
import java.util.function.Function;

/**
 * 描述：模拟ComplianceInfo
 */
public class c implements ComplianceInfo {

    /**
     * Provider function. It is never null after construction, because a null argument falls back
     * to ValueSetBuilder.defaultFunction.
     */
    public final Function<SparseArray<Object>, Object> cj;

    /**
     * Starts as ValueSetBuilder.EMPTY and stays so unless the constructor gets a SparseArray
     * reply.
     */
    public ValueSet s = ValueSetBuilder.EMPTY;

    public c(Function<SparseArray<Object>, Object> provider) {
        this.cj = provider != null ? provider : ValueSetBuilder.defaultFunction;
        // 向提供方请求参数集，并转换为ValueSet
        SparseArray<Object> dispatchParamSet = new SparseArray<>();
        // Request entry: the helper gets method code -99999986 with key -99999987 and the expected
        // type SparseArray with type key -99999985, the layout ig builds by hand.
        ViewStringHelper.putIntAndClassToSparse(-99999986, dispatchParamSet, -99999987, -99999985, SparseArray.class);
        Object response = this.cj.apply(dispatchParamSet);
        // instanceof also rejects null, so an unknown or empty reply leaves s as EMPTY.
        if (response instanceof SparseArray) {
            SparseArray<Object> paramSet = (SparseArray<Object>) response;
            this.s = new ValueSetBuilder(paramSet).build();
        }
    }

    @Override
    public String getAppName() {
        // Keys 250001 to 250009 each map one getter to one entry of the snapshot.
        return s.stringValue(250001);
    }

    @Override
    public String getAppVersion() {
        return s.stringValue(250002);
    }

    @Override
    public String getDeveloperName() {
        return s.stringValue(250003);
    }

    @Override
    public String getPrivacyUrl() {
        return s.stringValue(250004);
    }

    @Override
    public String getPermissionUrl() {
        return s.stringValue(250005);
    }

    @Override
    public Map<String, String> getPermissionsMap() {
        // The Map under 250006 comes back through a raw type, so its entry types are not checked
        // here.
        return s.objectValue(250006, Map.class);
    }

    @Override
    public String getFunctionDescUrl() {
        return s.stringValue(250007);
    }

    @Override
    public String getRegNumber() {
        return s.stringValue(250008);
    }

    @Override
    public String getRegUrl() {
        return s.stringValue(250009);
    }
}
