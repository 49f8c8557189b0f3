package unnamed;

import javax.annotation.meta.When;
import javax.annotation.Nonnull;
import javax.annotation.CheckForNull;
import com.google.common.annotations.GwtCompatible;

/**
 * A predicate (boolean-valued function) of one argument.
 */
@NonNullByDefault2
@GwtCompatible
public interface FilterPredicate<T> {
    /**
     * Returns the result of applying the predicate to the input element.
     */
    boolean apply(@Nonnull(when = When.UNKNOWN) T input);

    /**
     * Indicates whether another object is equal to this predicate.
     */
    @Override
    boolean equals(@CheckForNull Object object);
}
