/*
 * Shows a wrap-content popup whose title and description views callers fill in, then places it by
 * measuring the inflated content and centring it horizontally just above an anchor view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zalvotec.who.nativegame.R;

/**
 * The novice task's tip bubble (NoviceTaskFragment): a title and a description, shown centred over the tapped reward.
 */
public class NoviceTaskPopup extends PopupWindow {
    /**
     * Callers set this text and descView's before calling showAtCenter, because the bubble's size
     * is measured there from whatever the content holds at that moment.
     */
    public final TextView titleView;
    public final TextView descView;

    public NoviceTaskPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_novice_task_tip, null, false),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleView = getContentView().findViewById(R.id.title);
        descView = getContentView().findViewById(R.id.desc);
        setOutsideTouchable(true);
        // A background drawable is set so the popup handles touches outside it; a transparent one
        // keeps the layout's own look.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Shows the bubble above the anchor, horizontally centred on it.
     */
    public void showAtCenter(View anchor) {
        View content = getContentView();
        // The popup is not laid out yet, so the content is measured with no limits to get its
        // natural size; otherwise the measured width and height would still be zero.
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // For example, an anchor at x 100 and 80 wide with content 120 wide gives 100 + (80 - 120)
        // / 2 = 80, centring the bubble; an anchor top at y 500 with content 60 high gives y 440,
        // so the bubble's bottom meets the anchor's top.
        int x = location[0] + (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = location[1] - content.getMeasuredHeight();
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }
}
