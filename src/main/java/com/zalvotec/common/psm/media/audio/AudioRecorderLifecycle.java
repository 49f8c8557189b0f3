/*
 * Lifecycle observer contract for audio recording that receives the host's pause and destroy
 * events once it is registered with that lifecycle.
 */
package com.zalvotec.common.psm.media.audio;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface AudioRecorderLifecycle extends LifecycleObserver{

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onActivityDestroy();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onActivityPause();

}
