package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Returns a function that converts throwables of the given class into another throwable.
 */
public abstract class ExceptionMapper
{
    @NonNull2
    public abstract Function1<Throwable, Throwable> mapException(@NonNull2 Class<? extends Throwable> exceptionClass);
}
