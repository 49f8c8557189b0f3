package unnamed;

import rx.functions.Function;
/**
 * Function of two arguments returning a result.
 */
public interface BinaryFunction<T1, T2, R> extends Function {
  R apply(T1 arg1, T2 arg2);
}
