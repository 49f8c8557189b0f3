/*
 * Wraps a given ViewGroup in a focusable, content-sized popup that outside touches dismiss. The
 * constructor gives every direct child one shared click handler, which passes the tapped view to
 * the listener if one is set and then dismisses the popup. show drops the popup below an anchor at
 * the given offsets.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Popup under the title bar's more button; a tap on any of its items is reported and closes it.
 */
public class InteractMenu extends PopupWindow {
    public ViewGroup menuView;
    public OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view);
    }

    public InteractMenu(ViewGroup menuView) {
        super(menuView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.menuView = menuView;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v);
                }
                // Dismissal happens whether or not a listener is set.
                dismiss();
            }
        };
        // Only the direct children present at construction get the handler; nested views and
        // children added later do not.
        for (int i = 0; i < menuView.getChildCount(); i++) {
            menuView.getChildAt(i).setOnClickListener(click);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void show(View anchor, int xOffset, int yOffset) {
        showAsDropDown(anchor, xOffset, yOffset);
    }
}
