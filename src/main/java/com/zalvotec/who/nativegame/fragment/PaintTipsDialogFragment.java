/*
 * Shows a single image inside a fragment: the image URL is taken once in the constructor, and when
 * the view is created the image is loaded into the layout's ImageView with its bottom corners
 * rounded.
 */
package com.zalvotec.who.nativegame.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.nativegame.R;

import unnamed.DensityUtils;

public class PaintTipsDialogFragment extends BaseFragment {

    public final String imageUrl;

    public PaintTipsDialogFragment(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_paint_tips_dialog,container,false);
        ImageView img = view.findViewById(R.id.img);
        // The corner radius of 6 dp is converted to pixels for the current screen density, so the
        // rounding looks the same size on every display.
        ImageLoader.loadUrlRoundedBottom(getContext(),imageUrl,img, DensityUtils.dpToPx(getContext(),6.0F));
        return view;
    }

}
