// Stand-in for master.flame.danmaku.danmaku.model.Duration (DanmakuFlameMaster, not served here): how
// long an item stays on screen, in ms.
package master.flame.danmaku.danmaku.model;

public class Duration {
    /** The duration in ms. */
    public long value;

    public Duration(long initValue) {
        this.value = initValue;
    }
}
