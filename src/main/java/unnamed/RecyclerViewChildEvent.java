/*
 * Abstract base that passes a RecyclerView to its superclass and keeps the child content view the
 * event refers to.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewChildEvent extends SingleViewHolder<RecyclerView> {

    public final View contentView;

    public RecyclerViewChildEvent(@NonNull RecyclerView owner, @NonNull View contentView) {
        super(owner);
        this.contentView = contentView;
    }

    @NonNull
    public final View getContentView() {
        return contentView;
    }
}
