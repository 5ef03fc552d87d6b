package per.wsj.commonlib.adapter;

import ui.viewholder.ViewHolder2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewHolder extends RecyclerView.ViewHolder {

    public ViewHolder2 binding;

    public RecyclerViewHolder(@NonNull View itemView) {
        super(itemView);
        // Reuses a ViewHolder2 already stored in the tag. A tag of another type makes the cast
        // fail.
        Object tag = itemView.getTag();
        if (tag == null) {
            tag = new ViewHolder2(itemView);
            itemView.setTag(tag);
        }
        binding = (ViewHolder2) tag;
    }
}
