/*
 * Declares one abstract hook that returns a function turning a throwable into another.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.annotation.NonNull;

public abstract class ExceptionMapper
{
    @NonNull
    public abstract Function1<Throwable, Throwable> mapException(@NonNull Class<? extends Throwable> exceptionClass);
}
