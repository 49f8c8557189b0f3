package unnamed;

import android.graphics.Bitmap;
import android.text.TextPaint;

import java.util.HashMap;
import java.util.Map;

/**
 * The texts and images a gift SVGA draws into its keyed layers (sender name, gift count, avatars):
 * set before the animation plays, dropped with clear().
 */
public class TextLayer extends SVGADynamicEntity {
    public final Map<String, String> texts = new HashMap<>();
    public final Map<String, TextPaint> paints = new HashMap<>();
    public final Map<String, Bitmap> bitmaps = new HashMap<>();

    public void put(String text, TextPaint paint, String key) {
        texts.put(key, text);
        paints.put(key, paint);
    }

    public void setBitmap(Bitmap bitmap, String key) {
        bitmaps.put(key, bitmap);
    }

    public void clear() {
        texts.clear();
        paints.clear();
        bitmaps.clear();
    }
}
