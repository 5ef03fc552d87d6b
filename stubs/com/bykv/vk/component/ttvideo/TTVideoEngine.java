// Stands in for the Pangle video engine (com.bykv.vk.component.ttvideo.TTVideoEngine): keeps the settings
// and options it is given; plays nothing.
package com.bykv.vk.component.ttvideo;

import android.content.Context;
import android.util.SparseArray;

import com.bykv.vk.component.ttvideo.log.VideoEventEngineUploader;

public class TTVideoEngine {
    public static final SparseArray<Object> settings = new SparseArray<>();
    public static String[] cacheKeys;
    public static long[] cacheSizes;
    public static VideoEventEngineUploader uploader;
    public static Context dataLoaderContext;

    public final Context context;
    public final int type;
    public final SparseArray<Integer> options = new SparseArray<>();
    public int maxRetryCount;
    public boolean screenOnWhilePlaying;

    public TTVideoEngine(Context context, int type) {
        this.context = context;
        this.type = type;
    }

    public static void setCacheInfoLists(String[] keys, long[] sizes) {
        cacheKeys = keys;
        cacheSizes = sizes;
    }

    public static void setStringValue(int key, String value) { settings.put(key, value); }

    public static void setIntValue(int key, int value) { settings.put(key, value); }

    public static void setVideoEventUploader(VideoEventEngineUploader u) { uploader = u; }

    public static void startDataLoader(Context context) { dataLoaderContext = context; }

    public void setIntOption(int key, int value) { options.put(key, value); }

    public void setMaxRetryCount(int count) { maxRetryCount = count; }

    public void setScreenOnWhilePlaying(boolean on) { screenOnWhilePlaying = on; }
}
