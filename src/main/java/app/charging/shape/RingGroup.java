/*
 * Validated container for the settings that a set of rings shares, plus the list they are added
 * to. It does no layout; in the shown code LayoutListener reads these values to build each Ring
 * and appends it to shapes. The builder's wobble and extraAmplitude are stored as minOffset and
 * maxOffset, and the rest of the fields are copied under their own names.
 */
package app.charging.shape;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RingGroup
{
    public Random random;

    public List<Ring> shapes = new ArrayList<>();

    public float startAmplitude;

    public float endAmplitude;

    public float phaseSpeed;

    public float phaseOffset;

    public float lineSmoothness;

    public float jitter;

    public float minOffset;

    public float maxOffset;

    public int alpha;

    public int layerCount;

    public int rotationSpeed;

    public int segmentCount;

    public int tailCount;

    /**
     * Rejects a null Random, a non-positive lineSmoothness, wobble above extraAmplitude and a
     * non-positive segmentCount. Equal wobble and extraAmplitude pass this check, but
     * LayoutListener then calls nextInt with a bound of 0 and throws.
     */
    public RingGroup(OffsetWaveBuilder builder)
    {
        if (null == builder.random)
            throw new NullPointerException("builder.rd == null");
        if (0 >= builder.lineSmoothness)
            throw new IllegalArgumentException("lineSmoothness <= 0");
        // The message uses minOffset and maxOffset, the names these two values are stored under.
        if (builder.wobble > builder.extraAmplitude)
            throw new IllegalArgumentException("builder.minOffset > builder.maxOffset");
        if (0 >= builder.segmentCount)
            throw new IllegalArgumentException("builder.segmentCount <= 0");

        this.random = builder.random;
        this.lineSmoothness = builder.lineSmoothness;
        this.alpha = builder.alpha;
        this.tailCount = builder.tailCount;
        this.startAmplitude = builder.startAmplitude;
        this.endAmplitude = builder.endAmplitude;
        this.phaseSpeed = builder.phaseSpeed;
        this.phaseOffset = builder.phaseOffset;
        // The lower bound of the random arc length that LayoutListener draws for each ring.
        this.minOffset = builder.wobble;
        this.maxOffset = builder.extraAmplitude;
        this.segmentCount = builder.segmentCount;
        this.layerCount = builder.layerCount;
        this.rotationSpeed = builder.rotationSpeed;
        this.jitter = builder.jitter;
    }

    public static class OffsetWaveBuilder extends BaseBuilder<OffsetWaveBuilder>
    {
        public Random random;

        public float startAmplitude;

        public float endAmplitude;

        public float phaseSpeed;

        public float phaseOffset;

        public float jitter;

        public float wobble;

        public float extraAmplitude;

        public int layerCount;

        public int rotationSpeed;

        public int segmentCount;

        public int tailCount;
    }
}
