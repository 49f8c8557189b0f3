/*
 * Abstract base for drawers that render danmaku items. T is the drawing target passed to drawItem
 * and held through getDrawingData and setDrawingData, and F is the filter type. It reports no
 * hardware acceleration unless a subclass overrides that.
 */
package unnamed;

import master.flame.danmaku.danmaku.model.android.DrawingCache;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public abstract class BaseDanmakuDrawer<T, F> implements Displayer {
    @Override
    public boolean isHardwareAccelerated()
    {
        return false;
    }

    public abstract void setVisible(boolean bVisible);

    /**
     * posX and posY give where the item is drawn on drawingData.
     */
    public abstract void drawItem(BaseDanmaku item, T drawingData, float posX, float posY, boolean bShowOnlyCached);

    public abstract DrawingCache getDrawingCache();

    public abstract void setDrawingCache(DrawingCache bc);

    public abstract T getDrawingData();

    public abstract void setDrawingData(T data);

    public abstract void setFilter(F filter);

    public abstract void setScale(float scale);

    public abstract void setAlpha(int alpha);

    public abstract void release();
}
