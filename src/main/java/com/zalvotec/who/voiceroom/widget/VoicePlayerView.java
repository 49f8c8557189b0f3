/*
 * Renders one voice-room seat as a RelativeLayout: the avatar with VIP frame, head dress and mic
 * gift, a name row, a speaking ripple, emoji and avatar-effect animations, score and blind-date
 * badges, dice and guess results, and team-war attack animations. Callers push seat data through
 * setData, which stores the position, applies the user through setUserInfo and then applies mute
 * state. refreshNameView is the one place that decides what the name row shows, and most other
 * state changes end by calling it. Two counters, loadSeq for the one-shot idle PAG and emojiSeq
 * for the avatar effect, let late asynchronous load results be recognised and dropped. The three
 * Handlers and the rotate animator exist only between onAttachedToWindow and onDetachedFromWindow.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.VipImageLayout;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gift.core.bean.GiftBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.userNameView.NicknameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.utils.PagUtils;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.BlindConfigBean;
import com.zalvotec.who.voiceroom.bean.BlindStageInfoBean;
import com.zalvotec.who.voiceroom.bean.BlindSumBean;
import com.zalvotec.who.voiceroom.bean.TeamWarModel;
import com.zalvotec.who.voiceroom.bean.TopicCardBean;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceGuessNumberBean;
import com.zalvotec.who.voiceroom.databinding.LayoutVoicePlayerNameRowBinding;
import com.zalvotec.who.voiceroom.databinding.VoicePlayerViewBinding;
import com.zalvotec.who.voiceroom.feature.pvp.PVPManager;
import com.zalvotec.who.voiceroom.manager.playcontroller.AudioPlayControllerCenter;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.libpag.PAGFile;
import org.libpag.PAGImageView;

import unnamed.AppConfig;
import unnamed.AppInfoSpManager;
import unnamed.IAudioRoomBottomModule;
import unnamed.AudioRoomModulePool;
import unnamed.BaseView;
import unnamed.ChatView;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestManager;
import unnamed.RoomRoleManager;
import unnamed.NumberFormatter;
import unnamed.PaiPaiManager;
import unnamed.PositionDataHolder;
import com.bumptech.glide.request.target.Target;
import unnamed.RoomModeManager;
import unnamed.SkinManager;
import unnamed.UserInfoCache;
import unnamed.UserInfoHolder;
import unnamed.UserSession;
import unnamed.ValidationUtils;
import unnamed.ViewAnimator;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewSizeUtils;

public class VoicePlayerView extends RelativeLayout implements PositionDataHolder, PAGImageView.PAGImageViewListener {

    public static final int ANIM_DURATION_MS = 500;
    public static final int STATE_HIDDEN = 0;
    public static final int STATE_SHOWN = 1;
    public static final int TYPE_PLAIN = 0;
    public static final int TYPE_ICON = 1;
    public static final int POS_LEFT = 0;
    public static final int POS_RIGHT = 1;

    /**
     * Pixel sizes converted once, when the class loads, from the density of the application
     * context returned by WBContext; every instance shares these values.
     */
    public static final int SIZE_12DP = DensityUtils.dp2px(WBContext.getContext(), 12.0f);
    public static final int SIZE_20DP = DensityUtils.dp2px(WBContext.getContext(), 20.0f);
    public static final int SIZE_40DP = DensityUtils.dp2px(WBContext.getContext(), 40.0f);
    public static final int SIZE_60DP = DensityUtils.dp2px(WBContext.getContext(), 60.0f);
    public static final int SIZE_70DP = DensityUtils.dp2px(WBContext.getContext(), 70.0f);
    public static final int SIZE_90DP = DensityUtils.dp2px(WBContext.getContext(), 90.0f);
    public static final int SIZE_100DP = DensityUtils.dp2px(WBContext.getContext(), 100.0f);
    public static final int SIZE_3DP = DensityUtils.dp2px(WBContext.getContext(), 3.0f);
    public static final int SIZE_4DP = DensityUtils.dp2px(WBContext.getContext(), 4.0f);
    public static final int SIZE_2DP = DensityUtils.dp2px(WBContext.getContext(), 2.0f);
    public static final int SIZE_1DP = DensityUtils.dp2px(WBContext.getContext(), 1.0f);
    public static final int SIZE_8DP = DensityUtils.dp2px(WBContext.getContext(), 8.0f);
    public static final int SIZE_5DP = DensityUtils.dp2px(WBContext.getContext(), 5.0f);

    /**
     * Custom seat label set by setPositionName; refreshNameView shows it in place of the user's
     * name only while customPositionNameMode is 1 and no role card, one-stop or blind mode
     * applies.
     */
    public String positionName;
    /**
     * SVGA ripple source for this user, copied from UserInfoCache by refreshRippleUrl; null or
     * empty makes refreshRipple fall back to the built-in ripple.
     */
    public String rippleUrl;
    public boolean needShowOneStopScore;
    public boolean accompany;
    /**
     * Weapon SVGA sheets owned by the parent layout and injected through setters; they stay null
     * until set. The seat sid decides which one team-war updates drive: 0, 1, 4 and 5 use the
     * right sheet, and 2, 3, 6 and 7 use the left.
     */
    public SVGAPlayerImageView tanLeftSheet;
    public SVGAPlayerImageView tanRightSheet;
    /**
     * End listener attached to the idle PAG view by PagLoadCallback; it is kept here so
     * stopPagLoading can detach it before a newer load starts.
     */
    public PagUtils.AnimationListenerAdapter animationListener;
    /**
     * onFinished runnable of the current idle PAG load. finishLoad or stopPagLoading takes it and
     * clears the field before running it, so it runs at most once.
     */
    public Runnable pendingCallback;
    /**
     * Requested avatar-effect source and mode. loadedPagUrl and loadedPagLoop record what was last
     * applied, so applyPagSource can reuse it instead of loading again.
     */
    public String pagUrl;
    public String loadedPagUrl;
    public ObjectAnimator scaleXAnimator;
    public ObjectAnimator scaleYAnimator;
    /**
     * Team-war status used by playByStatus: 0 plays the weapon only, 1 plays the weapon and the
     * status frame, 2 plays the frame without the weapon, 3 plays the weapon and then a one-shot
     * status animation. The reset methods set it to -1, which matches no branch.
     */
    public int userStatus;
    public String weaponUrl;
    public String avatarStatusUrl;
    public VoicePlayerViewBinding binding;
    public AudioCamp.Position position;
    public AnimatorSet avatarAnimatorSet;
    public AudioCamp.Position lastPosition;
    public AnimatorSet rippleAnimatorSet;
    /**
     * Handlers created in onAttachedToWindow. They are null on a view that has never been
     * attached, so paths that use them without a null check need the view attached first.
     */
    public ResultAnimHandler resultHandler;
    /**
     * Name-row views. defaultNameViews comes from the inflated layout; overrideNameViews, set by
     * bindNameRow, takes over whenever it is non-null (see getNameAuthViews).
     */
    public NameAuthViews defaultNameViews;
    public NameAuthViews overrideNameViews;
    public AudioCreateInfo.LiveRoom.AnchorCertInfo anchorCertInfo;
    public UserInfo user;
    public IdleCheckHandler idleHandler;
    public boolean pkMode;
    public boolean pkVoted;
    /**
     * While true and the nickname effect view is visible, refreshNameView only hides the effect
     * and returns without rebuilding the name row.
     */
    public boolean nameEffectActive;
    public int liveType;
    public int pkType;
    public boolean joinPk;
    public ObjectAnimator rotateAnimator;
    public RefreshHandler refreshHandler;
    /**
     * Seat-naming mode; the value 1 enables custom seat names and the tap-to-rename path in
     * initView.
     */
    public int customPositionNameMode;
    /**
     * Result images indexed by result minus one, so ResultAnimHandler expects dice results 1 to 6.
     */
    public final int[] diceIcons = {com.zalvotec.who.voiceroom.R.drawable.m_voiceroom_dice_1,
            com.zalvotec.who.voiceroom.R.drawable.m_voiceroom_dice_2, com.zalvotec.who.voiceroom.R.drawable.m_voiceroom_dice_3,
            com.zalvotec.who.voiceroom.R.drawable.m_voiceroom_dice_4, com.zalvotec.who.voiceroom.R.drawable.m_voiceroom_dice_5,
            com.zalvotec.who.voiceroom.R.drawable.m_voiceroom_dice_6};
    /**
     * Guess-number result images for results 1 to 9, read at index arg1 - 1.
     */
    public final int[] guessNumberIcons = {com.zalvotec.who.voiceroom.R.drawable.guess_number_1,
            com.zalvotec.who.voiceroom.R.drawable.guess_number_2, com.zalvotec.who.voiceroom.R.drawable.guess_number_3,
            com.zalvotec.who.voiceroom.R.drawable.guess_number_4, com.zalvotec.who.voiceroom.R.drawable.guess_number_5,
            com.zalvotec.who.voiceroom.R.drawable.guess_number_6, com.zalvotec.who.voiceroom.R.drawable.guess_number_7,
            com.zalvotec.who.voiceroom.R.drawable.guess_number_8, com.zalvotec.who.voiceroom.R.drawable.guess_number_9};
    /**
     * Three images for the type 3 game, read at index arg1 - 1, so results run 1 to 3.
     */
    public final int[] rpsIcons = {com.zalvotec.who.voiceroom.R.drawable.shitou, com.zalvotec.who.voiceroom.R.drawable.jiandao,
            com.zalvotec.who.voiceroom.R.drawable.bu};
    /**
     * Bounds in px (11dp) for the score icon placed as a compound drawable on the score text
     * views.
     */
    public int compoundIconSize = DensityUtils.dp2px(getContext(), 11.0f);
    /**
     * Last auth visibility a caller asked for, reapplied by bindNameRow and clearPkNameView after
     * the name views change.
     */
    public int authVisibility = GONE;
    /**
     * True once an external name row is bound; it makes clearPkNameView keep that row and makes
     * applyNameShadow target it.
     */
    public boolean showDoubleMicBg = false;
    /**
     * Listening-seat mode set by setRecord. It changes the empty-seat texts, leaves a banned seat
     * unmuted in the UI and pauses any custom ripple.
     */
    public boolean recording = false;
    public int teamId = -1;
    public boolean pagLoading = false;
    /**
     * Generation counter of the idle PAG. Each load and each stop increments it, and any callback
     * carrying an older value returns without effect.
     */
    public int loadSeq = 0;
    /**
     * True when the last setEmojiSource call had a non-empty URL; after an idle PAG finishes, the
     * stored source is reapplied only if this is set.
     */
    public boolean hasPendingUrl = false;
    public boolean pagLoop = false;
    /**
     * Generation counter of the avatar effect. setEmojiSource, resetPagState and applyPagSource
     * increment it, so a PAG file that arrives for an older request is ignored by playPagLoaded.
     */
    public int emojiSeq = 0;
    public boolean loadedPagLoop = false;
    /**
     * While true, applyPagSource does nothing and playPagLoaded loads the file but keeps it
     * hidden; resumePag clears it and reapplies the stored source.
     */
    public boolean pagSuppressed = false;
    /**
     * Current speaking flag. finishLoad and stopPagLoading read it to restart the ripple after an
     * idle PAG; IdleCheckHandler clears it.
     */
    public boolean speaking = false;
    public boolean auctionMode = false;
    /**
     * Device level cached on the first showEmoji call; -1 means it has not been read yet.
     */
    public int svgaQualityLevel = -1;
    /**
     * Typeface created from the app assets once per instance and used for the team-war score text.
     */
    public final Typeface bebasTypeface = Typeface.createFromAsset(WBContext.getContext().getAssets(), "fonts/BebasNeue.ttf");
    /**
     * Set while a team-war hit animation runs. refreshTanStatus skips its replay while it is true,
     * and every end, error or no-animation path of playTanAnim clears it.
     */
    public boolean tanAnimating = false;
    /**
     * Set by setAnchorCert; it lets setAuthVisibility show the auth text.
     */
    public boolean authForced = false;
    /**
     * Name-row background used in auction mode; refreshNameView applies it last, over any other
     * background, while it is non-null and the seat has a named user.
     */
    public Drawable auctionNameBg = null;

    /**
     * Delegates to the three-argument constructor, which inflates the layout; binding is non-null
     * for every method after construction.
     */
    public VoicePlayerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Shows the mic gift as well; use the two-argument form to skip it.
     */
    @Override
    public void setData(AudioCamp.Position position) {
        setData(position, true);
    }

    /**
     * left writes the score to playerLabel only; otherwise the same number goes to both score
     * views, and refreshModeBadge or showScoreIcon chooses which one is visible.
     */
    public void setOneStopScore(int score, boolean left) {
        if (left) {
            binding.playerLabel.setText(String.valueOf(score));
            return;
        }
        binding.tvUserScore.setText(String.valueOf(score));
        binding.tvUserScoreTuan.setText(String.valueOf(score));
    }

    public VoicePlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Applies a seat snapshot. A null position is ignored, so the previous seat stays on screen.
     */
    public void setData(AudioCamp.Position position, boolean isMicShow) {
        if (position == null) {
            return;
        }
        // Both uids may be null, for an empty seat; TextUtils.equals treats two nulls as equal. A
        // change, for example from "a" to null when a user leaves, stops the idle PAG without
        // replaying the stored source and drops its pending callback.
        String oldUid = this.user == null ? null : this.user.uid;
        String uid = position.user == null ? null : position.user.uid;
        if (!TextUtils.equals(oldUid, uid)) {
            stopPagLoading(false, false);
        }
        // Stored before setUserInfo, because refreshNameView and the empty-seat branch of
        // setUserInfo read this.position.
        this.position = position;
        binding.pkSelectIcon.setVisibility(View.GONE);
        // shouldUpdateUser is evaluated once for the log and again for the check; it always
        // returns true.
        WBLogger.Local.tag("VoicePlayerView").d("==isPositionDataChange===" + shouldUpdateUser(position) + "===" + position.sid + "===" + (position.user == null));
        if (shouldUpdateUser(position)) {
            setUserInfo(position.user);
        }
        if (isMicShow) {
            setMicGift();
        }
        // lastPosition is written here but never read in this class.
        lastPosition = position;
        applyPositionStatus(position);
        // Any ripple is stopped unless the seat is banned (ban 1) and not recording; a
        // speaking-state update restarts it through setSpeakingState.
        if (position.ban != 1 && !recording) {
            stopRippleEffect();
        }
    }

    /**
     * initView must run before anything else touches binding, which is why it is the last step of
     * the constructor chain.
     */
    public VoicePlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void setOneStopScore(int score) {
        binding.playerLabel.setText(String.valueOf(score));
    }

    /**
     * The blind value is applied after setData, so it overrides the badge state that
     * updateBlindSum set during setUserInfo.
     */
    public void setData(AudioCamp.Position position, BlindSumBean.BlindValue blindValue) {
        setData(position);
        setBlindSumValue(blindValue);
    }

    /**
     * Creates the SVGA ripple host at most once; later calls keep the existing view and whatever
     * it has loaded.
     */
    private void ensureCustomRipper() {
        if (binding.rippleBackground.getCustomRipper() == null) {
            SVGAPlayerImageView ripper = new SVGAPlayerImageView(getContext());
            binding.rippleBackground.setCustomRipper(ripper);
        }
    }

    /**
     * Skipped while an idle PAG plays; finishLoad and stopPagLoading call it again if the seat is
     * still speaking. Also skipped when the PVP panel is open over this seat, for an accompany
     * seat or the user's own seat.
     */
    private void refreshRipple(String url) {
        if (pagLoading) {
            return;
        }
        PVPManager pvpManager = PVPManager.instance;
        if (pvpManager.isConfigReady() && pvpManager.isPanelUnfolded() && (accompany || AppConfig.INSTANCE.isSelf(user.uid))) {
            return;
        }
        // No custom ripple URL means the built-in ripple.
        if (TextUtils.isEmpty(url)) {
            showRipple();
            return;
        }
        playSvgaByUrl(url);
    }

    /**
     * Bounces the static emoji image 1.0 to 0.8 and back over 2 s. Only the X animator has the
     * listener, so it alone controls the visibility of the image.
     */
    private void playScaleBounce() {
        // Cancelling a running bounce fires its listener and hides the image; the new start then
        // shows it again.
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
        }
        scaleXAnimator = ObjectAnimator.ofFloat(binding.emojiSvgaIv, "scaleX", 1.0f, 0.8f, 1.0f);
        scaleYAnimator = ObjectAnimator.ofFloat(binding.emojiSvgaIv, "scaleY", 1.0f, 0.8f, 1.0f);
        scaleXAnimator.setDuration(2000L);
        scaleYAnimator.setDuration(2000L);
        scaleXAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(@NonNull Animator animation) {
                binding.emojiSvgaIv.setVisibility(GONE);
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                binding.emojiSvgaIv.setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }

            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                binding.emojiSvgaIv.setVisibility(VISIBLE);
            }
        });
        scaleXAnimator.start();
        scaleYAnimator.start();
    }

    /**
     * Pauses the custom SVGA rather than releasing it, so playSvgaByUrl can restart the same
     * source later without downloading it again.
     */
    private void stopRippleEffect() {
        if (binding.rippleBackground.isStarted()) {
            binding.rippleBackground.stopRipple();
        }
        View customRipper = binding.rippleBackground.getCustomRipper();
        if (customRipper instanceof SVGAPlayerImageView) {
            ((SVGAPlayerImageView) customRipper).pauseAnimation();
        }
    }

    private void hideRipple() {
        binding.rippleBackground.stopRipple();
    }

    private TextView getAuthInfoTv() {
        return getNameAuthViews().authText;
    }

    /**
     * Every name-row accessor below goes through this, so after bindNameRow all name text, icons
     * and effects go to the external row.
     */
    private NameAuthViews getNameAuthViews() {
        return overrideNameViews != null ? overrideNameViews : defaultNameViews;
    }

    private View getNameRow() {
        return getNameAuthViews().nameRow.getRoot();
    }

    private RollingTextView getRollContainer() {
        return getNameAuthViews().rollingText;
    }

    private TextView getUserNameTv() {
        return getNameAuthViews().nameRow.userNameText;
    }

    /**
     * Checks run in order: the AppConfig self check on the session user id, then admin; in auction
     * mode only the auctioneer may manage seats, otherwise only the host.
     */
    public static boolean canManageSeats() {
        if (AppConfig.INSTANCE.isSelf(UserSession.getUserId())) {
            return true;
        }
        if (RoomRoleManager.getInstance().isAdmin()) {
            return true;
        }
        PaiPaiManager.Provider paiPai = PaiPaiManager.manager;
        if (paiPai.get().isAuctionMode()) {
            return paiPai.get().isAuctioneer();
        }
        return AppConfig.isHost();
    }

    /**
     * Loads the file asynchronously; playEmojiPagFile handles a null file.
     */
    private void playEmojiPag(String url) {
        PagUtils.loadPagFile(url, pagFile -> playEmojiPagFile(url, pagFile));
    }

    /**
     * Plays once; stopping first makes a running emoji restart with the new source instead of
     * finishing.
     */
    private void playEmojiSvga(String url) {
        binding.emojiSvgaIv.setVisibility(VISIBLE);
        binding.emojiSvgaIv.setLoops(1);
        binding.emojiSvgaIv.stopPlay();
        binding.emojiSvgaIv.load(url).start();
    }

    /**
     * A null drawable also hides the icon view, so the row does not keep an empty gap.
     */
    private void setRoleCompoundDrawables(Drawable drawable1) {
        NameAuthViews roll = getNameAuthViews();
        roll.nameRow.leftIdentityIcon.setImageDrawable(drawable1);
        roll.nameRow.leftIdentityIcon.setVisibility(drawable1 == null ? GONE : VISIBLE);
    }

    private void setSexCompoundDrawables(Drawable drawable1) {
        NameAuthViews roll = getNameAuthViews();
        roll.nameRow.rightGenderIcon.setImageDrawable(drawable1);
        roll.nameRow.rightGenderIcon.setVisibility(drawable1 == null ? GONE : VISIBLE);
    }

    /**
     * An empty URL hides the MVP badge; otherwise it loads through ImageLoader.
     */
    private void setUserTanMvp(String url) {
        if (!TextUtils.isEmpty(url)) {
            ImageLoader.loadUrl(getContext(), url, binding.ivTanMvp);
            binding.ivTanMvp.setVisibility(VISIBLE);
        } else {
            binding.ivTanMvp.setVisibility(GONE);
        }
    }

    /**
     * Scores up to 99999 show as plain digits; larger ones go through formatWanTwoDecimals after a
     * cast to int. For example 99999 stays "99999" and 123456 goes to the formatter.
     */
    private void setUserTanScore(long score) {
        binding.tvTanScore.setText(score > 99999L ? NumberFormatter.formatWanTwoDecimals((int) score) : "" + score);
        binding.tvTanScore.setTypeface(bebasTypeface);
        binding.ivTanLeft.setVisibility(VISIBLE);
    }

    /**
     * Plays the custom ripple. The built-in ripple is stopped first when recording, or when this
     * is the user's own seat in mic-ripple mode; low-level devices play at half frame rate.
     */
    private void playSvgaByUrl(String url) {
        if (recording && binding.rippleBackground.isStarted()) {
            binding.rippleBackground.stopRipple();
        }
        if (isCurrentUserMic() && binding.rippleBackground.isStarted()) {
            binding.rippleBackground.stopRipple();
        }
        View customRipper = binding.rippleBackground.getCustomRipper();
        if (customRipper instanceof SVGAPlayerImageView) {
            if (AppInfoSpManager.getInstance().isDeviceLevelLow()) {
                ((SVGAPlayerImageView) customRipper).setFpsScale(0.5f);
            }
            SVGAPlayerImageView ripper = (SVGAPlayerImageView) customRipper;
            // A different source is loaded only when no load is already running. If the ripper
            // still holds an earlier video, it is reset before the new source loads.
            if (!ripper.isSameSource(url)) {
                if (!ripper.isLoading()) {
                    if (ripper.getVideoItem() != null) {
                        ripper.reset();
                    }
                    ripper.load(url).play(true, new SvgaErrorCallback(this, url));
                }
            } else {
                // Same source requested again: the ripper is reset and replays from the start; a
                // failed reparse falls back to the built-in ripple.
                ripper.reset();
                ripper.load(url).play(true, new SvgaReloadCallback(this, ripper, url));
            }
        }
    }

    /**
     * Starts the built-in ripple if it is not running. In recording mode, or on the user's own
     * seat in mic-ripple mode, the custom SVGA is also paused, so only the built-in ripple is
     * visible.
     */
    private void showRipple() {
        if (!binding.rippleBackground.isStarted()) {
            binding.rippleBackground.startRipple();
        }
        if (recording) {
            View customRipper = binding.rippleBackground.getCustomRipper();
            if (customRipper instanceof SVGAPlayerImageView) {
                ((SVGAPlayerImageView) customRipper).pauseAnimation();
            }
        }
        if (isCurrentUserMic()) {
            View customRipper = binding.rippleBackground.getCustomRipper();
            if (customRipper instanceof SVGAPlayerImageView) {
                ((SVGAPlayerImageView) customRipper).pauseAnimation();
            }
        }
    }

    /**
     * Hides both avatar-effect views and pauses the PAG. Until resumePag or unsuppressPag runs,
     * applyPagSource ignores requests, and setEmojiSource only records them.
     */
    public void suppressPag() {
        pagSuppressed = true;
        binding.playerStatus.setVisibility(INVISIBLE);
        binding.playerAvatarEffects.setVisibility(INVISIBLE);
        PagUtils.pauseImageView(binding.playerAvatarEffects, false);
    }

    /**
     * Shrinks the seat to half size and slides it toward the horizontal screen centre, or reverses
     * that. The offset is screenWidth / 2 - cellWidth / 2; for example 1080 px and a 200 px cell
     * give 440, so the small state ends at translationX -440 and scale 0.5.
     */
    public void animateBlindLayout(boolean showSmall) {
        getUserNameTv().setTextSize(TypedValue.COMPLEX_UNIT_SP, showSmall ? 10f : 12f);
        int nameTransY = DensityUtils.dp2px(getContext(), 15f);
        getRollContainer().setTranslationY(showSmall ? -nameTransY : 0f);
        int cellWidth = ViewSizeUtils.measureUnspecifiedWidth(this);
        int cellCenter = AppDeviceInfoProvider.getInstance().getScreenWidth() / 2 - cellWidth / 2;
        if (avatarAnimatorSet == null) {
            avatarAnimatorSet = new AnimatorSet();
        }
        if (rippleAnimatorSet == null) {
            rippleAnimatorSet = new AnimatorSet();
        }
        // Both sets are cancelled and replaced with fresh ones, so a quick toggle does not run two
        // opposing animations at once.
        avatarAnimatorSet.cancel();
        rippleAnimatorSet.cancel();
        avatarAnimatorSet = new AnimatorSet();
        rippleAnimatorSet = new AnimatorSet();
        // The translation animator is shared by both sets; the avatar and the ripple move together
        // while scaling separately.
        ObjectAnimator animTransX = ObjectAnimator.ofFloat(this, "translationX", showSmall ? 0f : -cellCenter, showSmall ? -cellCenter : 0f);
        ObjectAnimator animScaleX = ObjectAnimator.ofFloat(binding.layoutMain, "scaleX", showSmall ? 1.0f : 0.5f, showSmall ? 0.5f : 1.0f);
        ObjectAnimator animScaleY = ObjectAnimator.ofFloat(binding.layoutMain, "scaleY", showSmall ? 1.0f : 0.5f, showSmall ? 0.5f : 1.0f);
        avatarAnimatorSet.playTogether(animTransX, animScaleX, animScaleY);
        avatarAnimatorSet.setDuration(ANIM_DURATION_MS);
        avatarAnimatorSet.start();
        ObjectAnimator rippleScaleX = ObjectAnimator.ofFloat(binding.rippleBackground, "scaleX", showSmall ? 1.0f : 0.5f, showSmall ? 0.5f : 1.0f);
        ObjectAnimator rippleScaleY = ObjectAnimator.ofFloat(binding.rippleBackground, "scaleY", showSmall ? 1.0f : 0.5f, !showSmall ? 1.0f : 0.5f);
        rippleAnimatorSet.playTogether(animTransX, rippleScaleX, rippleScaleY);
        rippleAnimatorSet.setDuration(ANIM_DURATION_MS);
        rippleAnimatorSet.start();
        // Name icons, footer and the view itself get their final offsets at once rather than
        // animating.
        applyVipScale(showSmall);
        shiftNameIcons(showSmall);
        if (showSmall) {
            binding.llFooter.setScaleX(0.7f);
            binding.llFooter.setScaleY(0.7f);
            binding.llFooter.setTranslationY(-DensityUtils.dp2px(getContext(), 19f));
            setTranslationY(-DensityUtils.dp2px(getContext(), 10f));
            return;
        }
        binding.llFooter.setScaleX(1.0f);
        binding.llFooter.setScaleY(1.0f);
        binding.llFooter.setTranslationY(0f);
        setTranslationY(0f);
    }

    /**
     * Missing or malformed colours fall back through parseColorOr: black text, and #FFF133 for the
     * background.
     */
    public final void bindAuthInfo(@NonNull AudioCreateInfo.LiveRoom.AnchorCertInfo anchorCertInfo) {
        TextView authInfoTv = getAuthInfoTv();
        authInfoTv.setText(anchorCertInfo.getText());
        authInfoTv.setTextColor(parseColorOr(anchorCertInfo.textColor, Color.BLACK));
        int defaultBgColor = Color.parseColor("#FFF133");
        int bgColor = parseColorOr(anchorCertInfo.backColor, defaultBgColor);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtils.dp(7));
        // With a gradient colour the badge fades left to right from backColor to it; otherwise the
        // fill is solid.
        if (!TextUtils.isEmpty(anchorCertInfo.backGradientColor)) {
            gradientDrawable.setColors(new int[]{bgColor, parseColorOr(anchorCertInfo.backGradientColor, defaultBgColor)});
            gradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            gradientDrawable.setColor(bgColor);
        }
        authInfoTv.setBackground(gradientDrawable);
    }

    /**
     * Stops the current SVGA and plays the new one exactly once.
     */
    public void playSvgaOnce(String url) {
        binding.svgaAnimation.stopPlay();
        binding.svgaAnimation.setLoops(1);
        binding.svgaAnimation.load(url).start();
    }

    /**
     * In double-mic mode the shadow goes only to the external row, and only if one is bound;
     * otherwise it goes to the default row.
     */
    public void applyNameShadow() {
        if (showDoubleMicBg) {
            NameAuthViews override = overrideNameViews;
            if (override != null) {
                LayoutVoicePlayerNameRowBinding nameRow = override.nameRow;
                if (nameRow != null) {
                    nameRow.userNameText.setShadowLayer(4.0f, 0.0f, 2.0f, Color.parseColor("#cc000000"));
                }
            }
        } else if (binding != null) {
            defaultNameViews.nameRow.userNameText.setShadowLayer(4.0f, 0.0f, 2.0f, Color.parseColor("#cc000000"));
        }
    }

    /**
     * Restarts the weapon animation, looping forever, when the sheet already holds weaponUrl. An
     * empty weaponUrl clears the sheet instead.
     */
    public final void playWeaponAnim(SVGAPlayerImageView sheet) {
        if (!TextUtils.isEmpty(weaponUrl)) {
            if (sheet.isSameSource(weaponUrl)) {
                // clearAfterStop plus reset drop the previous frame before the replay.
                sheet.clearAfterStop(true);
                sheet.reset();
                sheet.setLoops(-1);
                sheet.load(weaponUrl).play(true, new SVGAPlayerImageView.SvgaParseCallback() {
                    @Override
                    public void onParsed(SVGAVideoEntity videoEntity) {
                        sheet.resetView();
                        Log.e("resetTanFight", "武器动画解析完成  " + position.sid + "  号麦位");
                        // the weapon may have been cleared while the animation was parsing
                        if (TextUtils.isEmpty(weaponUrl)) {
                            Log.e("resetTanFight", "武器动画解析完成 二次校验失败,清空  " + position.sid + "  号麦位");
                            resetSvga(sheet);
                        }
                    }
                });
                Log.e("resetTanFight", "武器动画播放  " + position.sid + "  号麦位");
            }
            return;
        }
        resetSvga(sheet);
    }

    /**
     * Moves name display to an external row. The current rolling animation and nickname effect are
     * stopped first so nothing keeps running on the old views. Taps on the new name are forwarded
     * to the default name text, so the throttled handler from initView still runs.
     */
    public void bindNameRow(RollingTextView roll, LayoutVoicePlayerNameRowBinding binding, TextView authText) {
        showDoubleMicBg = true;
        NameAuthViews current = getNameAuthViews();
        current.rollingText.stopAnimation();
        hideNameEffect(current);
        overrideNameViews = new NameAuthViews(roll, binding, authText);
        binding.userNameText.setOnClickListener(this::onNameClick);
        this.binding.layoutContent.setVisibility(GONE);
        // The built-in name and auth area are hidden; the cert and auth visibility are reapplied
        // to the new auth text.
        this.binding.authInfo.setVisibility(GONE);
        if (anchorCertInfo != null) {
            bindAuthInfo(anchorCertInfo);
        }
        setAuthVisibility(authVisibility);
        refreshNameView();
    }

    /**
     * Records the requested avatar effect. A change of URL or loop mode increments emojiSeq so
     * in-flight loads are dropped, and hides both views until the new source is shown.
     */
    public void setEmojiSource(String url, boolean loop) {
        boolean changed = !TextUtils.equals(pagUrl, url) || pagLoop != loop;
        hasPendingUrl = !TextUtils.isEmpty(url);
        pagUrl = url;
        pagLoop = loop;
        if (changed) {
            emojiSeq++;
            loadedPagUrl = null;
            loadedPagLoop = false;
            binding.playerStatus.setVisibility(INVISIBLE);
            binding.playerAvatarEffects.setVisibility(INVISIBLE);
            PagUtils.pauseImageView(binding.playerAvatarEffects, true);
        }
        // While an idle PAG plays or effects are suppressed, the request is only stored;
        // finishLoad, stopPagLoading or resumePag applies it later.
        if (!pagLoading && !pagSuppressed) {
            applyPagSource(url, loop);
        }
    }

    /**
     * end() jumps the rotation to its final value, 360 degrees, which looks like 0 degrees.
     */
    public void stopGuessAnim() {
        binding.guessNumberIv.setVisibility(GONE);
        binding.guessNumberIv.setImageDrawable(null);
        if (rotateAnimator != null) {
            rotateAnimator.end();
        }
    }

    /**
     * The effect is shown only when the name text holds the user's own name, not a custom seat
     * name or role name, and the seat is not in PK mode. It copies the text size and max ems so it
     * lines up with the plain name.
     */
    public final void refreshNameEffect() {
        NameAuthViews roll = getNameAuthViews();
        TextView nameTv = roll.nameRow.userNameText;
        if (hasUserName() && !pkMode && TextUtils.equals(nameTv.getText(), position.user.name)) {
            UserNameEffectBean effect = UserNameEffectBean.fromJson(position.user.usernameEffect);
            NicknameEffectBean nickEffect = effect == null ? null : effect.getNicknameEffect();
            if (effect != null && effect.hasNicknameEffect()) {
                roll.nameRow.userNameEffectView.setTextSizePx(nameTv.getTextSize());
                roll.nameRow.userNameEffectView.setVisibility(VISIBLE);
                roll.nameRow.userNameEffectView.setMaxEms(nameTv.getMaxEms());
                roll.nameRow.userNameEffectView.setTextWithEffect(position.user.name, nickEffect);
                return;
            }
            hideNameEffect();
            return;
        }
        hideNameEffect();
    }

    /**
     * Restarts the status frame, looping forever, when the frame view already holds
     * avatarStatusUrl. An empty URL clears the frame; after parsing, the URL is checked again in
     * case the status was cleared meanwhile.
     */
    public final void playTanAvatarSvga() {
        if (!TextUtils.isEmpty(avatarStatusUrl)) {
            if (binding.svgaAttackedOrStatus.isSameSource(avatarStatusUrl)) {
                binding.svgaAttackedOrStatus.clearAfterStop(true);
                binding.svgaAttackedOrStatus.reset();
                binding.svgaAttackedOrStatus.setLoops(-1);
                binding.svgaAttackedOrStatus.load(avatarStatusUrl).play(true, new SVGAPlayerImageView.SvgaParseCallback() {
                    @Override
                    public void onParsed(SVGAVideoEntity videoEntity) {
                        binding.svgaAttackedOrStatus.resetView();
                        if (TextUtils.isEmpty(avatarStatusUrl)) {
                            resetTanFrame();
                        }
                    }
                });
            }
            return;
        }
        resetTanFrame();
    }

    /**
     * Stops both emoji players and resets the static bounce, leaving all emoji views hidden.
     */
    public void stopEmoji() {
        binding.emojiSvgaIv.stopPlay();
        PagUtils.stopImageView(binding.emojiPagPlayer);
        binding.emojiPagPlayer.setVisibility(GONE);
        resetEmojiSvga();
    }

    /**
     * True in stage 3, or in stage 2 when it has no countdown (hasCountDown 0). No current stage
     * means false.
     */
    public final boolean isBlindSettling() {
        BlindStageInfoBean stageInfo = UserInfoHolder.Companion.getInstance().getCurrentStage();
        if (stageInfo != null) {
            int stageId = stageInfo.stageId;
            if (stageId == 2 && stageInfo.hasCountDown == 0 || stageId == 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Plays the status animation once; onFinished releases it and clears the frame. An empty URL
     * just clears the frame.
     */
    public final void playTanDeathSvga() {
        if (!TextUtils.isEmpty(avatarStatusUrl)) {
            binding.svgaAttackedOrStatus.clearAfterStop(true);
            binding.svgaAttackedOrStatus.reset();
            binding.svgaAttackedOrStatus.setLoops(1);
            binding.svgaAttackedOrStatus.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                @Override
                public void onFinished() {
                    binding.svgaAttackedOrStatus.release();
                    resetTanFrame();
                }

                @Override
                public void onFrame(int frame, double percent) {
                }

                @Override
                public void onStopped() {
                }
            });
            binding.svgaAttackedOrStatus.load(avatarStatusUrl).start();
            return;
        }
        resetTanFrame();
    }

    /**
     * Scale 1.8 when small, 1.0 otherwise. It goes to the VIP icon view if one exists; otherwise
     * it is passed to VipImageLayout through setVipIconScale.
     */
    public final void applyVipScale(boolean small) {
        float scale = small ? 1.8f : 1.0f;
        View vipIcon = binding.vipUserIconIv.getVipIcon();
        if (vipIcon != null) {
            vipIcon.setScaleX(scale);
            vipIcon.setScaleY(scale);
            return;
        }
        binding.vipUserIconIv.setVipIconScale(scale);
    }

    /**
     * Idle PAG without callbacks.
     */
    public void loadPag(String url) {
        loadPagWithCallbacks(url, null, null);
    }

    /**
     * Forgets every requested and loaded avatar effect and increments emojiSeq so pending loads
     * are dropped. Both effect views are hidden.
     */
    public void resetPagState() {
        emojiSeq++;
        hasPendingUrl = false;
        pagUrl = null;
        pagLoop = false;
        loadedPagUrl = null;
        loadedPagLoop = false;
        binding.playerStatus.setVisibility(INVISIBLE);
        binding.playerAvatarEffects.setVisibility(INVISIBLE);
        PagUtils.pauseImageView(binding.playerAvatarEffects, true);
    }

    /**
     * Ends the current idle PAG. The loadSeq increment makes pending PagLoadCallback and
     * finishLoad calls stale. postToCallback replays the stored avatar effect and ripple, but only
     * if a PAG was actually playing. invokeCallback decides whether the pending onFinished runs or
     * is dropped.
     */
    public void stopPagLoading(boolean postToCallback, boolean invokeCallback) {
        boolean wasLoading = pagLoading;
        pagLoading = false;
        loadSeq++;
        PagUtils.AnimationListenerAdapter listener = animationListener;
        if (listener != null) {
            binding.pagIdleEffegt.removeListener(listener);
            animationListener = null;
        }
        binding.pagIdleEffegt.setVisibility(GONE);
        PagUtils.pauseImageView(binding.pagIdleEffegt, true);
        if (postToCallback && wasLoading) {
            if (hasPendingUrl && !pagSuppressed) {
                applyPagSource(pagUrl, pagLoop);
            }
            if (speaking) {
                refreshRipple(rippleUrl);
            }
        }
        Runnable callback = pendingCallback;
        pendingCallback = null;
        if (callback != null && invokeCallback) {
            callback.run();
        }
    }

    /**
     * Starts a one-shot idle PAG. The previous one is stopped first and its onFinished runs. An
     * empty URL completes at once through finishLoad, so onFinished still runs. The current uid is
     * recorded so the callback can notice a seat that changed hands during the download.
     */
    public void loadPagWithCallbacks(String url, @Nullable Runnable onError, @Nullable Runnable onFinished) {
        stopPagLoading(true, true);
        pendingCallback = onFinished;
        // stopPagLoading already incremented loadSeq, so a value of 4 becomes 5 there and 6 here;
        // the callback carries 6.
        int next = loadSeq + 1;
        loadSeq = next;
        if (TextUtils.isEmpty(url)) {
            finishLoad(next);
            return;
        }
        String userId = user != null ? user.uid : "";
        PagUtils.loadPagFile(url, new PagLoadCallback(this, next, userId, onError));
    }

    /**
     * Score badges are used only when the topic card type is 4. There, outside party mode and when
     * enabled, the one-stop view or the normal view is shown with the score icon. Other card types
     * hide both, and a missing topic counts as another type.
     */
    public void refreshModeBadge() {
        if (position != null && position.user != null) {
            RoomModeManager roomModeHelper = RoomModeManager.INSTANCE;
            TopicCardBean.TopicInfo topicInfo = roomModeHelper.getTopicInfo();
            if (topicInfo != null && topicInfo.cardType == 4) {
                if (!AppConfig.INSTANCE.isPartyMode() && needShowOneStopScore) {
                    Drawable drawable = ContextCompat.getDrawable(getContext(),
                            com.zalvotec.who.voiceroom.R.drawable.audio_score_icon);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, compoundIconSize, compoundIconSize);
                        if (roomModeHelper.isOneStop()) {
                            binding.tvUserScoreTuan.setCompoundDrawables(drawable, null, null, null);
                        } else {
                            binding.tvUserScore.setCompoundDrawables(drawable, null, null, null);
                        }
                    }
                    if (roomModeHelper.isOneStop()) {
                        binding.tvUserScoreTuan.setVisibility(VISIBLE);
                        binding.tvUserScore.setVisibility(GONE);
                        return;
                    }
                    binding.tvUserScore.setVisibility(VISIBLE);
                    binding.tvUserScoreTuan.setVisibility(GONE);
                }
            } else {
                binding.tvUserScore.setVisibility(GONE);
                binding.tvUserScoreTuan.setVisibility(GONE);
            }
        }
    }

    /**
     * The live contribution sums are preferred; the config map is the fallback when no sum has
     * arrived. Without either, the badge is left as it is.
     */
    public final void updateBlindSum(UserInfo user) {
        UserInfoHolder.Companion holder = UserInfoHolder.Companion;
        BlindSumBean sumBean = holder.getInstance().getSum();
        if (sumBean != null) {
            updateBlindScore(user, sumBean.contributionSumMap);
            return;
        }
        BlindConfigBean blindBean = holder.getInstance().getConfig();
        if (blindBean == null) {
            return;
        }
        updateBlindScore(user, blindBean.contributionSumMap);
    }

    /**
     * Posted so the head dress refreshes after pending layout; user is checked again inside
     * because a seat update may clear it before the post runs.
     */
    public void refreshHeadDress() {
        if (user != null) {
            binding.vipUserIconIv.post(new Runnable() {
                @Override
                public void run() {
                    if (user != null) {
                        binding.vipUserIconIv.refreshHeaderDress(user.headDressList);
                    }
                }
            });
        }
    }

    /**
     * Maps userStatus to the weapon sheet and status frame; unknown values, including -1 after a
     * reset, change nothing.
     */
    public final void playByStatus(SVGAPlayerImageView sheet) {
        if (userStatus == 0) {
            playWeaponAnim(sheet);
            resetTanFrame();
            return;
        }
        if (userStatus == 1) {
            playWeaponAnim(sheet);
            playTanAvatarSvga();
            return;
        }
        if (userStatus == 2) {
            resetSvga(sheet);
            playTanAvatarSvga();
            return;
        }
        if (userStatus == 3) {
            playWeaponAnim(sheet);
            playTanDeathSvga();
        }
    }

    /**
     * Shows a zero badge on an occupied seat and removes the relation frame and badge background.
     */
    public void resetBlindValue() {
        if (binding.tvBlindValue.getVisibility() != VISIBLE && hasUser()) {
            binding.tvBlindValue.setVisibility(VISIBLE);
        }
        binding.tvBlindValue.setText("0");
        binding.vipUserIconIv.hideRelation();
        binding.tvBlindValue.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Stores the status and animation URLs that playByStatus and the SVGA callbacks read later;
     * only the log line uses the status label.
     */
    public void applyTanStatus(TeamWarModel.TanUserLifeInfo info, String step) {
        userStatus = info.userStatus;
        weaponUrl = info.weaponUrl;
        avatarStatusUrl = info.avatarStatusUrl;
        String statusText = userStatus == 0 ? "正常"
                : userStatus == 1 ? "濒死"
                : userStatus == 2 ? "死亡"
                : userStatus == 3 ? "复活" : "用户状态错误";
        Log.e("refreshNewStatus",
                step + "\n      position  :  " + position.sid + "\n      mUserStatus  :  " + statusText
                + "\n      mAvatarStatusUrl   :  " + avatarStatusUrl + "\n      mWeaponUrl  :  " + weaponUrl);
    }

    public final void hideNameEffect() {
        hideNameEffect(getNameAuthViews());
    }

    /**
     * A cached user sets rippleUrl, which may still be null, and makes sure the SVGA ripple host
     * exists. No user, or no cache entry, clears the URL and stops the built-in ripple.
     */
    public final void refreshRippleUrl() {
        if (user != null) {
            UserInfo cached = UserInfoCache.INSTANCE.getUserInfo(user.uid);
            if (cached != null) {
                rippleUrl = cached.rippleUrl;
                ensureCustomRipper();
                return;
            }
            rippleUrl = null;
            hideRipple();
            return;
        }
        rippleUrl = null;
        hideRipple();
    }

    /**
     * Clearing the text as well as hiding it means a stale effect cannot reappear when the view is
     * shown again.
     */
    public final void hideNameEffect(NameAuthViews roll) {
        roll.nameRow.userNameEffectView.setText(null);
        roll.nameRow.userNameEffectView.setVisibility(GONE);
    }

    /**
     * refreshNameView stops using an auction background from the next refresh on.
     */
    public void clearAuctionNameBg() {
        auctionNameBg = null;
    }

    public void resetRoundScore() {
        binding.scoreTv.setText(String.valueOf(0));
    }

    /**
     * Full teardown: the frame is cleared on stop, playback is reset, the drawn content is cleared
     * and the player is released, in that order.
     */
    public final void resetSvga(SVGAPlayerImageView sheet) {
        sheet.clearAfterStop(true);
        sheet.reset();
        sheet.clearContent();
        sheet.release();
    }

    /**
     * Needs a user on the seat; it drops the gift from the user model and clears the mic media on
     * the avatar.
     */
    public void clearGiftInfo() {
        user.giftInfo = null;
        binding.vipUserIconIv.resetMicMedia();
    }

    /**
     * Unlike resumePag, this only clears the flag; nothing is reapplied until the next
     * setEmojiSource or finishLoad.
     */
    public void unsuppressPag() {
        pagSuppressed = false;
    }

    /**
     * Shows the avatar effect. A looping source is a PAG file played in playerAvatarEffects; a
     * non-looping source is a still image in playerStatus.
     */
    public final void applyPagSource(String url, boolean loop) {
        if (pagLoading || pagSuppressed) {
            return;
        }
        ImageView staticIcon = binding.playerStatus;
        PAGImageView pagView = binding.playerAvatarEffects;
        // The same URL and mode as last time are reused instead of reloaded. A looping source
        // counts as loaded only while the PAG view still has a composition, for example until
        // onAnimationEnd cleared it.
        if (TextUtils.equals(url, loadedPagUrl) && loop == loadedPagLoop && (!loop || pagView.getComposition() != null)) {
            if (loop) {
                pagView.setCurrentFrame(0);
                pagView.setVisibility(VISIBLE);
                PagUtils.playPag(pagView);
                return;
            }
            staticIcon.setVisibility(VISIBLE);
            return;
        }
        // New request: emojiSeq is incremented and captured, both views are hidden and the loaded
        // markers are cleared until the new content actually arrives.
        int seq = ++emojiSeq;
        staticIcon.setVisibility(INVISIBLE);
        pagView.setScaleMode(3);
        pagView.setVisibility(INVISIBLE);
        PagUtils.pauseImageView(pagView, true);
        loadedPagUrl = null;
        loadedPagLoop = false;
        if (loop) {
            if (!TextUtils.isEmpty(url)) {
                PagUtils.loadPagFile(url, pagFile -> playPagLoaded(seq, pagView, url, pagFile));
            }
        } else if (!TextUtils.isEmpty(url)) {
            loadedPagUrl = url;
            loadedPagLoop = false;
            staticIcon.setVisibility(VISIBLE);
            ImageLoader.loadUrl(getContext(), url, staticIcon);
        }
    }

    /**
     * Removes the shadow from the default row only; an external row keeps whatever shadow it has.
     */
    public void clearNameShadow() {
        if (binding == null) {
            return;
        }
        defaultNameViews.nameRow.userNameText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
    }

    public void clearDoubleMicBg() {
        showDoubleMicBg = false;
    }

    /**
     * The same teardown as resetSvga, applied to the status frame.
     */
    public final void resetTanFrame() {
        binding.svgaAttackedOrStatus.clearAfterStop(true);
        binding.svgaAttackedOrStatus.reset();
        binding.svgaAttackedOrStatus.clearContent();
        binding.svgaAttackedOrStatus.release();
    }

    /**
     * With a user, the avatar and head dress are reapplied. Without one, the empty-seat name is
     * refreshed; the flag passed in is not read by setPositionNameEmptyText. Any role-name rolling
     * is stopped either way.
     */
    public void refreshVipIcon() {
        if (user != null) {
            Drawable avatarBg = getContext().getResources()
                    .getDrawable(com.zalvotec.business.base.R.drawable.audio_room_pos_bg_light);
            binding.vipUserIconIv.setShowVip(user.avatarUrl, DensityUtils.dp2px(getContext(), 1.0f), avatarBg, user.memberLevel,
                    14, 14, 1.5f, 1.5f, RoomModeManager.INSTANCE.isVipShowEnabled());
            applyHeadDress(user);
        } else {
            setPositionNameEmptyText(AppConfig.INSTANCE.isSelf(UserSession.getUserId())
                    || RoomRoleManager.getInstance().isAdmin()
                    || AppConfig.isHost());
        }
        if (binding != null) {
            getRollContainer().stopAnimation();
        }
    }

    /**
     * Zeroes the round score and hides it.
     */
    public void hideRoundScore() {
        resetRoundScore();
        binding.scoreTv.setVisibility(GONE);
    }

    /**
     * Clears team-war state and animations but leaves the sheets' visibility as it was. position
     * must be set, because the log reads its sid.
     */
    public void resetTanState() {
        userStatus = -1;
        avatarStatusUrl = null;
        weaponUrl = null;
        tanAnimating = false;
        binding.ivTanLeft.setVisibility(GONE);
        binding.ivTanMvp.setVisibility(GONE);
        if (tanLeftSheet != null) {
            tanLeftSheet.clearAfterStop(true);
            tanLeftSheet.reset();
            tanLeftSheet.clearContent();
            tanLeftSheet.release();
        }
        if (tanRightSheet != null) {
            tanRightSheet.clearAfterStop(true);
            tanRightSheet.reset();
            tanRightSheet.clearContent();
            tanRightSheet.release();
        }
        binding.svgaAttackedOrStatus.clearAfterStop(true);
        binding.svgaAttackedOrStatus.reset();
        binding.svgaAttackedOrStatus.clearContent();
        binding.svgaAttackedOrStatus.release();
        Log.e("resetTanFight", "清理  " + position.sid + "  号麦位");
    }

    /**
     * The same cleanup, but it also hides the weapon sheets and the status frame, then refreshes
     * the score badge.
     */
    public void resetTanStateHidden() {
        userStatus = -1;
        avatarStatusUrl = null;
        weaponUrl = null;
        tanAnimating = false;
        binding.ivTanLeft.setVisibility(GONE);
        binding.ivTanMvp.setVisibility(GONE);
        if (tanLeftSheet != null) {
            tanLeftSheet.clearAfterStop(true);
            tanLeftSheet.reset();
            tanLeftSheet.clearContent();
            tanLeftSheet.release();
            tanLeftSheet.setVisibility(GONE);
        }
        if (tanRightSheet != null) {
            tanRightSheet.clearAfterStop(true);
            tanRightSheet.reset();
            tanRightSheet.clearContent();
            tanRightSheet.release();
            tanRightSheet.setVisibility(GONE);
        }
        binding.svgaAttackedOrStatus.clearAfterStop(true);
        binding.svgaAttackedOrStatus.reset();
        binding.svgaAttackedOrStatus.clearContent();
        binding.svgaAttackedOrStatus.release();
        binding.svgaAttackedOrStatus.setVisibility(GONE);
        refreshModeBadge();
    }

    public void refreshPositionViewSize() {
        setPositionViewSize();
    }

    /**
     * One colour gives a solid 7dp-rounded fill; two or more give a left-to-right gradient.
     */
    public final void setBlindValueBackground(int[] colors) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(getContext(), 7.0f));
        if (colors.length == 1) {
            gradientDrawable.setColor(colors[0]);
        } else {
            gradientDrawable.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gradientDrawable.setColors(colors);
        }
        binding.tvBlindValue.setBackground(gradientDrawable);
    }

    /**
     * In double-mic mode this returns at once; clearDoubleMicBg must run first. Otherwise the
     * external row is stopped, its effect is hidden, the default row's shadow is removed and the
     * built-in name area comes back.
     */
    public void clearPkNameView() {
        if (showDoubleMicBg) {
            return;
        }
        NameAuthViews override = overrideNameViews;
        if (override != null) {
            override.rollingText.stopAnimation();
            hideNameEffect(overrideNameViews);
            defaultNameViews.nameRow.userNameText.setShadowLayer(0f, 0f, 0f, Color.TRANSPARENT);
            overrideNameViews = null;
        }
        binding.layoutContent.setVisibility(VISIBLE);
        setAuthVisibility(authVisibility);
        refreshNameView();
    }

    /**
     * Plays a team-war hit and then the steady status. An attack URL plays twice on the weapon
     * sheet; otherwise a be-attacked URL plays twice on the status frame. The finish callbacks
     * then call playByStatus and clear tanAnimating.
     */
    public final void playTanAnim(TeamWarModel.TanUserLifeInfo info, SVGAPlayerImageView sheet) {
        int status = info.userStatus;
        if (status == 0) {
            if (!TextUtils.isEmpty(info.attackUrl)) {
                sheet.clearAfterStop(true);
                sheet.reset();
                sheet.setLoops(2);
                sheet.load(info.attackUrl).setPlayerCallback(new AttackFinishCallback(this, sheet, info));
                sheet.play(true, new AttackLoadCallback(this));
                return;
            }
            if (!TextUtils.isEmpty(info.beAttackedUrl)) {
                binding.svgaAttackedOrStatus.clearAfterStop(true);
                binding.svgaAttackedOrStatus.reset();
                binding.svgaAttackedOrStatus.setLoops(2);
                binding.svgaAttackedOrStatus.load(info.beAttackedUrl).setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                    @Override
                    public void onFinished() {
                        binding.svgaAttackedOrStatus.release();
                        playByStatus(sheet);
                        tanAnimating = false;
                    }

                    @Override
                    public void onFrame(int frame, double percent) {
                    }

                    @Override
                    public void onStopped() {
                    }
                });
                binding.svgaAttackedOrStatus.play(true, new BeAttackedLoadCallback(this));
                return;
            }
            // Status 0 with neither URL goes straight to the steady status.
            playByStatus(sheet);
            tanAnimating = false;
            return;
        }
        if (status == 1) {
            if (!TextUtils.isEmpty(info.attackUrl)) {
                sheet.clearAfterStop(true);
                sheet.reset();
                sheet.setLoops(2);
                sheet.load(info.attackUrl).setPlayerCallback(new DyingAttackFinishCallback(this, sheet, info));
                sheet.play(true, new DyingAttackLoadCallback(this));
                return;
            }
            if (!TextUtils.isEmpty(info.beAttackedUrl)) {
                binding.svgaAttackedOrStatus.clearAfterStop(true);
                binding.svgaAttackedOrStatus.reset();
                binding.svgaAttackedOrStatus.setLoops(2);
                binding.svgaAttackedOrStatus.load(info.beAttackedUrl).setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
                    @Override
                    public void onFinished() {
                        binding.svgaAttackedOrStatus.release();
                        playByStatus(sheet);
                        tanAnimating = false;
                    }

                    @Override
                    public void onFrame(int frame, double percent) {
                    }

                    @Override
                    public void onStopped() {
                    }
                });
                binding.svgaAttackedOrStatus.play(true, new DyingBeAttackedLoadCallback(this));
                return;
            }
            // Status 1 with neither URL only clears the flag, leaving the current weapon and frame
            // in place.
            tanAnimating = false;
            return;
        }
        // Statuses 2 and 3 have no hit animation; the steady status plays at once.
        if (status == 2) {
            playByStatus(sheet);
            tanAnimating = false;
            return;
        }
        if (status == 3) {
            playByStatus(sheet);
            tanAnimating = false;
            return;
        }
        tanAnimating = false;
    }

    /**
     * Moves the chat bubble and its tag 10dp down when up is true, and back to 0 otherwise.
     */
    public final void shiftNameIcons(boolean up) {
        int offset = up ? DensityUtils.dp2px(getContext(), 10f) : 0;
        View bubbleText = binding.titleTv;
        float translation = offset;
        bubbleText.setTranslationY(translation);
        binding.playerTag.setTranslationY(translation);
    }

    /**
     * Normal completion of an idle PAG. A stale seq is ignored; otherwise it runs the same steps
     * as stopPagLoading(true, true) without incrementing loadSeq.
     */
    public final void finishLoad(int seq) {
        if (seq != loadSeq) {
            return;
        }
        boolean wasLoading = pagLoading;
        pagLoading = false;
        binding.pagIdleEffegt.setVisibility(GONE);
        PagUtils.pauseImageView(binding.pagIdleEffegt, true);
        if (wasLoading) {
            if (hasPendingUrl && !pagSuppressed) {
                applyPagSource(pagUrl, pagLoop);
            }
            if (speaking) {
                refreshRipple(rippleUrl);
            }
        }
        Runnable callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Only acts if effects were suppressed. The stored source is reapplied unless an idle PAG is
     * playing, in which case finishLoad applies it later.
     */
    public void resumePag() {
        if (pagSuppressed) {
            pagSuppressed = false;
            if (!pagLoading && hasPendingUrl) {
                applyPagSource(pagUrl, pagLoop);
            }
        }
    }

    /**
     * With a named user, the role name alternates with the name row in the RollingTextView, styled
     * to match the name text. Without one, the role name replaces the name text directly. For the
     * signed-in user the role name is reported to RoomModeManager, and cleared in the unnamed
     * case. intervalTime is in milliseconds.
     */
    public void showRoleName(String roleImg, String roleName, int intervalTime) {
        getNameRow().setBackground(null);
        applyVipShow(roleImg, roleName);
        if (user != null && !TextUtils.isEmpty(user.name)) {
            if (UserInfoSPManager.getInstance().isCurrentUser(user.uid)) {
                RoomModeManager.INSTANCE.setSelfRoleName(roleName);
            }
            NameAuthViews roll = getNameAuthViews();
            // The role TextView is built once per NameAuthViews and reused; only its text and
            // style are updated.
            if (roll.roleNameView == null) {
                roll.roleNameView = new TextView(getContext());
                roll.roleNameView.setSingleLine(true);
                roll.roleNameView.setGravity(Gravity.CENTER);
                roll.roleNameView.setLayoutParams(new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.CENTER));
            }
            roll.roleNameView.setText(roleName);
            roll.roleNameView.setTextSize(0, getUserNameTv().getTextSize());
            roll.roleNameView.setTextColor(getUserNameTv().getCurrentTextColor());
            roll.roleNameView.setTypeface(getUserNameTv().getTypeface());
            // Rolling starts only when addViewPair returns true.
            if (roll.rollingText.addViewPair(roll.nameRow.getRoot(), roll.roleNameView)) {
                roll.rollingText.setAnimationDuration(ANIM_DURATION_MS, intervalTime);
                roll.rollingText.advance();
            }
        } else {
            setNameTvVisibility(VISIBLE);
            getUserNameTv().setText(roleName);
            getUserNameTv().setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
            setSexCompoundDrawables(null);
            if (user != null && UserInfoSPManager.getInstance().isCurrentUser(user.uid)) {
                RoomModeManager.INSTANCE.setSelfRoleName(null);
            }
        }
    }

    /**
     * Scale = standardDp × 1.6071428 / currentDp. For example 56 and 78 give 90 / 78 ≈ 1.154; 40
     * and 50 give about 1.286.
     */
    public final void scaleIcon(float standardDp, float currentDp, View target) {
        float scale = standardDp * 1.6071428f / currentDp;
        target.setScaleX(scale);
        target.setScaleY(scale);
    }

    public boolean hasGift() {
        return position != null && position.user != null && position.user.giftInfo != null;
    }

    /**
     * An entry for this uid shows its value. A missing entry on a real seat (sid 0 or more)
     * outside settling shows a "0" badge once; otherwise the badge hides. Without a usable map or
     * uid, sid -1 hides it, and a real seat shows "0" only in blind mode and outside settling.
     */
    public final void updateBlindScore(UserInfo user, ArrayMap<String, BlindSumBean.BlindValue> map) {
        if (map != null && !map.isEmpty() && ValidationUtils.isNotNull(user) && ValidationUtils.isNotEmpty(user.uid)) {
            BlindSumBean.BlindValue item = map.get(user.uid);
            if (item != null) {
                if (binding.tvBlindValue.getVisibility() != VISIBLE) {
                    binding.tvBlindValue.setVisibility(VISIBLE);
                }
                setBlindSumValue(item);
                return;
            }
            if (position.sid >= 0 && !isBlindSettling()) {
                if (binding.tvBlindValue.getVisibility() != VISIBLE) {
                    binding.tvBlindValue.setVisibility(VISIBLE);
                    binding.tvBlindValue.setBackgroundColor(Color.TRANSPARENT);
                    binding.tvBlindValue.setText("0");
                    binding.vipUserIconIv.hideRelation();
                }
            } else if (binding.tvBlindValue.getVisibility() != GONE) {
                binding.tvBlindValue.setVisibility(GONE);
            }
        } else {
            int sid = position.sid;
            if (sid == -1) {
                if (binding.tvBlindValue.getVisibility() != GONE) {
                    binding.tvBlindValue.setVisibility(GONE);
                }
            } else if (sid >= 0 && !isBlindSettling()) {
                if (RoomModeManager.INSTANCE.isBlindMode() && binding.tvBlindValue.getVisibility() != VISIBLE) {
                    binding.tvBlindValue.setVisibility(VISIBLE);
                    binding.tvBlindValue.setBackgroundColor(Color.TRANSPARENT);
                    binding.tvBlindValue.setText("0");
                    binding.vipUserIconIv.hideRelation();
                }
            } else if (binding.tvBlindValue.getVisibility() != GONE) {
                binding.tvBlindValue.setVisibility(GONE);
            }
        }
    }

    /**
     * Only acts if the badge is not already gone.
     */
    public void hideScoreView() {
        if (binding != null && binding.tvBlindValue.getVisibility() != GONE) {
            binding.tvBlindValue.setVisibility(GONE);
            binding.tvBlindValue.setText("0");
            binding.vipUserIconIv.hideRelation();
        }
    }

    /**
     * Slides the content out by twice its current height and hides it; RefreshHandler calls this
     * 500 ms after the PK select icon is tapped.
     */
    public void adjustTopOffset() {
        View content = binding.rlContent;
        ViewAnimator.slideOutAndHide(content, content.getHeight() * 2);
    }

    public void hideVoiceChatTag() {
        binding.bottomTagTv.setVisibility(GONE);
    }

    /**
     * Applied to the name row by the next refreshNameView.
     */
    public void loadAuctionNameBg() {
        auctionNameBg = ResourcesCompat.getDrawable(getResources(), com.zalvotec.who.voiceroom.R.drawable.auction_user_name_bkg, null);
    }

    /**
     * Each speaking report clears pending idle checks, refreshes the ripple and schedules a check;
     * the check resets speaking after 1 s unless recording or own-seat mic mode. Before attach
     * idleHandler is null, so only the flag is stored. false stops the ripple at once.
     */
    @Override
    public void setSpeakingState(boolean state) {
        speaking = state;
        if (state) {
            Handler handler = idleHandler;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                refreshRipple(rippleUrl);
                idleHandler.sendEmptyMessage(IdleCheckHandler.MSG_CHECK);
            }
            return;
        }
        stopRippleEffect();
    }

    /**
     * Hides the avatar head dress.
     */
    public final void clearAvatarFrame() {
        if (binding != null) {
            binding.vipUserIconIv.hideHeaderDress();
        }
    }

    /**
     * Storing the cert lets bindAuthInfo run again for an external row later; authForced lets
     * setAuthVisibility show it.
     */
    public void setAnchorCert(AudioCreateInfo.LiveRoom.AnchorCertInfo anchorCertInfo) {
        authForced = true;
        this.anchorCertInfo = anchorCertInfo;
        bindAuthInfo(anchorCertInfo);
    }

    /**
     * A visible blind badge keeps its relation frame.
     */
    public void clearAvatarRelation() {
        if (binding.tvBlindValue.getVisibility() == VISIBLE) {
            return;
        }
        binding.vipUserIconIv.hideRelation();
    }

    public boolean hasUser() {
        return user != null && !TextUtils.isEmpty(user.uid);
    }

    public void hideChatBubble() {
        binding.titleTv.setVisibility(GONE);
        binding.playerTag.setVisibility(GONE);
    }

    /**
     * Shows the tag with a fixed label, without changing its background.
     */
    public void showHostTag() {
        TextView tagText = binding.bottomTagTv;
        if (tagText.getVisibility() != VISIBLE) {
            tagText.setVisibility(VISIBLE);
        }
        tagText.setText("主持");
    }

    /**
     * Cancelling the X animator fires its listener, which sets the image GONE again; scale is
     * reset first so the next image starts at full size.
     */
    public final void resetEmojiSvga() {
        binding.emojiSvgaIv.setVisibility(GONE);
        binding.emojiSvgaIv.setScaleX(1.0f);
        binding.emojiSvgaIv.setScaleY(1.0f);
        if (scaleXAnimator != null) {
            scaleXAnimator.cancel();
        }
        if (scaleYAnimator != null) {
            scaleYAnimator.cancel();
        }
    }

    /**
     * Writes one fixed label; when host is true it replaces it with a second label, adds the owner
     * icon to the name row and halves the name text's start and end padding.
     */
    public void showRoleTag(boolean host) {
        TextView tagText = binding.bottomTagTv;
        if (tagText.getVisibility() != VISIBLE) {
            tagText.setVisibility(VISIBLE);
        }
        tagText.setText("房主");
        if (host) {
            tagText.setText("主持");
            setRoleCompoundDrawables(AppCompatResources.getDrawable(getContext(),
                    com.zalvotec.who.voiceroom.R.drawable.voice_player_view_bottom_tag_owner_icon));
            TextView nameTv = getUserNameTv();
            int paddingBottom = nameTv.getPaddingBottom();
            int paddingTop = nameTv.getPaddingTop();
            int paddingStart = nameTv.getPaddingStart();
            int paddingEnd = nameTv.getPaddingEnd();
            nameTv.setPadding(paddingStart / 2, paddingTop, paddingEnd / 2, paddingBottom);
        }
    }

    public void hideGiftCount() {
        binding.priceCount.setVisibility(GONE);
    }

    public void showSellerTag() {
        TextView tagText = binding.bottomTagTv;
        if (tagText.getVisibility() != VISIBLE) {
            tagText.setVisibility(VISIBLE);
        }
        tagText.setBackgroundResource(com.zalvotec.who.voiceroom.R.drawable.voice_player_view_bottom_tag_seller);
        tagText.setText("拍拍者");
    }

    /**
     * Inflates the layout attached to this view and binds the default name row found inside
     * rollingText.
     */
    public void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                com.zalvotec.who.voiceroom.R.layout.voice_player_view, this, true);
        RollingTextView rollingText = binding.rollingText;
        defaultNameViews = new NameAuthViews(rollingText,
                LayoutVoicePlayerNameRowBinding.bind(rollingText.findViewById(com.zalvotec.who.voiceroom.R.id.normal_name_row)),
                binding.authInfo);
        binding.vipUserIconIv.setEmptyIcon(com.zalvotec.who.voiceroom.R.drawable.audio_user_position_empty);
        binding.vipUserIconIv.setMuteIconRes(com.zalvotec.business.base.R.drawable.voice_room_mute);
        // Name taps are throttled to one per 500 ms. For a room owner in custom-name mode 1, with
        // no role card and outside one-stop and blind modes, they open the send panel with this
        // seat's sid and current name.
        RxView.clicks(defaultNameViews.nameRow.userNameText)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (customPositionNameMode == 1 && AppConfig.isRoomOwner()) {
                            RoomModeManager roomModeHelper = RoomModeManager.INSTANCE;
                            TopicCardBean.TopicInfo topicInfo = roomModeHelper.getTopicInfo();
                            if (topicInfo != null && topicInfo.cardType == 3 && topicInfo.characterCard != null) {
                                return;
                            }
                            if (!roomModeHelper.isOneStop() && !roomModeHelper.isBlindMode()) {
                                BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomSendPanelModule");
                                if (baseView instanceof ChatView) {
                                    ((ChatView) baseView).showMessage(String.valueOf(position.sid), positionName);
                                }
                            }
                        }
                    }
                });
        setPartyPopBg();
        Drawable drawable = ContextCompat.getDrawable(getContext(), com.zalvotec.who.voiceroom.R.drawable.icon_blind_score);
        if (drawable != null) {
            drawable.setBounds(0, 0, DensityUtils.dp2px(getContext(), 12f), DensityUtils.dp2px(getContext(), 12f));
            binding.tvBlindValue.setCompoundDrawables(drawable, null, null, null);
        }
        setClipChildren(false);
        // Empty 3dp-wide divider, so the footer children get fixed 3dp gaps.
        GradientDrawable gd = new GradientDrawable();
        gd.setSize(DensityUtils.dp(3), 1);
        binding.llFooter.setDividerDrawable(gd);
        binding.llFooter.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        // This view receives the PAG events of the emoji player only; the onAnimation* methods
        // below handle them.
        binding.emojiPagPlayer.addListener(this);
    }

    /**
     * The text colour is set only when the tag goes from hidden to visible; background and label
     * are set every time.
     */
    public void showVipTag() {
        TextView tagText = binding.bottomTagTv;
        if (tagText.getVisibility() != VISIBLE) {
            tagText.setVisibility(VISIBLE);
            tagText.setTextColor(Color.parseColor("#ffBB5D00"));
        }
        tagText.setBackgroundResource(com.zalvotec.who.voiceroom.R.drawable.voice_player_view_bottom_tag_vip);
        tagText.setText("贵宾");
    }

    /**
     * Endless 1 s linear spin of the guess image, rebuilt on every attach and cleared on detach.
     */
    public void initRotateAnim() {
        rotateAnimator = ObjectAnimator.ofFloat(binding.guessNumberIv, "rotation", 0f, 360f);
        rotateAnimator.setDuration(1000L);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(-1);
    }

    /**
     * arg1 carries the result and arg2 the game type; resultHandler then runs the animation,
     * result and hide steps. The handler exists only after attach.
     */
    public void showGuessNumber(VoiceGuessNumberBean bean) {
        if (bean == null) {
            return;
        }
        stopEmoji();
        Message msg = Message.obtain();
        msg.what = ResultAnimHandler.MSG_ANIM_START;
        msg.arg1 = bean.guessResult;
        msg.arg2 = bean.type;
        resultHandler.sendMessage(msg);
    }

    public View getIconLayout() {
        return binding.layoutMain;
    }

    public AudioCamp.Position getPosition() {
        return position;
    }

    public String getPositionName() {
        return positionName;
    }

    public int getTeamId() {
        return teamId;
    }

    public UserInfo getUserInfo() {
        return user;
    }

    public VipImageLayout getVipImageLayout() {
        return binding.vipUserIconIv;
    }

    public boolean isAccompany() {
        return accompany;
    }

    /**
     * Outside PK mode the dress is shown and resumes on reattach only for the signed-in user; PK
     * mode hides it.
     */
    public final void applyHeadDress(UserInfo user) {
        if (binding != null && user != null) {
            if (!pkMode) {
                HeaderDressView.Builder builder = HeaderDressView.builder(getContext());
                if (AppConfig.INSTANCE.isSelf(user.uid)) {
                    binding.vipUserIconIv.showHeaderDressWith(user.headDressList, builder.setResumeOnAttach(true));
                    return;
                }
                binding.vipUserIconIv.showHeaderDressWith(user.headDressList, builder.setResumeOnAttach(false));
                return;
            }
            binding.vipUserIconIv.hideHeaderDress();
        }
    }

    /**
     * True only for the signed-in user's own seat while the room uses mic-ripple mode.
     */
    public boolean isCurrentUserMic() {
        boolean checkIsMic = RoomModeManager.INSTANCE.isMicRippleMode();
        boolean isCurrentUser = user != null ? AppConfig.INSTANCE.isSelf(user.uid) : false;
        return checkIsMic && isCurrentUser;
    }

    /**
     * Two empty URLs leave the current relation background unchanged.
     */
    public void setRelationBg(String bgUrl, String extraUrl) {
        if (TextUtils.isEmpty(bgUrl) && TextUtils.isEmpty(extraUrl)) {
            return;
        }
        binding.vipUserIconIv.setRelationBg(bgUrl, extraUrl);
    }

    /**
     * Returns true for every position, so setData always reapplies the user.
     */
    public boolean shouldUpdateUser(AudioCamp.Position position) {
        return true;
    }

    /**
     * Stores the gift on the seat's user and shows it; an empty seat ignores the call.
     */
    public void setGift(UserInfo.GiftInfo giftInfo) {
        UserInfo positionUser = position.user;
        if (positionUser != null) {
            positionUser.giftInfo = giftInfo;
            binding.vipUserIconIv.showMicGift(giftInfo);
        }
    }

    public final boolean hasUserName() {
        return position != null && position.user != null && !TextUtils.isEmpty(position.user.name);
    }

    /**
     * A banned, non-recording, open seat shows the mute icon. An empty banned seat in seat-mute
     * mode shows either the mute icon or the avatar view, depending on AppConfig. In seat-mute
     * mode the icon also needs mute-icon mode. On the signed-in user's seat the bottom module is
     * told whether the mic is banned.
     */
    public final void applyPositionStatus(AudioCamp.Position position) {
        boolean showMute;
        if (position.ban != 0 && !recording) {
            if (position.status != 0) {
                if (position.user == null) {
                    binding.vipUserIconIv.getAvatarIv().setVisibility(GONE);
                    if (RoomModeManager.INSTANCE.isSeatMuteMode()) {
                        if (AppConfig.INSTANCE.isMuteIconMode()) {
                            binding.vipUserIconIv.setMuteIconVisible(true);
                            binding.vipUserIconIv.getAvatarIv().setVisibility(GONE);
                        } else {
                            binding.vipUserIconIv.setMuteIconVisible(false);
                            binding.vipUserIconIv.getAvatarIv().setVisibility(VISIBLE);
                        }
                    }
                }
                showMute = true;
            } else {
                showMute = false;
            }
        } else {
            // Not banned, or recording: avatar visible, no mute icon.
            binding.vipUserIconIv.setVisibility(VISIBLE);
            binding.vipUserIconIv.getAvatarIv().setVisibility(VISIBLE);
            showMute = false;
        }
        if (RoomModeManager.INSTANCE.isSeatMuteMode()) {
            showMute = showMute && AppConfig.INSTANCE.isMuteIconMode();
        }
        binding.vipUserIconIv.setMuteIconVisible(showMute);
        refreshNameView();
        if (user != null && UserInfoSPManager.getInstance().isCurrentUser(user.uid)) {
            BaseView baseView = AudioRoomModulePool.Companion.getInstance().getModule("AudioRoomBottomModule");
            if (baseView instanceof IAudioRoomBottomModule) {
                ((IAudioRoomBottomModule) baseView).onMicStateChanged(position.ban == 1);
            }
        }
    }

    /**
     * The viewer-group path only toggles playerLabel. Otherwise the icon is added when shown, and
     * one-stop mode uses tvUserScoreTuan while the other view stays hidden.
     */
    public void showScoreIcon(boolean flag, boolean isViewerGroup) {
        if (isViewerGroup) {
            binding.playerLabel.setVisibility(flag ? VISIBLE : GONE);
            return;
        }
        if (flag) {
            Drawable scoreIcon = ContextCompat.getDrawable(getContext(),
                    com.zalvotec.who.voiceroom.R.drawable.audio_score_icon);
            if (scoreIcon != null) {
                scoreIcon.setBounds(0, 0, compoundIconSize, compoundIconSize);
                if (RoomModeManager.INSTANCE.isOneStop()) {
                    binding.tvUserScoreTuan.setCompoundDrawables(scoreIcon, null, null, null);
                } else {
                    binding.tvUserScore.setCompoundDrawables(scoreIcon, null, null, null);
                }
            }
        }
        if (RoomModeManager.INSTANCE.isOneStop()) {
            binding.tvUserScoreTuan.setVisibility(flag ? VISIBLE : GONE);
            binding.tvUserScore.setVisibility(GONE);
            return;
        }
        binding.tvUserScoreTuan.setVisibility(GONE);
        binding.tvUserScore.setVisibility(flag ? VISIBLE : GONE);
    }

    public boolean isPagLoading() {
        return pagLoading;
    }

    /**
     * Forwards taps to the default name text so its throttled handler runs.
     */
    public final void onNameClick(View v) {
        defaultNameViews.nameRow.userNameText.performClick();
    }

    /**
     * In PK type 1 the select icon shows for a joined, not-yet-voted seat. Tapping it hides the
     * icon, reveals the content, schedules adjustTopOffset 500 ms later and notifies the play
     * controller. Type 3 shows the team decoration for team 0 or 1. Other types clear both.
     */
    public void refreshModeBadgeIcon() {
        if (pkType == 1) {
            binding.pkSelectIcon.setVisibility(!pkVoted && joinPk ? VISIBLE : INVISIBLE);
            binding.pkSelectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.pkSelectIcon.setVisibility(INVISIBLE);
                    binding.rlContent.setVisibility(VISIBLE);
                    refreshHandler.sendEmptyMessageDelayed(0, 500L);
                    if (user != null) {
                        AudioPlayControllerCenter.getInstance().onUserChanged(user.uid);
                    }
                }
            });
            return;
        }
        if (pkType == 3) {
            if (teamId == 0) {
                binding.vipUserIconIv.setDecorIcon(com.zalvotec.who.voiceroom.R.drawable.audio_room_team_1_pos_bg);
                return;
            }
            if (teamId == 1) {
                binding.vipUserIconIv.setDecorIcon(com.zalvotec.who.voiceroom.R.drawable.audio_room_team_2_pos_bg);
            }
            return;
        }
        binding.pkSelectIcon.setVisibility(INVISIBLE);
        binding.vipUserIconIv.hideDecorIv();
    }

    /**
     * Result of a looping effect load. A stale seq is dropped; a null file keeps the view hidden.
     */
    public final void playPagLoaded(int seq, PAGImageView pagView, String url, PAGFile pagFile) {
        if (seq != emojiSeq) {
            return;
        }
        if (pagFile == null) {
            pagView.setVisibility(INVISIBLE);
            return;
        }
        pagView.setComposition(pagFile);
        // In libpag a repeat count of 0 repeats forever.
        pagView.setRepeatCount(0);
        // Marked as loaded even while suppressed or during an idle PAG, so a later applyPagSource
        // takes the reuse path and just starts playback.
        loadedPagUrl = url;
        loadedPagLoop = true;
        if (!pagLoading && !pagSuppressed) {
            pagView.setVisibility(VISIBLE);
            PagUtils.playPag(pagView);
            return;
        }
        pagView.setVisibility(INVISIBLE);
    }

    /**
     * Skipped while the PVP panel is open over an accompany seat or the user's own seat, as in
     * refreshRipple.
     */
    public void showChatBubble(String text) {
        PVPManager pvpManager = PVPManager.instance;
        if (pvpManager.isConfigReady() && pvpManager.isPanelUnfolded() && (accompany || AppConfig.INSTANCE.isSelf(user.uid))) {
            return;
        }
        binding.titleTv.setVisibility(VISIBLE);
        binding.playerTag.setVisibility(VISIBLE);
        binding.titleTv.setText(text);
    }

    /**
     * Called for the emoji PAG player only.
     */
    @Override
    public void onAnimationCancel(PAGImageView pagView) {
        pagView.setVisibility(GONE);
    }

    @Override
    public void onAnimationEnd(PAGImageView pagView) {
        // Dropping the composition frees the finished emoji; the view hides until the next emoji.
        pagView.setComposition(null);
        pagView.flush();
        pagView.setVisibility(GONE);
    }

    @Override
    public void onAnimationRepeat(PAGImageView pagView) {
    }

    @Override
    public void onAnimationStart(PAGImageView pagView) {
        pagView.setVisibility(VISIBLE);
    }

    @Override
    public void onAnimationUpdate(PAGImageView pagView) {
    }

    /**
     * Handlers and the rotate animator are created again on each attach, after the detach that
     * cleared the previous ones.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        resultHandler = new ResultAnimHandler(this);
        idleHandler = new IdleCheckHandler(this);
        refreshHandler = new RefreshHandler(this);
        initRotateAnim();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs the pending onFinished without replaying effects, then removes queued result and
        // idle messages and disposes the rotator.
        stopPagLoading(false, true);
        if (idleHandler != null) {
            idleHandler.removeCallbacksAndMessages(null);
        }
        if (resultHandler != null) {
            resultHandler.removeCallbacksAndMessages(null);
        }
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
            rotateAnimator.removeAllUpdateListeners();
            rotateAnimator = null;
        }
    }

    /**
     * Effects are sized to 90% of the current view height; setPartyRippleViewSize posts this so
     * the height is already measured. For example a 200 px height gives 180 px.
     */
    public final void adjustEmojiSize() {
        int size = (int) (getHeight() * 0.9f);
        ViewSizeUtils.setSize(binding.pagIdleEffegt, getContext(), size, size);
        ViewSizeUtils.setSize(binding.playerStatus, getContext(), size, size);
        ViewSizeUtils.setSize(binding.playerAvatarEffects, getContext(), size, size);
    }

    /**
     * Shows the score only on an open seat (status not 0); a closed seat resets and hides it.
     */
    public void showRoundScore(int score) {
        if (position == null) {
            return;
        }
        if (position.status != 0) {
            binding.scoreTv.setVisibility(VISIBLE);
            binding.scoreTv.setText(String.valueOf(score));
            return;
        }
        hideRoundScore();
    }

    /**
     * Plays the emoji PAG once. A null file is reported remotely with its URL and the player is
     * hidden.
     */
    public final void playEmojiPagFile(String url, PAGFile pagFile) {
        PAGImageView pagView = binding.emojiPagPlayer;
        if (pagView == null) {
            return;
        }
        if (pagFile == null) {
            WBLogger.Remote.logImmediately(2, "show_pag_emoji", "show_pag_emoji",
                    "pagFile is null, dynamicResource: " + url);
            binding.emojiPagPlayer.setVisibility(GONE);
            return;
        }
        pagView.setComposition(pagFile);
        binding.emojiPagPlayer.setRepeatCount(1);
        PagUtils.playPag(binding.emojiPagPlayer);
    }

    /**
     * Static emoji fallback drawn into the SVGA view. The bounce starts when Glide delivers the
     * image, and returning false lets Glide set the drawable itself.
     */
    public final void loadEmojiImage(VoiceEmojiBean payload) {
        String imageUrl = payload.staticResource;
        RequestManager requestManager = ImageLoader.getRequestManager(getContext());
        if (requestManager != null) {
            requestManager.load(imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    playScaleBounce();
                    return false;
                }
            }).into(binding.emojiSvgaIv);
        }
    }

    /**
     * Reapplies the avatar with the given image URL using the user's member level; roleName is not
     * used here. Without a user it returns.
     */
    public final void applyVipShow(String avatarUrl, String roleName) {
        if (user == null) {
            return;
        }
        Drawable avatarBg = getContext().getResources()
                .getDrawable(com.zalvotec.business.base.R.drawable.audio_room_pos_bg_light);
        binding.vipUserIconIv.setShowVip(avatarUrl, DensityUtils.dp2px(getContext(), 1.0f), avatarBg, user.memberLevel,
                14, 14, 1.5f, 1.5f, RoomModeManager.INSTANCE.isVipShowEnabled());
    }

    public void onGameEnd(TeamWarModel.TanUserLifeInfo info) {
        refreshTanStatus(info, "结束游戏");
    }

    /**
     * Shows the count as "x" plus the short format from NumberFormatter, and loads the gift icon.
     */
    public void showGiftCount(int count, String iconUrl) {
        binding.priceCount.setVisibility(VISIBLE);
        binding.priceCount.setText("x" + NumberFormatter.formatWShort(count));
        ImageLoader.loadUrl(getContext(), iconUrl, binding.priceIcon);
    }

    public void setAccompany(boolean accompany) {
        this.accompany = accompany;
    }

    /**
     * Compact auction layout based on a 40dp avatar. The frame is w / 0.8358209 and the root is w
     * / 0.7368421; at 120 px that gives 143 px and 162 px. The ripple is scaled by 40 × 1.607 / 50
     * ≈ 1.29.
     */
    public void setAuctionViewSize() {
        auctionMode = true;
        int w = SIZE_40DP;
        int bg = (int) (w / 0.8358209f);
        int root = (int) (w / 0.7368421f);
        ViewSizeUtils.setSize(binding.vipUserIconIv, getContext(), bg, bg);
        ViewSizeUtils.setSize(binding.vipUserIconIv.getAvatarIv(), getContext(), w, w);
        ViewSizeUtils.setSize(binding.vipUserIconIv.getMuteIcon(), getContext(), w, w);
        ViewSizeUtils.setSize(binding.layoutMain, getContext(), root, root);
        ViewSizeUtils.setSize(binding.rippleBackground, getContext(), root, root);
        scaleIcon(40f, 50f, binding.rippleBackground);
        ViewSizeUtils.setSize(binding.guessNumberIv, getContext(), w, SIZE_20DP);
        ViewSizeUtils.setSize(binding.guessNumberIv, getContext(), SIZE_70DP, SIZE_70DP);
        ViewSizeUtils.setSize(binding.pagIdleEffegt, getContext(), SIZE_60DP, SIZE_60DP);
        ViewSizeUtils.setSize(binding.playerStatus, getContext(), SIZE_60DP, SIZE_60DP);
        // The avatar effect is two thirds of 100dp, about 66dp.
        ViewSizeUtils.setSize(binding.playerAvatarEffects, getContext(), (int) (SIZE_100DP * 0.6666667f), (int) (SIZE_100DP * 0.6666667f));
        binding.rippleBackground.setRippleRadius(SIZE_12DP);
        binding.rippleBackground.setRippleAmount(4);
        ((ViewGroup.MarginLayoutParams) binding.guessNumberIv.getLayoutParams()).topMargin = SIZE_20DP;
        binding.titleTv.setPadding(SIZE_4DP, SIZE_2DP, SIZE_4DP, SIZE_5DP);
        binding.titleTv.setTextSize(9f);
        ViewGroup.MarginLayoutParams bubbleLp = (ViewGroup.MarginLayoutParams) binding.titleTv.getLayoutParams();
        bubbleLp.topMargin = -SIZE_8DP;
        binding.titleTv.setLayoutParams(bubbleLp);
        defaultNameViews.nameRow.userNameText.setMaxEms(8);
        defaultNameViews.nameRow.userNameEffectView.setMaxEms(8);
        defaultNameViews.nameRow.userNameText.setTextSize(10f);
        defaultNameViews.nameRow.userNameText.setCompoundDrawablePadding(0);
        defaultNameViews.nameRow.userNameText.setPadding(SIZE_4DP, SIZE_1DP, SIZE_4DP, SIZE_1DP);
        ViewGroup.MarginLayoutParams coverLp = (ViewGroup.MarginLayoutParams) binding.layoutContent.getLayoutParams();
        coverLp.topMargin = -SIZE_3DP;
        binding.layoutContent.setLayoutParams(coverLp);
    }

    /**
     * The value is always stored. Hiding values apply at once, but VISIBLE applies only after
     * setAnchorCert has set authForced.
     */
    public void setAuthVisibility(int authVisibility) {
        this.authVisibility = authVisibility;
        if (!(authVisibility != View.VISIBLE || authForced)) return;
        getAuthInfoTv().setVisibility(authVisibility);
    }

    /**
     * Puts the blind small layout in place without the slide: translations and footer offsets are
     * set at once. The avatar and ripple still scale from 1.0 to 0.5 over ANIM_DURATION_MS.
     */
    public void setBlindParasWithNoAnimation() {
        getUserNameTv().setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        int cellWidth = ViewSizeUtils.measureUnspecifiedWidth(this);
        setTranslationX(-(AppDeviceInfoProvider.getInstance().getScreenWidth() / 2 - cellWidth / 2));
        int nameTransY = DensityUtils.dp2px(getContext(), 15f);
        getRollContainer().setTranslationY(-nameTransY);
        AnimatorSet playerAnimator = new AnimatorSet();
        playerAnimator.playTogether(ObjectAnimator.ofFloat(binding.layoutMain, "scaleX", 1.0f, 0.5f),
                ObjectAnimator.ofFloat(binding.layoutMain, "scaleY", 1.0f, 0.5f));
        playerAnimator.setDuration(ANIM_DURATION_MS);
        playerAnimator.start();
        AnimatorSet rippleAnim = new AnimatorSet();
        rippleAnim.playTogether(ObjectAnimator.ofFloat(binding.rippleBackground, "scaleX", 1.0f, 0.5f),
                ObjectAnimator.ofFloat(binding.rippleBackground, "scaleY", 1.0f, 0.5f));
        rippleAnim.setDuration(ANIM_DURATION_MS);
        rippleAnim.start();
        applyVipScale(true);
        shiftNameIcons(true);
        binding.llFooter.setScaleX(0.7f);
        binding.llFooter.setScaleY(0.7f);
        binding.llFooter.setTranslationY(-DensityUtils.dp2px(getContext(), 19f));
        setTranslationY(-DensityUtils.dp2px(getContext(), 10f));
    }

    /**
     * Writes the value and relation frame and makes the badge visible. The background comes from
     * parsing each string in bgColorList with Color.parseColor: one colour is solid, more give a
     * gradient, and none leave it transparent.
     */
    @SuppressLint("DefaultLocale")
    public void setBlindSumValue(BlindSumBean.BlindValue value) {
        binding.tvBlindValue.setText(value.value);
        if (ValidationUtils.isNotEmpty(value.headImgUrl)) {
            binding.vipUserIconIv.setRelationBg(value.headImgUrl);
        } else {
            binding.vipUserIconIv.hideRelation();
        }
        if (binding.tvBlindValue.getVisibility() != VISIBLE) {
            binding.tvBlindValue.setVisibility(VISIBLE);
        }
        ArrayList<String> bgColorList = value.bgColorList;
        if (bgColorList != null && !bgColorList.isEmpty()) {
            int[] colors = new int[bgColorList.size()];
            for (int index = 0; index < bgColorList.size(); index++) {
                colors[index] = Color.parseColor(bgColorList.get(index));
            }
            setBlindValueBackground(colors);
            return;
        }
        binding.tvBlindValue.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Badge visibility applies only with a user, and then updateBlindSum may override it; the name
     * row is refreshed either way.
     */
    public void setBlindVisibility(boolean visible) {
        if (hasUser()) {
            binding.tvBlindValue.setVisibility(visible ? VISIBLE : GONE);
            updateBlindSum(user);
        }
        refreshNameView();
    }

    /**
     * Multiplies the bubble text size by scale. The arrow is scaled to 1.5 × scale, for example
     * 0.8 gives 1.2, and moved down by 70% of its unspecified height.
     */
    public void setIconScale(float scale) {
        TextView bubbleText = binding.titleTv;
        bubbleText.setTextSize(0, bubbleText.getTextSize() * scale);
        View arrow = binding.playerTag;
        float arrowScale = 1.5f * scale;
        arrow.setScaleX(arrowScale);
        binding.playerTag.setScaleY(arrowScale);
        View arrowView = binding.playerTag;
        arrowView.setTranslationY(ViewSizeUtils.measureUnspecifiedHeight(arrowView) * 0.7f);
        binding.vipUserIconIv.setVipIconScale(scale);
    }

    public void setJoinPk(boolean joinPk) {
        this.joinPk = joinPk;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    /**
     * Builds the mic-gift info from the gift URLs the first time, clearing vibration info, and
     * shows it; without a gift the mic media is reset.
     */
    public void setMicGift() {
        UserInfo positionUser = position.user;
        if (positionUser != null) {
            UserInfo.GiftInfo giftInfo = positionUser.giftInfo;
            if (giftInfo != null) {
                if (giftInfo.micGiftInfo == null) {
                    GiftBean.MicItemInfo micItemInfo = new GiftBean.MicItemInfo();
                    UserInfo.GiftInfo userGift = position.user.giftInfo;
                    micItemInfo.onMicResource = userGift.micGiftUrl;
                    micItemInfo.staticResourceUrl = userGift.micStaticGiftUrl;
                    userGift.micGiftInfo = micItemInfo;
                    userGift.micGiftVibrationInfo = null;
                }
                binding.vipUserIconIv.showMicGift(position.user.giftInfo);
                return;
            }
        }
        binding.vipUserIconIv.resetMicMedia();
    }

    /**
     * Applies the limit to the name text and its effect view together so they stay aligned.
     */
    public void setNameMaxEms(int maxEms) {
        getUserNameTv().setMaxEms(maxEms);
        getNameAuthViews().nameRow.userNameEffectView.setMaxEms(maxEms);
    }

    public void setNameTvVisibility(int visibility) {
        getNameAuthViews().nameRow.getRoot().setVisibility(visibility);
    }

    public void setNeedShowOneStopScore(boolean needShowOneStopScore) {
        this.needShowOneStopScore = needShowOneStopScore;
    }

    public void setPKVoted(boolean pkVoted) {
        this.pkVoted = pkVoted;
    }

    public void setPartyPopBg() {
        if (AppConfig.INSTANCE.isPartyMode()) {
            binding.titleTv.setBackground(getResources().getDrawable(com.zalvotec.who.voiceroom.R.drawable.pary_chat_pop_bg));
            binding.playerTag.setImageResource(com.zalvotec.who.voiceroom.R.drawable.party_chat_bottom_icon);
            binding.titleTv.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_FF6F00FF));
        }
    }

    /**
     * Scale 56 × 1.607 / 76 ≈ 1.18 and a 22dp ripple radius; emoji sizes follow after layout.
     */
    public void setPartyRippleViewSize() {
        scaleIcon(56f, 76f, binding.rippleBackground);
        binding.rippleBackground.setRippleRadius(DensityUtils.dp2px(getContext(), 22f));
        post(this::adjustEmojiSize);
    }

    public void setPkType(int pkType) {
        this.pkType = pkType;
    }

    /**
     * A real change refreshes the name row; setting the same value again does nothing.
     */
    public void setPositionName(String positionName) {
        if (!TextUtils.equals(positionName, this.positionName)) {
            WBLogger.Local.tag("VoicePlayerView").d("==setPositionName=" + positionName + " canCustomPositionName= " + customPositionNameMode);
            this.positionName = positionName;
            refreshNameView();
        }
    }

    /**
     * The flag is not read; refreshNameView works out the empty-seat text itself.
     */
    public void setPositionNameEmptyText(boolean canCustomPositionName) {
        refreshNameView();
    }

    /**
     * Standard seat layout: 78dp cell and 56dp avatar; scale 56 × 1.607 / 78 ≈ 1.15; 90dp effects.
     */
    public void setPositionViewSize() {
        ViewSizeUtils.setSize(binding.layoutMain, getContext(), DensityUtils.dp2px(getContext(), 78f), DensityUtils.dp2px(getContext(), 78f));
        ViewSizeUtils.setSize(binding.rippleBackground, getContext(), DensityUtils.dp2px(getContext(), 78f), DensityUtils.dp2px(getContext(), 78f));
        scaleIcon(56f, 78f, binding.rippleBackground);
        ViewSizeUtils.setSize(binding.vipUserIconIv, getContext(), DensityUtils.dp2px(getContext(), 72f), DensityUtils.dp2px(getContext(), 72f));
        ViewSizeUtils.setSize(binding.vipUserIconIv.getAvatarIv(), getContext(), DensityUtils.dp2px(getContext(), 56f), DensityUtils.dp2px(getContext(), 56f));
        ViewSizeUtils.setSize(binding.emojiSvgaIv, getContext(), DensityUtils.dp2px(getContext(), 78f), DensityUtils.dp2px(getContext(), 78f));
        ViewSizeUtils.setSize(binding.emojiPagPlayer, getContext(), DensityUtils.dp2px(getContext(), 78f), DensityUtils.dp2px(getContext(), 78f));
        ViewSizeUtils.setSize(binding.guessNumberIv, getContext(), DensityUtils.dp2px(getContext(), 60f), DensityUtils.dp2px(getContext(), 30f));
        ViewSizeUtils.setSize(binding.svgaAnimation, getContext(), DensityUtils.dp2px(getContext(), 78f), DensityUtils.dp2px(getContext(), 78f));
        ViewSizeUtils.setSize(binding.guessNumberIv, getContext(), DensityUtils.dp2px(getContext(), 140f), DensityUtils.dp2px(getContext(), 140f));
        ViewSizeUtils.setSize(binding.pagIdleEffegt, getContext(), SIZE_90DP, SIZE_90DP);
        ViewSizeUtils.setSize(binding.playerStatus, getContext(), SIZE_90DP, SIZE_90DP);
        ViewSizeUtils.setSize(binding.playerAvatarEffects, getContext(), SIZE_90DP, SIZE_90DP);
        binding.vipUserIconIv.setMuteIconSize(DensityUtils.dp2px(getContext(), 56f));
        binding.rippleBackground.setRippleRadius(DensityUtils.dp2px(getContext(), 24f));
        if (user != null) {
            binding.vipUserIconIv.refreshHeaderDress(user.headDressList);
        }
    }

    /**
     * The flag tag shows only when both recording and showFlag are true.
     */
    public void setRecord(boolean recording, boolean showFlag) {
        this.recording = recording;
        binding.recordFlagTv.setVisibility(recording && showFlag ? VISIBLE : GONE);
    }

    public void setShowDoubleMicBgState() {
        showDoubleMicBg = true;
    }

    public void setTanLeftSheet(SVGAPlayerImageView tanLeftSheet) {
        this.tanLeftSheet = tanLeftSheet;
    }

    public void setTanRightSheet(SVGAPlayerImageView tanRightSheet) {
        this.tanRightSheet = tanRightSheet;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    /**
     * Team-war layout: 60dp cell and 48dp avatar; scale 48 × 1.607 / 60 ≈ 1.29; 70dp effects.
     */
    public void setTeamWarViewSize() {
        ViewSizeUtils.setSize(binding.layoutMain, getContext(), DensityUtils.dp2px(getContext(), 60f), DensityUtils.dp2px(getContext(), 60f));
        ViewSizeUtils.setSize(binding.rippleBackground, getContext(), DensityUtils.dp2px(getContext(), 60f), DensityUtils.dp2px(getContext(), 60f));
        scaleIcon(48f, 60f, binding.rippleBackground);
        ViewSizeUtils.setSize(binding.vipUserIconIv, getContext(), DensityUtils.dp2px(getContext(), 58f), DensityUtils.dp2px(getContext(), 58f));
        ViewSizeUtils.setSize(binding.vipUserIconIv.getAvatarIv(), getContext(), DensityUtils.dp2px(getContext(), 48f), DensityUtils.dp2px(getContext(), 48f));
        ViewSizeUtils.setSize(binding.emojiSvgaIv, getContext(), DensityUtils.dp2px(getContext(), 60f), DensityUtils.dp2px(getContext(), 60f));
        ViewSizeUtils.setSize(binding.emojiPagPlayer, getContext(), DensityUtils.dp2px(getContext(), 60f), DensityUtils.dp2px(getContext(), 60f));
        ViewSizeUtils.setSize(binding.guessNumberIv, getContext(), DensityUtils.dp2px(getContext(), 50f), DensityUtils.dp2px(getContext(), 25f));
        ViewSizeUtils.setSize(binding.svgaAnimation, getContext(), DensityUtils.dp2px(getContext(), 60f), DensityUtils.dp2px(getContext(), 60f));
        ViewSizeUtils.setSize(binding.guessNumberIv, getContext(), DensityUtils.dp2px(getContext(), 100f), DensityUtils.dp2px(getContext(), 100f));
        ViewSizeUtils.setSize(binding.pagIdleEffegt, getContext(), SIZE_70DP, SIZE_70DP);
        ViewSizeUtils.setSize(binding.playerStatus, getContext(), SIZE_70DP, SIZE_70DP);
        ViewSizeUtils.setSize(binding.playerAvatarEffects, getContext(), SIZE_70DP, SIZE_70DP);
        binding.rippleBackground.setRippleRadius(DensityUtils.dp2px(getContext(), 18f));
        binding.vipUserIconIv.setMuteIconSize(DensityUtils.dp2px(getContext(), 48f));
        if (user != null) {
            binding.vipUserIconIv.refreshHeaderDress(user.headDressList);
        }
    }

    /**
     * The ripple URL and the name row are updated before the avatar. A named user gets the avatar,
     * head dress and PK camp background; camps 1 and 2 also get 2dp padding. An empty seat clears
     * every per-user badge, emoji and game result. position must already be set, since both
     * branches may read it.
     */
    public void setUserInfo(UserInfo user) {
        WBLogger.Local.tag("VoicePlayerView").d("==setUserInfo=" + (user == null) + " canCustomPositionName== " + customPositionNameMode);
        this.user = user;
        refreshRippleUrl();
        refreshNameView();
        int borderWidth = DensityUtils.dp2px(getContext(), 1.0f);
        RoomModeManager roomModeHelper = RoomModeManager.INSTANCE;
        TopicCardBean.TopicInfo topicInfo = roomModeHelper.getTopicInfo();
        if (user != null && !TextUtils.isEmpty(user.name)) {
            updateBlindSum(this.user);
            refreshModeBadge();
            Drawable avatarBg = getContext().getResources()
                    .getDrawable(com.zalvotec.business.base.R.drawable.audio_room_pos_bg_light);
            binding.vipUserIconIv.setShowVip(user.avatarUrl, borderWidth, avatarBg, user.memberLevel,
                    14, 14, 1.5f, 1.5f, roomModeHelper.isVipShowEnabled());
            applyHeadDress(user);
            if (!pkMode) {
                if (topicInfo == null) {
                    Drawable defaultBg = getContext().getResources()
                            .getDrawable(com.zalvotec.business.base.R.drawable.audio_room_pos_bg_light);
                    binding.vipUserIconIv.setAvatarIvBg(defaultBg);
                }
            } else {
                binding.tvBlindValue.setVisibility(GONE);
                binding.pkSelectIcon.setVisibility(position.isPkSelected ? VISIBLE : GONE);
                binding.vipUserIconIv.setAvatarIvBg(com.zalvotec.who.voiceroom.R.drawable.audio_room_pk_pos_bg);
                int campIndex = position.campIndex;
                if (campIndex == 1) {
                    binding.vipUserIconIv.setAvatarIvBg(com.zalvotec.who.voiceroom.R.drawable.audio_room_pk_camp_1_bg);
                    int padding = DensityUtils.dp2px(getContext(), 2f);
                    binding.vipUserIconIv.setPadding(padding);
                } else if (campIndex == 2) {
                    int padding = DensityUtils.dp2px(getContext(), 2f);
                    binding.vipUserIconIv.setPadding(padding);
                    binding.vipUserIconIv.setAvatarIvBg(com.zalvotec.who.voiceroom.R.drawable.audio_room_pk_camp_2_bg);
                }
            }
        } else {
            setOneStopScore(0);
            binding.tvUserScore.setVisibility(GONE);
            binding.tvUserScoreTuan.setVisibility(GONE);
            binding.tvBlindValue.setVisibility(GONE);
            if (roomModeHelper.isBlindMode()) {
                binding.vipUserIconIv.hideRelation();
            }
            hideChatBubble();
            clearAvatarFrame();
            binding.pkSelectIcon.setVisibility(position.isPkSelected ? VISIBLE : GONE);
            binding.pkSelectIcon.setVisibility(INVISIBLE);
            binding.vipUserIconIv.hideDecorIv();
            binding.diceIv.setVisibility(GONE);
            stopEmoji();
            stopGuessAnim();
            // Queued result steps are removed and a hide step is sent, so a dice result cannot
            // stay on a seat that has just been vacated.
            if (resultHandler != null) {
                resultHandler.removeCallbacksAndMessages(null);
                resultHandler.sendEmptyMessage(ResultAnimHandler.MSG_HIDE);
            }
            // A closed seat (status 0) gets the closed icon, no ripple and no mute icon; an open
            // empty seat gets the PK or default empty icon.
            if (position.status == 0) {
                hideRoundScore();
                if (pkMode) {
                    binding.vipUserIconIv.setEmptyIcon(com.zalvotec.who.voiceroom.R.drawable.pk_position_icon);
                } else {
                    binding.vipUserIconIv.setEmptyIcon(com.zalvotec.who.voiceroom.R.drawable.voice_room_close_position);
                }
                stopRippleEffect();
                if (binding.vipUserIconIv.getMuteIcon().getVisibility() == View.VISIBLE) {
                    binding.vipUserIconIv.setMuteIconVisible(false);
                }
                binding.vipUserIconIv.setVisibility(View.VISIBLE);
            } else if (pkMode) {
                Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("pk_empty_icon");
                binding.vipUserIconIv.setEmptyIcon(drawable);
            } else {
                binding.vipUserIconIv.setEmptyIcon(com.zalvotec.who.voiceroom.R.drawable.audio_user_position_empty);
            }
            setSexCompoundDrawables(null);
            binding.vipUserIconIv.setAvatarIvBg(0);
        }
        refreshHeadDress();
    }

    public void onSwitchSeat(TeamWarModel.TanUserLifeInfo info) {
        refreshTanStatus(info, "切麦位");
    }

    /**
     * Single place that decides name-row content. An occupied seat shows name colour, role
     * carousel or custom seat name, and in PK mode hides the row. An empty seat shows a role name,
     * custom name, owner prompt or status text.
     */
    public void refreshNameView() {
        if (getNameAuthViews().nameRow.userNameEffectView.getVisibility() == VISIBLE && nameEffectActive) {
            hideNameEffect();
            return;
        }
        RoomModeManager roomModeHelper = RoomModeManager.INSTANCE;
        TopicCardBean.TopicInfo topicInfo = roomModeHelper.getTopicInfo();
        if (hasUserName()) {
            UserInfo positionUser = position.user;
            if (!pkMode && positionUser.showNameColor == 1) {
                VipMemberManager.getInstance().setNameColorWithDefault(positionUser.memberLevel,
                        SkinManager.getInstance().isDarkMode(), getUserNameTv(), "#FFFFFF", "#FFFFFF");
            } else {
                getUserNameTv().setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
            }
            TopicCardBean.RoleCardInfo characterCard;
            boolean needCarousel;
            // Card type 3 with a character card rolls the role for this sid; the card is looked up
            // by the sid as a string.
            if (topicInfo != null && topicInfo.cardType == 3 && (characterCard = topicInfo.characterCard) != null) {
                TopicCardBean.RoleInfo roleInfo = characterCard.positionRole.get(String.valueOf(position.sid));
                if (roleInfo != null) {
                    showRoleName(roleInfo.roleImg, roleInfo.roleName, topicInfo.characterCardCarouselIntervalTime * 1000);
                }
                needCarousel = true;
            } else {
                needCarousel = false;
            }
            if (!pkMode) {
                setNameTvVisibility(VISIBLE);
                // Custom name mode shows positionName when set, else the user's name, without a
                // gender icon; otherwise the user's name with gender icons in auction or normal
                // style.
                if (customPositionNameMode == 1 && !needCarousel && !roomModeHelper.isOneStop() && !roomModeHelper.isBlindMode()) {
                    if (AppConfig.INSTANCE.isNameBgEnabled()) {
                        getNameRow().setBackground(getResources().getDrawable(com.zalvotec.who.voiceroom.R.drawable.voice_user_name_bg));
                    } else {
                        getNameRow().setBackground(null);
                    }
                    if (TextUtils.isEmpty(positionName)) {
                        getUserNameTv().setText(positionUser.name);
                    } else {
                        getUserNameTv().setText(positionName);
                    }
                    setSexCompoundDrawables(null);
                } else {
                    getNameRow().setBackground(null);
                    getUserNameTv().setText(positionUser.name);
                    boolean isAuction = PaiPaiManager.manager.get().isAuctionMode();
                    int manId = isAuction ? com.zalvotec.who.voiceroom.R.drawable.voice_man_for_auction
                            : com.zalvotec.who.voiceroom.R.drawable.voce_man;
                    int womanId = isAuction ? com.zalvotec.who.voiceroom.R.drawable.voice_woman_for_auction
                            : com.zalvotec.who.voiceroom.R.drawable.voice_woman;
                    setSexCompoundDrawables(positionUser.sex == 1 ? getResources().getDrawable(manId)
                            : getResources().getDrawable(womanId));
                }
            } else {
                setNameTvVisibility(GONE);
            }
        } else {
            getRollContainer().stopAnimation();
            setSexCompoundDrawables(null);
            TopicCardBean.RoleCardInfo characterCard;
            boolean hasRoleCard;
            // An empty seat with a role for its sid shows the role name and stops there.
            if (topicInfo != null && (characterCard = topicInfo.characterCard) != null) {
                TopicCardBean.RoleInfo roleInfo = characterCard.positionRole.get(String.valueOf(position.sid));
                if (roleInfo != null) {
                    setNameTvVisibility(VISIBLE);
                    getUserNameTv().setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                    getUserNameTv().setText(roleInfo.roleName);
                    getNameRow().setBackground(null);
                    hideNameEffect();
                    return;
                }
                hasRoleCard = true;
            } else {
                hasRoleCard = false;
            }
            if (customPositionNameMode == 1 && !hasRoleCard && !roomModeHelper.isOneStop() && !roomModeHelper.isBlindMode()) {
                if (AppConfig.INSTANCE.isNameBgEnabled()) {
                    getNameRow().setBackground(getResources().getDrawable(com.zalvotec.who.voiceroom.R.drawable.voice_user_name_bg));
                } else {
                    getNameRow().setBackground(null);
                }
                if (!TextUtils.isEmpty(positionName)) {
                    getUserNameTv().setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.white));
                    getUserNameTv().setText(positionName);
                    setNameTvVisibility(VISIBLE);
                    hideNameEffect();
                    return;
                }
                // For the room owner, an unnamed custom seat shows a prompt in dimmed text.
                if (AppConfig.isRoomOwner()) {
                    getUserNameTv().setTextColor(getContext().getResources()
                            .getColor(com.zalvotec.business.base.R.color.base_transparent45_white));
                    getUserNameTv().setText(getResources().getString(com.zalvotec.business.base.R.string.audio_input_name_str));
                    setNameTvVisibility(VISIBLE);
                    hideNameEffect();
                    return;
                }
            }
            getNameRow().setBackground(null);
            if (!roomModeHelper.isOneStop()) {
                setNameTvVisibility(VISIBLE);
                getUserNameTv().setTextColor(getContext().getResources()
                        .getColor(com.zalvotec.business.base.R.color.base_transparent45_white));
                // Fallback empty-seat text: closed, then banned (unless recording), then the
                // invite text for users who can manage seats, otherwise the join text. Each has a
                // recording variant; in one-stop mode the row hides instead.
                AudioCamp.Position seat = position;
                if (seat.status == 0) {
                    if (recording) {
                        getUserNameTv().setText("座位关闭");
                    } else {
                        getUserNameTv().setText("麦位关闭");
                    }
                } else if (seat.ban == 1 && !recording) {
                    getUserNameTv().setText("麦位静音");
                } else if (canManageSeats()) {
                    if (recording) {
                        getUserNameTv().setText("邀请上座");
                    } else {
                        getUserNameTv().setText("邀请上麦");
                    }
                } else if (recording) {
                    getUserNameTv().setText("上座聆听");
                } else {
                    getUserNameTv().setText("加入聊天");
                }
            } else {
                setNameTvVisibility(GONE);
            }
        }
        if (PaiPaiManager.manager.get().isAuctionMode() && auctionNameBg != null && hasUserName()) {
            getNameRow().setBackground(auctionNameBg);
        }
        refreshNameEffect();
    }

    /**
     * Timed team-war update. tanAnimating is set before playTanAnim, which clears it on finish or
     * error.
     */
    public void onTanUpdateSeat(TeamWarModel.TanUserLifeInfo info) {
        applyTanStatus(info, "定时Pk");
        tanAnimating = true;
        setUserTanScore(info.life);
        setUserTanMvp(info.mvpUrl);
        if (position != null) {
            int sid = position.sid;
            // sids 0, 1, 4 and 5 use the right sheet; 2, 3, 6 and 7 use the left; any other sid
            // plays nothing.
            if (sid != 0 && sid != 1 && sid != 4 && sid != 5) {
                if ((sid == 2 || sid == 3 || sid == 6 || sid == 7) && tanLeftSheet != null) {
                    playTanAnim(info, tanLeftSheet);
                }
            } else if (tanRightSheet != null) {
                playTanAnim(info, tanRightSheet);
            }
        }
    }

    /**
     * Refreshes the name row only when the mode really changes.
     */
    public void setCustomPositionMode(int mode) {
        if (customPositionNameMode != mode) {
            customPositionNameMode = mode;
            WBLogger.Local.tag("VoicePlayerView").d("==showUserNameTvBg=" + positionName + " canCustomPositionName= " + mode);
            refreshNameView();
        }
    }

    /**
     * Stores status, score and MVP without playing any animation.
     */
    public void onModeSwitch(TeamWarModel.TanUserLifeInfo info) {
        applyTanStatus(info, "模式开关");
        setUserTanScore(info.life);
        setUserTanMvp(info.mvpUrl);
    }

    public void setExtraVisible(boolean visible) {
        binding.svRemoteView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Stores status, score and MVP; animations start with later updates.
     */
    public void onGameStart(TeamWarModel.TanUserLifeInfo info) {
        applyTanStatus(info, "开始游戏");
        setUserTanScore(info.life);
        setUserTanMvp(info.mvpUrl);
    }

    /**
     * rotateAnimator exists only between attach and detach.
     */
    public void playGuessAnim() {
        binding.guessNumberIv.setVisibility(VISIBLE);
        binding.guessNumberIv.setImageDrawable(ResourcesCompat.getDrawable(getResources(),
                com.zalvotec.who.voiceroom.R.drawable.guess_number_image, null));
        rotateAnimator.start();
    }

    /**
     * Stores the new status, then replays the steady animation on the sheet for this sid; while a
     * hit animation runs the replay is skipped and the stored status plays when it ends.
     */
    public void refreshTanStatus(TeamWarModel.TanUserLifeInfo info, String step) {
        applyTanStatus(info, step);
        setUserTanScore(info.life);
        setUserTanMvp(info.mvpUrl);
        if (tanAnimating) {
            Log.e("refreshNewStatus", "\n ---------PK动画执行过程中，收到送礼  拦截 ---------\n");
            return;
        }
        if (position != null) {
            int sid = position.sid;
            if (sid != 0 && sid != 1 && sid != 4 && sid != 5) {
                if ((sid == 2 || sid == 3 || sid == 6 || sid == 7) && tanLeftSheet != null) {
                    playByStatus(tanLeftSheet);
                }
            } else if (tanRightSheet != null) {
                playByStatus(tanRightSheet);
            }
        }
    }

    /**
     * The same cleanup as resetTanState, but the sheets and frame are left visible for the next
     * game.
     */
    public void resetTanViews() {
        userStatus = -1;
        avatarStatusUrl = null;
        weaponUrl = null;
        tanAnimating = false;
        if (tanLeftSheet != null) {
            tanLeftSheet.clearAfterStop(true);
            tanLeftSheet.reset();
            tanLeftSheet.clearContent();
            tanLeftSheet.release();
            tanLeftSheet.setVisibility(VISIBLE);
        }
        if (tanRightSheet != null) {
            tanRightSheet.clearAfterStop(true);
            tanRightSheet.reset();
            tanRightSheet.clearContent();
            tanRightSheet.release();
            tanRightSheet.setVisibility(VISIBLE);
        }
        binding.svgaAttackedOrStatus.clearAfterStop(true);
        binding.svgaAttackedOrStatus.reset();
        binding.svgaAttackedOrStatus.clearContent();
        binding.svgaAttackedOrStatus.release();
        binding.svgaAttackedOrStatus.setVisibility(VISIBLE);
        refreshModeBadge();
    }

    /**
     * Any exception from Color.parseColor, including one caused by a null or malformed string,
     * returns the fallback.
     */
    public final int parseColorOr(String colorStr, int fallback) {
        try {
            return Color.parseColor(colorStr);
        } catch (Exception e) {
            return fallback;
        }
    }

    /**
     * Stops any running emoji, then chooses the player. Type 2 may use PAG or the static image;
     * any other type plays dynamicResource as SVGA.
     */
    public void showEmoji(VoiceEmojiBean bean) {
        if (bean == null) {
            return;
        }
        if (binding.emojiPagPlayer.isPlaying()) {
            PagUtils.stopImageView(binding.emojiPagPlayer);
            binding.emojiPagPlayer.setVisibility(GONE);
        }
        if (binding.emojiSvgaIv.isAnimating()) {
            binding.emojiSvgaIv.stopPlay();
        }
        resetEmojiSvga();
        // The device level is read once per view and cached.
        if (svgaQualityLevel == -1) {
            svgaQualityLevel = AppInfoSpManager.getInstance().getDeviceLevel();
        }
        String dynamicResource = bean.dynamicResource;
        if (bean.dynamicResourceType == 2) {
            // PAG emoji only on devices of level 2 or higher, otherwise the static image
            if (!TextUtils.isEmpty(dynamicResource) && svgaQualityLevel >= 2) {
                playEmojiPag(dynamicResource);
                return;
            }
            loadEmojiImage(bean);
            return;
        }
        playEmojiSvga(dynamicResource);
    }

    /**
     * Groups one name row with its rolling container and auth text, so the default and external
     * rows can be swapped as one unit. roleNameView is created lazily by showRoleName.
     */
    public static class NameAuthViews {
        public TextView roleNameView;
        public final RollingTextView rollingText;
        public final LayoutVoicePlayerNameRowBinding nameRow;
        public final TextView authText;

        public NameAuthViews(RollingTextView rollingText, LayoutVoicePlayerNameRowBinding nameRow, TextView authText) {
            this.rollingText = rollingText;
            this.nameRow = nameRow;
            this.authText = authText;
        }
    }

    /**
     * Three-step game display: MSG_ANIM_START starts the type's animation, MSG_RESULT_SHOW 2 s
     * later shows the result image, and MSG_HIDE 3 s after that hides it. arg1 is the result and
     * arg2 the type: 1 dice, 2 guess number, 3 the three-image game.
     */
    public static class ResultAnimHandler extends Handler {
        public static final int MSG_ANIM_START = 1;
        public static final int MSG_RESULT_SHOW = 2;
        public static final int MSG_HIDE = 3;
        public static final int ANIM_DELAY_MS = 2000;
        public static final int HIDE_DELAY_MS = 3000;
        public SoftReference<VoicePlayerView> viewRef;

        public ResultAnimHandler(VoicePlayerView view) {
            viewRef = new SoftReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            // Returns if the soft reference has been cleared.
            VoicePlayerView view = viewRef.get();
            if (view == null) {
                return;
            }
            int what = msg.what;
            if (what == MSG_ANIM_START) {
                int type = msg.arg2;
                if (type == 1) {
                    view.binding.diceIv.setVisibility(VISIBLE);
                    view.binding.diceIv.setImageResource(com.zalvotec.business.base.R.drawable.dice_pk_drawable);
                    AnimationDrawable anim = (AnimationDrawable) view.binding.diceIv.getDrawable();
                    if (anim != null) {
                        anim.start();
                    }
                } else if (type == 2) {
                    view.playGuessAnim();
                } else if (type == 3) {
                    view.binding.diceIv.setVisibility(VISIBLE);
                    view.binding.diceIv.setImageResource(com.zalvotec.who.voiceroom.R.drawable.guess_fist_drawable);
                    AnimationDrawable fistDrawable = (AnimationDrawable) view.binding.diceIv.getDrawable();
                    if (fistDrawable != null) {
                        fistDrawable.start();
                    }
                }
                // The result and type are copied into a new message, because the incoming one is
                // recycled after handling.
                Message result = Message.obtain();
                result.what = MSG_RESULT_SHOW;
                result.arg1 = msg.arg1;
                result.arg2 = msg.arg2;
                sendMessageDelayed(result, ANIM_DELAY_MS);
                return;
            }
            if (what == MSG_RESULT_SHOW) {
                int type = msg.arg2;
                if (type == 2) {
                    view.stopGuessAnim();
                    view.binding.diceIv.setVisibility(VISIBLE);
                    // Results are 1-based; for example a guess of 7 shows guessNumberIcons[6].
                    view.binding.diceIv.setImageResource(view.guessNumberIcons[msg.arg1 - 1]);
                } else if (type == 3) {
                    view.binding.diceIv.setImageResource(view.rpsIcons[msg.arg1 - 1]);
                } else if (type == 1) {
                    view.binding.diceIv.setImageResource(view.diceIcons[msg.arg1 - 1]);
                }
                sendEmptyMessageDelayed(MSG_HIDE, HIDE_DELAY_MS);
                return;
            }
            if (what == MSG_HIDE) {
                view.binding.diceIv.setVisibility(GONE);
            }
        }
    }

    /**
     * Idle timeout for the speaking ripple: MSG_CHECK schedules MSG_RESET 1 s later, unless
     * recording or own-seat mic mode, and MSG_RESET clears speaking and stops the ripple.
     */
    public static class IdleCheckHandler extends Handler {
        public static final int MSG_CHECK = 1;
        public static final int MSG_RESET = 2;
        public static final int CHECK_DELAY_MS = 1000;
        public SoftReference<VoicePlayerView> viewRef;

        public IdleCheckHandler(VoicePlayerView view) {
            viewRef = new SoftReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VoicePlayerView view = viewRef.get();
            if (view == null) {
                return;
            }
            int what = msg.what;
            if (what == MSG_CHECK) {
                if (!view.recording && !view.isCurrentUserMic()) {
                    sendEmptyMessageDelayed(MSG_RESET, CHECK_DELAY_MS);
                }
            } else if (what == MSG_RESET) {
                view.speaking = false;
                view.stopRippleEffect();
            }
        }
    }

    /**
     * Any message runs adjustTopOffset; it holds the view weakly.
     */
    public static class RefreshHandler extends Handler {
        public WeakReference<VoicePlayerView> viewRef;

        public RefreshHandler(VoicePlayerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            VoicePlayerView view = viewRef.get();
            if (view == null) {
                return;
            }
            view.adjustTopOffset();
        }
    }

    /**
     * No-op base for parse callbacks; it is an inner class, so each instance keeps a reference to
     * its enclosing view.
     */
    public abstract class SvgaCallbackAdapter implements SVGAPlayerImageView.SvgaParseCallback {
        @Override
        public void onParsed(SVGAVideoEntity entity) {
        }

        @Override
        public void onError() {
        }
    }

    /** Custom ripple parse: a file that fails falls back to the default ripple. */
    public static class SvgaErrorCallback implements SVGAPlayerImageView.SvgaParseCallback {
        public final VoicePlayerView view;
        public final String url;

        public SvgaErrorCallback(VoicePlayerView view, String url) {
            this.view = view;
            this.url = url;
        }

        @Override
        public void onParsed(SVGAVideoEntity entity) {
        }

        @Override
        public void onError() {
            // Falls back to the built-in ripple.
            view.showRipple();
        }
    }

    /** Same-source ripple restart: a failed reparse falls back to the default ripple. */
    public static class SvgaReloadCallback extends SvgaErrorCallback {
        /**
         * Stored only; the reparse error path is the one inherited from SvgaErrorCallback.
         */
        public final SVGAPlayerImageView ripper;

        public SvgaReloadCallback(VoicePlayerView view, SVGAPlayerImageView ripper, String url) {
            super(view, url);
            this.ripper = ripper;
        }
    }

    /**
     * Idle PAG load tagged seq. A stale seq is dropped; a failed load or a seat that changed user
     * meanwhile finishes the load at once (a failure runs onError first). Otherwise the file plays
     * once in the idle effect view and finishLoad runs when it ends.
     */
    public static class PagLoadCallback implements PAGFile.LoadListener {
        public final VoicePlayerView view;
        public final int seq;
        public final String userId;
        @Nullable
        public final Runnable onError;

        public PagLoadCallback(VoicePlayerView view, int seq, String userId, @Nullable Runnable onError) {
            this.view = view;
            this.seq = seq;
            this.userId = userId;
            this.onError = onError;
        }

        @Override
        public void onLoad(PAGFile file) {
            // Stale results are dropped before anything else, so a load that has been stopped
            // never touches the views.
            if (seq != view.loadSeq) {
                return;
            }
            String currentId = view.user != null ? view.user.uid : "";
            if (file == null || !TextUtils.equals(userId, currentId)) {
                if (file == null && onError != null) {
                    onError.run();
                }
                view.finishLoad(seq);
                return;
            }
            // pagLoading becomes true only once the file has arrived. Until then refreshRipple and
            // applyPagSource still run; from here on they wait for finishLoad.
            view.pagLoading = true;
            PAGImageView effect = view.binding.pagIdleEffegt;
            effect.setVisibility(VISIBLE);
            effect.setComposition(file);
            // Plays exactly once.
            effect.setRepeatCount(1);
            // Stored on the view so stopPagLoading can remove it. When the playback ends it
            // finishes with this callback's seq, which has no effect if the load was stopped
            // meanwhile.
            view.animationListener = new PagUtils.AnimationListenerAdapter() {
                @Override
                public void onAnimationEnd(PAGImageView v) {
                    view.finishLoad(seq);
                }
            };
            effect.addListener(view.animationListener);
            PagUtils.playPag(effect);
        }
    }

    /** Team-war attack (status 0) played twice: then the stored status plays and the flag clears. */
    public static class AttackFinishCallback implements SVGAPlayerImageView.SvgaPlayerCallback {
        public final VoicePlayerView view;
        public final SVGAPlayerImageView sheet;
        public final TeamWarModel.TanUserLifeInfo info;

        public AttackFinishCallback(VoicePlayerView view, SVGAPlayerImageView sheet, TeamWarModel.TanUserLifeInfo info) {
            this.view = view;
            this.sheet = sheet;
            this.info = info;
        }

        @Override
        public void onFinished() {
            // The sheet is released before playByStatus so the next animation starts from a clean
            // player.
            sheet.release();
            view.playByStatus(sheet);
            view.tanAnimating = false;
        }
    }

    /** The same for a dying user's attack (status 1). */
    public static class DyingAttackFinishCallback extends AttackFinishCallback {
        public DyingAttackFinishCallback(VoicePlayerView view, SVGAPlayerImageView sheet, TeamWarModel.TanUserLifeInfo info) {
            super(view, sheet, info);
        }
    }

    /** Team-war animation parse: one that fails clears the animating flag, as no finish will come. */
    public static class AttackLoadCallback implements SVGAPlayerImageView.SvgaParseCallback {
        public final VoicePlayerView view;

        public AttackLoadCallback(VoicePlayerView view) {
            this.view = view;
        }

        @Override
        public void onParsed(SVGAVideoEntity entity) {
        }

        @Override
        public void onError() {
            // A parse failure clears the flag so later refreshTanStatus calls are not skipped.
            view.tanAnimating = false;
        }
    }

    /**
     * Parse callback for the be-attacked animation on a seat in status 0.
     */
    public static class BeAttackedLoadCallback extends AttackLoadCallback {
        public BeAttackedLoadCallback(VoicePlayerView view) {
            super(view);
        }
    }

    /**
     * Parse callback for a dying seat's own attack.
     */
    public static class DyingAttackLoadCallback extends AttackLoadCallback {
        public DyingAttackLoadCallback(VoicePlayerView view) {
            super(view);
        }
    }

    /**
     * Parse callback for a dying seat's be-attacked animation.
     */
    public static class DyingBeAttackedLoadCallback extends AttackLoadCallback {
        public DyingBeAttackedLoadCallback(VoicePlayerView view) {
            super(view);
        }
    }
}
