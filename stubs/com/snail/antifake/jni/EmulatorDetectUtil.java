// Stand-in for antifake's com.snail.antifake.jni.EmulatorDetectUtil (not served; the real one reads
// the CPU through JNI): a plain check of the Build fields that emulators report.
package com.snail.antifake.jni;

import android.content.Context;
import android.os.Build;

public class EmulatorDetectUtil {
    public static boolean isEmulator(Context context) {
        String hw = Build.HARDWARE == null ? "" : Build.HARDWARE;
        return hw.contains("goldfish") || hw.contains("ranchu") || hw.equals("vbox86")
                || Build.PRODUCT != null && (Build.PRODUCT.startsWith("sdk") || Build.PRODUCT.contains("emulator"))
                || Build.FINGERPRINT != null && Build.FINGERPRINT.contains("emulator");
    }
}
