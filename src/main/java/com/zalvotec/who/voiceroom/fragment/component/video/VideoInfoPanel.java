/*
 * A frame layout that overlays a video container with a loading indicator, a holder image and one
 * tip text, and exposes them through the VideoPanel calls that StateProcessor drives. The same
 * previewTip TextView shows both the preview tip and the end tip, so the show and hide calls for
 * the two overwrite each other. Showing the end tip starts a three-second timer that hides it
 * again. Both showPreviewTip and detaching from the window cancel that timer.
 */
package com.zalvotec.who.voiceroom.fragment.component.video;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.voiceroom.R;

import unnamed.VideoPanel;

public class VideoInfoPanel extends FrameLayout implements VideoPanel {
    public View loadingView;
    public TextView loadingText;
    public TextView previewTip;
    public FrameLayout container;
    public ImageView holderImage;

    public VideoInfoPanel(@NonNull Context context) {
        this(context, null);
    }

    public VideoInfoPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoInfoPanel(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * The casts assume the inflated layout holds these ids with these view types; a missing id
     * leaves the field null and the later show and hide calls fail.
     */
    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.audio_room_video_info_panel_layout, this, true);
        container = (FrameLayout) findViewById(R.id.fl_container);
        loadingView = findViewById(R.id.ll_loading);
        loadingText = (TextView) findViewById(R.id.tv_loading_text);
        previewTip = (TextView) findViewById(R.id.tv_preview_tip);
        holderImage = (ImageView) findViewById(R.id.iv_holder);
    }

    @Override
    public void showHolder() {
        holderImage.setVisibility(VISIBLE);
    }

    @Override
    public void loadHolderImage(@NonNull String url) {
        // Only loads the image; it stays hidden until showHolder is called.
        ImageLoader.loadUrl(getContext(), url, holderImage);
    }

    @Override
    public void hideLoading() {
        loadingView.setVisibility(GONE);
    }

    @Override
    public void showLoading(@StringRes int resId) {
        loadingText.setText(resId);
        loadingView.setVisibility(VISIBLE);
    }

    @NonNull
    @Override
    public ViewGroup asViewGroup() {
        return this;
    }

    public boolean endTipShown;
    public boolean endCountdownActive;
    @Nullable
    public CountDownTimer endTimer;
    @Override
    public void showEndTip() {
        // Nothing in this class clears endTipShown, so each panel shows the end tip at most once
        // unless another caller resets the public field.
        if (!endTipShown) {
            endTipShown = true;
            endCountdownActive = true;
            previewTip.setText(R.string.vr_interact_how_end_tips);
            previewTip.setVisibility(View.VISIBLE);
            if (endTimer == null) {
                // 3000 ms total with 1000 ms ticks, so onFinish runs about three seconds after the
                // tip appears; the ticks do nothing.
                endTimer = new CountDownTimer(3000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {
                        // Checked because showPreviewTip may have reused the TextView, and hiding
                        // it then would remove the preview tip instead.
                        if (endCountdownActive) {
                            hideEndTip();
                        }
                    }
                }.start();
            }
        }
    }

    @Override
    public void hidePreviewTip() {
        previewTip.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public FrameLayout getContainer() {
        return container;
    }

    @Override
    public void hideEndTip() {
        // Hides the shared TextView, so it also hides a preview tip shown in its place.
        previewTip.setVisibility(View.GONE);
    }

    @Override
    public void hideHolder() {
        holderImage.setVisibility(View.GONE);
    }

    @Override
    public void showPreviewTip() {
        // Stops the pending auto-hide so it cannot later hide the preview tip written into the
        // same TextView.
        if (endCountdownActive) {
            endCountdownActive = false;
            cancelEndTimer();
        }

        previewTip.setText(R.string.preview_video_tip_str);
        previewTip.setVisibility(View.VISIBLE);
    }

    /**
     * Nulls the field so a later showEndTip could build a fresh timer; it does nothing when no
     * timer exists.
     */
    public final void cancelEndTimer() {
        if (endTimer != null) {
            endTimer.cancel();
            endTimer = null;
        }
    }

    public boolean isLoadingShowing() {
        // INVISIBLE counts as not showing; only VISIBLE returns true.
        return loadingView.getVisibility() == VISIBLE;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelEndTimer();
    }
}
