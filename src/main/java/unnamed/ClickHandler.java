/*
 * A click listener bound to one fixed position, which forwards every click with that position and
 * the clicked view, so a single OnPositionClickListener can serve many items.
 */
package unnamed;

import android.view.View;

public final class ClickHandler implements View.OnClickListener {

    public interface OnPositionClickListener {
        void onItemClick(int pos, View v);
    }

    public final OnPositionClickListener listener;

    public final int position;

    public ClickHandler(OnPositionClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.listener.onItemClick(this.position, v);
    }
}
