package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * Passes either a layout id or an inflated view straight to the base holder.
 */
public class ItemViewHolder3 extends LazyInflateViewHolder {

    public ItemViewHolder3(int layoutId) {
        super(layoutId);
    }

    public ItemViewHolder3(@NonNull View itemView) {
        super(itemView);
    }

}
