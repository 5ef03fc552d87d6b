// Stands in for Pangle's shaded RecyclerView (com.bytedance.sdk.component.widget.recycler.RecyclerView):
// a view group that labels itself for error messages.
package com.bytedance.sdk.component.widget.recycler;

import android.content.Context;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) { super(context); }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) { }

    public String cj() { return " " + super.toString() + ", context:" + getContext(); }
}
