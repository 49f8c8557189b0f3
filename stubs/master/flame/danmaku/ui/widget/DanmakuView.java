// Stand-in for master.flame.danmaku.ui.widget.DanmakuView (DanmakuFlameMaster, not served here; the
// real one draws scrolling danmaku). An empty view: it draws nothing and no callback arrives.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
    }

    /** Prepares with the parser and context. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
    }

    /** Enables the drawing cache. */
    public void enableDanmakuDrawingCache(boolean enabled) {
    }

    /** Adds an item. */
    public void addDanmaku(BaseDanmaku item) {
    }

    /** Starts. */
    public void start() {
    }

    /** Never prepared here. */
    public boolean isPrepared() {
        return false;
    }

    public void pause() {
    }

    public void resume() {
    }

    public void release() {
    }
}
