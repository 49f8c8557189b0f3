/*
 * Shows one seat of a native game: a player's avatar, name, sex icon, VIP badge, offline marker,
 * prepare image, round score bubble and total score, or a placeholder when the seat has no user.
 * Seat data enters through setPosition, which stores the seat fields and then calls
 * setPlayUserInfo; that method either runs setEmpty or runs updateOffLineState followed by
 * bindUserInfo. Most drawables are picked by gameTypeId ("100", "101" or "102") and by whether
 * positionIndex is at most 1 or equals 6, so setGameTypeId should run before seat data arrives.
 * SVGA animations are queued and played one after another through the player callback. Tapping the
 * avatar opens the player panel for an occupied seat, or asks to sit down for an empty one, and a
 * long press reports the player's name.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.bean.NativeGameRoomInfo;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AppInfoSpManager;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.AppDeviceInfoProvider;
import unnamed.GameEventListener;
import unnamed.ImageTarget;
import unnamed.ImageTransition;
import unnamed.SkinManager;
import unnamed.UserSession;
import unnamed.ViewAnimator;
import com.jakewharton.rxbinding.view.RxView;

/**
 * <pre>
 *     desc   : 游戏里的玩家头像
 * </pre>
 */
public class NativeGamePlayerInfoView extends RelativeLayout {
    public ImageView playerIcon;
    public ImageView offLineIcon;
    public TextView playerName;
    public RippleBackground iconLayout;
    public RelativeLayout scoreLayout;
    public TextView scoreText;
    public ImageView wrongTag;
    public TextView totalScoreText;
    public ImageView vipIcon;
    public ImageView prepareImage;

    public SVGAPlayerImageView svgaImage;

    /**
     * The seat's current user; null means the seat is empty, which decides both the tap action and
     * whether a finished avatar load is shown.
     */
    public UserInfo userInfo;
    /**
     * Only read by setEmpty, where true selects the sit-down image instead of the plain empty one.
     */
    public boolean seated = false;
    /**
     * Holds the status value given to setPosition or applyPositionState, and is compared against
     * "at most 1 or exactly 6" in several branches.
     */
    public int positionIndex;
    public FragmentManager fragmentManager;

    public NativeGameWatchUsersView.WatchUserActionListener onUpListener;
    public GameEventListener optionListener;
    public TextView offLineText;
    public String gameTypeId;
    public boolean attached;
    public SkinConfigBean skinConfig;

    public NativeGameRoomInfo.NativeGamePostion position;
    /**
     * FIFO queue of SVGA URLs that arrived while another animation was playing; entries are taken
     * from the head.
     */
    public ArrayList<String> pendingSvgaUrls = new ArrayList<>();
    /**
     * True from a successful start until the player reports onFinished or a load throws.
     */
    public boolean svgaPlaying;
    public HeaderDressView headDress;

    public NativeGamePlayerInfoView(Context context) {
        this(context, null);
    }

    public NativeGamePlayerInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeGamePlayerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        // Inflation and binding must come first, because the listeners below use the bound views.
        LayoutInflater.from(getContext()).inflate(R.layout.native_game_player_info, this, true);
        bindViews(this);
        // throttleFirst lets through only the first tap in each 1000 ms window, so a quick double
        // tap opens the panel or sends the sit-down request once.
        RxView.clicks(playerIcon)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (userInfo != null) {
                            if (optionListener != null) {
                                optionListener.onOpenPlayerPanel(userInfo.uid);
                            }
                        } else {
                            // On an empty seat, only the indices that pass the "at most 1 or equal
                            // to 6" check, and that have a position id, send the sit-down request.
                            if ((positionIndex <= 1 || positionIndex == 6) && onUpListener != null && position != null && position.positionId != null) {
                                onUpListener.onUp(position.positionId);
                            }
                        }
                    }
                });
        if (null != userInfo) {
            VipMemberManager.getInstance().setNameColorWithDefault(userInfo.memberLevel, SkinManager.getInstance().isNightMode(),
                    playerName, "#CCCCCC",
                    "#333333");
        }

        // Drives the queue: when one animation ends, the next queued URL is removed and passed to
        // playSvga, which starts it because svgaPlaying is now false.
        svgaImage.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
            @Override
            public void onFinished() {
                svgaPlaying = false;
                if (!pendingSvgaUrls.isEmpty()) {
                    String svgaUrl = pendingSvgaUrls.remove(0);
                    playSvga(svgaUrl);
                }
            }

            @Override
            public void onFrame(int iFrame, double iDouble) {

            }

            @Override
            public void onPause() {

            }
        });
    }

    public ImageView getPlayerIcon() {
        return playerIcon;
    }

    public final void bindViews(View view) {
        playerName = view.findViewById(R.id.player_name);
        playerIcon = view.findViewById(R.id.player_icon);
        prepareImage = view.findViewById(R.id.prepare_image);
        scoreLayout = view.findViewById(R.id.score_layout);
        scoreText = view.findViewById(R.id.score_text);
        wrongTag = view.findViewById(R.id.wrong_tag);
        offLineIcon = view.findViewById(R.id.player_off_line);
        totalScoreText = view.findViewById(R.id.native_game_score);
        iconLayout = view.findViewById(R.id.icon_layout);
        offLineText = view.findViewById(R.id.player_off_line_text);
        vipIcon = view.findViewById(R.id.vip_icon);
        svgaImage = view.findViewById(R.id.svga_image_view);
        // The long-click result comes from onLongClickUser, so the press counts as handled only
        // when a listener and a user are present.
        view.findViewById(R.id.player_icon).setOnLongClickListener(this::onPlayerIconLongClick);
    }

    public final boolean onPlayerIconLongClick(View view) {
        return onLongClickUser();
    }

    public void loadAvatar(final String avatarUrl) {
        // setEmpty switches the icon to CENTER for placeholders, so FIT_XY has to be restored
        // before a real avatar is shown.
        setScalType(ImageView.ScaleType.FIT_XY);
        ImageLoader.fetchCircleBitmap(getContext(), avatarUrl, new ImageTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                // userInfo is read when the bitmap arrives, not when the request starts, so a seat
                // that was emptied during the load shows the placeholder instead of an old avatar.
                if (null == userInfo) {
                    setEmpty();
                } else {
                    playerIcon.setImageBitmap(resource);
                }
            }
        });
    }

    /**
     * 长按头像时把玩家昵称回调给监听者
     *
     * @return boolean
     */
    public final boolean onLongClickUser() {
        if (onUpListener != null && null != userInfo) {
            onUpListener.onLongClick(userInfo.name);
            return true;
        }
        return false;
    }

    /**
     * Starts the animation at once when the player is idle, otherwise queues it. For example, if A
     * is playing, playSvga(B) and playSvga(C) leave [B, C]; when A finishes B starts and [C]
     * remains.
     */
    public void playSvga(String svgaUrl) {
        try {
            if (svgaPlaying) {
                pendingSvgaUrls.add(svgaUrl);
            } else {
                svgaImage.load(svgaUrl).start();
                svgaPlaying = true;
            }
        } catch (Exception e) {
            // After a failed load the flag is cleared and the next queued URL is tried. Each
            // recursive call removes one entry, so the retries stop when the queue is empty.
            svgaPlaying = false;
            if (!pendingSvgaUrls.isEmpty()) {
                playSvga(pendingSvgaUrls.remove(0));
            }
        }
    }

    /**
     * Resets the score bubble and the icon scale for a new status, then chooses the total-score
     * visibility, the icon background and the placeholder image from the seat state and the game
     * type.
     */
    public void applyPositionState(int positionIndex) {
        this.positionIndex = positionIndex;
        scoreLayout.setVisibility(INVISIBLE);
        setPlayerIconScale(1f);
        if (null != userInfo) {
            if ("101".equals(gameTypeId)) {
                totalScoreText.setBackgroundResource(R.drawable.score_circle_orange_bg);
            }
            // The total score is shown for every game type except "102"; when no user is seated it
            // is hidden in the else branch below.
            if (!TextUtils.equals(gameTypeId, "102")) {
                totalScoreText.setVisibility(VISIBLE);
            }

            // The current user's seat gets the self background in every game type; other players
            // get a background only for "100" and "101".
            if (UserInfoSPManager.getInstance().isCurrentUser(userInfo.uid)) {
                setPlayerIconBackgroundResource(R.drawable.native_game_self_icon_bg);

            } else {
                if ("100".equals(gameTypeId)) {
                    setPlayerIconBackgroundResource(R.drawable.native_game_player_icon_bg);
                } else if ("101".equals(gameTypeId)) {
                    setPlayerIconBackgroundResource(R.drawable.paint_circle_user_bg);
                }
            }
        } else {
            totalScoreText.setVisibility(GONE);
            if ("101".equals(gameTypeId)) {
                setPlayerIconImageResource(R.drawable.paint_play_empty);
            } else {
                setPlayerIconImageResource(R.drawable.player_emptry);
            }
            if ("100".equals(gameTypeId)) {
                setPlayerIconBackgroundResource(R.drawable.native_game_player_icon_bg);
            } else if ("101".equals(gameTypeId)) {
                setPlayerIconBackgroundResource(R.drawable.paint_circle_user_bg);
            } else if (TextUtils.equals(gameTypeId, "102")) {
                setPlayerIconBackgroundResource(R.drawable.story_player_bg);
            }
        }
    }

    public void updateOffLineState() {
        // A state of 1 shows the offline icon and text. userInfo must be non-null here, and
        // setPlayUserInfo calls this only after its null check.
        if (userInfo.state == 1) {
            offLineIcon.setVisibility(VISIBLE);
            offLineText.setVisibility(VISIBLE);
        } else {
            offLineIcon.setVisibility(GONE);
            offLineText.setVisibility(GONE);
        }
    }

    public void ensureRippleStarted() {
        // The isStarted guard keeps the ripple from starting again while it is running; stopRipple
        // uses the same guard in reverse.
        if (!iconLayout.isStarted()) {
            iconLayout.startRipple();
        }
    }

    /**
     * Fills the seat from userInfo, which must be non-null. Self detection here uses UserSession,
     * while applyPositionState uses UserInfoSPManager.
     */
    public void bindUserInfo() {
        playerName.setVisibility(View.VISIBLE);
        if (UserSession.getUserId().equals(userInfo.uid)) {
            setSelf();
        } else {
            setNotSelf();
        }
        // An empty name leaves the text view showing whatever text it had before.
        if (!TextUtils.isEmpty(userInfo.name)) {
            playerName.setText(userInfo.name);
        }

        // The head dress is built from the user's list and attached to the avatar view. The
        // reference is kept so that setEmpty can clear it with decorate(null).
        headDress = HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext()).setTargetAt(playerIcon, -1), userInfo.headDressList);
        // A sex value of 1 selects the male icon, and every other value selects the female icon.
        if (userInfo.sex == 1) {
            Drawable nan = getResources().getDrawable(R.drawable.man_small);
            setSexCompoundDrawables(nan);
        } else {
            Drawable nv = getResources().getDrawable(R.drawable.woman_small);
            setSexCompoundDrawables(nv);
        }
        loadAvatar(userInfo.avatarUrl);

        // The VIP badge appears only when the app-level switch reads 1 and the member level is
        // above 0; in all other cases it is hidden.
        if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
            if (userInfo.memberLevel > 0) {
                vipIcon.setVisibility(VISIBLE);
                String pngUrl = VipMemberManager.getInstance().getPngShort(userInfo.memberLevel);
                if (getContext() != null) {
                    ImageLoader.loadUrl(getContext(), pngUrl, vipIcon);
                }
            } else {
                vipIcon.setVisibility(GONE);
            }

        } else {
            vipIcon.setVisibility(GONE);
        }

        if (userInfo.showNameColor == 1) {
            VipMemberManager.getInstance().setNameColorWithDefault(userInfo.memberLevel, SkinManager.getInstance().isNightMode(),
                    playerName, "#CCCCCC",
                    "#000000");
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    public void stopRipple() {
        if (iconLayout.isStarted()) {
            iconLayout.stopRipple();
        }
    }

    public void resetSvga() {
        // Clears the queue so that animations waiting for an earlier seat occupant never play.
        svgaImage.setClearsAfterStop(true);
        pendingSvgaUrls.clear();
    }

    public void setDescPlayerImageResource(int res) {
        // A resource id of 0 hides the image; any other id shows it.
        prepareImage.setVisibility(res == 0 ? GONE : VISIBLE);
        prepareImage.setImageResource(res);
    }

    /**
     * Shows a placeholder for a seat with no user. Example: positionIndex 0, seated true and
     * gameTypeId "102" give story_player_site_down. Any index other than 0, 1 or 6, or any
     * negative index, gets the plain empty image whatever seated is.
     */
    public void setEmpty() {

        setScalType(ImageView.ScaleType.CENTER);
        if (positionIndex <= 1 || positionIndex == 6) {
            if (!seated) {
                if ("101".equals(gameTypeId)) {
                    setPlayerIconImageResource(R.drawable.paint_prepar_empty);
                } else {
                    setPlayerIconImageResource(R.drawable.player_emptry);
                }
            } else {
                if (TextUtils.equals("101", gameTypeId)) {
                    setPlayerIconImageResource(R.drawable.paint_player_site_down);
                } else if (TextUtils.equals("100", gameTypeId)) {
                    setPlayerIconImageResource(R.drawable.player_site_down);
                } else if (TextUtils.equals("102", gameTypeId)) {
                    setPlayerIconImageResource(R.drawable.story_player_site_down);
                }
            }
        } else {
            if ("101".equals(gameTypeId)) {
                setPlayerIconImageResource(R.drawable.paint_play_empty);
            } else {
                setPlayerIconImageResource(R.drawable.player_emptry);
            }
        }
        // Clears the user-specific parts as well: self styling, name, VIP badge, head dress and
        // queued animations.
        setNotSelf();
        playerName.setVisibility(View.INVISIBLE);
        vipIcon.setVisibility(GONE);
        if (headDress != null) {
            headDress.decorate(null);
        }
        resetSvga();
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void setGameTypeId(String gameTypeId) {
        this.gameTypeId = gameTypeId;

        AppDeviceInfoProvider.getInstance().getScreenWidth();
        // Only game type "101" changes the name colour here; other types keep the colour set in
        // the layout.
        if ("101".equals(gameTypeId)) {
            playerName.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_333333));
        }
    }

    /**
     * Shows the bubble for one guess. A result of 0 shows the guessed word with the wrong tag; any
     * other result shows "+score" with a background chosen by self and first-answer state. The
     * total score is updated in both cases.
     */
    public void setGuessresult(NativeGameGuessResult nativeGameGuessResult, final boolean isSelf) {
        scoreLayout.setVisibility(VISIBLE);
        ViewAnimator.scaleUpIn(scoreText).start();
        setTotalScore(String.valueOf(nativeGameGuessResult.totalScore));
        // The size is reset to 11sp on every call, because the later setTextSize(8) calls can only
        // shrink it.
        scoreText.setTextSize(11);
        scoreText.setVisibility(View.VISIBLE);
        if (nativeGameGuessResult.result == 0) {
            scoreText.setBackgroundResource(R.drawable.paint_game_wrong_bg);
            wrongTag.setImageResource(R.drawable.paint_wrong_flag);
            ((LayoutParams) scoreText.getLayoutParams()).leftMargin = DensityUtils.dp2px(getContext(), 5);
            setWrongTagVisibility(VISIBLE);
            // Words longer than 3 characters drop to 8sp; a null word keeps 11sp.
            if (null != nativeGameGuessResult.word && nativeGameGuessResult.word.length() > 3) {
                scoreText.setTextSize(8);
            }
            scoreText.setText(nativeGameGuessResult.word);
            setScortTextCompoundDrawables(null, null, null, null);
            scoreText.setPadding(0, 0, 0, DensityUtils.dp2px(getContext(), 2));
        } else {
            setWrongTagVisibility(INVISIBLE);
            scoreText.setVisibility(VISIBLE);
            ((LayoutParams) scoreText.getLayoutParams()).leftMargin = DensityUtils.dp2px(getContext(), 0);
            // Example: a score of 12 gives "+12", which is 3 characters and stays at 11sp, while
            // 100 gives "+100", which is 4 characters and drops to 8sp.
            setScoreText("+" + nativeGameGuessResult.score);

            // The current player gets the self background only in games "101" and "102"; everyone
            // else gets the first or second background from isFirst.
            if (isSelf && (gameTypeId.equals("101") || TextUtils.equals(gameTypeId, "102"))) {
                Drawable right = getContext().getResources().getDrawable(R.drawable.score_7);
                setScortTextCompoundDrawables(right, null, null, null);
                scoreText.setBackgroundResource(R.drawable.paint_self_score_bg);
            } else {
                if (nativeGameGuessResult.isFirst == 1) {
                    Drawable right = getContext().getResources().getDrawable(R.drawable.score_7);
                    setScortTextCompoundDrawables(right, null, null, null);
                    scoreText.setBackgroundResource(R.drawable.paint_game_answer_first_bg);
                } else {
                    scoreText.setBackgroundResource(R.drawable.paint_game_answer_second_bg);
                    Drawable right = getContext().getResources().getDrawable(R.drawable.score_7);
                    setScortTextCompoundDrawables(right, null, null, null);
                }
            }

            scoreText.setPadding(DensityUtils.dp2px(getContext(), 10), 0, DensityUtils.dp2px(getContext(), 8), DensityUtils.dp2px(getContext(), 2));
        }
    }

    public void setWrongTagVisibility(int visibility) {
        wrongTag.setVisibility(visibility);
    }

    public void setIsPrepare(boolean isPrepare) {
        prepareImage.setVisibility(isPrepare ? VISIBLE : GONE);
        // The image is set only when shown; a hidden prepare image keeps its old drawable.
        if (isPrepare)
            prepareImage.setImageResource(R.drawable.native_paint_game_prepare);
    }

    /**
     * Applies the non-self look for the current game type. In "101" it adds 1dp padding, so the
     * circle background shows around the avatar.
     */
    public void setNotSelf() {
        setPlayerIconScale(1f);
        if ("101".equals(gameTypeId)) {
            int target = DensityUtils.dp2px(getContext(), 1);
            playerIcon.setPadding(target, target, target, target);
            setPlayerIconBackgroundResource(R.drawable.paint_circle_user_bg);
        } else if ("100".equals(gameTypeId)) {
            setPlayerIconBackgroundResource(R.drawable.native_game_player_icon_bg);
        } else if (TextUtils.equals(gameTypeId, "102")) {
            setPlayerIconBackgroundResource(R.drawable.story_player_bg);
        }

        // Seats that pass the "at most 1 or equal to 6" check also hide their score bubble here.
        if (positionIndex <= 1 || positionIndex == 6) {
            scoreLayout.setVisibility(INVISIBLE);
        }

    }

    public void setOnUpListener(NativeGameWatchUsersView.WatchUserActionListener listener) {
        this.onUpListener = listener;
    }

    public void setOptionListener(GameEventListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * The field is stored before dispatching, because setEmpty, loadAvatar and the click handler
     * all read it.
     */
    public void setPlayUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        if (null == userInfo) {
            setEmpty();
        } else {
            updateOffLineState();
            bindUserInfo();
        }
    }

    public void setPlayerIconBackgroundResource(int drawable) {
        playerIcon.setBackgroundResource(drawable);
    }

    public void setPlayerIconImageResource(int drawable) {
        // Clears any Glide load attached to playerIcon so that it cannot later replace the
        // placeholder drawable.
        Glide.with(getContext()).clear(playerIcon);
        playerIcon.setImageResource(drawable);
    }

    public void setPlayerIconScale(float scale) {
        playerIcon.setScaleX(scale);
        playerIcon.setScaleY(scale);
    }

    public void setPosition(NativeGameRoomInfo.NativeGamePostion gamePostion, boolean seated, int status) {
        // seated and positionIndex must be set before setPlayUserInfo, because setEmpty reads both
        // of them.
        this.seated = seated;
        this.positionIndex = status;
        this.position = gamePostion;
        setPlayUserInfo(gamePostion.userInfo);
        // The prepare image is updated only for statuses at most 1 or equal to 6; for other
        // statuses it keeps its previous state.
        if (status <= 1 || status == 6) {
            setIsPrepare(gamePostion.prepared);
        }
    }

    public void setScalType(ImageView.ScaleType scalType) {
        playerIcon.setScaleType(scalType);
    }

    public void setScoreLayoutGone() {
        scoreLayout.setVisibility(INVISIBLE);
    }

    public void setScoreText(String scoreText) {
        // Text longer than 3 characters shrinks to 8sp. Shorter text never restores the size, so
        // callers reset it first.
        if (!TextUtils.isEmpty(scoreText) && scoreText.length() > 3) {
            this.scoreText.setTextSize(8);
        }
        this.scoreText.setText(scoreText);
    }


    public void setScortTextCompoundDrawables(@Nullable Drawable left, @Nullable Drawable top,
                                              @Nullable Drawable right, @Nullable Drawable bottom) {
        scoreText.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
    }

    public void setSelf() {
        // In "101" the self look adds 1dp padding. In "100" it also resets the scale to 1, and
        // "102" shares the self background with "100".
        if ("101".equals(gameTypeId)) {
            int target = DensityUtils.dp2px(getContext(), 1);
            playerIcon.setPadding(target, target, target, target);
            setPlayerIconBackgroundResource(R.drawable.native_paint_self_icon_bg);
        } else if ("100".equals(gameTypeId)) {
            setPlayerIconScale(1f);
            setPlayerIconBackgroundResource(R.drawable.native_game_self_icon_bg);
        } else if (TextUtils.equals("102", gameTypeId)) {
            setPlayerIconBackgroundResource(R.drawable.native_game_self_icon_bg);
        }
    }

    public void setSexCompoundDrawables(@Nullable Drawable drawable) {
        playerName.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    public void setSkinConfigBean(SkinConfigBean skinConfig) {
        this.skinConfig = skinConfig;
    }

    public void setTotalScore(String score) {
        // Setting a value always makes the total score visible, whatever the game type.
        this.totalScoreText.setText(score);
        this.totalScoreText.setVisibility(VISIBLE);
    }

    public void setTotalScoreVisibility(int visible) {
        this.totalScoreText.setVisibility(visible);
    }


}
