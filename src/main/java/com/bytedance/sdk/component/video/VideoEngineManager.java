/*
 * Configures a third-party video engine library once per process, toggles its logging, and builds
 * player engines with one fixed option set. Two static flags are shared across calls: one stops
 * repeated configuration, the other stops the data loader from being started more than once.
 */
package com.bytedance.sdk.component.video;

import android.content.Context;

import com.bykv.vk.component.ttvideo.TTVideoEngine;
import com.bykv.vk.component.ttvideo.log.VideoEventEngineUploader;
import com.bykv.vk.component.ttvideo.mediakit.medialoader.AVMDLLog;
import com.bykv.vk.component.ttvideo.utils.TTVideoEngineLog;
import com.bytedance.sdk.component.utils.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public class VideoEngineManager {
    /**
     * Checked and then set by init so that later calls skip configuration; volatile so other
     * threads see the update.
     */
    public static volatile boolean initialized;
    /**
     * getAndSet on this flag returns false to only one caller, even when calls race.
     */
    public static final AtomicBoolean dataLoaderStarted = new AtomicBoolean(false);

    /**
     * The context parameter is unused.
     */
    public static void init(
            Context context,
            String videoTag,
            int logLevel,
            String[] cacheKeys,
            long[] cacheSizes,
            VideoEventEngineUploader uploader
    ) {
        if (!initialized) {
            try {
                TTVideoEngine.setCacheInfoLists(cacheKeys, cacheSizes);
                TTVideoEngine.setStringValue(0, videoTag);
                TTVideoEngine.setIntValue(1, logLevel);
                TTVideoEngine.setIntValue(11, 5);
                TTVideoEngine.setIntValue(2, 10);
                TTVideoEngine.setIntValue(3, 10);
                TTVideoEngine.setIntValue(4, 3);
                TTVideoEngine.setVideoEventUploader(uploader);
            } catch (Exception e) {
                // If any setter throws, the remaining ones, including the uploader, are skipped
                // and the error is only logged.
                Logger.logException(e);
            }
            // Marked done even if configuration failed, so it is attempted only once.
            initialized = true;
        }
    }

    public static void setLogEnabled(boolean enabled) {
        // Enabling turns on both the engine log and the media loader log.
        if (enabled) {
            TTVideoEngineLog.turnOn(1, 1);
            AVMDLLog.turnOn(1, 1);
            return;
        }
        // Disabling only switches off the engine log, so the media loader log stays as it was last
        // set.
        TTVideoEngineLog.turnOn(1, 0);
    }

    public static TTVideoEngine createEngine(Context context) {
        // The shared data loader is started only by the first engine created.
        if (!dataLoaderStarted.getAndSet(true)) {
            TTVideoEngine.startDataLoader(context);
        }
        // Each call returns a new engine with the same options.
        TTVideoEngine engine = new TTVideoEngine(context, 0);
        engine.setIntOption(160, 1);
        engine.setIntOption(11, 10);
        engine.setIntOption(12, 10);
        engine.setMaxRetryCount(2);
        engine.setScreenOnWhilePlaying(true);
        return engine;
    }
}
