// Stand-in for master.flame.danmaku.danmaku.model.android.ViewCacheStuffer (DanmakuFlameMaster, not
// served here; obfuscated as model.android.d, its holder as d.b): draws items through views the
// subclass creates and binds. Here no item is drawn, so no holder is asked for.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class ViewCacheStuffer<VH extends ViewCacheStuffer.ViewHolder> extends BaseCacheStuffer {

    public static abstract class ViewHolder {
        /** The item view. */
        protected final View a;

        public ViewHolder(View itemView) {
            a = itemView;
        }

        /** Draws the view. */
        public void a(Canvas canvas) {
            a.draw(canvas);
        }

        /** Measured height. */
        public int b() {
            return a.getMeasuredHeight();
        }

        /** Measured width. */
        public int c() {
            return a.getMeasuredWidth();
        }

        /** Lays the view out. */
        public void d(int left, int top, int right, int bottom) {
            a.layout(left, top, right, bottom);
        }
    }

    /** The view type of an item. */
    public abstract int j(int position, BaseDanmaku item);

    /** Binds an item to its holder. */
    public abstract void k(int position, VH holder, BaseDanmaku item);

    /** A new holder for the view type. */
    public abstract VH l(int viewType);
}
