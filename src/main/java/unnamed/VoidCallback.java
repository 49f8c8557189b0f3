/*
 * Interface whose one method takes no arguments, so it can be a lambda target.
 */
package unnamed;

public interface VoidCallback {
    /**
     * 无返回值回调接口
     */
    void invoke();
}
