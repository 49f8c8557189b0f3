/*
 * Inflates red_package_item_view_layout from the api module's resources and returns it as the
 * fragment's view.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.who.voiceroom.api.R;

public class RedPackageFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent means the layout_ attributes on the XML root are not
        // applied.
        View contentView = inflater.inflate(R.layout.red_package_item_view_layout, null, false);
        return contentView;
    }
}
