package unnamed;

import androidx.annotation.NonNull;

/**
 * Callback that reports which position of a ConcurrentListSegment changed.
 */
public interface ItemListener2 {

    void onItemChanged(@NonNull ConcurrentListSegment<?> target, int position);

}
