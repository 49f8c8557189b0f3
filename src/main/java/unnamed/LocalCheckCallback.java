/*
 * Callback with two hooks, start and stop, around a local check.
 */
package unnamed;

public interface LocalCheckCallback {

    /**
     * 开始check
     */
    void start();

    /**
     * 结束check
     */
    void stop();

}
