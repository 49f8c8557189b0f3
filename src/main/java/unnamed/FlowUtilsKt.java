package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import org.jetbrains.annotations.NotNull;
import kotlin.PublishedApi;

/**
 * Helpers for flow index counting and abort ownership.
 */
public final class FlowUtilsKt {

    /**
     * Throws {@link ArithmeticException} in case of index overflow for positive indices.
     */
    @PublishedApi
    public static final int checkIndexOverflow(int index) {
        if (index < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        return index;
    }

    /**
     * Rethrows the exception unless it belongs to the given owner.
     */
    public static final void checkOwnership(@NotNull AbortFlowException exception, @NotNull Object owner) {
        // Identity comparison: only the exact owner object swallows the abort.
        if (exception.owner != owner) {
            throw exception;
        }
    }
}
