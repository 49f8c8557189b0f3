/*
 * Draws a record-player disc: a circular head image that spins, a needle that swings onto and off
 * the disc, an SVGA notes animation and a play-status icon. play starts the spin, which in turn
 * lowers the needle, shows the notes and hides the icon; pause reverses each of these, and reset
 * cancels both animators and snaps both rotations back to zero. The two ObjectAnimators are built
 * lazily on first use and kept for reuse, so later calls check their paused or running state
 * rather than creating new ones.
 */
package com.zalvotec.who.feed.widget.voice;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.feed.R;

import unnamed.CropCircleTransformation;
import com.bumptech.glide.RequestBuilder;

public class DiscView extends FrameLayout {
    public boolean notesLoaded = false;
    public ImageView headImage;
    public ImageView playStatusIcon;
    public ImageView needleImage;
    public ObjectAnimator needleAnimator;
    public ObjectAnimator headAnimator;
    public SVGAPlayerImageView notesView;

    public DiscView(@NonNull Context context) {
        this(context, null);
    }

    public DiscView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Children are not clipped, so the needle and notes can draw outside the frame's bounds.
        setClipChildren(false);

        // Inflating with this view as the root attaches the layout's children to the frame, so the
        // lookups below find them.
        inflate(context, R.layout.m_feed_disc_layout, this);
        headImage = findViewById(R.id.img_radio_head);
        playStatusIcon = findViewById(R.id.icon_play_status);
        needleImage = findViewById(R.id.needle);
        notesView = findViewById(R.id.notes);
        needleImage.setPivotX(0f);
        needleImage.setPivotY(0.2f);
    }

    public final void loadNotes(){
        notesView.loadAsset("m_feed_notes.svga");
        notesView.play();
    }

    public void play() {
        startHeadRotation();
        showNotes();
        playStatusIcon.setVisibility(View.GONE);
    }

    public final void showNotes() {
        // The asset is loaded only on the first call; notesLoaded keeps later calls from loading
        // it again.
        if (!notesLoaded) {
            notesLoaded = true;
            loadNotes();
        }

        if (!notesView.isAnimating()) {
            notesView.startAnimation();
        }
        notesView.setVisibility(View.VISIBLE);
    }

    public void reset() {
        if (needleAnimator!=null && (needleAnimator.isPaused() || needleAnimator.isRunning())) {
            needleAnimator.cancel();
        }

        if (headAnimator!=null && (headAnimator.isPaused() || headAnimator.isRunning())) {
            headAnimator.cancel();
        }

        notesView.setVisibility(View.GONE);
        needleImage.setRotation(0f);
        headImage.setRotation(0f);
    }

    public final void lowerNeedle() {
        if (needleAnimator == null) {
            needleAnimator = ObjectAnimator.ofFloat(needleImage, "rotation", 0f, 24f);
            needleAnimator.setDuration(500);
        }
        // The values are reset on every call because raiseNeedle reuses this animator with the
        // range reversed to 24 to 0.
        needleAnimator.setFloatValues(0f, 24f);
        if (!needleAnimator.isRunning()) {
            needleAnimator.start();
        }
    }

    public final void startHeadRotation() {
        if (headAnimator == null) {
            headAnimator = ObjectAnimator.ofFloat(headImage, "rotation", 0f, 360f);
            headAnimator.setInterpolator(new LinearInterpolator());
            // One full turn of 360 degrees every 8 seconds, linear and endless, so the spin speed
            // stays constant.
            headAnimator.setRepeatCount(ValueAnimator.INFINITE);
            headAnimator.setRepeatMode(ValueAnimator.RESTART);
            headAnimator.setDuration(8 * 1000);
        }

        // A paused spin resumes from its current angle instead of restarting at zero.
        if (headAnimator.isPaused()) {
            headAnimator.resume();
            lowerNeedle();
            return;
        }

        if (!headAnimator.isRunning()) {
            headAnimator.start();
            lowerNeedle();
        }
    }

    public void pause() {
        raiseNeedle();
        pauseHeadRotation();
        pauseNotes();

        if (playStatusIcon.getVisibility() == View.GONE) {
            playStatusIcon.setVisibility(View.VISIBLE);

        }
    }

    public final void raiseNeedle() {
        if (needleAnimator!=null && needleAnimator.isRunning()) {
            needleAnimator.cancel();
        }

        // The needle swings back only if it has moved off its rest angle; a rotation of 0 means it
        // is already up.
        if (needleAnimator!=null && needleImage.getRotation()!=0f) {
            needleAnimator.setFloatValues(24f, 0f);
            needleAnimator.start();
        }
    }

    public final void pauseHeadRotation() {
        if (headAnimator!=null && headAnimator.isRunning()) {
            headAnimator.pause();
        }
    }

    public final void pauseNotes() {
        if (notesView!=null && notesView.isAnimating()) {
            notesView.pauseAnimation();
        }
    }

    /**
     * Loads the avatar cropped to a circle and shows the shared avatar placeholder until the image
     * arrives.
     */
    public void setHeadImg(String url) {
        ((RequestBuilder) ((RequestBuilder) Glide.with(getContext())
                .load(url)
                .transform(new CropCircleTransformation()))
                .placeholder(BaseApplication.sAvatarPlaceholder))
                .into(headImage);
    }
}
