/*
 * Clickable text span that hands clicks to an optional listener and paints its text in one fixed
 * color with no underline or shadow.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ClickableTextSpan extends ClickableSpan {

    public final int color;

    public final View.OnClickListener listener;

    public ClickableTextSpan(int color, @Nullable View.OnClickListener listener){
         this.color=color;
         this.listener=listener;
    }


    @Override
    public void onClick(@NonNull View widget) {
        if(listener!=null){
            listener.onClick(widget);
        }
    }

    /**
     * super is not called, so the default link color and underline of ClickableSpan are replaced
     * by these settings.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
