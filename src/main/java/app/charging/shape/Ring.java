/*
 * Holds one ring segment's geometry and animation state: the inner arc points with their fill
 * Path, and three outer points. advance moves the middle outer point back and forth around the
 * centre. In the shown code, LayoutListener assigns centerX, centerY, angle, radius, innerPoints
 * and the outer end points after construction, then calls advance. Alpha values, blendedColor and
 * the radius limits come from a BubbleShapeBuilder and are fixed at construction.
 */
package app.charging.shape;

import app.core.AdSizeUtils;

import android.graphics.Path;
import android.graphics.PointF;

public class Ring
{
    public Path fillPath;

    public Path strokePath;

    public PointF[] innerPoints = new PointF[3];

    public PointF[] outerPoints = new PointF[3];

    public int centerX;

    public int centerY;

    public double radius;

    public float angle;

    public float startRadius;

    public float lineWidth;

    public float smoothness;

    public float minRadius;

    public float maxRadius;

    public boolean visible;

    public boolean closed;

    public boolean expanding;

    public float arcLength;

    public float angularSpeed;

    public float progress;

    public float pulse;

    public float amplitude;

    public int strokeAlpha;

    public int fillAlpha;

    public int angleSteps;

    public int ringCount;

    public int layers;

    public int blendedColor;

    /**
     * radioRatio must be below 1; a negative ratio is not rejected. With startRadius 20 and ratio
     * 0.25, minRadius is 15 and maxRadius is 25. The builder's startAngle becomes angularSpeed,
     * and fillAlpha seeds both strokeAlpha and fillAlpha.
     */
    public Ring(BubbleShapeBuilder builder)
    {
        if (1.0f <= builder.radioRatio)
            throw new IllegalArgumentException("radio_dVal >= 1");
        this.ringCount = builder.ringCount;
        this.strokeAlpha = this.fillAlpha = builder.fillAlpha;
        this.layers = builder.layers;
        // Computed once, so later changes to fillAlpha do not update it.
        this.blendedColor = AdSizeUtils.blendAlpha(builder.fillAlpha, builder.alpha);
        this.angleSteps = builder.angleSteps;
        this.arcLength = builder.arcLength;
        this.angularSpeed = builder.startAngle;
        this.startRadius = builder.startRadius;
        this.lineWidth = builder.lineWidth;
        this.smoothness = builder.lineSmoothness;
        this.minRadius = this.startRadius * (1.0f - builder.radioRatio);
        this.maxRadius = this.startRadius * (1.0f + builder.radioRatio);
        this.fillPath = new Path();
        this.strokePath = new Path();
    }

    /**
     * Sets outerPoints[1] from angle + progress around the centre. Progress then rises by
     * lineWidth while below arcLength. Once it reaches arcLength, expanding turns true and
     * progress falls by lineWidth / 2 until it is at or under arcLength / 2. For arcLength 10 and
     * lineWidth 4: 0, 4, 8, 12, then 10, 8, 6, 4, then up again.
     */
    public final void advance()
    {
        PointF[] p = this.outerPoints;
        // Only the middle slot is created here; the end slots stay null until assigned.
        if (p[1] == null)
        {
            p[1] = new PointF();
        }
        // The point is placed before progress changes, so it reflects the value left by the
        // previous call.
        p[1].set((float) (centerX + AdSizeUtils.cosRadius(this.angle + this.progress, this.radius)),
            (float) (centerY + AdSizeUtils.sinRadius(this.angle + this.progress, this.radius)));
        if (!this.expanding)
        {
            if (this.progress < this.arcLength)
            {
                this.progress += this.lineWidth;
            }
            else
            {
                this.expanding = true;
            }
        }
        else if (this.progress > this.arcLength / 2)
        {
            // Progress falls at half the rate it rose.
            this.progress -= this.lineWidth / 2;
            if (this.progress <= this.arcLength / 2)
            {
                this.expanding = false;
            }
        }
    }

    public static class BubbleShapeBuilder extends BaseBuilder<BubbleShapeBuilder>
    {
        public int ringCount;

        public int fillAlpha;

        public int layers;

        public int angleSteps;

        public float arcLength;

        public float startAngle;

        public float startRadius;

        public float lineWidth;

        public float radioRatio;
    }
}
