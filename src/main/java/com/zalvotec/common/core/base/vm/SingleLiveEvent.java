/*
 * A MutableLiveData whose call() sends a null value to its active observers, so it acts as a plain
 * event signal.
 */
package com.zalvotec.common.core.base.vm;

import androidx.annotation.MainThread;
import androidx.lifecycle.MutableLiveData;

public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private static final String TAG = "SingleLiveEvent";

    @MainThread
    public void call() {
        // setValue must run on the main thread, which is why call is marked @MainThread.
        setValue(null);
    }
}
