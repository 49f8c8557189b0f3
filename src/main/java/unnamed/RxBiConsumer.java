/*
 * Two-argument callback that is also typed as an RxJava Action.
 */
package unnamed;

public interface RxBiConsumer<T1, T2> extends rx.functions.Action {

    void accept(T1 t1, T2 t2);

}
