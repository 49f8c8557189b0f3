/*
 * Lets a recorder observe a lifecycle owner, so onActivityPause runs on its pause event and
 * onActivityDestroy on its destroy event.
 */
package com.zalvotec.who.feed.widget.voice;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public interface AudioRecorderLifecycle extends LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onActivityPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onActivityDestroy();
}
