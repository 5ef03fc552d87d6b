/*
 * Plain mutable holder of one bubble's values, with no methods and no validation.
 */
package app.charging.shape;

public class Bubble
{
    public float offsetY;

    public int count;

    public float speed;

    public float alpha;

    public float scale;

    public float radius;

    public float spread;

    public boolean filled;
}
