/*
 * The caller owns the cache map; this class keeps none of its own.
 */
package app.util;

import android.view.View;

import java.util.Map;

/**
 * What kotlinx.android.synthetic (gone in Kotlin 2) gave a fragment: the view of an id in its view,
 * kept in the fragment's cache until the view is destroyed, or null when there is none. The result is
 * unannotated, so Kotlin reads it as the platform type that the synthetic properties had.
 */
public final class SyntheticViews {
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Map<Integer, View> cache, View root, int id) {
        View view = cache.get(id);
        // A cached view is returned even when root is null. A missing id is not cached, so each
        // later call searches root again.
        if (view == null && root != null) {
            view = root.findViewById(id);
            if (view != null) cache.put(id, view);
        }
        // Asking for the wrong view type throws ClassCastException where the caller stores the
        // result.
        return (T) view;
    }
}
