package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Unread-count badge on a TextView, in the shape the message lists use: zero hides it, 1 to 9 a 17dp circle,
 * 10 to 99 a 23dp pill, more "99+" at 30dp.
 */
public class BadgeUtils {

    public static void showUnreadCount(TextView view, int count) {
        if (count == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setHeight(DensityUtils.dip2px(view.getContext(), 17f));
        if (count <= 9) {
            view.setWidth(DensityUtils.dip2px(view.getContext(), 17f));
            view.setText(String.valueOf(count));
        } else if (count <= 99) {
            view.setWidth(DensityUtils.dip2px(view.getContext(), 23f));
            view.setText(String.valueOf(count));
        } else {
            view.setWidth(DensityUtils.dip2px(view.getContext(), 30f));
            view.setText("99+");
        }
    }
}
