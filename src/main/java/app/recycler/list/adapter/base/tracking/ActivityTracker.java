/*
 * Pairs an adapter with a scrollable flag. check picks a layout kind and queues a ScrollCheckTask
 * on the RecyclerView, handing it the kind, this tracker and the manager.
 */
package app.recycler.list.adapter.base.tracking;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import unnamed.ScrollCheckTask;

/**
 * Tracks whether an adapter's list runs past the screen, as ScrollCheckTask finds after layout.
 */
public class ActivityTracker {
    public final RecyclerView.Adapter<?> adapter;
    public boolean scrollable;

    public ActivityTracker(RecyclerView.Adapter<?> adapter) {
        this.adapter = adapter;
    }

    /** Checks the list once it has been laid out; lists of other layouts are not checked. */
    public void check(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Gives 1 for staggered grids, 0 for LinearLayoutManager and its subclasses such as
        // GridLayoutManager, and -1 for any other manager or for none.
        int type = manager instanceof StaggeredGridLayoutManager ? 1 : manager instanceof LinearLayoutManager ? 0 : -1;
        if (type >= 0) {
            recyclerView.post(new ScrollCheckTask(type, this, manager));
        }
    }
}
