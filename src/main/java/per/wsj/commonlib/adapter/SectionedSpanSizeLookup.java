/*
 * GridLayoutManager span-size lookup whose getSpanSize throws NullPointerException for any
 * position instead of returning a width.
 */
package per.wsj.commonlib.adapter;

import androidx.recyclerview.widget.GridLayoutManager;

public class SectionedSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    @Override
    public int getSpanSize(int position) {
        throw new NullPointerException();
    }
}
