/*
 * Pairs an item view with a SparseArray of views, stored as the view's tag so code holding only
 * the view can reach the same array; any earlier tag is replaced.
 */
package ui.viewholder;

import android.util.SparseArray;
import android.view.View;

public class ItemViewCache {

    public SparseArray<View> views;

    public View view;

    /**
     * The item view's tag holds the same SparseArray as views, so both refer to one cache.
     */
    public ItemViewCache(View itemView) {
        views = new SparseArray<>();
        this.view = itemView;
        // the view cache is kept as the item view's tag
        itemView.setTag(views);
    }
}
