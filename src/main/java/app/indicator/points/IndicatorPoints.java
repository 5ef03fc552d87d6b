/*
 * Holds an IndicatorView and three integer Points for the view's OooO0O0 interface. The
 * constructor maps point1, point2 and point3 to left, right and bottom in that order.
 */
package app.indicator.points;

import android.graphics.Point;

import cn.carbs.android.indicatorview.library.IndicatorView;

public class IndicatorPoints implements IndicatorView.OooO0O0 {
    public final IndicatorView view;
    public final Point leftPoint;
    public final Point rightPoint;
    public final Point bottomPoint;

    public IndicatorPoints(IndicatorView view, Point point1, Point point2, Point point3) {
        this.view = view;
        this.leftPoint = point1;
        this.rightPoint = point2;
        this.bottomPoint = point3;
    }
}
