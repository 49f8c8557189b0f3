/*
 * Shows a full-screen loading screen for the Unity view. show inflates view_unity_loading into
 * this frame, sizes and starts an SVGA animation loaded from an asset, and sets a default tip.
 * hide stops the animation, clears pending tip callbacks and removes every child. tipRunnable
 * steps through the tips of loadingInfo on tipsScheduler, reposting itself every interval seconds.
 * Because hide clears the fields and children, each show rebuilds the views from scratch.
 */
package com.zalvotec.who.unity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.svga.parser.SVGAParser;
import com.zalvotec.sdk.svga.parser.request.SVGARequestBuilder;
import com.zalvotec.who.unity.R;

import unnamed.DensityUtils;
import com.zalvotec.common.util.WeakHandler;

public class UnityLoadingLayoutView extends FrameLayout {

    public Context context;
    public int iconSize;
    public SVGAImageView svgaImageView;
    public TextView tipsView;
    public WeakHandler tipsScheduler;
    public V2GameConfig.LoadingInfo loadingInfo;
    public int interval = 2; // default interval = 2 seconds
    public int tipIndex = 0;
    /**
     * Advances first, then shows, wrapping to 0 at the end: with three tips and tipIndex 2, the
     * index becomes 3, wraps to 0 and tips[0] is shown. Rescheduling stops once tipsView or
     * loadingInfo is null, as after hide.
     */
    public Runnable tipRunnable = new Runnable() {
        @Override
        public void run() {
                if ((tipsView != null) && (loadingInfo != null)) {
                        tipIndex += 1;
                        if (tipIndex >= loadingInfo.tips.size()) {
                            tipIndex = 0;
                        }
                        tipsView.setText(loadingInfo.tips.get(tipIndex));
                        // interval is read on every run, so setInterval takes effect from the next
                        // repost; the default of 2 seconds gives a delay of 2000 ms.
                        tipsScheduler.postDelayed(tipRunnable, interval * 1000);
                }
        }
    };

    public UnityLoadingLayoutView(@NonNull Context context) {
        this(context, null);
    }

    public UnityLoadingLayoutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UnityLoadingLayoutView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        iconSize = DensityUtils.getIconSize(context);
    }

    public final void initViews(Context context) {
        // A fresh handler is made on each show, because hide discards the previous one.
        tipsScheduler = new WeakHandler();
        // attachToParent is true, so this view becomes the parent, the returned root is this, and
        // the lookups below search its new children.
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_unity_loading, this, true);
        this.setBackgroundColor(getResources().getColor(R.color.color_f3f3f3));
        this.svgaImageView = (SVGAImageView) rootView.findViewById(R.id.svga_img);
        if (svgaImageView != null){
            svgaImageView.setClearsAfterDetached(false);
        }
        FrameLayout.LayoutParams svgaParams = (FrameLayout.LayoutParams)svgaImageView.getLayoutParams();
        // The animation view is made square, iconSize on each side.
        svgaParams.width = iconSize;
        svgaParams.height = svgaParams.width;

        tipsView = rootView.findViewById(R.id.tips);
        loadAnimation(context);
        tipsView.setText(context.getString(R.string.loading_default_tips));
    }

    // Loads the loading animation from assets and plays it in svgaImageView
    public final void loadAnimation(Context context) {
        SVGAParser svgaParser = SVGAParser.shared();
        SVGARequestBuilder loader = new SVGARequestBuilder();
        svgaParser.decode(loader.setAssetName("loading2019.svga").callback(new SVGAParser.ParseCompletion.Adapter(){

            @Override
            public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                // Checks the field when decoding completes, so if hide has already cleared it, the
                // decoded animation is not played.
                if (svgaImageView != null) {
                    svgaImageView.setVideoItem(svgaVideoEntity);
                    svgaImageView.startAnimation();
                }
            }

        }).target(svgaImageView).build());
    }

    public void releaseContext() {
        // free context
        this.context = null;
    }

    public void show() {
        this.setVisibility(VISIBLE);
        // Uses the stored context, so show must run before releaseContext.
        initViews(this.context);
    }

    public synchronized void hide() {
        this.setVisibility(GONE);
        // Stops the animation view if it is playing and always drops the field.
        if (svgaImageView != null) {
            if (svgaImageView.isAnimating()) {
                svgaImageView.stopAnimation(true);
            }
            svgaImageView = null;
        }
        if (tipsScheduler != null) {
            tipsScheduler.removeCallbacksAndMessages(null);
            tipsScheduler = null;
        }
        if (tipsView != null) {
            tipsView = null;
        }
        // Removing the inflated children stops the next show, which inflates again, from stacking
        // a second copy.
        this.removeAllViews();
    }

    public void setInterval(int seconds) {
        // Takes seconds, not milliseconds; tipRunnable multiplies the value by 1000.
        interval = seconds;
    }
}
