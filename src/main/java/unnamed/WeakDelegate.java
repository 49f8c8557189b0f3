/*
 * Holds a ClosableListener weakly and forwards close and stop queries to it. Once the listener has
 * been collected or released, every query answers true.
 */
package unnamed;

import java.lang.ref.WeakReference;

/**
 * 弱引用委托
 */
public class WeakDelegate {
    public final WeakReference<ClosableListener> listenerRef;

    public WeakDelegate(ClosableListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    public boolean requestClose(boolean isTryClose) {
        ClosableListener obj = listenerRef.get();
        return obj == null || obj.requestClose(isTryClose);
    }

    public boolean canClose() {
        ClosableListener obj = listenerRef.get();
        return obj == null || obj.canClose();
    }

    public boolean canStop() {
        ClosableListener obj = listenerRef.get();
        return obj == null || obj.canStop();
    }

    /**
     * 尝试释放WeakReference
     */
    public boolean tryRelease() {
        // canStop is asked only when canClose is false. Clearing the reference makes every later
        // call answer true.
        boolean canRelease = canClose() || canStop();
        if (canRelease) {
            listenerRef.clear();
        }
        return canRelease;
    }
}
