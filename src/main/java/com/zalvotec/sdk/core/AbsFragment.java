package com.zalvotec.sdk.core;

import androidx.fragment.app.Fragment;

import rx.subscriptions.CompositeSubscription;

/**
 * Root of the app's fragments; pages restored by the system are recognised by this type and
 * removed before the hosts rebuild their own.
 */
public abstract class AbsFragment extends Fragment {
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();
}
