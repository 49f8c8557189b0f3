// Stand-in for master.flame.danmaku.ui.widget.DanmakuSurfaceView (DanmakuFlameMaster, not served here;
// the real one draws scrolling danmaku on a surface). An empty surface view with no draw handler.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

import master.flame.danmaku.controller.DrawHandler;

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

    public void show() {
    }

    public void hide() {
    }

    public void clear() {
    }

    public void release() {
    }
}
