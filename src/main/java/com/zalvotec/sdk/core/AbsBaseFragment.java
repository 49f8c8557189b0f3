/*
 * Gives subclasses a fragment whose view comes from one layout resource. onCreateView inflates
 * getContentViewId, and once the view exists onViewCreated hands it to init, where subclasses set
 * up their widgets.
 */
package com.zalvotec.sdk.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * 封装基本功能的Fragment
 *
 */
public abstract class AbsBaseFragment extends AbsFragment{
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching to the fragment manager, which adds the returned view
        // itself.
        return inflater.inflate(getContentViewId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        init(view);
    }

    public abstract int getContentViewId();

    public abstract void init(View view);
}
