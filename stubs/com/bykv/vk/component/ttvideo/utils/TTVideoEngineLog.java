// Stands in for the Pangle video engine's log switch (com.bykv.vk.component.ttvideo.utils.TTVideoEngineLog).
package com.bykv.vk.component.ttvideo.utils;

public class TTVideoEngineLog {
    public static int level;
    public static int enabled;

    public static void turnOn(int level, int enabled) {
        TTVideoEngineLog.level = level;
        TTVideoEngineLog.enabled = enabled;
    }
}
