/*
 * Click listener that remembers a fixed position and forwards each click, together with the
 * clicked view, to an ItemClickCallback.
 */
package unnamed;

import android.view.View;

public final class  ClickCallback implements View.OnClickListener {
    public final ItemClickCallback listener;
    public final int position;

    public ClickCallback(ItemClickCallback listener,int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View itemView) {
        listener.onItemClick(position,itemView);
    }

    public interface ItemClickCallback {
        void onItemClick(int position,View view);
    }
}
