/*
 * A view holder for a ViewGroup that also keeps a separate content view, given at construction and
 * returned by a getter.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class SectionHolder extends SingleViewHolder<ViewGroup> {
    public final View contentView;

    @NonNull
    public final View getContentView() {
        return this.contentView;
    }

    public SectionHolder(@NonNull ViewGroup viewGroup, View view) {
        super(viewGroup);
        this.contentView = view;
    }
}
