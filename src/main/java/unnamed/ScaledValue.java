/*
 * Keeps a base number and its scaled copy, value = base × scale, and recomputes the copy when
 * either changes; the long cast truncates, so base 10 at scale 1.55 gives 15.
 */
package unnamed;

public class ScaledValue implements Cloneable {
    public long baseValue;
    public float scale = 1.0f;
    public long value;

    public ScaledValue(long baseValue) {
        this.baseValue = baseValue;
        this.value = baseValue;
    }

    public void setScale(float newScale) {
        if (this.scale != newScale) {
            this.scale = newScale;
            this.value = (long) (((float) this.baseValue) * this.scale);
        }
    }

    public void setBaseValue(long baseValue) {
        this.baseValue = baseValue;
        this.value = (long) (((float) this.baseValue) * this.scale);
    }
}
