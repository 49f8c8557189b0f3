/*
 * RxAction whose single call takes any number of arguments.
 */
package unnamed;

public interface VarargsCallback extends RxAction {

    void call(Object... args);
}
