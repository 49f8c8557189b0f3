/*
 * Binds a fixed item position to a click listener, so a click forwards that position along with
 * the clicked view.
 */
package unnamed;

import android.view.View;

public final class ClickListenerAdapter implements View.OnClickListener {
    public final OnItemClickListener listener;
    public final int position;

    public ClickListenerAdapter(OnItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClick(position, v);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
