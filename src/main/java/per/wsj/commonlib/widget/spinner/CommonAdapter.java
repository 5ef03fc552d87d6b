/*
 * Abstract RecyclerView adapter that keeps a reference to the RecyclerView it is attached to. It
 * uses that reference to turn a tapped item view into its adapter position before calling the
 * public click or long-click listener. onAttachedToRecyclerView stores the reference and
 * onDetachedFromRecyclerView clears it. The handlers installed in onBindViewHolder read the
 * reference again on every tap.
 */
package per.wsj.commonlib.widget.spinner;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<RecyclerHolder> {

    /**
     * Non-null only between attach and detach; while it is null, both item handlers do nothing.
     */
    public RecyclerView recyclerView;

    public RecyclerHolder createViewHolder(@NonNull ViewGroup parent) {
        throw null;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public RecyclerHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null && v != null && recyclerView != null) {
                    // The position is looked up at tap time rather than taken from the bind
                    // parameter, so it stays correct after items shift; a view this RecyclerView
                    // does not know yields RecyclerView.NO_POSITION.
                    int position = recyclerView.getChildAdapterPosition(v);
                    onItemClickListener.onItemClick(recyclerView, v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemLongClickListener != null && v != null && recyclerView != null) {
                    int position = recyclerView.getChildAdapterPosition(v);
                    onItemLongClickListener.onItemLongClick(recyclerView, v, position);
                    // Returning true consumes the long press, so no ordinary click follows it,
                    // whatever the listener returns.
                    return true;
                }
                // Without a listener or an attached RecyclerView, the long press is left to normal
                // handling.
                return false;
            }
        });

        throw null;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {

        return 0;
    }

    public OnItemClickListener onItemClickListener;

    public OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {

        void onItemClick(@NonNull RecyclerView parent, @NonNull View itemView, int position);
    }

    public interface OnItemLongClickListener {

        boolean onItemLongClick(@NonNull RecyclerView parent, @NonNull View itemView, int position);
    }
}
