// Stand-in for master.flame.danmaku.danmaku.model.android.ViewCacheStuffer (DanmakuFlameMaster, not
// served here; obfuscated as model.android.d, its holder as d.b; the real onBindViewHolder also takes
// a DisplayerConfig and a TextPaint, which the callers' build had dropped): draws items through views the
// subclass creates and binds. Here no item is drawn, so no holder is asked for.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.view.View;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class ViewCacheStuffer<VH extends ViewCacheStuffer.ViewHolder> extends BaseCacheStuffer {

    public static abstract class ViewHolder {
        /** The item view. */
        protected final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** Draws the view. */
        public void draw(Canvas canvas) {
            itemView.draw(canvas);
        }

        /** Measured height. */
        public int getMeasureHeight() {
            return itemView.getMeasuredHeight();
        }

        /** Measured width. */
        public int getMeasureWidth() {
            return itemView.getMeasuredWidth();
        }

        /** Lays the view out. */
        public void layout(int left, int top, int right, int bottom) {
            itemView.layout(left, top, right, bottom);
        }
    }

    /** The view type of an item. */
    public abstract int getItemViewType(int position, BaseDanmaku item);

    /** Binds an item to its holder. */
    public abstract void onBindViewHolder(int viewType, VH holder, BaseDanmaku item);

    /** A new holder for the view type. */
    public abstract VH onCreateViewHolder(int viewType);
}
