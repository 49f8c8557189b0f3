/*
 * Kotlin Function type for calls taking no arguments and returning R.
 */
package unnamed;

import kotlin.Function;
public interface NoArgFunction<R> extends Function<R> {

    R invoke();
}
