/*
 * Holds the alpha and lineSmoothness fields that the shape builders inherit.
 */
package app.charging.shape;

public abstract class BaseBuilder<T extends BaseBuilder>
{
    public int alpha;

    public float lineSmoothness;
}
