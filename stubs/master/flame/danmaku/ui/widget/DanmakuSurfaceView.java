// Stand-in for master.flame.danmaku.ui.widget.DanmakuSurfaceView (DanmakuFlameMaster, not served here;
// the real one draws scrolling danmaku on a surface). An empty surface view with no draw handler.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuSurfaceView extends SurfaceView {

    public DanmakuSurfaceView(Context context) {
        super(context);
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The draw handler; none until prepared, which never happens here. */
    public DrawHandler getDrawHandler() {
        return null;
    }

    /** Never prepared here. */
    public boolean isPrepared() {
        return false;
    }

    public void start() {
    }

    /** Prepares the view with its items and config; here nothing is prepared or drawn. */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
    }

    /** Sets the drawing callback; no call arrives here, as nothing is prepared. */
    public void setCallback(DrawHandler.Callback callback) {
    }

    /** The view's timer position in ms; 0 here, as it never runs. */
    public long getCurrentTime() {
        return 0;
    }

    /** Adds an item; here it is never drawn. */
    public void addDanmaku(BaseDanmaku item) {
    }

    public void show() {
    }

    public void hide() {
    }

    public void clear() {
    }

    public void release() {
    }

    // No drawing here, so nothing is ever paused and no danmaku is clicked; the listener is kept.
    public void pause() {
    }

    public void resume() {
    }

    public boolean isPaused() {
        return false;
    }

    public IDanmakuView.OnDanmakuClickListener clickListener;

    public void setOnDanmakuClickListener(IDanmakuView.OnDanmakuClickListener listener) {
        clickListener = listener;
    }
}
