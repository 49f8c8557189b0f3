// Stand-in for master.flame.danmaku.danmaku.model.BaseDanmaku (DanmakuFlameMaster, not served here):
// one danmaku item; holds the fields callers set and is never drawn.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    /** Text. */
    public CharSequence m;
    /** Text colour. */
    public int q;
    /** Text shadow colour. */
    public int t;
    /** Text size in pixels. */
    public float v;
    /** Padding. */
    public int x;
    /** Priority. */
    public int y;
    /** Whether it is a live item. */
    public boolean G;
}
