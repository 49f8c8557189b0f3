/*
 * A clickable text span that, when tapped, passes its stored position to a callback and draws its
 * text white with no underline or shadow.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.zalvotec.business.base.R;
import com.zalvotec.core.base.WBContext;

public class LinkSpan extends ClickableSpan implements View.OnClickListener {
    public final OnSpanClick listener;
    public int position;
    public LinkSpan(OnSpanClick listener, int position){
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View widget) {
        listener.onSpanClick(position);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The super call first applies the link color and an underline, so these calls replace
        // them; the color is read from the app-wide context.
        ds.setColor(WBContext.getContext().getResources().getColor(R.color.white));
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
