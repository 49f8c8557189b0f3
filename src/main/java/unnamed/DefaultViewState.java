package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * The loader's content state: the wrapped content view itself.
 */
public final class DefaultViewState extends LazyInflateViewHolder {
    public DefaultViewState(@NonNull View content) {
        super(content);
    }
}
