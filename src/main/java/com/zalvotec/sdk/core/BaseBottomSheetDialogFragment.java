/*
 * A bottom sheet base that gives subclasses a shared Gson from GsonHolder, set in onCreate. It
 * also holds a CompositeSubscription that is unsubscribed in onDestroy, so Rx work added to it
 * ends with the fragment.
 */
package com.zalvotec.sdk.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import unnamed.GsonHolder;
import rx.subscriptions.CompositeSubscription;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public CompositeSubscription compositeSubscription = new CompositeSubscription();
    public Gson gson;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gson = GsonHolder.getGson();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        compositeSubscription.unsubscribe();
    }
}
