/*
 * Routes express-render events from SparseArray calls to a MediationExpressRenderListener. The
 * method id picks the listener method, and positional keys 0 to 3 carry its arguments. The result
 * is always null, and a null listener turns every call into a no-op.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.host;

import com.bytedance.sdk.openadsdk.bridge.ValueSetBuilder;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.function.Function;

public class ExpressRenderBridge implements Function<SparseArray<Object>, Object> {

    public final MediationExpressRenderListener renderListener;

    public ExpressRenderBridge(MediationExpressRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    @Override
    public Object apply(SparseArray<Object> sparseArray) {
        return dispatch(sparseArray);
    }

    public Object dispatch(SparseArray<Object> sparseArray) {
        if (this.renderListener == null) return null;

        ValueSetBuilder.ValueSetImpl paramReader = new ValueSetBuilder(sparseArray).build();
        // Key -99999987 carries the id of the requested method.
        int methodId = paramReader.intValue(-99999987);
        switch (methodId) {
            case 142101:
                // Render success reads a View at key 0, two floats at keys 1 and 2 and a boolean
                // at key 3.
                View view = paramReader.objectValue(0, View.class);
                float param1 = paramReader.floatValue(1);
                float param2 = paramReader.floatValue(2);
                boolean param3 = paramReader.booleanValue(3);
                renderListener.onRenderSuccess(view, param1, param2, param3);
                break;
            case 142102:
                // Reuses the view variable declared in the previous case, because switch cases
                // share one scope. The keys match ExpressRenderCaller.onRenderFail.
                view = paramReader.objectValue(0, View.class);
                String str = paramReader.stringValue(1);
                int code = paramReader.intValue(2);
                renderListener.onRenderFail(view, str, code);
                break;
            case 142103:
                // Click and show carry no arguments.
                renderListener.onAdClick();
                break;
            case 142104:
                renderListener.onAdShow();
                break;
        }
        return null;
    }
}
