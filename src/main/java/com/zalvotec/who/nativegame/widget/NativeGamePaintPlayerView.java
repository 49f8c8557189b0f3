/*
 * Shows one player seat in the drawing game: an empty-seat placeholder, or the occupant's avatar,
 * name, VIP badge, score and status bubble. setUserInfo and setStage both branch on the shared
 * userInfo and stage fields, so the result depends on call order. setUserInfo picks placeholders
 * and labels from the stage stored by the last setStage, and setStage acts on the occupant stored
 * by the last setUserInfo. Avatar taps go to onUpListener for an empty seat or to optionListener
 * for an occupied one. SVGA effects passed to showBubble play one at a time, with later URLs held
 * in pendingQueue until the player's onFinished callback starts the next.
 */
package com.zalvotec.who.nativegame.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.gamestart.api.bean.SkinConfigBean;
import com.zalvotec.core.widget.RippleBackground;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NativeGameGuessResult;
import com.zalvotec.who.nativegame.bean.PaintTheme;
import com.zalvotec.who.nativegame.manager.PaintThemeManager;

import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import unnamed.AppInfoSpManager;
import rx.functions.Action1;
import unnamed.GameEventListener;
import com.jakewharton.rxbinding.view.RxView;

public class NativeGamePaintPlayerView extends ConstraintLayout {
    public TextView bubbleText;
    public ImageView bubbleIcon;
    public TextView offlineText;
    public RippleBackground rippleLayout;
    public NativeGamePaintPlayerAvatarShadeView avatarView;
    public ImageView avatarShaderView;
    public ImageView vipIcon;
    public SVGAPlayerImageView svgaImageView;
    public TextView totalScoreText;
    public TextView nameText;
    public HeaderDressView headDressView;

    /**
     * Last value given to setStage, 0 until then; the click handler, setUserInfo and setPaintTheme
     * all read it.
     */
    public int stage;
    /**
     * Stored by setUserInfo; for an empty seat before stage 2 it chooses the sit-down icon over
     * the empty-seat icon.
     */
    public boolean isHost;
    /**
     * True from the moment showBubble starts an animation until the SVGA callback reports it
     * finished.
     */
    public boolean playing;
    public NativeGameWatchUsersView.WatchUserActionListener onUpListener;
    public GameEventListener optionListener;
    /**
     * Null means the seat is empty; every branch in the view checks this before touching
     * occupant-only views.
     */
    public UserInfo userInfo;
    public PaintTheme paintTheme = PaintThemeManager.getDefaultTheme();
    public SkinConfigBean skinConfig;
    /**
     * Seat id handed to onUpListener.onUp when an empty seat is tapped.
     */
    public String seatUid;

    /**
     * FIFO of SVGA URLs that arrived while another animation was playing.
     */
    public Queue<String> pendingQueue = new LinkedList<>();

    public NativeGamePaintPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is attached to this view, so bindViews can find its children by id; in the
        // layout editor the method returns before binding, leaving the view fields null.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_native_game_paint_player, this, true);
        if (isInEditMode()) {
            return;
        }
        bindViews(this);
        // throttleFirst passes only the first click in each 1000 ms window; clicks at 0, 400 and
        // 1100 ms forward the first and third.
        RxView.clicks(avatarView).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        if (userInfo == null) {
                            // An empty seat only accepts a sit-down request when stage is below 2
                            // or exactly 6, and only if a seat id is known.
                            if (stage < 2 || stage == 6) {
                                if (onUpListener != null && !TextUtils.isEmpty(seatUid)) {
                                    onUpListener.onUp(seatUid);
                                }
                            }
                            return;
                        }

                        // An occupied seat opens the player panel, but only with a listener and a
                        // non-empty uid.
                        if (optionListener == null || TextUtils.isEmpty(userInfo.uid)) {
                            return;
                        }
                        optionListener.onOpenPlayerPanel(userInfo.uid);
                    }
                });


        svgaImageView.setPlayerCallback(new SVGAPlayerImageView.SvgaPlayerCallback() {
            @Override
            public void onFrame(int i, double v) {

            }

            @Override
            public void onFinished() {
                // playing is cleared before polling so showBubble starts the next URL instead of
                // queueing it again; poll returns null on an empty queue, which showBubble
                // ignores.
                playing = false;
                showBubble(pendingQueue.poll());
            }

            @Override
            public void onRepeat() {

            }
        });
    }

    /**
     * Drops every queued effect URL and stops the current animation.
     */
    public void reset() {
        pendingQueue.clear();
        svgaImageView.stopAnimation(true);
    }

    private void bindViews(View root) {
        bubbleText = root.findViewById(R.id.tv_bubble);
        bubbleIcon = root.findViewById(R.id.iv_bubble);
        offlineText = root.findViewById(R.id.tv_offline);
        rippleLayout = root.findViewById(R.id.icon_layout);
        avatarView = root.findViewById(R.id.iv_avatar);
        avatarShaderView = root.findViewById(R.id.iv_avatar_shader);
        vipIcon = root.findViewById(R.id.iv_vip);
        svgaImageView = root.findViewById(R.id.svga_image_view);
        totalScoreText = root.findViewById(R.id.tv_total_score);
        nameText = root.findViewById(R.id.tv_name);
        // The long-click listener goes on the same avatar view that receives the throttled taps.
        root.findViewById(R.id.iv_avatar).setOnLongClickListener(this::onAvatarLongClick);
    }

    public final boolean onAvatarLongClick(View view) {
        return fireLongClick();
    }

    /**
     * Returns true, consuming the long press, only when both a listener and an occupant exist;
     * otherwise the press is reported unhandled.
     */
    public final boolean fireLongClick() {
        if (onUpListener != null && userInfo != null) {
            onUpListener.onLongClick(userInfo.name);
            return true;
        }
        return false;
    }

    public ImageView getPlayerAvatarView() {
        return avatarView;
    }

    /**
     * Does nothing for an empty seat. result 1 shows the gained points (score 5 gives "+ 5");
     * result 0 shows the guessed word. Any other value still updates the total and makes the
     * bubble views visible with their previous content. The avatar overlay is set only when
     * canEffect is false.
     */
    public void setAnswer(NativeGameGuessResult guessResult, boolean canEffect) {
        if (userInfo != null) {
            totalScoreText.setText(String.valueOf(guessResult.totalScore));
            bubbleText.setVisibility(View.VISIBLE);
            bubbleIcon.setVisibility(View.VISIBLE);
            if (guessResult.result == 1) {
                bubbleText.setText("+ " + guessResult.score);
                bubbleIcon.setImageResource(R.drawable.icon_native_game_paint_player_state_prepared_or_score);
                if (!canEffect) {
                    avatarShaderView.setImageResource(R.drawable.icon_native_game_paint_player_answer_right);
                    avatarShaderView.setBackgroundResource(R.drawable.shape_native_game_paint_player_avatar_shader_bg);
                }
            } else if (guessResult.result == 0) {
                bubbleText.setText(guessResult.word);
                bubbleIcon.setImageResource(R.drawable.icon_native_game_paint_player_state_answer_wrong);
                if (!canEffect) {
                    avatarShaderView.setImageResource(R.drawable.icon_native_game_paint_player_answer_wrong);
                    avatarShaderView.setBackgroundResource(R.drawable.shape_native_game_paint_player_avatar_shader_bg);
                }
            }
        }
    }

    public void setOnUpListener(NativeGameWatchUsersView.WatchUserActionListener onUpListener) {
        this.onUpListener = onUpListener;
    }

    public void setOptionListener(GameEventListener optionListener) {
        this.optionListener = optionListener;
    }

    /**
     * Applies theme colours. For an empty seat it also reloads the placeholder avatar: the sit-down icon only
     * for the host before stage 2, the empty-seat icon otherwise, matching setUserInfo. The score badge background
     * must be a GradientDrawable or the cast fails.
     */
    public void setPaintTheme(PaintTheme theme) {
        this.paintTheme = theme;

        avatarView.setBorderColor(theme.getPlayerSeatColor());

        if (userInfo == null) {
            if (stage >= 2) {

                ImageLoader.loadObject(getContext(), theme.getSeatEmptyIcon(), avatarView);
            } else {
                if (isHost) {
                    ImageLoader.loadObject(getContext(), theme.getSeatSitDownIcon(), avatarView);
                } else {
                    ImageLoader.loadObject(getContext(), theme.getSeatEmptyIcon(), avatarView);
                }
            }
        } else if (userInfo.showNameColor == 1) {
            // Dark mode is on when getDarkMode() is 1; the theme's primary text colour is passed
            // as both fallback colours.
            VipMemberManager.getInstance()
                    .setNameColorWithDefault(userInfo.memberLevel,
                            (theme.getDarkMode() == 1), nameText, theme.getPrimaryTextColor(), theme.getPrimaryTextColor());
        } else {
            nameText.setTextColor(theme.getPrimaryTextColor());
        }
        totalScoreText.setTextColor(theme.getButtonTextColor());

        ((GradientDrawable) totalScoreText.getBackground()).setColor(theme.getHighlightColor());
    }

    public void setSkinConfig(SkinConfigBean skinConfig) {
        this.skinConfig = skinConfig;
    }

    /**
     * Stores the stage even when the seat is empty, so later setUserInfo and click handling see
     * it. Empty seats in stages 2, 3, 4 and 6 get the empty-seat placeholder; stage 0 leaves them
     * untouched. Unlisted stages only update the field. filterBubble decides whether the selecting
     * or drawing bubble is shown.
     */
    public void setStage(int state, boolean filterBubble) {
        stage = state;
        switch (state) {
            // Stage 0 clears the bubble and overlay and hides the score.
            case 0:
                if (userInfo == null) {
                    return;
                }
                bubbleText.setVisibility(INVISIBLE);
                bubbleIcon.setVisibility(INVISIBLE);
                avatarShaderView.setImageDrawable(null);
                avatarShaderView.setBackground(null);
                totalScoreText.setVisibility(INVISIBLE);
                break;
            // Stage 6 clears the bubble and overlay but leaves score visibility as it was.
            case 6:
                if (userInfo == null) {
                    ImageLoader.loadObject(getContext(), paintTheme.getSeatEmptyIcon(), avatarView);
                    return;
                }
                bubbleText.setVisibility(INVISIBLE);
                bubbleIcon.setVisibility(INVISIBLE);
                avatarShaderView.setImageDrawable(null);
                avatarShaderView.setBackground(null);
                break;
            // Stage 2 resets the displayed score to "0" and shows it.
            case 2:
                if (userInfo == null) {
                    ImageLoader.loadObject(getContext(), paintTheme.getSeatEmptyIcon(), avatarView);
                    return;
                }
                bubbleText.setVisibility(INVISIBLE);
                bubbleIcon.setVisibility(INVISIBLE);
                avatarShaderView.setImageDrawable(null);
                avatarShaderView.setBackground(null);
                totalScoreText.setText("0");
                totalScoreText.setVisibility(VISIBLE);
                break;
            case 3:
                if (userInfo == null) {
                    ImageLoader.loadObject(getContext(), paintTheme.getSeatEmptyIcon(), avatarView);
                    return;
                }
                avatarShaderView.setImageDrawable(null);
                avatarShaderView.setBackground(null);
                // In stage 3, if filterBubble is false the bubble is hidden.
                if (filterBubble) {
                    bubbleText.setVisibility(VISIBLE);
                    bubbleText.setText(R.string.native_game_paint_selecting);
                    bubbleIcon.setVisibility(VISIBLE);
                    bubbleIcon.setImageResource(R.drawable.icon_native_game_paint_player_state_drawing_or_selecting);
                } else {
                    bubbleText.setVisibility(INVISIBLE);
                    bubbleIcon.setVisibility(INVISIBLE);
                }
                totalScoreText.setVisibility(VISIBLE);
                break;
            case 4:
                if (userInfo == null) {
                    ImageLoader.loadObject(getContext(), paintTheme.getSeatEmptyIcon(), avatarView);
                    return;
                }
                // In stage 4, if filterBubble is false the bubble keeps whatever it showed before.
                if (filterBubble) {
                    bubbleText.setVisibility(VISIBLE);
                    bubbleText.setText(R.string.native_game_paint_drawing);
                    bubbleIcon.setVisibility(VISIBLE);
                    bubbleIcon.setImageResource(R.drawable.icon_native_game_paint_player_state_drawing_or_selecting);
                }
                totalScoreText.setVisibility(VISIBLE);
                break;
        }
    }


    public void setTotalScore(String totalScore) {
        totalScoreText.setText(totalScore);
    }

    /**
     * seatUid and isHost are stored before anything else, so the placeholder choice below uses the
     * new host flag.
     */
    public void setUserInfo(UserInfo userInfo, boolean isHost, boolean ready, String seatUid) {
        this.seatUid = seatUid;
        this.isHost = isHost;
        if (this.userInfo != null) {
            // Cancels any image request still pending for the previous occupant before the avatar
            // is reused.
            Glide.with(getContext()).clear(avatarView);
        }
        if (userInfo == null) {
            bubbleText.setVisibility(INVISIBLE);
            bubbleIcon.setVisibility(INVISIBLE);
            offlineText.setVisibility(INVISIBLE);
            vipIcon.setVisibility(INVISIBLE);
            avatarShaderView.setImageDrawable(null);
            avatarShaderView.setBackground(null);
            totalScoreText.setVisibility(INVISIBLE);
            nameText.setVisibility(INVISIBLE);
            // Stage 2 or later always shows the empty-seat icon; earlier stages show the sit-down
            // icon only to the host.
            if (stage >= 2) {
                ImageLoader.loadObject(getContext(), paintTheme.getSeatEmptyIcon(), avatarView);
            } else {
                if (isHost) {
                    ImageLoader.loadObject(getContext(), paintTheme.getSeatSitDownIcon(), avatarView);
                } else {
                    ImageLoader.loadObject(getContext(), paintTheme.getSeatEmptyIcon(), avatarView);
                }
            }

            if (headDressView != null) {
                headDressView.decorate(null);
            }
            // Leaving the seat also discards the previous occupant's queued effects.
            reset();
        } else {
            // In stages 2 and above, except 6, the offline label follows state == 1; otherwise the
            // ready flag decides whether the prepared bubble shows.
            if (stage >= 2 && stage != 6) {
                if (userInfo.state == 1) {
                    offlineText.setVisibility(VISIBLE);
                } else {
                    offlineText.setVisibility(INVISIBLE);
                }
            } else {
                offlineText.setVisibility(INVISIBLE);
                if (ready) {
                    bubbleText.setVisibility(VISIBLE);
                    bubbleText.setText(R.string.native_game_paint_prepared);
                    bubbleIcon.setVisibility(VISIBLE);
                    bubbleIcon.setImageResource(R.drawable.icon_native_game_paint_player_state_prepared_or_score);
                } else {
                    bubbleText.setVisibility(INVISIBLE);
                    bubbleIcon.setVisibility(INVISIBLE);
                }
            }
            nameText.setVisibility(VISIBLE);
            nameText.setText(userInfo.name);

            // A new headdress view is built on each call from the occupant's headdress list and
            // anchored to the avatar.
            headDressView = HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext())
                    .setTargetAt(avatarView, 0), userInfo.headDressList);

            // sex 1 gets the male icon, any other value the female icon, drawn at the end of the
            // name.
            nameText.setCompoundDrawablesWithIntrinsicBounds(0, 0, userInfo.sex == 1 ? R.drawable.icon_native_game_paint_player_sex_male : R.drawable.icon_native_game_paint_player_sex_female, 0);
            ImageLoader.loadUrlWithFallback(getContext(), userInfo.avatarUrl, avatarView);
            // vipIcon is hidden first and made visible again only for a VIP user with an icon.
            vipIcon.setVisibility(INVISIBLE);
            if (AppInfoSpManager.getInstance().getVipIconShow() == 1 && userInfo.memberLevel > 0) {
                String url = VipMemberManager.getInstance().getPngShort(userInfo.memberLevel);
                if (!TextUtils.isEmpty(url)) {
                    vipIcon.setVisibility(VISIBLE);
                    ImageLoader.loadUrl(getContext(), url, vipIcon);
                }
            }
            if (userInfo.showNameColor == 1) {
                VipMemberManager.getInstance()
                        .setNameColorWithDefault(userInfo.memberLevel,
                                (paintTheme.getDarkMode() == 1),
                                nameText,
                                paintTheme.getPrimaryTextColor(),
                                paintTheme.getPrimaryTextColor());
            } else {
                nameText.setTextColor(paintTheme.getPrimaryTextColor());
            }
        }
        // Assigned last, so the checks above still see the previous occupant.
        this.userInfo = userInfo;
    }

    /**
     * Null or empty URLs are ignored. While an animation plays, URLs are queued in arrival order:
     * A, B and C sent during A play as B, then C.
     */
    public void showBubble(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (playing) {
            pendingQueue.offer(url);
        } else {
            playing = true;
            svgaImageView.load(url).start();
        }
    }

    public void startRipple() {
        // The isStarted checks make repeated start or stop calls harmless.
        if (!rippleLayout.isStarted()) {
            rippleLayout.startRipple();
        }
    }

    public void stopRipple() {
        if (rippleLayout.isStarted()) {
            rippleLayout.stopRipple();
        }
    }


}
