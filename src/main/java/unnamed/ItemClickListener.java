/*
 * Forwards a view click to a callback with a position fixed at construction, so one callback can
 * serve many items.
 */
package unnamed;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemClickCallback listener;
    public final int position;

    public ItemClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The position is the value captured when this listener was built, not looked up at click
        // time.
        listener.onItemClick(position, v);
    }

    public interface ItemClickCallback {

        void onItemClick(int position, View view);
    }
}
