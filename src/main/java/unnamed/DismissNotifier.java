/*
 * Holds one process-wide listener: getInstance creates a shared instance under a class lock,
 * setListener replaces any earlier listener, and notifyDismiss calls the current one if set.
 */
package unnamed;

/**
 * 全局消失通知
 *
 */
public class DismissNotifier
{
    public static DismissNotifier INSTANCE;
    public OnDismissListener listener;

    public static DismissNotifier getInstance() {
        if(INSTANCE == null)
            synchronized (DismissNotifier.class) {
                if(INSTANCE == null)
                    INSTANCE = new DismissNotifier();
            }
        return INSTANCE;
    }

    /**
     * 通知监听者消失
     */
    public void notifyDismiss() {
        // A local copy keeps the null check and the call on one listener.
        OnDismissListener listener = this.listener;
        if(listener != null)
            listener.onDismiss();
    }

    public void setListener(OnDismissListener listener) {
        this.listener = listener;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

}
