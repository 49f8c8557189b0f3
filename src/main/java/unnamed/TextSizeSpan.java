/*
 * Character span that draws its text at a fixed size by setting the paint's text size, in pixels,
 * on each draw-state update.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class TextSizeSpan extends CharacterStyle {
    public float textSize;

    public TextSizeSpan(float textSize){
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTextSize(textSize);
    }
}
