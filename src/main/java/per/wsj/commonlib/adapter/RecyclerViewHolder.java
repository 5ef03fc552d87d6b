package per.wsj.commonlib.adapter;

import ui.viewholder.ItemViewCache;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public ItemViewCache binding;

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Reuses a ItemViewCache already stored in the tag. A tag of another type makes the cast
        // fail.
        Object tag = itemView.getTag();
        if (tag == null) {
            tag = new ItemViewCache(itemView);
            itemView.setTag(tag);
        }
        binding = (ItemViewCache) tag;
    }
}
