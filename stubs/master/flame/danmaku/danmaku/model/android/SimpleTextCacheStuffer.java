// Stand-in for master.flame.danmaku.danmaku.model.android.SimpleTextCacheStuffer (DanmakuFlameMaster,
// not served here; obfuscated as model.android.c): measures and draws an item's text. Here it measures
// and draws nothing.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SimpleTextCacheStuffer extends BaseCacheStuffer {

    /** Clears the item's cache. */
    public void clearCache(BaseDanmaku danmaku) {
    }

    /** Clears all caches. */
    public void clearCaches() {
    }

    /** Measures the item. */
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
    }

    /** Releases the item's resources. */
    public void releaseResource(BaseDanmaku danmaku) {
    }

    /** Draws a line's stroke. */
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint backgroundPaint) {
    }

    /** Draws a line of text. */
    public void drawText(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint, boolean fromWorkerThread) {
    }
}
