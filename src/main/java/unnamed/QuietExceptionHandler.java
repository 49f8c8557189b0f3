/*
 * Coroutine job whose childCancelled always returns false, as a supervisor job does, so a child's
 * failure does not cancel this job or its other children.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class QuietExceptionHandler extends JobImpl {

    public QuietExceptionHandler(@Nullable kotlinx.coroutines.Job parent) {
        super(parent);
    }

    @Override
    public boolean childCancelled(@NonNull Throwable exception) {
        return false;
    }
}
