/*
 * Five-argument function returning R, extending RxJava's Function marker.
 */
package unnamed;

import rx.functions.Function;
public interface QuintFunction<T1, T2, T3, T4, T5, R> extends Function {

    R apply(T1 first, T2 second, T3 third, T4 fourth, T5 fifth);
}
