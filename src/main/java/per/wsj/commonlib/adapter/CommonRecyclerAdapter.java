/*
 * Generic RecyclerView adapter base: subclasses supply a layout id per view type and bind each
 * position through bindItem, which receives the ItemViewCache held by the created
 * RecyclerViewHolder. onCreateViewHolder inflates the layout and wraps it, and onBindViewHolder
 * forwards the position to bindItem. onAttachedToRecyclerView keeps the RecyclerView and, for grid
 * layouts, makes items of fullSpanViewType fill a whole row.
 */
package per.wsj.commonlib.adapter;

import ui.viewholder.ItemViewCache;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView的通用adapter
 */
public abstract class CommonRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Assigned in onAttachedToRecyclerView, so it is null before the adapter is attached.
     */
    public RecyclerView recyclerView;

    /**
     * 占用所有spansize的viewType
     */
    public int fullSpanViewType;

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the parent's layout params apply, but RecyclerView, not the
        // inflater, adds the view to its parent.
        View convertView = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutId(viewType), parent, false);
        return new RecyclerViewHolder(convertView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The base getItemViewType always returns 0; bindItem runs for every position.
        if (viewType == 0) {
            holder.itemView.setOnClickListener(v -> {
            });
        }
        bindItem(holder.binding, position);
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        throw new NullPointerException();
    }

    /**
     * 为全屏view设置spanlookup
     *
     * @param recyclerView
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The layout manager is read only once here, so it must be set on the RecyclerView before
        // the adapter, or the full-span lookup is never installed.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int viewType = getItemViewType(position);
                    // With 3 spans, a position whose type equals fullSpanViewType takes 3 columns
                    // and any other takes 1; since both values default to 0, every item spans the
                    // row unless a subclass changes them.
                    return viewType == fullSpanViewType ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Receives the ItemViewCache cached on the item view, not the RecyclerViewHolder.
     */
    public abstract void bindItem(ItemViewCache holder, int position);

    /**
     * 取布局id
     *
     * @param viewType viewType
     * @return 布局id
     */
    public abstract int getLayoutId(int viewType);
}
