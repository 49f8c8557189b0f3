package unnamed;

import androidx.annotation.NonNull;

/**
 * Callbacks for a holder being created, changed or removed.
 */
public interface ItemListener {
    void onCreated(@NonNull final BaseViewHolder3 holder);

    void onChanged(@NonNull final BaseViewHolder3 holder);

    void onRemoved(@NonNull final BaseViewHolder3 holder);
}
