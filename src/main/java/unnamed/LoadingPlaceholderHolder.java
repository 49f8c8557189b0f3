/*
 * Placeholder view holder that adds nothing to LazyInflateViewHolder; it is built either from a
 * layout id or from an existing view.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public class LoadingPlaceholderHolder extends LazyInflateViewHolder {

    public LoadingPlaceholderHolder(int layoutId) {
        super(layoutId);
    }

    public LoadingPlaceholderHolder(@NonNull View itemView) {
        super(itemView);
    }

}
