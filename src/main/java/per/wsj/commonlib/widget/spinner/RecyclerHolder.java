package per.wsj.commonlib.widget.spinner;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    protected RecyclerHolder() {
        // The item view is passed as null.
        super(null);
    }
}
