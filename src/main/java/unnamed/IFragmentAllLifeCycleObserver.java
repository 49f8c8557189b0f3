/*
 * Declares one callback per fragment lifecycle event, each taking the FragmentManager reporting
 * the event and the fragment it concerns; attach, create and view creation also pass the context,
 * saved state or new view. None has a default body, so an implementer must provide all ten.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Receives the lifecycle of the native game fragments that GameNativeFragmentLifecycleCallback
 * forwards (AbsGameNativePresenter); the signatures are FragmentManager.FragmentLifecycleCallbacks'.
 */
public interface IFragmentAllLifeCycleObserver {
    void onFragmentAttached(FragmentManager fm, Fragment f, Context context);

    void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState);

    void onFragmentDestroyed(FragmentManager fm, Fragment f);

    void onFragmentDetached(FragmentManager fm, Fragment f);

    void onFragmentPaused(FragmentManager fm, Fragment f);

    void onFragmentResumed(FragmentManager fm, Fragment f);

    void onFragmentStarted(FragmentManager fm, Fragment f);

    void onFragmentStopped(FragmentManager fm, Fragment f);

    /**
     * savedInstanceState is null when the fragment is not being restored.
     */
    void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState);

    void onFragmentViewDestroyed(FragmentManager fm, Fragment f);
}
