/*
 * Holds a three-point outline and its Path, built from a WavePathBuilder. The constructor rejects
 * a lineSmoothness of zero or below and stores the builder's alpha as segments.
 */
package app.charging.shape;

import android.graphics.Path;
import android.graphics.PointF;

public class ChargeShape
{
    /**
     * Its slots start null; LayoutListener replaces the whole array with arc points.
     */
    public PointF[] points = new PointF[3];

    public Path path = new Path();

    public float lineSmoothness;

    public int segments;

    public ChargeShape(WavePathBuilder builder)
    {
        if (0 >= builder.lineSmoothness)
            throw new IllegalArgumentException("lineSmoothness <= 0");
        this.lineSmoothness = builder.lineSmoothness;
        this.segments = builder.alpha;
    }

    public static class WavePathBuilder extends BaseBuilder<WavePathBuilder>
    {
    }
}
