/*
 * Fragment that adds nothing to its base class: onCreateView returns whatever BaseFragment builds
 * for the given inflater and container.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;

public class NativeGameGuessFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
