/*
 * Holds a SimpleIndicatorView and three float points, left, right and bottom, as an implementation
 * of the view's OooO00o interface. All four fields are final and set once in the constructor.
 */
package app.indicator.points;

import android.graphics.PointF;

import cn.carbs.android.indicatorview.library.SimpleIndicatorView;

public class IndicatorPointFs implements SimpleIndicatorView.OooO00o {

    public final SimpleIndicatorView view;

    public final PointF leftPoint;

    public final PointF rightPoint;

    public final PointF bottomPoint;

    public IndicatorPointFs(SimpleIndicatorView view, PointF leftPoint, PointF rightPoint, PointF bottomPoint) {
        this.view = view;
        this.leftPoint = leftPoint;
        this.rightPoint = rightPoint;
        this.bottomPoint = bottomPoint;
    }
}
