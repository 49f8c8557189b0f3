/*
 * Click listener that stores a position and, on each click, passes that position and the clicked
 * view to its ViewBinder, so one binder can serve many items.
 */
package unnamed;

import android.view.View;

public final class ItemClickBinder implements View.OnClickListener {
    public final ItemClickBinder.ViewBinder listener;
    public final int position;

    @Override
    public void onClick(View it) {
        this.listener.bindView(this.position, it);
    }

    public ItemClickBinder(ItemClickBinder.ViewBinder listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    public interface ViewBinder {
        void bindView(int position, View view);
    }
}
