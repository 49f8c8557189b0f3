/*
 * Measures and draws danmaku whose text is Spanned through a StaticLayout; other text goes to the
 * superclass. measure builds the layout at the text's desired width and stores it in danmaku.obj
 * behind a SoftReference. drawText reuses that layout and rebuilds it when it was collected or
 * requestFlags ask. A non-null obj is what routes drawing and stroking away from the plain-text
 * path.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import java.lang.ref.SoftReference;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * 处理带有图片等span的弹幕
 * 
 */
public class SpannedCacheStuffer extends master.flame.danmaku.danmaku.model.android.SimpleTextCacheStuffer {

    @Override
    public void clearCache(BaseDanmaku danmaku) {
        super.clearCache(danmaku);
        if (danmaku.obj instanceof SoftReference<?>) {
            @SuppressWarnings("unchecked")
            SoftReference<StaticLayout> reference = (SoftReference<StaticLayout>) danmaku.obj;
            if (reference.get() != null) {
                // Clearing the soft reference drops the layout but leaves obj set, so drawText
                // later finds a null layout and rebuilds it.
                reference.clear();
            }
        }
    }

    @Override
    public void clearCaches() {
        super.clearCaches();
        System.gc();
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        if (danmaku.text instanceof Spanned) {
            if (danmaku.text != null) {
                StaticLayout staticLayout = new StaticLayout(danmaku.text, paint,
                        (int) Math.ceil(Layout.getDesiredWidth(danmaku.text, paint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                danmaku.paintWidth = staticLayout.getWidth();
                danmaku.paintHeight = staticLayout.getHeight();
                danmaku.obj = new SoftReference<StaticLayout>(staticLayout);
            }
            return;
        }
        super.measure(danmaku, paint, fromWorkerThread);
    }

    @Override
    public void releaseResource(BaseDanmaku danmaku) {
        clearCache(danmaku);
        super.releaseResource(danmaku);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint backgroundPaint) {
        // Strokes are drawn only on the plain-text path; spanned danmaku get none.
        if (danmaku.obj == null) {
            super.drawStroke(danmaku, lineText, canvas, left, top, backgroundPaint);
        }
    }

    @Override
    public void drawText(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, TextPaint paint, boolean fromWorkerThread) {
        if (danmaku.obj == null) {
            super.drawText(danmaku, lineText, canvas, left, top, paint, fromWorkerThread);
            return;
        }

        StaticLayout staticLayout = ((SoftReference<StaticLayout>) danmaku.obj).get();
        // Bit 2 or a collected layout triggers recreation; bit 1 then decides whether the width is
        // measured anew and the stored size updated, or the stored paintWidth reused.
        boolean rebuild = (danmaku.requestFlags & 1) != 0;
        boolean requestRemeasure = (danmaku.requestFlags & 2) != 0;
        if (requestRemeasure || staticLayout == null) {
            if (requestRemeasure) {
                danmaku.requestFlags &= ~2;
            }
            // With no text nothing is drawn, and obj keeps its old reference.
            if (danmaku.text == null) return;
            if (rebuild) {
                staticLayout = new StaticLayout(danmaku.text, paint,
                        (int) Math.ceil(Layout.getDesiredWidth(danmaku.text, paint)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
                danmaku.paintWidth = staticLayout.getWidth();
                danmaku.paintHeight = staticLayout.getHeight();
                danmaku.requestFlags &= ~1;
            } else {
                staticLayout = new StaticLayout(danmaku.text, paint,
                        (int) (danmaku.paintWidth), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
            }
            danmaku.obj = new SoftReference<StaticLayout>(staticLayout);
        }

        boolean needRestore = false;
        // Translation happens only when left and top are both non-zero, and the negative ascent
        // shifts it up: top 50 with ascent -20 draws from y 30. Otherwise the layout draws at the
        // canvas origin.
        if (left != 0 && top != 0) {
            canvas.save();
            canvas.translate(left, top + paint.ascent());
            needRestore = true;
        }

        TextPaint paint2 = staticLayout.getPaint();
        // The layout keeps the paint it was built with, so the current paint is copied in to apply
        // settings changed since then.
        paint2.set(paint);
        staticLayout.draw(canvas);
        if (needRestore) {
            canvas.restore();
        }
    }
}
