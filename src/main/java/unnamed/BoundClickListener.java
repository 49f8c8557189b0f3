/*
 * Adapts a per-item callback to a view click listener by keeping a fixed position and passing it,
 * with the clicked view, to the callback on each click.
 */
package unnamed;

import android.view.View;

public final class BoundClickListener implements View.OnClickListener {

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    public final ItemClickListener listener;
    public final int position;

    public BoundClickListener(ItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }
}
