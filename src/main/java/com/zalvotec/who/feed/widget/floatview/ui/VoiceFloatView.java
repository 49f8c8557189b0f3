/*
 * A floating overlay player that sits in its own window above other apps. Collapsed, it shows a
 * round avatar with a thin progress bar; expanded, it adds a row of six buttons. The buttons
 * mostly forward clicks to one listener; the view itself acts only on the first avatar tap
 * (expand) and on close (it hides before onStop). The showing flag guards window add and remove,
 * expanded guards the avatar tap, and progress is read from the FeedPlayerManager singleton's
 * current play list.
 */
package com.zalvotec.who.feed.widget.floatview.ui;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.widget.floatview.play.bean.PlayListModel;

import unnamed.DensityUtils;
import unnamed.FeedPlayerManager;

/**
 * 信息流语音的悬浮播放器：收起时只显示转动的头像，展开后显示上一条/播放/下一条/点赞/评论/关闭。
 * 点击头像打开当前语音所在的动态（onFloatDismissed）。
 */
public class VoiceFloatView extends FrameLayout {

    /**
     * onFloatDismissed is fired from two places: an avatar tap while expanded, and the comment
     * button.
     */
    public interface VoiceFunListener {
        void onFloatDismissed();

        void onPlayClick();

        void onNextClick();

        void onPreviousClick();

        void onLikeClick();

        void onStop();
    }

    /**
     * Every click handler checks this for null, because destroy clears it.
     */
    public VoiceFunListener voiceFunListener;
    /**
     * Fetched through the application context rather than the view's own context.
     */
    public final WindowManager windowManager;
    public final WindowManager.LayoutParams layoutParams;
    public final ImageView avatarView;
    public final ProgressBar progressBar;
    public final LinearLayout controlLayout;
    public final ImageView previousView;
    public final ImageView playView;
    public final ImageView nextView;
    public final ImageView likeView;
    public final ImageView commentView;
    public final ImageView closeView;
    /**
     * Created on the first startAnimation and reused after that; cancel keeps the instance.
     */
    public ObjectAnimator avatarAnimator;
    /**
     * True only after windowManager.addView succeeds, so show and hide never add or remove the
     * view twice.
     */
    public boolean showing;
    public boolean expanded;
    public boolean progressRunning;
    public boolean svgaShowing;
    public boolean liked;

    public VoiceFloatView(Context context) {
        super(context);
        windowManager = (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        layoutParams = new WindowManager.LayoutParams();
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; older versions use
        // TYPE_PHONE.
        layoutParams.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // The window never takes key focus, and touches outside it pass to the windows behind.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // With END|BOTTOM gravity, y is measured up from the bottom edge, so the player floats
        // 120dp above it.
        layoutParams.gravity = Gravity.END | Gravity.BOTTOM;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.y = DensityUtils.dpToPx(context, 120);

        int size = DensityUtils.dpToPx(context, 48);
        int button = DensityUtils.dpToPx(context, 32);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        addView(root, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        FrameLayout avatarLayout = new FrameLayout(context);
        // A horizontal bar laid over the bottom of the avatar, kept GONE until startProgress.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setVisibility(GONE);
        avatarView = new ImageView(context);
        avatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        avatarLayout.addView(avatarView, new LayoutParams(size, size));
        avatarLayout.addView(progressBar, new LayoutParams(size, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        root.addView(avatarLayout);

        controlLayout = new LinearLayout(context);
        controlLayout.setOrientation(LinearLayout.HORIZONTAL);
        controlLayout.setGravity(Gravity.CENTER_VERTICAL);
        controlLayout.setVisibility(GONE);
        root.addView(controlLayout);
        // controlLayout must already exist here, because addButton adds into it; the call order
        // sets the left-to-right order of the buttons.
        previousView = addButton(context, button, 0);
        playView = addButton(context, button, R.drawable.m_feed_voice_pause_icon);
        nextView = addButton(context, button, R.drawable.m_feed_voice_next_icon_light);
        likeView = addButton(context, button, R.drawable.m_feed_voice_like_icon_light);
        commentView = addButton(context, button, R.drawable.m_feed_voice_comm_icon_light);
        closeView = addButton(context, button, 0);
        // 没有上一条、关闭的图标资源，用翻转的下一条图标和系统关闭图标
        previousView.setImageResource(R.drawable.m_feed_voice_next_icon_light);
        previousView.setRotationY(180f);
        closeView.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);

        // The first tap only expands; once expanded, a tap hands off to the listener.
        avatarView.setOnClickListener(v -> {
            if (!expanded) {
                expand();
            } else if (voiceFunListener != null) {
                voiceFunListener.onFloatDismissed();
            }
        });
        playView.setOnClickListener(v -> {
            if (voiceFunListener != null) voiceFunListener.onPlayClick();
        });
        previousView.setOnClickListener(v -> {
            if (voiceFunListener != null) voiceFunListener.onPreviousClick();
        });
        nextView.setOnClickListener(v -> {
            if (voiceFunListener != null) voiceFunListener.onNextClick();
        });
        likeView.setOnClickListener(v -> {
            if (voiceFunListener != null) voiceFunListener.onLikeClick();
        });
        commentView.setOnClickListener(v -> {
            if (voiceFunListener != null) voiceFunListener.onFloatDismissed();
        });
        // Close removes the window before calling onStop, but does not collapse, so expanded is
        // still true on the next show.
        closeView.setOnClickListener(v -> {
            hide();
            if (voiceFunListener != null) voiceFunListener.onStop();
        });
    }

    /**
     * A res of 0 adds the button with no image, and the caller sets one afterwards.
     */
    private ImageView addButton(Context context, int size, int res) {
        ImageView view = new ImageView(context);
        if (res != 0) {
            view.setImageResource(res);
        }
        view.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        controlLayout.addView(view, new LinearLayout.LayoutParams(size, size));
        return view;
    }

    public void setVoiceFunListener(VoiceFunListener listener) {
        this.voiceFunListener = listener;
    }

    public boolean isShowing() {
        return showing;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * 没有悬浮窗权限时不显示
     */
    public void show() {
        if (showing) {
            return;
        }
        // On Android M and later, without overlay permission show returns quietly and showing
        // stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(getContext())) {
            return;
        }
        try {
            // addView can throw, for example when the permission has been withdrawn; showing is
            // set only after it returns normally.
            windowManager.addView(this, layoutParams);
            showing = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        if (!showing) {
            return;
        }
        try {
            // Removed immediately rather than on the next frame; showing is cleared even when
            // removal throws.
            windowManager.removeViewImmediate(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        showing = false;
    }

    /**
     * Stops the rotation, takes the window down, then drops the listener, so no click can reach it
     * afterwards.
     */
    public void destroy() {
        stopAnimation();
        hide();
        voiceFunListener = null;
    }

    public void expand() {
        expanded = true;
        controlLayout.setVisibility(VISIBLE);
        // Expanding also clears the collapsed playing flag.
        stopSvga();
    }

    public void collapse() {
        expanded = false;
        controlLayout.setVisibility(GONE);
    }

    public void refreshTheme() {
        invalidate();
    }

    public void setAvatar(String url) {
        if (TextUtils.isEmpty(url)) {
            avatarView.setImageResource(R.drawable.m_feed_voice_default_bg);
            return;
        }
        // Glide crops the image to a circle and loads it through the application context.
        Glide.with(getContext().getApplicationContext()).load(url).circleCrop().into(avatarView);
    }

    public void setPlayVoice(int drawableRes) {
        playView.setImageResource(drawableRes);
    }

    /**
     * 头像匀速转动，一圈8秒
     */
    public void startAnimation() {
        // One turn takes 8000 ms and repeats without end, with linear timing so the speed stays
        // even.
        if (avatarAnimator == null) {
            avatarAnimator = ObjectAnimator.ofFloat(avatarView, "rotation", 0f, 360f);
            avatarAnimator.setDuration(8000L);
            avatarAnimator.setInterpolator(new LinearInterpolator());
            avatarAnimator.setRepeatCount(ValueAnimator.INFINITE);
        }
        // A started animator (running or paused) is left as it is, so this does not snap back to 0
        // degrees.
        if (!avatarAnimator.isStarted()) {
            avatarAnimator.start();
        }
    }

    public void stopAnimation() {
        if (avatarAnimator != null) {
            // cancel leaves the avatar at whatever angle it had reached, so rotation is set back
            // to 0 explicitly.
            avatarAnimator.cancel();
        }
        avatarView.setRotation(0f);
    }

    public void pauseAvatar() {
        // Pauses only a running animator; pausing one that is not running would have no effect.
        if (avatarAnimator != null && avatarAnimator.isRunning()) {
            avatarAnimator.pause();
        }
    }

    public void resumeAvatar() {
        // A missing or cancelled animator is started again from 0; a paused one carries on from
        // its current angle.
        if (avatarAnimator == null || !avatarAnimator.isStarted()) {
            startAnimation();
        } else {
            avatarAnimator.resume();
        }
    }

    public void restartAvatar() {
        stopAnimation();
        startAnimation();
    }

    public void startProgress() {
        progressRunning = true;
        progressBar.setVisibility(VISIBLE);
        // Syncs the bar once; later values come only from further calls to setVoiceProgress.
        setVoiceProgress();
    }

    public void stopProgress() {
        progressRunning = false;
        progressBar.setVisibility(GONE);
    }

    public void resetProgress() {
        progressBar.setProgress(0);
    }

    /**
     * 进度取自当前播放的语音：位置（毫秒）/ 时长（秒）
     */
    public void setVoiceProgress() {
        PlayListModel.PlayList playing = FeedPlayerManager.getInstance().currentPlayList;
        // With no current item, or a length of 0 or less, the bar is set to 0 and its max stays as
        // it was.
        if (playing == null || playing.audioLength <= 0) {
            progressBar.setProgress(0);
            return;
        }
        // Max is scaled to the position's unit: for a 30 s clip, max becomes 30000, and a position
        // of 15000 fills half the bar.
        progressBar.setMax(playing.audioLength * 1000);
        progressBar.setProgress(FeedPlayerManager.getInstance().getCurrentPosition());
    }

    /**
     * 收起时在头像上显示播放中的效果
     */
    public void showSvga() {
        svgaShowing = true;
        // Marks the playing state and starts or resumes the avatar rotation.
        resumeAvatar();
    }

    public void stopSvga() {
        svgaShowing = false;
    }

    public void setLikeState(boolean liked) {
        this.liked = liked;
        likeView.setSelected(liked);
        // Unliked is shown dimmed at 60 % opacity, and selected state mirrors the flag.
        likeView.setAlpha(liked ? 1f : 0.6f);
    }

    public void setLikeIcon(Drawable drawable) {
        // A null drawable keeps the current icon.
        if (drawable != null) {
            likeView.setImageDrawable(drawable);
        }
    }

    public void setLikeImage(PlayListModel.Button button) {
        loadButton(likeView, button);
    }

    public void setCommentImage(PlayListModel.Button button) {
        loadButton(commentView, button);
    }

    /**
     * 按钮为空时隐藏，有图片地址时用服务端的图标
     */
    private void loadButton(ImageView view, PlayListModel.Button button) {
        // A null button hides that control altogether.
        if (button == null) {
            view.setVisibility(GONE);
            return;
        }
        view.setVisibility(VISIBLE);
        // An empty image address keeps the built-in icon, but the button is still shown.
        if (!TextUtils.isEmpty(button.imgUrl)) {
            Glide.with(getContext().getApplicationContext()).load(button.imgUrl).into(view);
        }
    }
}
