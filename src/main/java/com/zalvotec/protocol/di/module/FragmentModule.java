/*
 * Holds the Fragment passed to its constructor; DaggerFragmentComponent.Builder accepts it through
 * fragmentModule.
 */
package com.zalvotec.protocol.di.module;

import android.support.v4.app.Fragment;

/**
 * 页面级的依赖来源：持有创建它的 Fragment
 */
public class FragmentModule {

    private final Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }
}
