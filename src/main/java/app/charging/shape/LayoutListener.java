/*
 * On a global layout of an HwChargingView, builds its charging shapes from the view's measured
 * width and height and its configuration fields. It creates three things: a ChargeShape arc, a
 * RingGroup whose rings tile a full circle, and a BubbleField. Each object is written back into
 * the view, so those fields stay unset until this runs. The listener unregisters itself as its
 * last step, so the work runs once per registration. If any constructor throws, it stays
 * registered.
 */
package app.charging.shape;

import app.core.AdSizeUtils;

import android.os.Build;
import android.view.ViewTreeObserver;

import androidx.annotation.RequiresApi;

import com.briberix.tianqi.widget.charginganimation.HwChargingView;

public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{
    public final HwChargingView chargingView;

    public final double radiusOffset;

    public final float startAngle;

    public final float endAngle;

    public LayoutListener(HwChargingView chargingView, double radiusOffset, float startAngle, float endAngle)
    {
        this.chargingView = chargingView;
        this.radiusOffset = radiusOffset;
        this.startAngle = startAngle;
        this.endAngle = endAngle;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onGlobalLayout()
    {
        // Integer half-width, so width 1080 gives 540 and width 1081 also gives 540.
        this.chargingView.shapeScale = this.chargingView.getWidth() / 2;
        // Moves the arc centre down from the view's height by AdSizeUtils.cosRadius of arcRadius
        // and radiusOffset.
        this.chargingView.shapeOffset = (float) (this.chargingView.getHeight()
            + AdSizeUtils.cosRadius(this.chargingView.arcRadius, this.radiusOffset));

        ChargeShape.WavePathBuilder waveBuilder = new ChargeShape.WavePathBuilder();
        waveBuilder.alpha = this.chargingView.chargeCount;
        waveBuilder.lineSmoothness = this.chargingView.ringAlpha;
        // Throws if ringAlpha is not positive.
        this.chargingView.chargeShape = new ChargeShape(waveBuilder);

        // The path is built only after the points are in place.
        this.chargingView.chargeShape.points = AdSizeUtils.buildArcPoints(this.chargingView.shapeScale,
            this.chargingView.shapeOffset, this.chargingView.arcRadius, this.startAngle, this.endAngle);
        AdSizeUtils.buildPath(this.chargingView.chargeShape.path, this.chargingView.chargeShape.points,
            this.chargingView.chargeShape.lineSmoothness);

        RingGroup.OffsetWaveBuilder ringGroupBuilder = new RingGroup.OffsetWaveBuilder();
        ringGroupBuilder.alpha = this.chargingView.chargeCount;
        ringGroupBuilder.lineSmoothness = this.chargingView.ringAlpha;
        ringGroupBuilder.random = this.chargingView.random;
        ringGroupBuilder.tailCount = this.chargingView.centerX;
        ringGroupBuilder.startAmplitude = this.chargingView.sweepSpeed;
        ringGroupBuilder.endAmplitude = this.chargingView.sweepRange;
        ringGroupBuilder.phaseSpeed = this.chargingView.minRadius;
        ringGroupBuilder.phaseOffset = this.chargingView.baseRadius;
        ringGroupBuilder.extraAmplitude = this.chargingView.innerRadius;
        ringGroupBuilder.wobble = this.chargingView.ringGap;
        ringGroupBuilder.segmentCount = this.chargingView.segmentCount;
        ringGroupBuilder.layerCount = this.chargingView.getWidth() / 2;
        ringGroupBuilder.rotationSpeed = this.chargingView.getHeight() / 2;
        ringGroupBuilder.jitter = this.chargingView.bubbleRadius;
        // Throws unless random is set, ringAlpha is positive, ringGap does not exceed innerRadius
        // and segmentCount is positive.
        this.chargingView.rings = new RingGroup(ringGroupBuilder);

        // split the full circle into randomly sized segments, one ring per segment
        RingGroup group = this.chargingView.rings;
        float[] angles = new float[group.segmentCount];
        float total = 0;
        // Integer degrees per segment, so segmentCount 6 gives 60.
        int average = 360 / group.segmentCount;
        for (int i = 0; i < group.segmentCount; i++)
        {
            // Extra degrees in [0, segmentCount). They widen the current segment but are not added
            // to total, so neighbouring segments overlap.
            float offset = group.random.nextInt(group.segmentCount);
            if (i != group.segmentCount - 1)
            {
                // The bound is 0 when tailCount equals average, and nextInt then throws. With
                // average 60 and tailCount 20, the span is 20..59 plus the offset.
                angles[i] = group.tailCount
                    + group.random.nextInt(Math.abs(average - group.tailCount))
                    + offset;
            }
            else
            {
                // The last segment takes whatever remains of 360 degrees, so the ring closes the
                // circle.
                angles[i] = 360 - total + offset;
            }
            int angle = group.random.nextInt(group.segmentCount);
            // segmentCount must be at least 2, or segmentCount / 2 is zero. With 6, 255 / 3 = 85
            // gives maxAlpha in 127..211, and the next line subtracts up to 41.
            int maxAlpha = 127 + group.random.nextInt(255 / (group.segmentCount / 2));
            int alpha = maxAlpha - group.random.nextInt(255 / group.segmentCount);
            int sweep = group.random.nextInt(360);
            // The integer span maxOffset - minOffset must be at least 1; a span of 0.5 truncates
            // to 0 and throws.
            float input = group.minOffset
                + group.random.nextInt((int) (group.maxOffset - group.minOffset));

            Ring.BubbleShapeBuilder ringBuilder = new Ring.BubbleShapeBuilder();
            ringBuilder.alpha = group.alpha;
            ringBuilder.ringCount = angle;
            ringBuilder.fillAlpha = alpha;
            ringBuilder.layers = maxAlpha;
            ringBuilder.angleSteps = sweep;
            ringBuilder.arcLength = input;
            ringBuilder.radioRatio = group.endAmplitude;
            ringBuilder.startAngle = group.phaseOffset;
            ringBuilder.startRadius = group.phaseSpeed;
            ringBuilder.lineWidth = group.startAmplitude;
            ringBuilder.lineSmoothness = group.lineSmoothness;
            Ring ring = new Ring(ringBuilder);

            ring.centerX = group.layerCount;
            ring.centerY = group.rotationSpeed;
            ring.angle = group.jitter;
            // Mid-angle of the segment: with total 0 and angles[i] 60, this converts 30 degrees.
            ring.radius = AdSizeUtils.angleToRadians(total + angles[i] / 2);
            ring.innerPoints = AdSizeUtils.buildArcPoints(group.layerCount, group.rotationSpeed,
                group.jitter, total, angles[i]);
            // The outer ends are the inner ends swapped; advance supplies the middle point.
            ring.outerPoints[0] = ring.innerPoints[2];
            ring.outerPoints[2] = ring.innerPoints[0];
            // The first call places the middle point at progress 0 and then steps progress.
            ring.advance();
            AdSizeUtils.buildPath(ring.fillPath, ring.innerPoints, ring.smoothness);
            group.shapes.add(ring);
            // Only the angle minus the offset is added, so the next segment starts where the
            // offset-free span ended.
            total += angles[i] - offset;
        }

        /* create bubble field */
        BubbleField.BubbleFieldBuilder bubbleBuilder = new BubbleField.BubbleFieldBuilder();
        // Throws unless strokeWidth is below textPadding and bubbleSpeed is below bubbleScale.
        bubbleBuilder.alpha = this.chargingView.chargeCount;
        bubbleBuilder.random = this.chargingView.random;
        bubbleBuilder.lineSmoothness = this.chargingView.ringAlpha;
        bubbleBuilder.minRadius = this.chargingView.strokeWidth;
        bubbleBuilder.maxRadius = this.chargingView.textPadding;
        bubbleBuilder.maxX = this.chargingView.ease;
        bubbleBuilder.minX = this.chargingView.decay;
        bubbleBuilder.minSpeedY = this.chargingView.bubbleSpeed;
        bubbleBuilder.maxSpeedY = this.chargingView.bubbleScale;
        bubbleBuilder.bubbleCount = this.chargingView.maxBubbles;
        bubbleBuilder.colorA = this.chargingView.getWidth() / 2;
        bubbleBuilder.colorB = this.chargingView.getHeight() / 2;
        bubbleBuilder.shadowRadius = this.chargingView.bubbleRadius;
        bubbleBuilder.shadowOffset = this.chargingView.shapeScale;
        bubbleBuilder.decay = this.chargingView.shapeOffset;
        bubbleBuilder.friction = this.chargingView.arcRadius;
        this.chargingView.bubbleField = new BubbleField(bubbleBuilder);

        // Unregistering last means a throw above leaves the listener in place to run again on the
        // next layout.
        this.chargingView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }
}
