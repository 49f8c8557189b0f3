/*
 * Plays one SVGA animation from a given url, then asks the play controller to hide it after a set
 * delay. newInstance packs the url and delay into the arguments, and onCreate unpacks them. init,
 * given the inflated view, starts playback and schedules the hide.
 */
package com.zalvotec.who.voiceroom.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.AbstractBaseFragment;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;

public class BlindStageSvgaFragment extends AbstractBaseFragment {
    public static final String TAG = "BlindStageSvgaFragment";
    public String url;
    public SVGAPlayerImageView svgaView;
    public long delayTime;
    public Runnable hideRunnable;

    public static BlindStageSvgaFragment newInstance(String url, long delayTime) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putLong("time", delayTime);
        BlindStageSvgaFragment fragment = new BlindStageSvgaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_blind_stage_svga;
    }

    @Override
    public void init(View view) {
        // The empty click listener makes the root view clickable, so taps are consumed here and do
        // not reach views underneath.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        svgaView = view.findViewById(R.id.iv_blind);
        svgaView.load(url).play();
        // The runnable is created once and reused if init runs again.
        if (hideRunnable == null) {
            hideRunnable = new Runnable() {
                @Override
                public void run() {
                    AudioPlayControllerCenter.getInstance().hideBlindStageSvga();
                }
            };
        }
        // The delay is in milliseconds. With no arguments, delayTime stays 0 and the hide runs on
        // the next pass of the message queue.
        svgaView.postDelayed(hideRunnable, delayTime);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            url = args.getString("url");
            // Missing arguments leave url null and delayTime 0.
            delayTime = args.getLong("time");
        }
    }
}
