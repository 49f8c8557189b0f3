/*
 * Handles touches on a TextView so that pressing a ClickableSpan highlights it and releasing fires
 * it. On ACTION_DOWN the span under the finger is found, selected and covered with a
 * BackgroundColorSpan. On ACTION_UP its onClick runs and the highlight and selection are removed.
 * Any other action except MOVE drops the highlight. pressedSpans and highlightSpan carry state
 * from down to up, and every event is then passed to Touch.onTouchEvent.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.permission.R;

public class HighlightLinkMovement extends BaseMovementMethod {

    public ClickableSpan[] pressedSpans;

    /**
     * A color resource id; it is used as a background resource and, through highlightColor,
     * resolved with getColor.
     */
    public static final int transparentColor = R.color.transparent;

    /**
     * Both fields hold resource ids rather than color values; the no-argument and one-argument
     * constructors leave normalBackground transparent.
     */
    public int highlightColor = transparentColor;
    public int normalBackground = transparentColor;

    public BackgroundColorSpan highlightSpan;

    /**
     * False after a down on a span and true after a down elsewhere; it is set here and exposed
     * through getEnabled.
     */
    public boolean enabled = true;

    public HighlightLinkMovement() {
        super();
    }

    public HighlightLinkMovement(int highlightColor) {
        this.highlightColor = highlightColor;
    }

    public HighlightLinkMovement(int highlightColor, int bkColor) {
        this.highlightColor = highlightColor;
        this.normalBackground = bkColor;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        if (action == MotionEvent.ACTION_DOWN) {

            // Find the text offset under the touch point to look up a span there.
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Converts view coordinates to layout coordinates: a touch at x 50 with left padding
            // 10 and scrollX 0 gives 40.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // getSpans with start equal to end returns the spans covering that offset; only the
            // first one is used.
            pressedSpans = buffer.getSpans(off, off, ClickableSpan.class);
            if (pressedSpans != null && pressedSpans.length > 0) {

                // A span is touched: mark as disabled and highlight the span.

                setEnabled(false);
                Selection.setSelection(buffer,
                        buffer.getSpanStart(pressedSpans[0]),
                        buffer.getSpanEnd(pressedSpans[0]));

                // A new highlight span is created on each down that lands on a span.
                highlightSpan = new BackgroundColorSpan(WBContext.getContext().getResources().getColor(highlightColor));
                buffer.setSpan(highlightSpan,
                        buffer.getSpanStart(pressedSpans[0]),
                        buffer.getSpanEnd(pressedSpans[0]),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // No span is touched: mark as enabled and show the normal background.
                setEnabled(true);
                widget.setBackgroundResource(normalBackground);
            }

        } else if (action == MotionEvent.ACTION_UP) {
            if (pressedSpans != null && pressedSpans.length > 0) {
                // Fires on up whether or not the finger is still over the span.
                pressedSpans[0].onClick(widget);
                if (highlightSpan != null) {
                    buffer.removeSpan(highlightSpan);
                }
            }
            Selection.removeSelection(buffer);

            // The touch ends; reset the background.
            widget.setBackgroundResource(transparentColor);
        } else if (action != MotionEvent.ACTION_MOVE) {

            // Covers cancel and any other action; this branch leaves the selection as it is.
            if (highlightSpan != null) {
                buffer.removeSpan(highlightSpan);
            }
            widget.setBackgroundResource(transparentColor);
        }
        // Touch.onTouchEvent handles scrolling, and its result is what this method returns.
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
