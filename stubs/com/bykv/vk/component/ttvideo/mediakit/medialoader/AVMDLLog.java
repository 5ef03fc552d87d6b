// Stands in for the Pangle media loader's log switch (com.bykv.vk.component.ttvideo.mediakit.medialoader.AVMDLLog).
package com.bykv.vk.component.ttvideo.mediakit.medialoader;

public class AVMDLLog {
    public static int level;
    public static int enabled;

    public static void turnOn(int level, int enabled) {
        AVMDLLog.level = level;
        AVMDLLog.enabled = enabled;
    }
}
