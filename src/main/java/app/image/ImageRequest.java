/*
 * Holds the settings for one image load for a target that is held only weakly. The settings are
 * size, error resource, placeholder, cache key, tag and a memory-cache flag. The weak reference is
 * registered with the manager's reference queue and carries its request, so an entry polled from
 * that queue leads back to the request. The loaded and failed flags stay mutable for other code to
 * set.
 */
package app.image;

import android.graphics.drawable.Drawable;

import app.util.ImageLoader;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * 描述：图片加载请求
 */
public abstract class ImageRequest<T> {
    public final ImageLoader loader;
    public final ImageManager manager;
    public final String cacheKey;
    public final int errorResId;
    public final Object tag;
    public final Drawable placeholder;
    public boolean loaded;
    public final int width;
    public final int height;
    public boolean failed;
    public final WeakReference<T> targetRef;
    public final boolean skipMemoryCache;

    public ImageRequest(ImageManager manager, T target, ImageLoader loader, int width, int height, int errorResId, Drawable placeholder, String cacheKey, Object tag, boolean skipMemoryCache) {
        this.manager = manager;
        this.loader = loader;
        this.targetRef = target == null ? null : new TargetReference<>(this, target, manager.referenceQueue);
        this.width = width;
        this.height = height;
        this.skipMemoryCache = skipMemoryCache;
        this.errorResId = errorResId;
        this.placeholder = placeholder;
        this.cacheKey = cacheKey;
        // A null tag falls back to the request itself, so tag is never null.
        this.tag = tag == null ? this : tag;
    }

    /**
     * Returns null both when no target was given and after the target has been garbage-collected.
     */
    public T getTarget() {
        if (this.targetRef == null) {
            return null;
        }
        return this.targetRef.get();
    }

    public static class TargetReference<M> extends WeakReference<M> {
        public final ImageRequest request;

        public TargetReference(ImageRequest request, M target, ReferenceQueue<? super M> queue) {
            super(target, queue);
            this.request = request;
        }
    }
}
