/*
 * An action that takes seven independently typed arguments and returns nothing.
 */
package unnamed;

public interface Consumer7<T1, T2, T3, T4, T5, T6, T7> extends RxAction {

    void accept(T1 first, T2 second, T3 third, T4 fourth, T5 fifth, T6 sixth, T7 seventh);
}
