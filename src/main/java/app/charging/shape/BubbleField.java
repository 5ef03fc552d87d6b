/*
 * Validates a BubbleFieldBuilder and copies its values into a field object. The object owns a
 * bubble list, a Bubble-to-Path map and seven preallocated PointF scratch points. Construction
 * fails fast on a missing Random, a non-positive smoothness, or an inverted radius or vertical
 * speed range; the X bounds and counts are copied without checks. distance gives the straight-line
 * length between two points.
 */
package app.charging.shape;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class BubbleField
{
    public Random random;

    public List<Bubble> bubbles = new ArrayList<>();

    public Map<Bubble, Path> bubblePaths = new HashMap<>();

    /**
     * Each slot is filled in the constructor, so none of the seven is null afterwards.
     */
    public PointF[] tmpPoints = new PointF[7];

    public float lineSmoothness;

    public float minRadius;

    public float maxRadius;

    public float maxX;

    public float minX;

    public float minSpeedY;

    public float maxSpeedY;

    public int bubbleCount;

    public int colorA;

    public int colorB;

    public int alpha2;

    public float shadowRadius;

    public float shadowOffset;

    public double decay;

    public float friction;

    /**
     * Equal min and max values fail as well, because each check uses <=. The builder's alpha is
     * stored as alpha2.
     */
    public BubbleField(BubbleFieldBuilder builder)
    {
        if (null == builder.random)
            throw new NullPointerException("builder.rd == null");
        if (0 >= builder.lineSmoothness)
            throw new IllegalArgumentException("lineSmoothness <= 0");
        if (builder.maxRadius <= builder.minRadius)
            throw new IllegalArgumentException("builder.maxBubbleRadius <= builder.minBubbleRadius");
        if (builder.maxSpeedY <= builder.minSpeedY)
            throw new IllegalArgumentException("builder.maxBubbleSpeedY <= builder.minBubbleSpeedY");
        this.random = builder.random;
        this.lineSmoothness = builder.lineSmoothness;
        this.minRadius = builder.minRadius;
        this.maxRadius = builder.maxRadius;
        this.maxX = builder.maxX;
        this.minX = builder.minX;
        this.minSpeedY = builder.minSpeedY;
        this.maxSpeedY = builder.maxSpeedY;
        this.bubbleCount = builder.bubbleCount;
        this.alpha2 = builder.alpha;
        this.colorA = builder.colorA;
        this.colorB = builder.colorB;
        this.shadowRadius = builder.shadowRadius;
        this.shadowOffset = builder.shadowOffset;
        this.decay = builder.decay;
        this.friction = builder.friction;

        for (int i = 0; i < tmpPoints.length; ++i)
        {
            tmpPoints[i] = new PointF();
        }
    }

    /**
     * For (0,0) to (3,4) this returns 5. The square root is narrowed to float before it is widened
     * back to the double return type.
     */
    public final double distance(float startX, float startY, float endX, float endY)
    {
        PointF startP = new PointF(startX, startY);
        PointF endP = new PointF(endX, endY);
        return (float) Math.sqrt(Math.pow(startP.x - endP.x, 2) + Math.pow(startP.y - endP.y, 2));
    }

    /**
     * Its fields are public and are checked only when the BubbleField constructor reads them.
     */
    public static class BubbleFieldBuilder extends BaseBuilder<BubbleFieldBuilder>
    {
        public Random random;

        public float minRadius;

        public float maxRadius;

        public float maxX;

        public float minX;

        public float minSpeedY;

        public float maxSpeedY;

        public int bubbleCount;

        public float shadowRadius;

        public float shadowOffset;

        public int colorA;

        public int colorB;

        public double decay;

        public float friction;
    }
}
