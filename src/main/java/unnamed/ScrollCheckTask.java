/*
 * Runnable that reads a RecyclerView layout manager's fully visible positions and sets the
 * scrollable flag on an ActivityTracker. The type field picks the branch: 0 treats the layout
 * manager as a LinearLayoutManager and checks both ends of the list. 1 treats it as a
 * StaggeredGridLayoutManager and checks only the last position across all spans. The flag is only
 * ever set to true here.
 */
package unnamed;

import app.recycler.list.adapter.base.tracking.ActivityTracker;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

// Marks the target as scrollable when its items do not all fit completely on screen.
public final class ScrollCheckTask implements Runnable {
    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                var mLayoutManager = (LinearLayoutManager) this.layoutManager;
                var tracker = (ActivityTracker) this.target;

                int totalItemCount = tracker.adapter.getItemCount();
                // Adding 1 turns the last index into a count: with 5 items all visible, index 4
                // becomes 5, which matches getItemCount; NO_POSITION (-1) becomes 0.
                int lastCompletelyVisibleItem = mLayoutManager.findLastCompletelyVisibleItemPosition() + 1;
                int firstCompletelyVisibleItem = mLayoutManager.findFirstCompletelyVisibleItemPosition();

                // Example: 10 items with positions 0 to 6 fully visible gives 7, not 10, so the
                // list counts as scrollable.
                if (lastCompletelyVisibleItem != totalItemCount || firstCompletelyVisibleItem != 0) {
                    tracker.scrollable = true;
                }
            }
            break;

            case 1: {
                int spanCount = ((StaggeredGridLayoutManager) this.layoutManager).getSpanCount();
                int[] lastVisibleItemPositions = new int[spanCount];
                ((StaggeredGridLayoutManager) this.layoutManager).findLastCompletelyVisibleItemPositions(lastVisibleItemPositions);

                var tracker = (ActivityTracker) this.target;

                // Takes the highest last position over all spans; for example, spans reporting 7
                // and 8 give 8, then 9 after adding 1.
                int lastItemDisplayed = -1;
                if (spanCount != 0) {
                    for (int itemPosition : lastVisibleItemPositions) {
                        if (itemPosition > lastItemDisplayed) {
                            lastItemDisplayed = itemPosition;
                        }
                    }
                }

                int totalItemCount = tracker.adapter.getItemCount();
                int lastCompletelyVisibleItem = lastItemDisplayed + 1;

                // Unlike type 0, the top end is not checked here.
                if (lastCompletelyVisibleItem != totalItemCount) {
                    tracker.scrollable = true;
                }
            }
            break;
            default:
                throw null;
        }
    }
    public final Object target;
    public final Object layoutManager;
    public final int type;

    /**
     * type must be 0 or 1, and target and layoutManager must match the casts in run, or run
     * throws.
     */
    public ScrollCheckTask(int type, Object target, Object layoutManager) {
        this.type = type;
        this.target = target;
        this.layoutManager = layoutManager;
    }
}
