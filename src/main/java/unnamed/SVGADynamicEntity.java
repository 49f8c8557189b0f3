package unnamed;

/**
 * The dynamic replacements an SVGA player applies to its layers. HomeLevelView sets an empty one
 * before every load, so its logos play as they are; the tree's SVGA renderer (SVGAImageView) draws
 * no replaced layers.
 */
public class SVGADynamicEntity {

    public SVGADynamicEntity() {
    }

    // ---- Layer replacements the auction module sets ----
    /** Images by layer key (e.g. "touxiang", "icon"). */
    public final java.util.HashMap<String, android.graphics.Bitmap> dynamicImages = new java.util.HashMap<>();
    /** Texts by layer key, with the paint each is drawn with. */
    public final java.util.HashMap<String, String> dynamicTexts = new java.util.HashMap<>();
    public final java.util.HashMap<String, android.text.TextPaint> dynamicTextPaints = new java.util.HashMap<>();

    public void setDynamicImage(android.graphics.Bitmap bitmap, String forKey) {
        dynamicImages.put(forKey, bitmap);
    }

    public void setDynamicText(String text, android.text.TextPaint textPaint, String forKey) {
        dynamicTexts.put(forKey, text);
        dynamicTextPaints.put(forKey, textPaint);
    }

    public void clearDynamicObjects() {
        dynamicImages.clear();
        dynamicTexts.clear();
        dynamicTextPaints.clear();
    }
}
