/*
 * Renders one voice-room seat: avatar, name, badge, mute marker, speaking level, mic gift, emoji
 * animations, guess-game results and a speaking ripple. setData stores an AudioCamp.Position, and
 * refreshView rebuilds every part from it, while setSpeaking, setIdentity, setGiftInfo, showEmoji
 * and showGame update single parts. The ripple is driven by setActive together with a main-looper
 * RippleTimerHandler that exists only between attach and detach, and each tick schedules a stop
 * one second later. Games and emojis share image views, so showGame and showEmoji each clear both
 * kinds of content before showing their own.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.utils.PagUtils;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceGuessNumberBean;
import com.zalvotec.who.voiceroom.databinding.CompactVoicePlayerViewBinding;

import java.lang.ref.WeakReference;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import unnamed.AppInfoSpManager;
import unnamed.DensityUtils;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.target.Target;
import unnamed.SVGADrawable;
import unnamed.SeatView;
import unnamed.UserInfoCache;

/**
 * Implements SeatView so the hosting room can push seat data and the active state, and listens to
 * its own PAG view so that view is shown on start and hidden on end or cancel.
 */
public class CompactVoicePlayerView extends FrameLayout implements SeatView, PAGImageView.PAGImageViewListener {

    /**
     * Wait between starting a game animation in showGame and replacing it with the result image.
     */
    public static final long RESULT_DELAY_MS = 2000;

    /**
     * How long a result image stays before hideTask hides it again.
     */
    public static final long HIDE_DELAY_MS = 3000;

    /**
     * Lowest device level at which a PAG emoji plays; below it showEmoji falls back to the static
     * image.
     */
    public static final int DYNAMIC_MIN_LEVEL = 2;

    /**
     * Length of one 1.0 to 0.8 to 1.0 pulse on a static emoji image; the image is hidden when the
     * pulse ends.
     */
    public static final long SCALE_DURATION_MS = 2000;

    /**
     * Inflated in initView from the constructor, so it is set before any other method runs.
     */
    public CompactVoicePlayerViewBinding binding;

    /**
     * Current seat data; null makes refreshView reset everything and hide the view.
     */
    public AudioCamp.Position position;

    /**
     * Ripple resource chosen by resolveRippleUrl; setActive hands it to startRipple, where null or
     * empty falls back to the background's own ripple.
     */
    public String rippleUrl;

    /**
     * Created in onAttachedToWindow and nulled in onDetachedFromWindow; while it is null,
     * setActive(true) does nothing.
     */
    public RippleTimerHandler handler;

    /**
     * True between setActive(true) and setActive(false) or clearRipple; the asynchronous SVGA load
     * callbacks read it to react to a seat that stopped being active while loading.
     */
    public boolean active;

    /**
     * Set by setSpeaking; levelImage is shown only when this is true and a user sits on the seat.
     */
    public boolean speaking;

    /**
     * Role label used as the badge whenever the seat is not the owner's.
     */
    public String identity;

    /**
     * Set by setDataWithOwner; forces the owner badge text and the owner badge style.
     */
    public boolean owner;

    /**
     * Cached device level; -1 until the first showEmoji reads it from AppInfoSpManager.
     */
    public int mediaLevel = -1;

    /**
     * Delayed result step queued by showGame, kept so clearGame can cancel it before it runs.
     */
    public Runnable pendingGuessTask;

    /**
     * Endless spin for game type 2; stopRotation cancels it and drops the reference.
     */
    public ObjectAnimator rotateAnimator;

    /**
     * Scale pulse on svgaImageView for static emojis; only this X animator carries the listener
     * that shows and hides the view.
     */
    public ObjectAnimator scaleXAnimator;

    public ObjectAnimator scaleYAnimator;

    /**
     * Held as one instance so removeCallbacks(hideTask) matches the exact Runnable that
     * postDelayed queued.
     */
    public final Runnable hideTask = this::hideGameView;

    /**
     * Result images for game type 1, indexed by result - 1, so results 1 to 6 map to indexes 0 to
     * 5.
     */
    public final int[] DICE_RES = {
            R.drawable.m_voiceroom_dice_1,
            R.drawable.m_voiceroom_dice_2,
            R.drawable.m_voiceroom_dice_3,
            R.drawable.m_voiceroom_dice_4,
            R.drawable.m_voiceroom_dice_5,
            R.drawable.m_voiceroom_dice_6,
    };

    /**
     * Result images for game types other than 1 and 2; results 1 to 3 map to indexes 0 to 2.
     */
    public final int[] RPS_RES = {
            R.drawable.shitou,
            R.drawable.jiandao,
            R.drawable.bu
    };

    /**
     * Result images for game type 2; results 1 to 9 map to indexes 0 to 8.
     */
    public final int[] GUESS_NUMBER_RES = {
            R.drawable.guess_number_1,
            R.drawable.guess_number_2,
            R.drawable.guess_number_3,
            R.drawable.guess_number_4,
            R.drawable.guess_number_5,
            R.drawable.guess_number_6,
            R.drawable.guess_number_7,
            R.drawable.guess_number_8,
            R.drawable.guess_number_9
    };

    public CompactVoicePlayerView(@NonNull Context context) {
        this(context, null);
    }

    public CompactVoicePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor chains here, so the layout is inflated and the PAG listener registered
     * exactly once per view.
     */
    public CompactVoicePlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout attached to this FrameLayout and turns off clipping here and in
     * vipImageLayout so children may draw outside their bounds.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.compact_voice_player_view, this, true);
        CompactVoicePlayerViewBinding b = binding;
        setClipChildren(false);
        setClipToPadding(false);
        b.vipImageLayout.setClipChildren(false);
        b.vipImageLayout.setClipToPadding(false);
        b.vipImageLayout.setMuteIconRes(com.zalvotec.business.base.R.drawable.voice_room_mute);
        b.vipImageLayout.setMuteIconSize(dpToPx(34));
        b.stateMuteView.setImageResource(R.drawable.compat_mic_position_mute_icon);
        b.pagImageView.addListener(this);
    }

    /**
     * With a null position it resets game, emoji and ripple and sets INVISIBLE, so the seat keeps
     * its layout space. An empty seat clears user, mic media, emoji and game; an occupied seat
     * binds avatar and gift. Indicator, badge and name are refreshed in both cases, and setActive
     * runs last so the ripple uses the rippleUrl that bindUser or clearUser has just set.
     */
    public final void refreshView() {
        if (position == null) {
            reset();
            binding.vipImageLayout.resetMicMedia();
            binding.nameText.setText("");
            setVisibility(View.INVISIBLE);
            return;
        }
        setVisibility(View.VISIBLE);
        UserInfo user = position.user;
        if (user == null) {
            clearUser();
            binding.vipImageLayout.resetMicMedia();
            hideEmojiView();
            clearGame();
        } else {
            bindUser(user);
            setMicGift();
        }
        updateSpeakingIndicator();
        updateBadge();
        updateNameText();
        setActive(user != null && position.isSpeaking);
    }

    /**
     * Resolves the ripple first, then shows either the empty-seat icon on a background with 1 dp
     * padding or the avatar URL with the same 1 dp border, and hides header dress, decor and VIP
     * icon in both cases.
     */
    public final void bindUser(@NonNull UserInfo user) {
        resolveRippleUrl(user);
        String avatarUrl = user.avatarUrl;
        if (TextUtils.isEmpty(avatarUrl)) {
            binding.vipImageLayout.setEmptyIcon(R.drawable.audio_user_position_empty);
            binding.vipImageLayout.getAvatarIv()
                    .setBackgroundResource(R.drawable.compact_voice_player_avatar_bg);
            binding.vipImageLayout.getAvatarIv().setPadding(dpToPx(1), dpToPx(1), dpToPx(1), dpToPx(1));
        } else {
            binding.vipImageLayout.showAvatar(avatarUrl, dpToPx(1),
                    R.drawable.compact_voice_player_avatar_bg);
        }
        binding.vipImageLayout.hideHeaderDress();
        binding.vipImageLayout.refreshAvatar();
        binding.vipImageLayout.hideDecorIv();
        if (binding.vipImageLayout.getVipIcon() != null) {
            binding.vipImageLayout.getVipIcon().setVisibility(View.GONE);
        }
    }

    /**
     * Drops the ripple and picks the empty icon by status: status 0 gets one icon, any other
     * status the regular empty icon. It reads position.status, so it needs a non-null position,
     * which refreshView ensures.
     */
    public final void clearUser() {
        rippleUrl = null;
        hideRipple();
        if (position.status == 0) {
            binding.vipImageLayout.setEmptyIcon(R.drawable.voice_room_close_position);
        } else {
            binding.vipImageLayout.setEmptyIcon(R.drawable.audio_user_position_empty);
        }
        binding.vipImageLayout.getAvatarIv().setBackground(null);
        binding.vipImageLayout.hideHeaderDress();
        binding.vipImageLayout.refreshAvatar();
        binding.vipImageLayout.hideDecorIv();
        if (binding.vipImageLayout.getVipIcon() != null) {
            binding.vipImageLayout.getVipIcon().setVisibility(View.GONE);
        }
    }

    public final void updateSpeakingIndicator() {
        boolean showIndicator = position != null && position.user != null && speaking;
        binding.levelImage.setVisibility(showIndicator ? View.VISIBLE : View.GONE);
    }

    /**
     * Name rules in order: the user's name when seated, else a fixed label for type 1, else a seat
     * label built from sid.
     */
    public final void updateNameText() {
        if (position == null) {
            binding.nameText.setText("");
            return;
        }
        // sid is zero-based, so sid 0 is shown with the number 1.
        String defaultName = "麦位" + (position.sid + 1);
        String roleName = position.type == 1 ? "陪伴" : defaultName;
        String displayName = position.user != null ? position.user.name : roleName;
        binding.nameText.setText(displayName);
    }

    /**
     * An empty seat shows mute on the avatar layout; a seated user shows it in the name layout
     * next to any badge. Owner badges get the owner style, other badges the normal one.
     */
    public final void updateBadge() {
        if (position == null) {
            binding.nameLayout.setVisibility(View.GONE);
            binding.vipImageLayout.setMuteIconVisible(false);
            return;
        }
        boolean hasUser = position.user != null;
        // Example: status 1 with ban 1 is muted, while status 0 with ban 1 is not.
        boolean isMuted = position.status != 0 && position.ban == 1;
        if (!hasUser) {
            binding.nameLayout.setVisibility(View.GONE);
            binding.vipImageLayout.setMuteIconVisible(isMuted);
            return;
        }
        binding.vipImageLayout.setMuteIconVisible(false);
        String badgeText = getBadgeText();
        if (!TextUtils.isEmpty(badgeText)) {
            binding.nameLayout.setVisibility(View.VISIBLE);
            binding.stateMuteView.setVisibility(isMuted ? View.VISIBLE : View.GONE);
            binding.stateTextView.setVisibility(View.VISIBLE);
            binding.stateTextView.setText(badgeText);
            if (owner) {
                setBadgeStyle(R.drawable.compact_voice_player_badge_owner_bg, "#ff000000");
            } else {
                setBadgeStyle(R.drawable.compact_voice_player_badge_normal_bg, "#ff333333");
            }
            return;
        }
        // No badge text: reset to the normal style and show the name layout only to carry the mute
        // icon.
        setBadgeStyle(R.drawable.compact_voice_player_badge_normal_bg, "#ff333333");
        binding.nameLayout.setVisibility(isMuted ? View.VISIBLE : View.GONE);
        binding.stateMuteView.setVisibility(isMuted ? View.VISIBLE : View.GONE);
        binding.stateTextView.setVisibility(View.GONE);
    }

    /**
     * Priority is owner, then identity, then the type-1 label; null means no badge is shown.
     */
    @Nullable
    public final String getBadgeText() {
        if (owner) {
            return "房主";
        }
        if (!TextUtils.isEmpty(identity)) {
            return identity;
        }
        if (position != null && position.type == 1) {
            return "陪伴";
        }
        return null;
    }

    /**
     * textColor must be a string Color.parseColor accepts, such as #ff333333, or the call throws
     * IllegalArgumentException.
     */
    public final void setBadgeStyle(int backgroundRes, String textColor) {
        binding.nameLayout.setBackgroundResource(backgroundRes);
        binding.stateTextView.setTextColor(Color.parseColor(textColor));
    }

    /**
     * Only types 1, 2 and 3 are accepted; null or other types return before anything is cleared.
     * Type 2 spins guessNumberView, while types 1 and 3 start the AnimationDrawable loaded into
     * avatarImage. After RESULT_DELAY_MS the result image replaces the animation.
     */
    public void showGame(@Nullable VoiceGuessNumberBean bean) {
        if (bean == null
                || (bean.type != 1 && bean.type != 2 && bean.type != 3)) {
            return;
        }
        hideEmojiView();
        clearGame();
        if (bean.type == 2) {
            startRotation();
        } else {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.avatarImage.setImageResource(bean.type == 1
                    ? com.zalvotec.business.base.R.drawable.dice_pk_drawable
                    : R.drawable.guess_fist_drawable);
            Drawable drawable = binding.avatarImage.getDrawable();
            if (drawable instanceof AnimationDrawable) {
                ((AnimationDrawable) drawable).start();
            }
        }
        // Stored so a newer game, an emoji or reset can cancel it through clearGame.
        pendingGuessTask = () -> onGuessResult(bean);
        postDelayed(pendingGuessTask, RESULT_DELAY_MS);
    }

    /**
     * Clears the reference first because the task has already run and no longer needs cancelling.
     */
    public final void onGuessResult(VoiceGuessNumberBean bean) {
        pendingGuessTask = null;
        showGameResult(bean.type, bean.guessResult);
    }

    /**
     * Type 1 uses dice images, type 2 guess-number images, any other type the three-item set. An
     * out-of-range result hides avatarImage and schedules no hide. Example: type 1 with result 4
     * gives index 3, the fourth dice image, hidden again after 3 seconds.
     */
    public final void showGameResult(int type, int result) {
        stopRotation();
        int[] resources = type == 1 ? DICE_RES : type == 2 ? GUESS_NUMBER_RES : RPS_RES;
        binding.frameLayout.setVisibility(View.GONE);
        int index = result - 1;
        if (index < 0 || index >= resources.length) {
            binding.avatarImage.setVisibility(View.GONE);
        } else {
            binding.avatarImage.setVisibility(View.VISIBLE);
            binding.avatarImage.setImageResource(resources[index]);
            // Removing first keeps a single pending hide, so the 3-second count restarts from this
            // result.
            removeCallbacks(hideTask);
            postDelayed(hideTask, HIDE_DELAY_MS);
        }
    }

    public final void hideGameView() {
        binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * Returns only when both are empty; one non-empty URI is enough to call setRelationBg.
     */
    public void setRelationBackground(@Nullable String startUri, @Nullable String endUri) {
        if (TextUtils.isEmpty(startUri) && TextUtils.isEmpty(endUri)) {
            return;
        }
        binding.vipImageLayout.setRelationBg(startUri, endUri);
    }

    /**
     * Ignored without a seated user. The info is stored on the user so later refreshView calls
     * show it again; null clears the mic media.
     */
    public void setGiftInfo(@Nullable UserInfo.GiftInfo giftInfo) {
        if (position == null || position.user == null) {
            return;
        }
        position.user.giftInfo = giftInfo;
        if (giftInfo == null) {
            binding.vipImageLayout.resetMicMedia();
        } else {
            setMicGift();
        }
    }

    /**
     * dynamicResourceType 2 is played as PAG only when a resource exists and the device level is
     * at least 2, otherwise the static image is shown. Any other type plays the resource as SVGA,
     * or the static image when the resource is empty. Example: type 2 on level 1 shows the static
     * image with the scale pulse.
     */
    public void showEmoji(@Nullable VoiceEmojiBean emoji) {
        if (emoji == null) {
            return;
        }
        clearGame();
        hideEmojiView();
        // Read once and cached, so later emojis reuse the stored level.
        if (mediaLevel == -1) {
            mediaLevel = AppInfoSpManager.getInstance().getDeviceLevel();
        }
        String resource = emoji.dynamicResource;
        if (emoji.dynamicResourceType == 2) {
            if (!TextUtils.isEmpty(resource) && mediaLevel >= DYNAMIC_MIN_LEVEL) {
                playPagAnimation(resource);
            } else {
                loadStaticImage(emoji.staticResource);
            }
        } else {
            if (TextUtils.isEmpty(resource)) {
                loadStaticImage(emoji.staticResource);
            } else {
                playSvgaFile(resource);
            }
        }
    }

    /**
     * Shows the PAG view before the asynchronous load; onPagLoaded hides it again when loading
     * yields null.
     */
    public final void playPagAnimation(@NonNull String path) {
        binding.pagImageView.setVisibility(View.VISIBLE);
        PagUtils.loadPagFile(path, this::onPagLoaded);
    }

    public final void onPagLoaded(PAGFile file) {
        if (file == null) {
            binding.pagImageView.setVisibility(View.GONE);
            return;
        }
        binding.pagImageView.setComposition(file);
        // Plays once; onAnimationEnd then releases the composition and hides the view.
        binding.pagImageView.setRepeatCount(1);
        PagUtils.playPag(binding.pagImageView);
    }

    /**
     * Loads into svgaImageView through Glide; on failure the view is hidden, on success the scale
     * pulse starts and makes it visible. Both callbacks return false, so Glide still applies its
     * normal handling to the target. Returns silently on an empty URL or when no RequestManager is
     * available.
     */
    public final void loadStaticImage(@Nullable String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        RequestManager requests = ImageLoader.getRequestManager(getContext());
        if (requests == null) {
            return;
        }
        requests.load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        getBinding(CompactVoicePlayerView.this).svgaImageView.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        startScaleFromCallback(CompactVoicePlayerView.this);
                        return false;
                    }
                })
                .into(binding.svgaImageView);
    }

    /**
     * Both axes run 1.0 to 0.8 to 1.0 over 2 seconds, and the X animator's listener hides the view
     * at the end or on cancel.
     */
    public final void startScaleAnimation() {
        CompactVoicePlayerViewBinding b = binding;
        cancelScaleAnimators();
        // Must come after cancelScaleAnimators, because cancelling the old X animator fires its
        // cancel callback, which hides the view.
        b.svgaImageView.setVisibility(View.VISIBLE);
        b.svgaImageView.setScaleX(1.0f);
        b.svgaImageView.setScaleY(1.0f);
        scaleXAnimator = ObjectAnimator.ofFloat(b.svgaImageView, View.SCALE_X, 1.0f, 0.8f, 1.0f);
        scaleYAnimator = ObjectAnimator.ofFloat(b.svgaImageView, View.SCALE_Y, 1.0f, 0.8f, 1.0f);
        scaleXAnimator.setDuration(SCALE_DURATION_MS);
        scaleYAnimator.setDuration(SCALE_DURATION_MS);
        scaleXAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                getBinding(CompactVoicePlayerView.this).svgaImageView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                getBinding(CompactVoicePlayerView.this).svgaImageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                getBinding(CompactVoicePlayerView.this).svgaImageView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
                // No-op: required by AnimatorListener interface but not needed in this use case
            }
        });
        scaleXAnimator.start();
        scaleYAnimator.start();
    }

    /**
     * Cancelling the X animator triggers its onAnimationCancel and hides svgaImageView; the fields
     * are nulled so a second call does nothing.
     */
    public final void cancelScaleAnimators() {
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
            scaleXAnimator = null;
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
            scaleYAnimator = null;
        }
    }

    /**
     * Plays the clip once; reset before load clears the previous clip from the view.
     */
    public final void playSvgaFile(@NonNull String filePath) {
        CompactVoicePlayerViewBinding b = binding;
        b.svgaImageView.setVisibility(View.VISIBLE);
        b.svgaImageView.setLoops(1);
        b.svgaImageView.reset();
        b.svgaImageView.load(filePath).start();
    }

    /**
     * Stops every emoji output (scale pulse, SVGA clip, PAG playback), hides both views and
     * restores scale 1 so the next pulse or clip starts unscaled.
     */
    public void hideEmojiView() {
        cancelScaleAnimators();
        binding.svgaImageView.reset();
        binding.svgaImageView.setVisibility(View.GONE);
        PagUtils.pauseImageView(binding.pagImageView, false);
        binding.pagImageView.setVisibility(View.GONE);
        binding.svgaImageView.setScaleX(1.0f);
        binding.svgaImageView.setScaleY(1.0f);
    }

    /**
     * Cancels the pending result and hide tasks, stops the frame animation and the spin, and
     * clears both images so no stale frame shows when the seat is reused.
     */
    public final void clearGame() {
        if (pendingGuessTask != null) {
            removeCallbacks(pendingGuessTask);
            pendingGuessTask = null;
        }
        removeCallbacks(hideTask);
        Drawable avatarDrawable = binding.avatarImage.getDrawable();
        if (avatarDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) avatarDrawable).stop();
        }
        stopRotation();
        binding.frameLayout.setVisibility(View.GONE);
        binding.guessNumberView.setImageDrawable(null);
        binding.avatarImage.setImageDrawable(null);
        binding.avatarImage.setVisibility(View.GONE);
    }

    /**
     * One linear turn per second, repeated until stopRotation. Each call creates a new animator,
     * so callers clear the old one first, as showGame does through clearGame.
     */
    public final void startRotation() {
        binding.frameLayout.setVisibility(View.VISIBLE);
        binding.guessNumberView.setImageResource(R.drawable.guess_number_image);
        rotateAnimator = ObjectAnimator.ofFloat(
                binding.guessNumberView, View.ROTATION, 0, 360);
        rotateAnimator.setDuration(1000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.start();
    }

    /**
     * Resets the angle to 0 even when no animator exists, so the next image is drawn upright.
     */
    public final void stopRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator.removeAllListeners();
            rotateAnimator.removeAllUpdateListeners();
            rotateAnimator = null;
        }
        binding.guessNumberView.setRotation(0);
    }

    /**
     * An empty URL goes to stopSvga, which runs the background's own ripple and stops any SVGA
     * ripper.
     */
    public final void startRipple(@Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            stopSvga();
        } else {
            playSvgaUrl(url);
        }
    }

    /**
     * Stops the running ripple and makes sure an SVGA ripper exists. A new URL releases and
     * reloads; the same URL that is playing is left alone; the same URL with a loaded SVGADrawable
     * resumes; anything else reloads. Low-level devices get half the frame rate, and a non-SVGA
     * ripper falls back to stopSvga.
     */
    public final void playSvgaUrl(@NonNull String url) {
        if (binding.rippleBackground.isStarted()) {
            binding.rippleBackground.stopRipple();
        }
        ensureRipper();
        View ripper = binding.rippleBackground.getCustomRipper();
        if (!(ripper instanceof SVGAPlayerImageView)) {
            stopSvga();
            return;
        }
        SVGAPlayerImageView svga = (SVGAPlayerImageView) ripper;
        if (AppInfoSpManager.getInstance().isDeviceLevelLow()) {
            svga.setFpsScale(0.5f);
        }
        if (!svga.isSameSource(url)) {
            svga.release();
            attachSvgaCallback(svga, url);
            return;
        }
        if (svga.isPlaying()) {
            return;
        }
        if (svga.getDrawable() instanceof SVGADrawable) {
            svga.resumeAnimation();
        } else {
            attachSvgaCallback(svga, url);
        }
    }

    /**
     * Loading is asynchronous, so the outcome is checked against active: a clip loaded after the
     * seat stopped being active is stopped, and an error while still active falls back to the
     * default ripple.
     */
    public final void attachSvgaCallback(@NonNull SVGAPlayerImageView svga, @NonNull String url) {
        svga.load(url).playFromUrl(
                new SVGAPlayerImageView.LoadCallback() {
                    @Override
                    public void onLoaded(SVGAVideoEntity entity) {
                        if (!isActive(CompactVoicePlayerView.this)) {
                            svga.stopAnimation(true);
                        }
                    }

                    @Override
                    public void onError() {
                        if (isActive(CompactVoicePlayerView.this)) {
                            stopSvgaFromCallback(CompactVoicePlayerView.this);
                        }
                    }
                });
    }

    /**
     * Starts the background's default ripple if it is idle and stops the SVGA ripper's animation.
     */
    public final void stopSvga() {
        if (!binding.rippleBackground.isStarted()) {
            binding.rippleBackground.startRipple();
        }
        View ripper = binding.rippleBackground.getCustomRipper();
        if (ripper instanceof SVGAPlayerImageView) {
            ((SVGAPlayerImageView) ripper).stopAnimation(true);
        }
    }

    /**
     * Creates the SVGA ripper lazily; hideRipple removes it, so it is recreated on next use.
     */
    public final void ensureRipper() {
        if (binding.rippleBackground.getCustomRipper() == null) {
            binding.rippleBackground.setCustomRipper(new SVGAPlayerImageView(getContext()));
        }
    }

    /**
     * Cached user info wins over the passed user even when its rippleUrl is empty. An empty result
     * removes the ripple; otherwise the ripper is prepared for the next setActive.
     */
    public final void resolveRippleUrl(@NonNull UserInfo user) {
        UserInfo cached = UserInfoCache.INSTANCE.getUserInfo(user.uid);
        rippleUrl = (cached == null) ? user.rippleUrl : cached.rippleUrl;
        if (TextUtils.isEmpty(rippleUrl)) {
            hideRipple();
        } else {
            ensureRipper();
        }
    }

    public final void hideRipple() {
        binding.rippleBackground.stopRipple();
        binding.rippleBackground.removeCustomRipper();
    }

    /**
     * Drops the gift from the user too, so a later refreshView does not bring it back.
     */
    public void clearGift() {
        if (position != null && position.user != null) {
            position.user.giftInfo = null;
        }
        binding.vipImageLayout.resetMicMedia();
    }

    /**
     * When micGiftInfo is absent it is built from the two URL fields and stored on giftInfo, and
     * only then is micGiftVibrationInfo cleared; later calls reuse the stored object. No user or
     * no gift resets the mic media.
     */
    public void setMicGift() {
        if (position != null && position.user != null) {
            UserInfo.GiftInfo giftInfo = position.user.giftInfo;
            if (giftInfo != null) {
                if (giftInfo.micGiftInfo == null) {
                    GiftBean.MicItemInfo micItemInfo = new GiftBean.MicItemInfo();
                    micItemInfo.onMicResource = giftInfo.micGiftUrl;
                    micItemInfo.staticResourceUrl = giftInfo.micStaticGiftUrl;
                    giftInfo.micGiftInfo = micItemInfo;
                    giftInfo.micGiftVibrationInfo = null;
                }
                binding.vipImageLayout.showMicGift(giftInfo);
                return;
            }
        }
        binding.vipImageLayout.resetMicMedia();
    }

    public boolean hasGift() {
        return position != null && position.user != null && position.user.giftInfo != null;
    }

    /**
     * owner is set before setData because refreshView reads it in updateBadge.
     */
    public void setDataWithOwner(AudioCamp.Position position, boolean isOwner) {
        this.owner = isOwner;
        setData(position);
    }

    public void refreshAvatar() {
        binding.vipImageLayout.refreshAvatar();
    }

    public void setSpeaking(boolean speaking) {
        this.speaking = speaking;
        updateSpeakingIndicator();
    }

    /**
     * True when roleName equals the fixed manager label or the seated user has isManager 1; it
     * compares the argument, not this view's identity field.
     */
    public final boolean isManager(@NonNull String roleName) {
        return TextUtils.equals("管理", roleName)
                || (position != null && position.user != null && position.user.isManager == 1);
    }

    public void setIdentity(@Nullable String identity) {
        this.identity = identity;
        updateBadge();
    }

    @Override
    public void setData(AudioCamp.Position position) {
        this.position = position;
        refreshView();
    }

    /**
     * Turning on needs an attached handler and a seated user, or nothing changes, including the
     * active flag. It drops queued messages, starts the ripple and sends MSG_TICK, which stops the
     * ripple one tick later. Turning off clears active, drops queued messages and stops the
     * ripple.
     */
    @Override
    public void setActive(boolean active) {
        if (active) {
            if (handler != null && position != null && position.user != null) {
                this.active = true;
                handler.removeCallbacksAndMessages(null);
                startRipple(rippleUrl);
                handler.sendEmptyMessage(RippleTimerHandler.MSG_TICK);
            }
        } else {
            this.active = false;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            clearRipple();
        }
    }

    @Nullable
    public ImageView getAvatarImageView() {
        CompactVoicePlayerViewBinding b = binding;
        return b == null ? null : b.vipImageLayout.getAvatarIv();
    }

    @Nullable
    public AudioCamp.Position getPosition() {
        return position;
    }

    /**
     * Turns the ripple off, cancels any game and stops any emoji; used for a null position and on
     * detach.
     */
    public final void reset() {
        setActive(false);
        clearGame();
        hideEmojiView();
    }

    public final int dpToPx(float dp) {
        return DensityUtils.dpToPx(getContext(), dp);
    }

    /**
     * The handler exists only while attached, so setActive(true) before attachment starts no
     * ripple.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        handler = new RippleTimerHandler(this);
    }

    /**
     * reset runs while the handler still exists so its queued messages are removed; dropping the
     * handler afterwards keeps messages away from a detached view.
     */
    @Override
    public void onDetachedFromWindow() {
        reset();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onAnimationCancel(PAGImageView view) {
        view.setVisibility(GONE);
    }

    /**
     * Releasing the composition and flushing frees the finished clip before the view is hidden.
     */
    @Override
    public void onAnimationEnd(PAGImageView view) {
        view.setComposition(null);
        view.flush();
        view.setVisibility(GONE);
    }

    @Override
    public void onAnimationRepeat(PAGImageView view) {
        // No-op: required by PAGImageViewListener but not needed
    }

    /**
     * Makes the view visible when playback starts.
     */
    @Override
    public void onAnimationStart(PAGImageView view) {
        view.setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationUpdate(PAGImageView view) {
        // No-op: required by PAGImageViewListener but not needed
    }

    /**
     * Unlike hideRipple it keeps the ripper attached, so playSvgaUrl can resume the same clip
     * later.
     */
    public final void clearRipple() {
        active = false;
        if (binding.rippleBackground.isStarted()) {
            binding.rippleBackground.stopRipple();
        }
        View ripper = binding.rippleBackground.getCustomRipper();
        if (ripper instanceof SVGAPlayerImageView) {
            ((SVGAPlayerImageView) ripper).stopAnimation(true);
        }
    }

    /**
     * Static accessors used by the anonymous callbacks and the handler, which reach the view
     * through a reference.
     */
    public static boolean isActive(CompactVoicePlayerView view) {
        return view.active;
    }

    public static void stopSvgaFromCallback(CompactVoicePlayerView view) {
        view.stopSvga();
    }

    public static void startScaleFromCallback(CompactVoicePlayerView view) {
        view.startScaleAnimation();
    }

    public static CompactVoicePlayerViewBinding getBinding(CompactVoicePlayerView view) {
        return view.binding;
    }

    public static void clearRippleFromHandler(CompactVoicePlayerView view) {
        view.clearRipple();
    }

    /**
     * Runs on the main looper and holds the view weakly, so queued messages do not keep a detached
     * view alive. Example: setActive(true) at 0 s starts the ripple and ticks at once, and the
     * ripple is cleared at about 1 s unless another setActive(true) removes the pending stop and
     * restarts.
     */
    public static class RippleTimerHandler extends Handler {
        public static final int MSG_TICK = 1;
        public static final int MSG_STOP = 2;
        public static final long TICK_INTERVAL_MS = 1000;

        public final WeakReference<CompactVoicePlayerView> viewRef;

        public RippleTimerHandler(@NonNull CompactVoicePlayerView view) {
            super(Looper.getMainLooper());
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            CompactVoicePlayerView view = viewRef.get();
            // The view was already collected, so the message is dropped.
            if (view == null) {
                return;
            }
            if (msg.what == MSG_TICK) {
                sendEmptyMessageDelayed(MSG_STOP, TICK_INTERVAL_MS);
            } else if (msg.what == MSG_STOP) {
                clearRippleFromHandler(view);
            }
        }
    }
}
