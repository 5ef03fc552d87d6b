// Stand-in for BaseRecyclerViewAdapterHelper 3's BaseViewHolder (not served): a row's views by id.
package com.chad.library.adapter.base.viewholder;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(@NonNull View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        View v = views.get(id);
        if (v == null) {
            v = itemView.findViewById(id);
            if (v == null) throw new IllegalStateException("No view found with id " + id);
            views.put(id, v);
        }
        return (T) v;
    }
}
