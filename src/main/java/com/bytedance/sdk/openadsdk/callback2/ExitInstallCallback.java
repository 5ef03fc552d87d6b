/*
 * Turns SparseArray event maps into calls on an ExitInstallListener: the map is read through a
 * ValueSetBuilder, and only event id 223101, taken from key -99999987, triggers onExitInstall,
 * which takes no arguments.
 */
package com.bytedance.sdk.openadsdk.callback2;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.downloadnew.core.ExitInstallListener;

import java.util.function.Function;

/**
 * Adapts an {@link ExitInstallListener} to a SparseArray-based {@link Function}.
 */
public class ExitInstallCallback implements Function {

    public final ExitInstallListener exitInstallListener;

    public ExitInstallCallback(ExitInstallListener callback) {
        this.exitInstallListener = callback;
    }

    @Override
    public Object apply(Object input) {
        return dispatchEvent((SparseArray<Object>) input);
    }

    public Object dispatchEvent(SparseArray<Object> param) {
        // A missing listener, like any other event id, makes the call a no-op returning null.
        if (exitInstallListener == null) {
            return null;
        }
        ValueSetBuilder builder = new ValueSetBuilder(param);
        // The result of build() is cast to ValueSetImpl, so this relies on ValueSetBuilder
        // returning that type.
        ValueSetBuilder.ValueSetImpl value = (ValueSetBuilder.ValueSetImpl) builder.build();
        switch (value.intValue(-99999987)) {
            case 223101:
                exitInstallListener.onExitInstall();
                break;
        }
        return null;
    }
}
