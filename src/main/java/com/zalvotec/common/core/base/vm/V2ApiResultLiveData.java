package com.zalvotec.common.core.base.vm;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

/**
 * LiveData of one request result. It keeps the V2ApiResultObserver it was observed with, so the
 * request callback can also pass failures and exceptions to it (getObserver is null until then).
 */
public class V2ApiResultLiveData<T> extends MutableLiveData<T> {
    private V2ApiResultObserver<T> observer;

    public void observe(LifecycleOwner owner, V2ApiResultObserver<T> observer) {
        this.observer = observer;
        super.observe(owner, observer);
    }

    public V2ApiResultObserver<T> getObserver() {
        return observer;
    }

    /**
     * Called when the owning view model is cleared.
     */
    public void onCleared() {
        if (observer != null) {
            removeObserver(observer);
            observer = null;
        }
    }
}
