/*
 * Abstract matcher over values of type F: matches tests a value, and getRules returns a non-null
 * array of continuations for it.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import androidx.annotation.NonNull;
import kotlin.Unit;

public abstract class Matcher2<F> {
    public abstract boolean matches(F e);
    @NonNull
    public abstract Continuation<Unit>[] getRules(F f);
}
