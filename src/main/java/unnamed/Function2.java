package unnamed;

import kotlin.Function;

/**
 * A two-argument function whose result type R is shared with kotlin.Function.
 */
public interface Function2 <P1, P2, R> extends Function<R> {
    R invoke(P1 p1, P2 p2);
}
