/*
 * Lets a TextView react to taps on ClickableSpans with a temporary background highlight.
 * ACTION_DOWN maps the touch to a text offset, stores the spans there, selects the first and
 * covers it with a BackgroundColorSpan; ACTION_UP fires that span's onClick and removes the
 * highlight, while other non-move actions only remove it. UP acts on the spans stored by the
 * preceding DOWN, and every event is finally passed to Touch.onTouchEvent.
 */
package unnamed;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.permission.R;

public class ClickableSpanMovement extends BaseMovementMethod {

    public BackgroundColorSpan highlightSpan;
    /**
     * False after a DOWN that hits a clickable span, true after one that misses; read only through
     * isEnabled().
     */
    public boolean enabled = true;
    public ClickableSpan[] clickableSpans;
    public int normalBackground;
    /**
     * Colour resource id, not a colour value; it is used with setBackgroundResource and getColor.
     */
    public static final int transparentColor = R.color.transparent;//透明色值，控件默认的背景颜色
    /**
     * Also a resource id, resolved through getColor on each DOWN that hits a span.
     */
    public int highlightColor;

    public ClickableSpanMovement() {
        highlightColor = normalBackground = transparentColor;
    }

    //自定义高亮色值
    public ClickableSpanMovement(int highlightColor) {
        this.highlightColor = highlightColor;
        normalBackground = transparentColor;
    }

    public ClickableSpanMovement(int highlightColor, int normalBackground) {
        this.highlightColor = highlightColor;
        this.normalBackground = normalBackground;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Moves the point into layout coordinates: e.g. x 50 with left padding 10 and scrollX
            // 30 gives 70.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();

            int line = layout.getLineForVertical(y);
            // getSpans(off, off) below then returns the spans covering that single offset.
            int off = layout.getOffsetForHorizontal(line, x);

            //获取ClickableSpan类型的span数组
            clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);

            //如果这段文字包含ClickableSpan，说明点中可点击文字，事件交给ClickableSpan处理
            if (clickableSpans.length > 0) {
                setEnabled(false);
                // With overlapping spans only the first one returned is selected, highlighted and
                // later clicked.
                Selection.setSelection(buffer,
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]));
                //使用自定义颜色BackgroundColorSpan高亮点中的这段文字
                buffer.setSpan((highlightSpan = new BackgroundColorSpan(
                                WBContext.getContext().getResources().getColor(highlightColor)
                        )),
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                setEnabled(true);
                // A miss shows normalBackground; UP and cancel reset the view to transparentColor.
                widget.setBackgroundResource(normalBackground);
            }
        } else if (action == MotionEvent.ACTION_UP) {
            if (clickableSpans.length > 0) {
                clickableSpans[0].onClick(widget);
                //去除高亮效果
                if (highlightSpan != null) {
                    buffer.removeSpan(highlightSpan);
                }
            }
            Selection.removeSelection(buffer);
            widget.setBackgroundResource(transparentColor);
        } else if (action != MotionEvent.ACTION_MOVE) {
            //去除高亮效果
            if (highlightSpan != null) {
                buffer.removeSpan(highlightSpan);
            }
            widget.setBackgroundResource(transparentColor);
        }
        return Touch.onTouchEvent(widget, buffer, event);
    }
}
