package com.zalvotec.sdk.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A bottom sheet whose content is the layout getLayoutId() names; initViews gets the inflated
 * view to find and set up its children.
 */
public abstract class BaseContentBottomDialogFragment extends BaseBottomSheetDialogFragment {

    public abstract int getLayoutId();

    public void initViews(View view, LayoutInflater inflater) {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        initViews(view, inflater);
        return view;
    }
}
