/*
 * Character style that draws its whole span with synthetic bold weight.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public class BoldCharacterStyle extends CharacterStyle {

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setFakeBoldText(true);
    }
}
