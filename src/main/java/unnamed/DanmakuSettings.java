/*
 * Plain holder for one entry's time, content, extra text, type, index and status. The constructor
 * sets only the index, and the type constants name the fixed, scrolling, invalid and unknown
 * codes.
 */
package unnamed;

public class DanmakuSettings {
    public static final int TYPE_FIXED_TOP = 1;
    public static final int TYPE_FIXED_BOTTOM = 0;
    public static final int TYPE_SCROLL_LR = 10;
    public static final int TYPE_SCROLL_RL = 11;
    public static final int TYPE_INVALID_LOW = -10;
    public static final int TYPE_INVALID_LOWER = -11;
    public static final int TYPE_INVALID_LOWEST = -20;
    public static final int TYPE_UNKNOWN = -1;
    public long time;
    public String content;
    public String extra;
    public int type;
    public int index;
    public int status;

    public DanmakuSettings(int index) {
        this.index = index;
    }
}
