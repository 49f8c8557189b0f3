/*
 * Callback interface with one no-argument method, usable as a lambda target.
 */
package unnamed;

/**
 * 无参数回调
 */
public interface Callback3 {
    void execute();
}
