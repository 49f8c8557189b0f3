/*
 * Single-method callback that receives a non-null ViewHolderHelper.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultCallback13 {
    void onResult(@NonNull ViewHolderHelper viewHolderHelper);
}
