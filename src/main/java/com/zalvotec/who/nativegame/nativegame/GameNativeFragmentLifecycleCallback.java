/*
 * Filters FragmentManager lifecycle callbacks down to fragments that extend AbsGameNativeFragment
 * and forwards them to one IFragmentAllLifeCycleObserver. Only the attach, create, view-created,
 * start, resume, pause, stop, view-destroyed, destroy and detach events are forwarded; the
 * pre-attach, pre-create, activity-created and save-state events only call the superclass. The
 * observer must be set through its setter before any game fragment goes through its lifecycle,
 * since each forwarding call uses it without a null check.
 */
package com.zalvotec.who.nativegame.nativegame;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalvotec.who.nativegame.nativegame.fragment.AbsGameNativeFragment;

import unnamed.IFragmentAllLifeCycleObserver;

public class GameNativeFragmentLifecycleCallback extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Receives only the events of game fragments; other fragments managed by the same
     * FragmentManager are ignored.
     */
    IFragmentAllLifeCycleObserver iFragmentAllLifeCycleObserver;

    /**
     * Subclasses of AbsGameNativeFragment also match, since the check is instanceof.
     */
    private boolean isGameFragment(Fragment fragment) {
        if (fragment instanceof AbsGameNativeFragment) {
            return true;
        }

        return false;
    }

    /**
     * Not forwarded: the observer never learns of this event.
     */
    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentActivityCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        super.onFragmentAttached(fm, f, context);
        if (isGameFragment(f)) {
            iFragmentAllLifeCycleObserver.onFragmentAttached(fm, f, context);
        }
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentCreated(fm, f, savedInstanceState);
        if (isGameFragment(f)) {
            iFragmentAllLifeCycleObserver.onFragmentCreated(fm, f, savedInstanceState);
        }
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
        if (isGameFragment(f)) {
            iFragmentAllLifeCycleObserver.onFragmentDestroyed(fm, f);
        }
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        super.onFragmentDetached(fm, f);
        if (isGameFragment(f)) {
            iFragmentAllLifeCycleObserver.onFragmentDetached(fm, f);
        }
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        super.onFragmentPaused(fm, f);
        if (isGameFragment(f)) {
            iFragmentAllLifeCycleObserver.onFragmentPaused(fm, f);
        }
    }

    /**
     * Pre-attach is not forwarded, so the observer's first event for a fragment is
     * onFragmentAttached.
     */
    @Override
    public void onFragmentPreAttached(FragmentManager fm, Fragment f, Context context) {
        super.onFragmentPreAttached(fm, f, context);
    }

    @Override
    public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        super.onFragmentPreCreated(fm, f, savedInstanceState);
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        if (isGameFragment(f)) {
            iFragmentAllLifeCycleObserver.onFragmentResumed(fm, f);
        }
    }

    /**
     * Saved state is not passed on, so the observer cannot add data to outState here.
     */
    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        super.onFragmentSaveInstanceState(fm, f, outState);
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        super.onFragmentStarted(fm, f);
        if (isGameFragment(f)) {
            iFragmentAllLifeCycleObserver.onFragmentStarted(fm, f);
        }
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        super.onFragmentStopped(fm, f);
        if (isGameFragment(f)) {
            iFragmentAllLifeCycleObserver.onFragmentStopped(fm, f);
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        super.onFragmentViewCreated(fm, f, v, savedInstanceState);
        if (isGameFragment(f)) {
            iFragmentAllLifeCycleObserver.onFragmentViewCreated(fm, f, v, savedInstanceState);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentViewDestroyed(fm, f);
        if (isGameFragment(f)) {
            iFragmentAllLifeCycleObserver.onFragmentViewDestroyed(fm, f);
        }
    }

    /**
     * Replaces any earlier observer; only one observer receives events at a time.
     */
    public void setiFragmentAllLifeCycleObserver(IFragmentAllLifeCycleObserver iFragmentAllLifeCycleObserver) {
        this.iFragmentAllLifeCycleObserver = iFragmentAllLifeCycleObserver;
    }
}
