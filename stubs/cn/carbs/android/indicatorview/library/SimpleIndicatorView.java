// Stands in for the SimpleIndicatorView of cn.carbs.android:IndicatorView (not served): the same
// row of selectable tabs as IndicatorView.
package cn.carbs.android.indicatorview.library;

import android.content.Context;
import android.util.AttributeSet;

public class SimpleIndicatorView extends IndicatorView {
    /** What the app's point holders implement for this view. */
    public interface OooO00o {
    }

    public SimpleIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
