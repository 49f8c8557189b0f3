// Stand-in for master.flame.danmaku.danmaku.model.android.DanmakuFactory (DanmakuFlameMaster, not
// served here): makes danmaku items. Here it makes bare items and keeps a fixed longest duration.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {

    /** The longest time an item stays on screen, in ms. */
    public long MAX_DANMAKU_DURATION = 4000;

    /** A new item of the given type. */
    public BaseDanmaku createDanmaku(int type) {
        return new BaseDanmaku();
    }

    /** A new item of the given type for the context. */
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        return new BaseDanmaku();
    }
}
