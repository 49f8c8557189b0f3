/*
 * Func1 specialisation that redeclares call(T) to return R.
 */
package unnamed;

import rx.functions.Func1;
public interface RxMapper<T, R> extends Func1<T, R> {

    R call(T t);
}
