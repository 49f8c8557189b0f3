/*
 * String constants naming the timer and pop popup types.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PopupTypes {
    @NonNull
    public static final String TIMER_TYPE = "uTimer";
    @NonNull
    public static final String POP_TYPE = "uPop";
}
