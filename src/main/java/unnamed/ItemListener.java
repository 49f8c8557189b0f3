/*
 * Declares callbacks that receive a LazyInflateViewHolder when an item is created, changed or
 * removed.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ItemListener {
    void onCreated(@NonNull final LazyInflateViewHolder holder);

    void onChanged(@NonNull final LazyInflateViewHolder holder);

    void onRemoved(@NonNull final LazyInflateViewHolder holder);
}
