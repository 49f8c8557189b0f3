/*
 * Base class holding one non-null view of type T, fixed at construction.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class SingleViewHolder<T extends View> {

    public final T view;

    public SingleViewHolder(@NonNull T view) {
        this.view = view;
    }

    @NonNull
    public T getView(){
        return view;
    }
}
