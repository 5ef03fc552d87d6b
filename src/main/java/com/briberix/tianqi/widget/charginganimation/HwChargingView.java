/*
 * Draws an animated charging display: a percentage label, a group of rotating rings, rising
 * bubbles that stretch into necks as they leave one circle and merge into another, and a charge
 * shape. A Runnable named tick runs about every 16 ms. Each run spawns, moves, reshapes and
 * removes bubbles in bubbleField, rebuilds each ring's stroke path and alpha, then calls
 * postInvalidate. onDraw then advances each ring's rotation angle through an idle, speed-up and
 * slow-down cycle, and paints rings, bubble paths and the charge shape with one shared Paint. The
 * stopped flag ends the tick loop, and setStop(false) or reattaching restarts it.
 */
package com.briberix.tianqi.widget.charginganimation;

import app.core.AdSizeUtils;
import app.charging.shape.Bubble;
import app.charging.shape.BubbleField;
import app.charging.shape.ChargeShape;
import app.charging.shape.Ring;
import app.charging.shape.RingGroup;
import app.charging.shape.LayoutListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class HwChargingView extends View {

    /**
     * Applied as the view background in onDrawForeground.
     */
    public int backgroundColor = Color.parseColor("#ffffff");

    public Random random = new Random();

    /**
     * Shown as the number followed by a percent sign, centered by means of textBounds.
     */
    public int percent = 0;

    public int chargeCount;

    public Rect textBounds = new Rect();


    /**
     * One Paint is shared by rings, bubbles and the charge shape, and each draw sets its color
     * just before use.
     */
    public Paint paint = new Paint();

    public TextPaint textPaint = new TextPaint();

    /**
     * May be null, and both onDraw and the tick loop skip all ring work until it is set.
     */
    public RingGroup rings;

    /**
     * May be null, and until it is set the tick loop neither spawns nor moves bubbles and onDraw
     * draws none.
     */
    public BubbleField bubbleField;

    /**
     * Drawn last in onDraw, over rings and bubbles, and only when non-null.
     */
    public ChargeShape chargeShape;

    public float shapeScale;

    public float shapeOffset;

    /**
     * Starts false, so the loop launched by the constructor keeps running until detaching or
     * setStop(true) sets it.
     */
    public boolean stopped = false;

    /**
     * Delegates so that both constructors share the same setup and both start the tick loop.
     */
    public HwChargingView(Context context) {
        this(context, null);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The loop is reposted only if it had been stopped. removeCallbacks first drops any tick
        // still queued, so two loops cannot run side by side.
        final boolean wasStopped = stopped;
        stopped = false;
        if (wasStopped) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only sets the flag. The next tick to run sees it and does not repost, so the loop ends
        // within one frame.
        stopped = true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The label is centered with textBounds: x is half the width minus half the text width,
        // and the baseline is half the height plus half the text height.
        super.onDraw(canvas);
        //画文字
        canvas.drawText((percent + "%"), getWidth() / 2 - textBounds.width() / 2, getHeight() / 2 + textBounds.height() / 2, textPaint);
        // Rotation state advances here, once per drawn frame, while the tick loop rebuilds the
        // ring shapes. pulse is the angle in degrees that canvas.rotate receives.
        final RingGroup list = this.rings;
        if (list != null) {
            final Paint paint = this.paint;
            for (int i = 0; i < list.shapes.size(); i++) {
                final Ring groupRing = list.shapes.get(i);
                float angularVelocity = groupRing.angularSpeed;
                // An angularSpeed of 0 is the idle state: the ring creeps forward by startRadius each
                // frame until it comes within startRadius of angleSteps, which starts a burst.
                if (angularVelocity == 0) {
                    // With startRadius 2, a pulse of 99 against angleSteps 100 gives distance 1,
                    // which is below 2, so the burst starts this frame. A pulse of 90 would only
                    // advance to 92.
                    final float distance = Math.abs(groupRing.pulse - groupRing.angleSteps);
                    if (distance < groupRing.startRadius) {
                        //小环转动
                        angularVelocity = groupRing.maxRadius - groupRing.startRadius;
                        groupRing.angularSpeed = angularVelocity;
                        // Taking pulse modulo 360 before adding keeps the angle bounded as frames
                        // accumulate. The first burst step already moves by maxRadius.
                        float angle = groupRing.pulse % 360 + groupRing.maxRadius;
                        groupRing.pulse = angle;
                        groupRing.visible = (true);
                    } else {
                        float angle = groupRing.pulse % 360 + groupRing.startRadius;
                        groupRing.pulse = angle;
                    }
                } else {
                    if (groupRing.visible) {
                        float angle;
                        // While visible (expanding), the speed grows by maxRadius - startRadius each frame until
                        // one more increment would pass amplitude. For example, with startRadius 2,
                        // maxRadius 5 and amplitude 10, the speed runs 3, 6, 9, and then
                        // deceleration begins.
                        if (groupRing.maxRadius - groupRing.startRadius + angularVelocity > groupRing.amplitude) {
                            // The frame advance comes from maxRadius or minRadius, not from
                            // angularSpeed. The speed only counts how many fast or slow frames
                            // remain.
                            angularVelocity -= groupRing.startRadius - groupRing.minRadius;
                            // Setting visible to false sends later frames to the slow-down
                            // branches. Continuing the example with minRadius 1, speed 9 drops to
                            // 8 here.
                            groupRing.angularSpeed = (angularVelocity);
                            angle = groupRing.pulse % 360 + groupRing.minRadius;
                            groupRing.pulse = angle;
                            groupRing.visible = (false);
                        } else {
                            angularVelocity = angularVelocity + groupRing.maxRadius - groupRing.startRadius;
                            groupRing.angularSpeed = (angularVelocity);
                            angle = groupRing.pulse % 360 + groupRing.maxRadius;
                            groupRing.pulse = angle;
                        }
                    } else if ((angularVelocity -= (groupRing.startRadius - groupRing.minRadius)) < 0) {
                        // Once the speed would go negative, the ring returns to idle: speed 0 and
                        // angle advancing by startRadius.
                        groupRing.angularSpeed = (0);
                        float angle = groupRing.pulse % 360 + groupRing.startRadius;
                        groupRing.pulse = angle;
                    } else {
                        // Slow-down frames keep subtracting startRadius - minRadius, so in the
                        // example the speed runs 8, 7 and so on down to 0, and the next frame
                        // takes the idle branch. The negative branch is reached only when that
                        // step does not divide the speed evenly.
                        groupRing.angularSpeed = (angularVelocity);
                        float angle = groupRing.pulse % 360 + groupRing.minRadius;
                        groupRing.pulse = angle;
                    }
                }
                paint.setColor(groupRing.blendedColor);

                // save and restore confine the rotation to this ring, so each ring turns about its
                // own centerX and centerY and the next one starts unrotated.
                canvas.save();
                //转动圆环
                canvas.rotate(groupRing.pulse, groupRing.centerX, groupRing.centerY);
                canvas.drawPath(groupRing.strokePath, paint);
                canvas.restore();
            }
        }

        // Bubbles are drawn in list order, each from the path the tick loop built for it, and a
        // bubble with no stored path is skipped.
        final BubbleField bubbleField = this.bubbleField;
        if (bubbleField != null) {
            final Paint paint = this.paint;
            for (int i = 0; i < bubbleField.bubbles.size(); i++) {
                Bubble bubble = bubbleField.bubbles.get(i);
                // The count field holds the color built with AdSizeUtils.makeColor when the bubble
                // was created.
                paint.setColor(bubble.count);
                final Path clipPath = bubbleField.bubblePaths.get(bubble);
                if (clipPath != null) {
                    canvas.drawPath(clipPath, paint);
                }
            }
        }

        final ChargeShape chargeShape = this.chargeShape;
        if (chargeShape != null) {
            final Paint paint = this.paint;
            // The segments field serves as the fill color.
            paint.setColor(chargeShape.segments);
            canvas.drawPath(chargeShape.path, paint);
        }
    }

    @Override
    public void onDrawForeground(Canvas canvas) {
        super.onDrawForeground(canvas);
        // setBackgroundColor runs on every foreground pass, so a new backgroundColor value shows
        // on the next frame.
        setBackgroundColor(backgroundColor);
    }

    /**
     * Tuning values. The six that the constructor converts (bubbleRadius, arcRadius, ringGap,
     * innerRadius, strokeWidth, textPadding) hold dp until then and pixels afterwards. arcRatio
     * sets the fraction of a full turn that the arc sweeps.
     */
    public int centerX = 50;
    public float sweepSpeed = 0.045F;
    public float sweepRange = 0.2F;
    public float minRadius = 1.5F;
    public float baseRadius = 15F;
    public float innerRadius = 12F;
    public float ringGap = 8F;
    public int segmentCount = 6;
    public float arcRadius = 45F;
    public float ringAlpha = 0.3F;
    public float bubbleRadius = 40F;
    public float arcRatio = 0.25F;
    public float strokeWidth = 2F;
    public float textPadding = 10F;
    public float ease = 0.5F;
    public float decay = 0.1F;
    public float bubbleSpeed = 2F;
    public float bubbleScale = 5F;
    public int maxBubbles = 10;


    /**
     * Restarts only on a change from stopped to running, so setting the same value twice does
     * nothing. Stopping just sets the flag for the next tick to see.
     */
    public void setStop(boolean stop) {
        final boolean wasStopped = this.stopped;
        this.stopped = stop;
        if (wasStopped && !stop) {
            handler.removeCallbacks(tick);
            handler.post(tick);
        }
    }

    /**
     * Holds the pool built in the constructor.
     */
    public Executor executor;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the view, so every
     * reposted tick runs on that thread.
     */
    public Handler handler = new Handler();
    /**
     * One tick is one simulation step: spawn at most one bubble, move and reshape every bubble,
     * rebuild ring paths and alpha, request a redraw, then repost itself 16 ms later.
     */
    public Runnable tick = new Runnable() {
        @Override
        public void run() {
            // When stopped is true the tick does not repost itself, so the loop ends. Clearing the
            // flag through setStop or reattaching posts it again.
            if (!stopped) {
                final BubbleField bubbleField = HwChargingView.this.bubbleField;
                //控制气泡个数
                if (bubbleField != null) {
                    if (bubbleField.bubbles.size() < bubbleField.bubbleCount) {
                        // A new bubble is created only when three coin flips all come out false,
                        // which is a 1 in 8 chance per tick, and only below bubbleCount.
                        if (!(bubbleField.random.nextBoolean()) && !(bubbleField.random.nextBoolean()) && !(bubbleField.random.nextBoolean())) {
                            // nextInt(127) yields 0 to 126, so the component lies between 127 and
                            // 253.
                            int color = bubbleField.random.nextInt(127) + 127;//rgb 分量
                            // nextInt needs a positive bound, so maxRadius - minRadius must truncate
                            // to at least 1 or this throws IllegalArgumentException.
                            float bubbleRadius = bubbleField.minRadius + bubbleField.random.nextInt((int) (bubbleField.maxRadius - bubbleField.minRadius));//气泡半径
                            // x falls in [colorA - friction + r, colorA + friction - r),
                            // which keeps the whole bubble inside the inner circle's width. This
                            // also needs friction - r > 0.5 so the bound is positive.
                            final float x = bubbleField.colorA - bubbleField.friction + bubbleRadius + bubbleField.random.nextInt((int) ((bubbleField.friction - bubbleRadius) * 2.0F));
                            // A bubble starts one radius below y = 2 * colorB, so it enters from
                            // below that line.
                            final float y = bubbleField.colorB * 2 + bubbleRadius;//气泡基准y坐标
                            // baseSize is uniform in [minSpeedY, maxSpeedY) and goes into both
                            // alpha and scale. scale changes while merging, and alpha keeps the
                            // start value so scale can be restored outside both bands.
                            float baseSize = bubbleField.minSpeedY + (bubbleField.maxSpeedY - bubbleField.minSpeedY) * bubbleField.random.nextFloat();//气泡的基准大小
                            // speed is uniform in [0, maxX) and is the amount the radius shrinks
                            // each tick.
                            float speed = bubbleField.random.nextFloat() * bubbleField.maxX;//气泡的y轴移动速度
                            final List<Bubble> list = bubbleField.bubbles;
                            final int baseColor = bubbleField.alpha2;
                            if (list == null) {
                                throw new NullPointerException("bubbleList == null");
                            }
                            // Later code reads spread and offsetY as the center, scale as the rise
                            // per tick, speed as the radius shrink, and count as the color.
                            final Bubble newBubble = new Bubble();
                            newBubble.spread = x;
                            newBubble.offsetY = y;
                            newBubble.radius = bubbleRadius;
                            newBubble.alpha = baseSize;
                            newBubble.scale = baseSize;
                            newBubble.count = AdSizeUtils.makeColor(color, baseColor);
                            newBubble.speed = speed;
                            list.add(newBubble);
                        }
                    }

                    final BubbleField field = HwChargingView.this.bubbleField;
                    //处理气泡的移动与变形
                    for (int i = 0; i < field.bubbles.size(); i++) {
                        final Bubble bubble = field.bubbles.get(i);
                        // A bubble is removed once its radius falls below minRadius or once it
                        // reaches touching distance of the outer circle centered at colorA,
                        // colorB.
                        if (bubble.radius < field.minRadius
                                || field.distance(field.colorA, field.colorB, bubble.spread, bubble.offsetY) <= field.shadowRadius + bubble.radius) {
                            //气泡过小或已碰到外圆，移除
                            field.bubbles.remove(bubble);
                            // The path goes with the bubble, so bubblePaths keeps no entry for a
                            // removed bubble.
                            if (field.bubblePaths.containsKey(bubble)) {
                                field.bubblePaths.remove(bubble);
                            }
                            // Stepping i back makes the next pass read the element that slid into
                            // this slot.
                            i--;
                            continue;
                        }
                        // scale doubles as the upward distance moved per tick. The speed field
                        // instead shrinks the radius until the bubble has merged with the outer
                        // circle.
                        bubble.offsetY -= bubble.scale;
                        if (!bubble.filled) {
                            bubble.radius -= bubble.speed;
                        }
                        // Each bubble keeps one Path across ticks. reset clears the previous
                        // tick's shape, and a bubble gets its path on its first pass through this
                        // loop.
                        Path path = field.bubblePaths.get(bubble);
                        if (path != null) {
                            path.reset();
                        } else {
                            path = new Path();
                            field.bubblePaths.put(bubble, path);
                        }
                        double distanceInner = field.distance(bubble.spread, bubble.offsetY, field.shadowOffset, (float) field.decay);//气泡与内圆圆心的距离
                        double distance2 = field.distance(bubble.spread, bubble.offsetY, field.colorA, field.colorB);//气泡与外圆圆心的距离
                        // The plain circle goes in first. Any neck segment built below is appended
                        // to the same path, so both are filled together.
                        path.addCircle(bubble.spread, bubble.offsetY, bubble.radius, Path.Direction.CCW);
                        final float radius = bubble.radius;
                        // The merging band with the outer circle is one radius wide, from touching
                        // distance shadowRadius + r out to shadowRadius + 2r.
                        if (distance2 >= field.shadowRadius + radius && distance2 < field.shadowRadius + radius + radius) {
                            //气泡靠近外圆时的粘连变形
                            if (radius >= field.minRadius) {
                                if (bubble.scale > field.minSpeedY) {
                                    // Each tick in the band shrinks scale by minX until it
                                    // reaches minSpeedY, which slows the rise as the bubble merges.
                                    bubble.scale *= field.minX;
                                }
                                // The angle runs from the bubble center toward the outer circle
                                // center, and degree2 is the same angle passed through
                                // radiansToDegrees for tangentPoints.
                                double angle = AdSizeUtils.angleOf(field.colorA - bubble.spread, field.colorB - bubble.offsetY);
                                double degree2 = AdSizeUtils.radiansToDegrees(angle);
                                double sin = AdSizeUtils.sinScaled(radius, angle);
                                double sinRatio = sin / bubble.scale;
                                double distContract = AdSizeUtils.sinScaled(field.shadowRadius + bubble.radius + radius - distance2, angle) * sinRatio / sin;
                                // tmpPoints[3], the middle of the seven points, sits off the outer
                                // center by cosScaled and sinScaled of shadowRadius in the
                                // bubble's direction.
                                field.tmpPoints[3].x = (float) (AdSizeUtils.cosScaled(field.shadowRadius, angle) + field.colorA);
                                field.tmpPoints[3].y = (float) (AdSizeUtils.sinScaled(field.shadowRadius, angle) + field.colorB);
                                float spread = (float) (radius * distContract / sinRatio + bubble.radius);
                                // tmpPoints[2] and tmpPoints[4] lie on the outer circle. Their
                                // half-spread is chord offset spread, at distance
                                // sqrt(shadowRadius² - spread²) along the bubble direction.
                                PointF[] line = AdSizeUtils.tangentPoints(field.colorA, field.colorB, degree2, Math.sqrt(Math.pow(field.shadowRadius, 2.0) - Math.pow(spread, 2.0)), spread, true);

                                // Each tangentPoints call yields two points, stored in slots
                                // symmetric about index 3: 2 and 4 from the outer circle's chord,
                                // 0 and 6 from the bubble's chord of half-width neckOffset, and 1
                                // and 5 between them.
                                field.tmpPoints[2] = line[0];
                                field.tmpPoints[4] = line[1];

                                float currentRadius = bubble.radius;
                                double neckOffset = (float) (distContract * currentRadius / (sinRatio * 2.0) + currentRadius / 2.0F);
                                line = AdSizeUtils.tangentPoints(field.colorA, field.colorB, degree2, distance2 - Math.sqrt(Math.pow(currentRadius, 2.0) - Math.pow(neckOffset, 2.0)), neckOffset, true);
                                field.tmpPoints[0] = line[0];
                                field.tmpPoints[6] = line[1];

                                line = AdSizeUtils.tangentPoints(field.colorA, field.colorB, degree2, (distance2 - field.shadowRadius) * bubble.radius * 0.5519150495529175 / bubble.radius + field.shadowRadius, spread * 0.55191505F, true);
                                field.tmpPoints[1] = line[0];
                                field.tmpPoints[5] = line[1];
                                // appendSegment joins all seven points into the neck outline using
                                // lineSmoothness. The slots are overwritten on each use, so
                                // tmpPoints is scratch space shared by all bubbles.
                                AdSizeUtils.appendSegment(path, field.tmpPoints, field.lineSmoothness);
                                // After merging starts, filled stops further radius shrinking for
                                // this bubble.
                                bubble.filled = (true);
                            }
                        } else if (distanceInner >= field.friction + radius && distanceInner < field.friction + radius + radius / 2.0F) {
                            //气泡离开内圆时的粘连变形
                            float constraintDegree = radius / 3.0F;
                            // This band is half a radius wide, from friction + r to friction +
                            // 1.5r around the inner center at shadowOffset, decay.
                            // constraintDegree, a third of the radius, scales how far the neck's
                            // spread pulls in from the full radius.
                            if (bubble.scale > (field.minSpeedY + field.maxSpeedY) / 2.0F) {
                                // The shrink applies only while scale stays above the midpoint of
                                // minSpeedY and maxSpeedY.
                                bubble.scale *= 1.0F - (field.minX * field.minX);
                            }
                            // atan2 takes the vector from the bubble to the inner center. A
                            // positive result is mirrored about 90 degrees, so 60 becomes 120.
                            double bubbleAngle = Math.atan2(field.decay - bubble.offsetY, field.shadowOffset - bubble.spread);
                            if (bubbleAngle > 0.0) {
                                bubbleAngle = AdSizeUtils.degreesToRadians(180.0 - AdSizeUtils.radiansToDegrees(bubbleAngle));
                            }
                            double angleDegree = AdSizeUtils.radiansToDegrees(bubbleAngle);
                            double sin3 = AdSizeUtils.sinScaled(radius / 2.0F, bubbleAngle);
                            double sinRatio = sin3 / bubble.scale;
                            double distExpand2 = AdSizeUtils.sinScaled(distanceInner - field.friction - bubble.radius, bubbleAngle) * sinRatio / sin3;
                            // Here tmpPoints[3] lies on the inner circle, and its y comes from
                            // subtracting the sine term from decay rather than adding it.
                            field.tmpPoints[3].x = (float) (AdSizeUtils.cosScaled(field.friction, bubbleAngle) + field.shadowOffset);
                            field.tmpPoints[3].y = (float) (field.decay - AdSizeUtils.sinScaled(field.friction, bubbleAngle));
                            double spread = bubble.radius - constraintDegree * distExpand2 / sinRatio;
                            PointF[] line2 = AdSizeUtils.tangentPoints(field.shadowOffset, (float) field.decay, angleDegree, Math.sqrt(Math.pow(field.friction, 2.0) - Math.pow(spread, 2.0)), spread, false);
                            // Compared with the merging band, this band passes false to
                            // tangentPoints and fills each pair in swapped slot order: 4 before 2,
                            // 6 before 0, and 5 before 1.
                            field.tmpPoints[4] = line2[0];
                            field.tmpPoints[2] = line2[1];

                            double currentRadius = bubble.radius;
                            double neckOffset = (float) (currentRadius - distExpand2 * currentRadius / (sinRatio * 2.0));
                            line2 = AdSizeUtils.tangentPoints(field.shadowOffset, (float) field.decay, angleDegree, distanceInner - Math.sqrt(Math.pow(currentRadius, 2.0) - Math.pow(neckOffset, 2.0)), neckOffset, false);
                            field.tmpPoints[6] = line2[0];
                            field.tmpPoints[0] = line2[1];

                            line2 = AdSizeUtils.tangentPoints(field.shadowOffset, (float) field.decay, angleDegree, (distanceInner - field.friction) * bubble.radius * 0.5519150495529175 / bubble.radius + field.friction, spread * 0.5519150495529175, false);
                            field.tmpPoints[5] = line2[0];
                            field.tmpPoints[1] = line2[1];
                            AdSizeUtils.appendSegment(path, field.tmpPoints, field.lineSmoothness);
                        } else {
                            // Outside both bands the rise returns to the base value saved in
                            // alpha.
                            bubble.scale = bubble.alpha;
                        }
                    }
                }
                final RingGroup physicsObject = HwChargingView.this.rings;
                if (physicsObject != null) {
                    for (int i = 0; i < physicsObject.shapes.size(); i++) {
                        Ring ring = physicsObject.shapes.get(i);
                        // Each ring path is rebuilt from fillPath every tick, so advance and
                        // appendSegment never accumulate onto earlier frames.
                        ring.strokePath.reset();
                        ring.strokePath.addPath(ring.fillPath);
                        ring.advance();

                        AdSizeUtils.appendSegment(ring.strokePath, ring.outerPoints, ring.smoothness);
                        if (ring.closed) {
                            // Alpha rises by ringCount up to layers, then falls until it is
                            // below the midpoint of fillAlpha and layers. It therefore oscillates
                            // in the upper half of the range.
                            if (ring.strokeAlpha < (ring.fillAlpha + ring.layers) / 2) {
                                ring.closed = false;
                            } else {
                                ring.strokeAlpha -= ring.ringCount;
                            }
                        } else {
                            // With fillAlpha 0, layers 100 and ringCount 10, alpha climbs to 100
                            // and then falls through 90, 80, 70, 60, 50 and 40. It turns upward
                            // once it is below the midpoint 50.
                            if (ring.strokeAlpha >= ring.layers) {
                                ring.closed = true;
                            } else {
                                ring.strokeAlpha += ring.ringCount;
                            }
                        }
                    }
                }
                // postInvalidate is used because the first tick runs on a pool thread, and it
                // works from any thread.
                HwChargingView.this.postInvalidate();
                // This gives about 60 ticks per second, with the delay counted from the end of
                // this tick's work.
                HwChargingView.this.handler.postDelayed(this, 16L);
            }
        }
    };

    /**
     * Sets sizes and paints, registers the layout callback and starts the tick loop at once.
     * rings, bubbleField and chargeShape are null until assigned, so early ticks only redraw and
     * repost.
     */
    public HwChargingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        final int ringColor1 = Color.parseColor("#cb1c0e");
        final int ringColor2 = Color.parseColor("#f58a13");
        final int ringColor3 = Color.parseColor("#1dcc8b");

        // Keeps the screen on while this view is visible in a window.
        setKeepScreenOn(true);

        bubbleRadius = AdSizeUtils.dpToPx(context, bubbleRadius);
        arcRadius = AdSizeUtils.dpToPx(context, arcRadius);
        ringGap = AdSizeUtils.dpToPx(context, ringGap);
        innerRadius = AdSizeUtils.dpToPx(context, innerRadius);
        strokeWidth = AdSizeUtils.dpToPx(context, strokeWidth);
        textPadding = AdSizeUtils.dpToPx(context, textPadding);

        // With arcRatio 0.25 the sweep is 90 degrees and half of it is 45, so the start angle
        // given to LayoutListener is -45 - 90 = -135. The half sweep is also passed through
        // degreesToRadians.
        final float sweepAngle = 360 * arcRatio;
        final float halfSweepAngle = sweepAngle / 2;
        final double halfSweepDistance = AdSizeUtils.degreesToRadians(halfSweepAngle);
        //布局完成后的回调
        getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(HwChargingView.this, halfSweepDistance, (float) (-halfSweepAngle - 90), sweepAngle));

        //配置圆环画笔
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.FILL);

        //配置文字画笔
        textPaint.setColor(Color.BLUE);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        // The 20 sp size is converted to pixels with the display metrics, so the text follows the
        // user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, context.getResources().getDisplayMetrics()));
        textPaint.setStrokeWidth(3);
        // Bounds are measured only here, for the initial percent, and give the box that onDraw
        // uses to center the label.
        textPaint.getTextBounds((percent + "%"), 0, (percent + "%").length(), textBounds);

        // The pool has 3 core and 5 maximum threads, a 15 second keep-alive and a queue of 8.
        // allowCoreThreadTimeOut lets even core threads exit after 15 idle seconds.
        final ThreadPoolExecutor pool = new ThreadPoolExecutor(3, 5, 15, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(8));
        pool.allowCoreThreadTimeOut(true);
        // The first tick runs on a pool thread, and from then on tick reposts itself through
        // handler.
        executor = pool;
        //启动运行
        executor.execute(this.tick);
    }
}
