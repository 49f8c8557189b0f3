// Stand-in for androidx.databinding.BaseObservable (data binding runtime, not served here).
// Keeps the property change callbacks and calls them on notifyChange/notifyPropertyChanged.
package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

public class BaseObservable implements Observable {
    private transient List<OnPropertyChangedCallback> mCallbacks;

    public BaseObservable() {
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks == null) {
                mCallbacks = new ArrayList<>();
            }
            if (!mCallbacks.contains(callback)) {
                mCallbacks.add(callback);
            }
        }
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        synchronized (this) {
            if (mCallbacks != null) {
                mCallbacks.remove(callback);
            }
        }
    }

    /** Tells the callbacks that every property changed (field id 0). */
    public void notifyChange() {
        notifyPropertyChanged(0);
    }

    public void notifyPropertyChanged(int fieldId) {
        OnPropertyChangedCallback[] callbacks;
        synchronized (this) {
            if (mCallbacks == null || mCallbacks.isEmpty()) {
                return;
            }
            // Because of this snapshot, a callback removed while others are being notified is
            // still called in this stub; the library's registry skips it.
            callbacks = mCallbacks.toArray(new OnPropertyChangedCallback[0]);
        }
        for (OnPropertyChangedCallback callback : callbacks) {
            callback.onPropertyChanged(this, fieldId);
        }
    }
}
