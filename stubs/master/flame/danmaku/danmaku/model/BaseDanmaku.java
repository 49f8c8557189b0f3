// Stand-in for master.flame.danmaku.danmaku.model.BaseDanmaku (DanmakuFlameMaster, not served here):
// one danmaku item; holds the fields callers set and is never drawn.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Text. */
    public CharSequence text;
    /** Text colour. */
    public int textColor;
    /** Text shadow colour. */
    public int textShadowColor;
    /** Text size in pixels. */
    public float textSize;
    /** Padding. */
    public int padding;
    /** Priority. */
    public byte priority;
    /** Whether it is a live item. */
    public boolean isLive;
    /** The caller's own data for the item. */
    public Object tag;
    /** How long it stays on screen. */
    public Duration duration;
    /** Start time in ms on the view's timer. */
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
