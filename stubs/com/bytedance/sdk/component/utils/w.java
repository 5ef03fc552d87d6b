// Stand-in for the Pangle SDK's log (com.bytedance.sdk.component.utils.w), which cannot be had.
package com.bytedance.sdk.component.utils;

import android.util.Log;

public class w {
    public static void cj(Throwable t) {
        Log.w("TTAD", t);
    }
}
