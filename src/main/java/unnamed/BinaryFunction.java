/*
 * Adapts a two-argument apply method to RxJava's Func2 by forwarding call to apply.
 */
package unnamed;

import rx.functions.Func2;
public interface BinaryFunction<T1, T2, R> extends Func2<T1, T2, R> {
  R apply(T1 arg1, T2 arg2);

  @Override
  default R call(T1 arg1, T2 arg2) {
    return apply(arg1, arg2);
  }
}
