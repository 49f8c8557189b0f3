package unnamed;

/**
 * Where PagerLayoutManager lays one card of its stack: the card's offset along the stack in px
 * (getTop), its scale, its progress toward the next level and its share of the content size
 * (ratio). normalize marks the last (front) card.
 */
public class ItemLayoutInfo {
    private int top;
    private float scale;
    private float progress;
    private float ratio;
    private boolean last;

    public ItemLayoutInfo(int top, float scale, float progress, float ratio) {
        this.top = top;
        this.scale = scale;
        this.progress = progress;
        this.ratio = ratio;
    }

    public ItemLayoutInfo normalize() {
        last = true;
        return this;
    }

    public int getTop() {
        return top;
    }

    public void setLeft(int top) {
        this.top = top;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setProgress(float progress) {
        this.progress = progress;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
