/*
 * Shows the round's answer in a centered, transparent dialog, together with the answering user's
 * avatar, sex icon, name and VIP level, and lets the viewer rate the word and like that user.
 * initView binds the views, reads the screen width, sizes the layout and fills it from the
 * arguments bundle. Taps on the rating buttons and the like area go through onClick to the
 * GameEventListener. The host pushes like results back through showLikeInfo and setLikeStatus. The
 * role flags selfIsWatch and isGuessDescrobe, read from NativeGameActivity, decide whether the
 * like count is visible and whether liking is allowed at all.
 */
package com.zalvotec.who.nativegame.fragment.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.common.widget.VipImageWithLevelSvga;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.sdk.core.BaseDialogFragment;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGameActivity;
import com.zalvotec.who.nativegame.bean.GameLikeConfig;
import com.zalvotec.who.nativegame.bean.UserLikeInfo;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.CropCircleTransformation;
import unnamed.AppDeviceInfoProvider;
import unnamed.GameEventListener;
import unnamed.ImageTransition;
import unnamed.UserSession;
import unnamed.AppInfoSpManager;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewAnimator;
import unnamed.ViewSizeUtils;
import unnamed.BitmapTarget;
import unnamed.AppToastUtil;

public class NativeGameAnswerDialogFragment extends BaseDialogFragment {

    //答案结果
    public RelativeLayout resultLayout;

    public TextView answerText;

    public ImageView subOne;

    public ImageView addOne;

    public ImageView good;

    public ImageView lower;

    public ImageView titleView;

    public TextView likeText;

    public SVGAPlayerImageView likeAnimation;

    public RelativeLayout likeLayout;

    public ImageView likeUserIcon;

    public TextView likeForSb;

    public RelativeLayout likeUserLayout;

    public ImageView userIcon;

    public ImageView userSex;

    public TextView userName;

    public ImageView closeButton;

    public VipImageWithLevelSvga vipSvga;

    public ImageView vipIcon;

    /**
     * Set once in initView and used by setViewSize to size the result panel and the title as
     * fractions of the screen width.
     */
    public int screenWidth;
    public String answer;
    /**
     * Uid of the user who can be liked; it is compared with the current session uid so a user
     * cannot like themselves, and it is sent to onGuessLike.
     */
    public String toUid;
    public boolean isReady = false;
    public boolean dismissed = false;
    // 0 未点赞  1已点赞
    public int likeStatus = 0;
    public UserInfo userInfo;
    public static final String ANSWER_KEY = "answer";

    public GameEventListener listener;

    /**
     * Filled lazily in showLikeInfo from the host activity when it is still null; it supplies the
     * full-like animation URL.
     */
    public GameLikeConfig gameLikeConfig;

    @Override
    public int getRootViewId() {
        return R.layout.native_answer_dialog_layout;
    }

    @Override
    public void initView(View view) {
        // The order matters: the views must be bound before setViewSize and loadArguments write to
        // them, and screenWidth must be read before setViewSize uses it.
        bindView(view);
        this.screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
        this.isReady = false;
        setViewSize();
        loadArguments();
        // throttleFirst lets the first tap through and drops any further taps within 2000 ms, so
        // onGuessLikeClose is not fired repeatedly by a double tap.
        RxView.clicks(closeButton).throttleFirst(2000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (listener != null) {
                    listener.onGuessLikeClose();
                }
            }
        });
    }

    private void bindView(View view) {
        resultLayout = (RelativeLayout) view.findViewById(R.id.result_layout);
        answerText = (TextView) view.findViewById(R.id.answer_text);
        subOne = (ImageView) view.findViewById(R.id.sub_one);
        addOne = (ImageView) view.findViewById(R.id.add_one);
        good = (ImageView) view.findViewById(R.id.good);
        lower = (ImageView) view.findViewById(R.id.lower);
        titleView = (ImageView) view.findViewById(R.id.title);
        likeText = (TextView) view.findViewById(R.id.like_text);
        likeAnimation = (SVGAPlayerImageView) view.findViewById(R.id.like_animation);
        likeLayout = (RelativeLayout) view.findViewById(R.id.like_layout);
        likeUserIcon = (ImageView) view.findViewById(R.id.like_user_icon);
        likeForSb = (TextView) view.findViewById(R.id.like_for_sb);
        likeUserLayout = (RelativeLayout) view.findViewById(R.id.like_user_layout);
        userIcon = (ImageView) view.findViewById(R.id.user_icon);
        userSex = (ImageView) view.findViewById(R.id.user_sex);
        userName = (TextView) view.findViewById(R.id.user_name);
        closeButton = (ImageView) view.findViewById(R.id.close);
        vipSvga = (VipImageWithLevelSvga) view.findViewById(R.id.vip_svga);
        vipIcon = (ImageView) view.findViewById(R.id.vip_icon);
        // These three views share onClick, which dispatches on the view id.
        view.findViewById(R.id.good).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.lower).setOnClickListener(v -> onClick(v));
        view.findViewById(R.id.like_layout).setOnClickListener(v -> onClick(v));
    }


    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        setTransparentDialog(true);
        // The window gravity is set on the dialog before the base class inflates the content, so
        // the dialog is centered on screen.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    /**
     * good sends rating 1, shows a thank-you toast and bounces, then hides both rating buttons.
     * lower sends rating -1 and only swaps its icon, leaving both buttons visible. The like area
     * sends a like only when every guard passes.
     */
    private void onClick(View view) {
        int id = view.getId();
        if (id == R.id.good) {
            if (listener != null) {
                listener.onEvaluateWord(1, answer);
            }
            AppToastUtil.show(getResources().getString(R.string.suggestion_thanks));
            // hideGoodAndLower runs only from onAnimationEnd, so both buttons disappear after the
            // bounce finishes; a cancelled animation leaves them visible.
            Animator elasticIn = ViewAnimator.elasticIn(good, new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    hideGoodAndLower();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            elasticIn.start();
        } else if (id == R.id.lower) {
            lower.setImageResource(R.drawable.guess_feedback_sucess);
            if (listener != null) {
                listener.onEvaluateWord(-1, answer);
            }
        } else if (id == R.id.like_layout) {
            if (listener != null) {
                // The cast assumes the host activity is a NativeGameActivity.
                if (((NativeGameActivity) getActivity()).selfIsWatch || ((NativeGameActivity) getActivity()).isGuessDescrobe) {
                    //自己是观众或描述者，禁止点赞
                    return;
                }

                // A like is refused when one was already recorded or when toUid equals the current
                // uid. likeStatus becomes 1 before the callback, so repeated taps are ignored even
                // before any reply arrives.
                if (likeStatus != 0) {
                    return;
                } else if (TextUtils.equals(toUid, UserSession.getUid())) {
                    return;
                } else {
                    likeStatus = 1;
                }
                boolean isFriend = FriendService.getInstance().isFriend(toUid);
                // The friend relation is sent as 1 for a friend and 0 otherwise.
                listener.onGuessLike(toUid, (isFriend ? 1 : 0));
            }
        }
    }

    /**
     * Renders a like result in three steps: the one-shot full-like animation, the like count, and
     * then a banner with the liker's avatar and message that fades in and out.
     */
    public void showLikeInfo(UserLikeInfo likeInfo) {

        if (likeInfo == null) {
            return;
        }

        // Returns without effect if the views are not bound yet, for example when this is called
        // before initView has run.
        if (likeAnimation == null || likeText == null) {
            return;
        }

        if (gameLikeConfig == null) {
            if (getActivity() != null) {
                gameLikeConfig = ((NativeGameActivity) getActivity()).gameLikeConfig;
            }
        }

        // The animation plays once, and only when isFullLike is 1 and the config has a non-empty
        // URL.
        if(likeInfo.getIsFullLike() == 1 && gameLikeConfig != null){
            if (!TextUtils.isEmpty(gameLikeConfig.getFullLikeAnimationUrl())) {
                likeAnimation.setVisibility(View.VISIBLE);
                likeAnimation.setLoops(1);
                likeAnimation.load(gameLikeConfig.getFullLikeAnimationUrl()).play();
            }
        }

        if (getActivity() != null) {
            // Watchers and the describer always see the count on the number background. A player
            // sees it only once likeStatus is 1, that is, after their own like.
            if (((NativeGameActivity) getActivity()).selfIsWatch || ((NativeGameActivity) getActivity()).isGuessDescrobe) {
                likeUserLayout.setVisibility(View.GONE);
                likeText.setVisibility(View.VISIBLE);
                likeLayout.setBackgroundResource(R.drawable.guess_like_number_bg);
                likeText.setText(likeInfo.getLikeCount() + "");
            } else {
                if (likeStatus == 1) {
                    likeText.setVisibility(View.VISIBLE);
                    likeLayout.setBackgroundResource(R.drawable.guess_like_number_bg);
                    likeText.setText(likeInfo.getLikeCount() + "");
                }
            }
        }

        // Glide needs a context; once the fragment is detached, getContext() returns null and the
        // banner is skipped.
        if (getContext() == null) {
            return;
        }
        com.bumptech.glide.Glide.with(getContext()).load(likeInfo.getAvatarUrl())
                .transform(new CropCircleTransformation())
                .into(new BitmapTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                        likeUserLayout.setVisibility(View.VISIBLE);
                        likeUserLayout.setBackgroundResource(R.drawable.bg_guess_paint_like_channel);
                        likeUserIcon.setImageDrawable(resource);
                        likeForSb.setText(likeInfo.getMsg());
                        // The VIP badge appears only when the VIP switch equals 1 and memberLevel
                        // is above 0; in every other case it is hidden.
                        if (1 == AppInfoSpManager.getInstance().getVipSwitch()) {
                            if (likeInfo.getMemberLevel() > 0) {
                                vipIcon.setVisibility(View.VISIBLE);
                                if (getContext() != null) {
                                    ImageLoader.loadImage(getContext(), VipMemberManager.getInstance().getPngShort(likeInfo.getMemberLevel()), vipIcon);
                                }
                            } else {
                                vipIcon.setVisibility(View.GONE);
                            }
                        } else {
                            vipIcon.setVisibility(View.GONE);
                        }
                        // Alpha goes 0 → 1 → 0 over 3000 ms, so the banner is fully opaque at
                        // about 1500 ms and transparent again at 3000 ms. It stays VISIBLE but
                        // invisible to the eye afterwards.
                        ObjectAnimator alpha = ObjectAnimator.ofFloat(likeUserLayout, "alpha", 0f, 1f, 0f);
                        alpha.setDuration(3000);
                        alpha.start();
                    }


                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // Clears the icon so a drawable that Glide has released is no longer
                        // shown.
                        likeUserIcon.setImageDrawable(null);
                    }
                });

    }

    public void hideGoodAndLower() {
        good.setVisibility(View.INVISIBLE);
        lower.setVisibility(View.INVISIBLE);
    }


    /**
     * Expects the arguments bundle to be set with "answer", "toUid" and optionally "user_info"; a
     * null bundle would fail on the first read. An empty or null answer leaves the layout's text
     * unchanged.
     */
    public void loadArguments() {
        Bundle arguments = getArguments();
        this.answer = arguments.getString(ANSWER_KEY);
        this.toUid = arguments.getString("toUid");
        if (!TextUtils.isEmpty(this.answer)) {
            this.answerText.setText(this.answer);
        }

        this.userInfo = (UserInfo) arguments.getSerializable("user_info");

        if (((NativeGameActivity) getActivity()).selfIsWatch || ((NativeGameActivity) getActivity()).isGuessDescrobe) {
            //自己是观众或描述者，禁止点赞
            likeUserLayout.setVisibility(View.GONE);
            // Watchers and the describer start with a visible count of "0", which showLikeInfo
            // later replaces with the real count.
            likeText.setVisibility(View.VISIBLE);
            likeLayout.setBackgroundResource(R.drawable.guess_like_number_bg);
            likeText.setText("0");
        }

        if (this.userInfo != null) {
            if (getContext() != null) {
                ImageLoader.loadUrlWithFallback(getContext(), this.userInfo.avatarUrl, this.userIcon);
            }
            // A sex value of 1 selects the male icon; any other value, including 0, selects the
            // female icon.
            this.userSex.setImageResource(this.userInfo.sex == 1 ? com.zalvotec.business.base.R.drawable.man1 : com.zalvotec.business.base.R.drawable.woman1);
            this.userName.setText(this.userInfo.name);
        }

        if (userInfo != null) {
            vipSvga.setShowVip(userInfo.memberLevel);
        }

    }

    /**
     * Lets the host set the like state from outside. 0 allows liking again, and any other value
     * blocks the like tap.
     */
    public void setLikeStatus(int likeStatus) {
        this.likeStatus = likeStatus;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        this.dismissed = false;
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
        this.dismissed = false;
    }


    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        this.dismissed = false;
    }

    public void setViewSize() {
        // The result panel gets 60% and the title 45% of the screen width; with 1080 px these are
        // 648 and 486. -2 is the value of ViewGroup.LayoutParams.WRAP_CONTENT.
        ViewSizeUtils.setViewSize(this.resultLayout, getActivity(), (int) (((float) this.screenWidth) * 0.6f), -2);
        ViewSizeUtils.setViewSize(this.titleView, getActivity(), (int) (((float) this.screenWidth) * 0.45f), -2);
    }

    /**
     * These constants equal the literal ratings 1 and -1 that onClick passes to onEvaluateWord.
     */
    public static final int FEEDBACK_GOOD = 1;
    public static final int FEEDBACK_LOWER = -1;
}
