// Stands in for the IndicatorView of cn.carbs.android:IndicatorView (not served): a row of tabs,
// the child views given in the layout, one of them selected; tapping another reports old and new index.
package cn.carbs.android.indicatorview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class IndicatorView extends LinearLayout {
    public interface OnIndicatorChangedListener {
        void onIndicatorChanged(int oldSelectedIndex, int newSelectedIndex);
    }

    /** What the app's point holders implement for this view. */
    public interface OooO0O0 {
    }

    private OnIndicatorChangedListener listener;
    private int selectedIndex;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int index = i;
            getChildAt(i).setOnClickListener(v -> select(index));
        }
        select(selectedIndex);
    }

    public void setOnIndicatorChangedListener(OnIndicatorChangedListener listener) {
        this.listener = listener;
    }

    void select(int index) {
        int old = selectedIndex;
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (old != index && listener != null) {
            listener.onIndicatorChanged(old, index);
        }
    }
}
