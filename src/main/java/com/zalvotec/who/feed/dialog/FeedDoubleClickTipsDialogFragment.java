/*
 * Shows a full-scene tip for the double-tap gesture. It plays an SVGA animation from a bundled
 * file in the tip view and closes itself on a tap anywhere on the view or after a fixed delay,
 * whichever comes first.
 */
package com.zalvotec.who.feed.dialog;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.dialog.FullSceneBaseDialogFragment;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;

import unnamed.SvgaAnimationLoader;

public class FeedDoubleClickTipsDialogFragment extends FullSceneBaseDialogFragment{


    @Override
    public int getLayoutId() {
        return R.layout.m_feed_double_like_tips;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SvgaAnimationLoader.loadSvga("m_feed_doubleclick_tip.svga",(SVGAPlayerImageView) view.findViewById(R.id.tip_svga));
        // The 2800 ms timer and the click listener both call dismissAllowingStateLoss, so the
        // dialog can still close after its state has been saved.
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissAllowingStateLoss();
            }
        },2800);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
            }
        });
    }
}
