/*
 * Plain ViewHolder around an item view; the protected constructor limits creation to subclasses
 * and this package.
 */
package per.wsj.commonlib.widget.spinner;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerHolder extends RecyclerView.ViewHolder {
    protected RecyclerHolder(View itemView) {
        super(itemView);
    }
}
