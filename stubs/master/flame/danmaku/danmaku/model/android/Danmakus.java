// Stand-in for master.flame.danmaku.danmaku.model.android.Danmakus (DanmakuFlameMaster, not served
// here): an empty collection of danmaku items.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {

    @Override
    public BaseDanmaku last() {
        return null;
    }
}
