// Stand-in for master.flame.danmaku.controller.IDanmakuView (DanmakuFlameMaster, not served here): only
// its click listener, with the two members OldCocosGameController implements.
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.IDanmakus;

public interface IDanmakuView {

    interface OnDanmakuClickListener {
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);
    }
}
