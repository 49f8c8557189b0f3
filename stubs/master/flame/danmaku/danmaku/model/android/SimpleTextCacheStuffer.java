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
    public void a(BaseDanmaku danmaku) {
    }

    /** Clears all caches. */
    public void b() {
    }

    /** Measures the item. */
    public void e(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
    }

    /** Releases the item's resources. */
    public void g(BaseDanmaku danmaku) {
    }

    /** Draws the background of a line. */
    public void j(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint backgroundPaint) {
    }

    /** Draws a line of text. */
    public void k(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint, boolean fromWorkerThread) {
    }
}
