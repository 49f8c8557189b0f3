// Stand-in for master.flame.danmaku.controller.DrawHandler (DanmakuFlameMaster, not served here; the
// real one drives danmaku drawing on its own thread). Runs nothing; no callback arrives.
package master.flame.danmaku.controller;

import android.os.Handler;
import android.os.Looper;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

public class DrawHandler extends Handler {

    public interface Callback {
        /** Prepared. */
        void prepared();

        /** Timer updated. */
        void updateTimer(DanmakuTimer timer);

        /** An item was shown. */
        void danmakuShown(BaseDanmaku danmaku);

        /** Drawing finished. */
        void drawingFinished();
    }

    public DrawHandler(Looper looper) {
        super(looper);
    }

    /** The handler of the danmaku worker thread; this stand-in has none (callers then use this handler). */
    public Handler getWorkerHandler() {
        return null;
    }
}
