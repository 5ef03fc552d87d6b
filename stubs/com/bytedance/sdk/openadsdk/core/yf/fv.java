// Stands in for Pangle's UI size helper (com.bytedance.sdk.openadsdk.core.yf.fv): dp to px.
package com.bytedance.sdk.openadsdk.core.yf;

import android.content.Context;

public class fv {
    public static int c(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
