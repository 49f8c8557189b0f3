/*
 * Callback with one no-argument method, onDismiss, for a dialog closing.
 */
package unnamed;

/**
 * 弹窗关闭回调
 */
public interface DismissListener {

    void onDismiss();
}
