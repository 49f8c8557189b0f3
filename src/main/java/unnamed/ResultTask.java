/*
 * Joins Function with Callable, narrowing call so it throws no checked exception.
 */
package unnamed;

import rx.functions.Function;
import java.util.concurrent.Callable;

public interface ResultTask<R> extends Function, Callable<R> {
    @Override
    R call();
}
