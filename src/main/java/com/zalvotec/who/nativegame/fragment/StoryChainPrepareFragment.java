/*
 * Shows the pre-game preparation panel of a story chain game: a pulsing wait hint, a prepare
 * button, an invite button, and a stage image with an SVGA wait animation. onCreateView binds and
 * sizes the views, builds the pulse animator and applies the stored prepared flag. So setPrepare
 * may be called before the view exists, while updatePrepareState, setReady and setStage need the
 * views bound. Invite taps go to the GameEventListener at most once per second; prepare-area taps
 * are only counted. The hint is visible only while the player is neither ready nor prepared, and
 * the animator is cancelled when the view is destroyed.
 */
package com.zalvotec.who.nativegame.fragment;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.zalvotec.common.core.base.fragment.BaseFragment;
import com.zalvotec.sdk.svga.SVGAImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.NativeGameAction;

import java.util.concurrent.TimeUnit;

import unnamed.GameEventListener;
import rx.functions.Action1;
import unnamed.AppDeviceInfoProvider;
import unnamed.ViewSizeUtils;
import unnamed.ViewAnimator;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.AppToastUtil;

public class StoryChainPrepareFragment extends BaseFragment {

    public static final int PREPARE_STATE_READY = 1;
    // 等待提示
    public ImageView prepareFlag;
    // 准备按钮
    public ImageView prepareButton;
    public FrameLayout prepareButLayout;
    // 邀请按钮
    public ImageView nativeInviteButton;
    // 故事链状态变指示图片
    public ImageView storyPrepareImage;
    // 准备时的等待动画
    public SVGAImageView storyPrepareIcon;

    // 等待提示动画
    public ObjectAnimator prepareAnimator;
    // 故事状态
    public NativeGameAction.NativeGameStage stage;
    // 是否准备
    public boolean prepared;
    public boolean ready;
    public String stageHint;
    public String stageTitle;
    // 事件回调listener
    public GameEventListener listener;

    /**
     * Counts throttled taps on the prepare area while a listener is set; it is reset on view
     * creation and by resetGuessCount.
     */
    public int guessCount = 0;

    private void bindView(View view) {
        prepareButLayout = view.findViewById(R.id.prepare_but_layout);
        prepareButton = view.findViewById(R.id.prepare_but);
        nativeInviteButton = view.findViewById(R.id.native_invite);
        prepareFlag = view.findViewById(R.id.prepare_flag);
        storyPrepareImage = view.findViewById(R.id.story_prepare_image);
        storyPrepareIcon = view.findViewById(R.id.story_prepare_icon);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.story_chain_prepare_layout, null, false);
        bindView(view);
        guessCount = 0;
        setViewSize();
        // Must run before updatePrepareState, which starts or ends this animator and would fail on
        // null.
        prepareAnimator = ViewAnimator.pulse(prepareFlag);
        updatePrepareState(prepared);
        // 邀请按钮点击操作
        RxView.clicks(nativeInviteButton)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (StoryChainPrepareFragment.getListener(StoryChainPrepareFragment.this) != null) {
                            StoryChainPrepareFragment.getListener(StoryChainPrepareFragment.this).onInvite();
                        }
                    }
                });

        // Because of the short-circuit, a tap only increments guessCount when a listener is set;
        // from the sixth such tap on, every tap shows the guess_prepare_tip toast.
        RxView.clicks(prepareButLayout)
                .throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (StoryChainPrepareFragment.getListener(StoryChainPrepareFragment.this) != null && ++guessCount > 5){
                            AppToastUtil.show(getResources().getString(R.string.guess_prepare_tip));
                        }
                    }
                });
        if (storyPrepareIcon != null) {
            storyPrepareIcon.setClearsAfterDetached(false);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (prepareAnimator != null) {
            // Stops the pulse so it does not keep animating the view being torn down.
            prepareAnimator.cancel();
        }
        super.onDestroyView();
    }

    /**
     * Ends the pulse once prepared and starts it otherwise; the isStarted checks keep repeated
     * calls from restarting it or ending it twice.
     */
    private void startPrepareAnimation(boolean prepared) {
        if (prepared) {
            if (prepareAnimator.isStarted()) {
                prepareAnimator.end();
            }
        } else {
            if (!prepareAnimator.isStarted()) {
                prepareAnimator.start();
            }
        }
    }

    /**
     * Only stores the flag; it reaches the views at the next onCreateView.
     */
    public void setPrepare(boolean prepare) {
        prepared = prepare;
    }

    /**
     * Sizes are derived from the screen width; for a width of 1080 px the prepare button is 540 x
     * 146 (92/340 ratio), the invite button 180 x 146, the wait icon 720 x 720 and the stage image
     * 720 x 533 (325/439 ratio).
     */
    public void setViewSize() {
        // 需调整大小的控件
        float screenWidth = AppDeviceInfoProvider.getInstance().getScreenWidth();
        int w = (int) (screenWidth / 2f);
        int prepareW = w;
        int prepareH = (int) (92 * prepareW / 340f);
        int inviteW = (int) (prepareW / 3f);
        int inviteH = prepareH;

        int storyH = (int) (screenWidth / 1.5f);
        int storyW = storyH;
        ViewSizeUtils.setSize(prepareButton, getActivity(), prepareW, prepareH);
        ViewSizeUtils.setSize(nativeInviteButton, getActivity(), inviteW, inviteH);
        ViewSizeUtils.setSize(storyPrepareIcon, getActivity(), storyW, storyH);
        ViewSizeUtils.setSize(storyPrepareImage, getActivity(), storyW, (int) (storyW * 325 / 439f));
    }

    public void setListener(GameEventListener listener) {
        this.listener = listener;
    }

    /**
     * Needs the views bound: it hides the stage image and starts the wait animation.
     */
    public void setStage(NativeGameAction.NativeGameStage stage) {
        this.stage = stage;
        storyPrepareImage.setVisibility(View.GONE);
        storyPrepareIcon.startAnimation();
    }

    /**
     * Static accessor used by the click subscriptions in onCreateView.
     */
    public static GameEventListener getListener(StoryChainPrepareFragment fragment) {
        return fragment.listener;
    }

    public void resetGuessCount(){
        guessCount = 0;
    }

    /**
     * Swaps the prepare drawable by the prepared flag, while the button's selected state follows
     * ready, not prepared.
     */
    public void updatePrepareState(boolean prepare) {

        this.prepared = prepare;
        startPrepareAnimation(prepare);

        prepareButton.setImageDrawable((getResources().getDrawable(this.prepared ? R.drawable.story_al_prepare : R.drawable.native_story_prepare_d)));
        if (prepareFlag != null) {
            prepareFlag.setVisibility(this.ready || prepare ? View.INVISIBLE : View.VISIBLE);
        }
        if (prepareButton != null) {
            prepareButton.setSelected(this.ready);
        }
    }

    public void setReady(boolean ready) {
        this.ready = ready;
        if (prepareFlag != null) {
            // As in updatePrepareState, the hint shows only while the player is neither ready
            // nor prepared.
            prepareFlag.setVisibility(this.ready || prepared ? View.INVISIBLE : View.VISIBLE);
        }
        if (prepareButton != null) {
            prepareButton.setSelected(ready);
        }
    }
}
