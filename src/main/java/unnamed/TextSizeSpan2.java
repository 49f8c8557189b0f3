/*
 * A character span that applies one fixed text size to the paint drawing its text.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class TextSizeSpan2 extends CharacterStyle {

    public float textSize;

    public TextSizeSpan2(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setTextSize(textSize);
    }
}
