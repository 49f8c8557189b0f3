/*
 * Shows a horizontal row of mic seat views (host first, then seats whose type is 1, then the rest)
 * next to an optional drawer view and a bar of operation buttons, and can group adjacent seats
 * into two-seat intimate pairs. setData rebuilds the seat views, rebuildIntimatePairs works out
 * pairs, and layoutPairs attaches the views to the row as singles or pair groups. A requested
 * collapse state (pendingExpanded) becomes the real one only when at least three seats exist. When
 * it does, the drawer slides out and hides, and a ConstraintLayout guideline moves so the seat row
 * starts further left. Speaking marks follow the SooFun player uid list, taken from SooFunManager
 * and from RxBus events received while the view is attached.
 */
package com.zalvotec.who.voiceroom.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.PathInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.soofun.SooFunManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.stat.WBDataStatisticsManager;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.IntimatePositionInfoBean;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceGuessNumberBean;
import com.zalvotec.who.voiceroom.databinding.CompactMicPositionLayoutBinding;
import com.zalvotec.who.voiceroom.feature.resource.DrawerHorizontalScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DensityUtils;
import unnamed.RoomModeManager;
import unnamed.SooFunOperationButtons;
import unnamed.SooFunPlayersEvent;
import unnamed.ViewClickBinder;

/**
 * The constructors run initView, so binding exists before any setter is called. The drawer is
 * supplied later through setDrawerView, and every placement of the seat row goes through the
 * guideline and through updateDrawerLayoutParams.
 */
public class CompactMicPositionLayout extends FrameLayout {

    /**
     * 麦位数达到该值时才可收起，超过该值时可以滚动
     */
    public static final int maxMicCount = 3;
    /**
     * 动画的时间
     */
    public static final long animDuration = 320L;
    /**
     * 收起时抽屉的缩放比例
     */
    public static final float compactScale = 0.86f;

    public static final float smallGapDp = 4f;
    public static final float tinyGapDp = 2.5f;
    public static final float defaultIconDp = 32f;

    /**
     * 麦位点击回调
     */
    public interface OnPositionClickListener {
        /**
         * 点击麦位头像
         */
        void onPositionClick(@NonNull AudioCamp.Position position, boolean isHost);
    }

    /**
     * Seat views in display order, with the host at index 0 when present. Pairing uses these
     * indices to decide adjacency. A view here may sit directly in positionContent or inside a
     * pair group container.
     */
    public final List<CompactVoicePlayerView> micViews = new ArrayList<>();
    /**
     * Uids from the latest SooFun player list. A seat whose user uid appears here gets
     * setSpeaking(true).
     */
    public final List<String> selectedUids = new ArrayList<>();

    /**
     * Non-null only while the info passed to setIntimateInfo has status 1.
     */
    public @Nullable
    IntimatePositionInfoBean intimateInfo;
    public AudioCamp.Position hostPosition;
    /**
     * A private copy of the caller's list, sorted in place by each rebuild.
     */
    public ArrayList<AudioCamp.Position> positions = new ArrayList<>();
    public CompactMicPositionLayoutBinding binding;

    /**
     * 抽屉式的View
     */
    public View drawerView;
    /**
     * One animator is reused. It is cancelled before a new animation starts, on detach, and before
     * any jump to a state without animation.
     */
    public ValueAnimator drawerAnimator;
    public boolean compactMode;
    /**
     * Real state. It is true only when pendingExpanded is set and isFull holds, and while true the
     * drawer is hidden and the guideline sits at its collapsed offset.
     */
    public boolean expanded;
    /**
     * 外部请求的收起状态，实际状态还取决于麦位是否已满
     */
    public boolean pendingExpanded;
    /**
     * Guards RxBus against double registration or unregistration across repeated attach and detach
     * calls.
     */
    public boolean attached;

    public OnPositionClickListener onPositionClickListener;

    /**
     * Default connect image for pairs, used when a position info entry has no image of its own.
     */
    public @Nullable
    String intimateConnectImg;

    /**
     * Field initializers run after FrameLayout's constructor returns, so getContext is valid here.
     * In a pair group the second seat starts at 46dp, the 34dp icon spans 29 to 63dp and so is
     * centred on 46dp, and the 92dp group slot equals two single slots of 44dp plus a 2dp margin
     * each.
     */
    public final int micSlotWidth = dpToPx(44f);
    public final int micSpacing = dpToPx(2f);
    public final int drawerSlideOffset = dpToPx(18f);
    public final int connectIconSize = dpToPx(34f);
    public final int connectGap = dpToPx(4f);
    public final int connectMargin = dpToPx(14f);
    public final int groupHeight = dpToPx(40f);
    public final int pairOffset = dpToPx(46f);
    public final int groupWidth = dpToPx(90f);
    public final int groupSlotWidth = dpToPx(92f);

    public CompactMicPositionLayout(@NonNull Context context) {
        this(context, null);
    }

    public CompactMicPositionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CompactMicPositionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the binding and wires the toggle before any data arrives.
        initView();
    }

    /**
     * 设置麦位数据
     */
    public void setData(@Nullable AudioCamp.Position hostInfo, @Nullable List<AudioCamp.Position> micList) {
        hostPosition = hostInfo;
        // Copying keeps the later in-place sort from reordering the caller's list. A null list
        // becomes empty.
        positions = micList == null ? new ArrayList<>() : new ArrayList<>(micList);
        rebuildMicViews();
        // Speaking flags are refreshed after the rebuild, so new views reflect the current synced
        // players rather than the last stored list.
        updateSelectedUids(SooFunManager.INSTANCE.getSyncedPlayers());
    }

    /**
     * 清除指定用户麦位上的礼物展示
     *
     * @param uid     礼物所属
     * @param endTime 为空时不校验礼物的结束时间
     */
    public void refreshGift(@Nullable String uid, @Nullable String endTime) {
        // Only a seat that currently shows a gift can be cleared. A missing uid or an empty seat
        // ends the call silently.
        CompactVoicePlayerView targetView = findViewByUid(uid);
        if (targetView == null || !targetView.hasGift()) {
            return;
        }
        AudioCamp.Position position = targetView.getPosition();
        if (position == null
                || position.user == null
                || position.user.giftInfo == null) {
            return;
        }
        // The gift end time is compared as text. For example, an endTime of "42" clears a gift
        // whose giftInfo.endTime is 42, while "41" leaves it. An empty endTime always clears.
        if (TextUtils.isEmpty(endTime)
                || TextUtils.equals(endTime, String.valueOf(position.user.giftInfo.endTime))) {
            targetView.clearGift();
        }
    }

    /**
     * 重建麦位视图
     */
    public final void rebuildMicViews() {
        // 清空视图和数组
        binding.positionContent.removeAllViews();
        // Views are only created and recorded here. They are attached to the row later, in
        // layoutPairs, which runs through rebuildIntimatePairs.
        micViews.clear();

        // 添加房主
        if (hostPosition != null) {
            // Adding the host first gives it index 0, which buildPairs and adjacency checks rely
            // on.
            addMicView(hostPosition, true);
        }

        // 排序后按顺序添加
        positions.sort((o1, o2) -> {
            boolean o1IsMic = o1 != null && o1.type == 1;
            boolean o2IsMic = o2 != null && o2.type == 1;
            return Boolean.compare(o2IsMic, o1IsMic);
        });
        for (AudioCamp.Position position : positions) {
            if (position == null) {
                continue;
            }
            addMicView(position, false);
        }

        // 重新布局相亲配对
        rebuildIntimatePairs();
        // Scrolling is enabled only above three seats. At three or fewer the row is reset to its
        // start, so it cannot stay scrolled.
        binding.positionScrollView.setScrollEnabled(micViews.size() > maxMicCount);
        if (micViews.size() <= maxMicCount) {
            binding.positionScrollView.scrollTo(0, 0);
        }
        // The seat count may have crossed the fullness threshold, so the real collapse state is
        // recomputed.
        refreshExpandedState();
    }

    /**
     * 设置相亲桌信息
     */
    public void setIntimateInfo(@Nullable IntimatePositionInfoBean info, @Nullable String connectImg) {
        // Only status 1 counts as active. The flag is also pushed to RoomModeManager before the
        // pairs are rebuilt.
        boolean hasIntimate = info != null && info.status == 1;
        RoomModeManager.INSTANCE.setIntimateActive(hasIntimate);
        intimateInfo = hasIntimate ? info : null;
        intimateConnectImg = connectImg;
        rebuildIntimatePairs();
    }

    /**
     * 在发送者的麦位上显示表情
     */
    public void showEmoji(@Nullable VoiceEmojiBean emojiBean) {
        if (emojiBean == null) {
            return;
        }
        // Emoji, guess-number and gift calls are dropped silently when no seat holds that uid.
        CompactVoicePlayerView targetView = findViewByUid(emojiBean.fromUid);
        if (targetView != null) {
            targetView.showEmoji(emojiBean);
        }
    }

    /**
     * 在对应麦位上显示猜数字结果
     */
    public void showGuessNumber(@Nullable VoiceGuessNumberBean guessNumberBean) {
        if (guessNumberBean == null) {
            return;
        }

        CompactVoicePlayerView targetView = findViewByUid(guessNumberBean.uid);
        if (targetView != null) {
            targetView.showGame(guessNumberBean);
        }
    }

    /**
     * 显示礼物
     */
    public void showGift(@Nullable String uid, @Nullable UserInfo.GiftInfo giftInfo) {
        CompactVoicePlayerView targetView = findViewByUid(uid);
        if (targetView != null) {
            targetView.setGiftInfo(giftInfo);
        }
    }

    /**
     * 设置为正在说话
     */
    public void setSpeaking(@Nullable String uid) {
        setSpeakingState(uid, true);
    }

    /**
     * 设置是否正在说话
     */
    public void setSpeakingState(@Nullable String uid, boolean speaking) {
        CompactVoicePlayerView targetView = findViewByUid(uid);
        if (targetView != null) {
            targetView.setSpeaking(speaking);
        }
    }

    /**
     * 麦位数量变化后同步收起状态
     */
    public final void refreshExpandedState() {
        // If the real state flips, for example because seats dropped below three while collapsed,
        // any running animation is cancelled and the layout jumps straight to the new state.
        // Otherwise only the toggle and the constraints are refreshed.
        boolean targetExpanded = computeExpanded(pendingExpanded);
        if (expanded != targetExpanded) {
            expanded = targetExpanded;
            if (drawerAnimator != null) {
                drawerAnimator.cancel();
            }
            applyLayoutWithoutAnimation();
            return;
        }
        updateToggleButton();
        updateDrawerLayoutParams();
    }

    /**
     * 更新开关按钮
     */
    public final void updateToggleButton() {
        // The toggle shows only when the row is full, and its icon follows the real expanded
        // state.
        binding.toggleView.setVisibility(isFull() ? VISIBLE : GONE);
        binding.toggleView.setImageResource(expanded ? R.drawable.compat_mic_position_off : R.drawable.compat_mic_position_on);
    }

    /**
     * 获取操作按钮
     */
    @NonNull
    public SooFunOperationButtons getSooFunOperationButtons() {
        // A new wrapper is built on every call, around the same bound button views.
        return new SooFunOperationButtons(
                binding.changeRoom,
                binding.closeIv,
                binding.collapseIv,
                binding.settingIv
        );
    }

    /**
     * 添加一组相亲配对视图
     */
    public final void addPairView(@NonNull IntimatePair pair) {
        FrameLayout groupView = new FrameLayout(getContext());
        // Clipping is off so that seat content can draw outside the group bounds.
        groupView.setClipChildren(false);
        groupView.setClipToPadding(false);

        View groupBgView = new View(getContext());
        groupBgView.setBackgroundResource(R.drawable.compact_intimate_position_bg);
        // The background has no gravity set, so it sits at the top-left at 90 by 40dp, under both
        // seats.
        FrameLayout.LayoutParams bgParams = new FrameLayout.LayoutParams(groupWidth, groupHeight);
        groupView.addView(groupBgView, bgParams);

        FrameLayout.LayoutParams leftParams = new FrameLayout.LayoutParams(micSlotWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        groupView.addView(pair.firstView, leftParams);

        FrameLayout.LayoutParams rightParams = new FrameLayout.LayoutParams(micSlotWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        rightParams.leftMargin = pairOffset;
        groupView.addView(pair.secondView, rightParams);

        ImageView connectIconView = new ImageView(getContext());
        connectIconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(connectIconSize, connectIconSize);
        iconParams.leftMargin = dpToPx(29f);
        groupView.addView(connectIconView, iconParams);

        // The default icon shows first and is replaced only when a connect image URL is present.
        connectIconView.setImageResource(R.drawable.initmate_default_icon);
        if (!TextUtils.isEmpty(pair.connectImg)) {
            ImageLoader.loadUrl(getContext(), pair.connectImg, connectIconView);
        }

        // The group takes a 92dp slot, the same width as two single seats, so pairing does not
        // change the row width.
        LinearLayout.LayoutParams groupParams = new LinearLayout.LayoutParams(groupSlotWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        binding.positionContent.addView(groupView, groupParams);
    }

    /**
     * 创建麦位视图并加入列表
     */
    public final void addMicView(AudioCamp.Position position, boolean isHost) {
        CompactVoicePlayerView itemView = new CompactVoicePlayerView(getContext());
        itemView.setDataWithOwner(position, isHost);
        // The initial speaking flag uses whatever selectedUids holds at creation. Clicks forward
        // to onPositionClicked together with the host flag.
        itemView.setSpeaking(position.user != null && selectedUids.contains(position.user.uid));
        itemView.setOnClickListener(v -> onPositionClicked(position, isHost, v));
        micViews.add(itemView);
    }

    /**
     * 添加单个麦位
     */
    public final void addSingleView(@NonNull CompactVoicePlayerView itemView) {
        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(micSlotWidth, ViewGroup.LayoutParams.MATCH_PARENT);
        // Each single seat takes 44dp plus a 2dp right margin.
        itemParams.rightMargin = micSpacing;
        binding.positionContent.addView(itemView, itemParams);
    }

    /**
     * 以动画切换抽屉的收起状态
     */
    public final void animateDrawer() {
        // Cancelling marks the old animation as cancelled, so its end listener will not hide the
        // drawer under the new animation.
        if (drawerAnimator != null) {
            drawerAnimator.cancel();
        }

        // expanded has already been flipped by the caller, so !expanded is the previous state. The
        // start is read from the live guideline so a reversal mid-animation continues from where
        // it is, and the computed value is used only while the guideline is unset.
        int startBegin = resolveGuideBegin(computeGuideBegin(!expanded));
        int endBegin = computeGuideBegin(expanded);
        float startTranslation = drawerView == null ? 0f : drawerView.getTranslationX();
        // Collapsing slides the drawer 18dp left, fades it to 0 and scales it to 0.86. Expanding
        // returns it to 0, 1 and 1. Starting values are read from the view, so an interrupted
        // animation resumes smoothly.
        float endTranslation = expanded ? -drawerSlideOffset : 0f;
        float startAlpha = drawerView == null ? 1f : drawerView.getAlpha();
        float endAlpha = expanded ? 0f : 1f;
        float startScale = drawerView == null ? 1f : drawerView.getScaleX();
        float endScale = expanded ? compactScale : 1f;

        // 动画开始前显示抽屉，并以左侧中点为缩放中心
        if (drawerView != null) {
            // The drawer may be INVISIBLE from an earlier collapse, so it must be visible for the
            // animation to show. The pivot at its left-middle makes it shrink toward the row's
            // start.
            drawerView.setVisibility(VISIBLE);
            drawerView.setPivotX(0f);
            drawerView.setPivotY(drawerView.getHeight() / 2f);
        }

        drawerAnimator = ValueAnimator.ofFloat(0f, 1f);
        drawerAnimator.setDuration(animDuration);
        // 缓出曲线
        drawerAnimator.setInterpolator(new PathInterpolator(0.22f, 0.8f, 0.3f, 1.0f));
        drawerAnimator.addUpdateListener(
                animation -> applyAnimationFrame(
                        startBegin,
                        endBegin,
                        startTranslation,
                        endTranslation,
                        startAlpha,
                        endAlpha,
                        startScale,
                        endScale,
                        animation
                )
        );
        drawerAnimator.addListener(new AnimatorListenerAdapter() {
            // Each animation gets its own listener instance, so this flag refers only to that run.
            public boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only an animation that finishes on its own sets the final visibility. A collapse
                // ends with the drawer INVISIBLE so it no longer takes touches.
                if (!canceled && drawerView != null) {
                    drawerView.setVisibility(expanded ? INVISIBLE : VISIBLE);
                }
            }
        });
        drawerAnimator.start();
    }

    /**
     * 立即应用新布局
     */
    public final void applyLayoutWithoutAnimation() {
        // Recomputing from pendingExpanded makes repeated calls from posts, size changes and
        // layout listeners all settle on the same state.
        expanded = computeExpanded(pendingExpanded);
        updateToggleButton();
        setMicStartGuideBegin(computeGuideBegin(expanded));
        updateDrawerLayoutParams();
        if (drawerView != null) {
            drawerView.setTranslationX(expanded ? -drawerSlideOffset : 0f);
            drawerView.setAlpha(expanded ? 0f : 1f);
            float targetScale = expanded ? compactScale : 1f;
            drawerView.setScaleX(targetScale);
            drawerView.setScaleY(targetScale);
            drawerView.setVisibility(expanded ? INVISIBLE : VISIBLE);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!attached) {
            // Registration is what lets onSooFunPlayersEvent receive player list updates.
            RxBus.get().register(this);
            attached = true;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancelling stops animation frames from writing layout params after detach.
        if (drawerAnimator != null) {
            drawerAnimator.cancel();
        }
        if (attached) {
            RxBus.get().unregister(this);
            attached = false;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted because computeGuideBegin reads widths that are only valid once the layout pass
        // triggered by the size change has run.
        post(this::applyLayoutWithoutAnimation);
    }

    /**
     * 同步 SooFun 玩家列表
     */
    @Subscribe
    public void onSooFunPlayersEvent(@Nullable SooFunPlayersEvent event) {
        if (event != null) {
            // A null event is ignored and keeps the current marks.
            updateSelectedUids(event.getUids());
        }
    }

    /**
     * 设置抽屉视图
     */
    public void setDrawerView(@Nullable View drawerView) {
        this.drawerView = drawerView;
        // 应用当前的紧凑模式
        setDrawerCompactMode(compactMode);
        // 布局完成后刷新
        post(this::applyLayoutWithoutAnimation);
    }

    /**
     * 按默认规则两两组成配对
     */
    @NonNull
    public final List<IntimatePair> buildPairs() {
        List<IntimatePair> pairs = new ArrayList<>();
        // The host is paired with the last type-1 seat found in micViews order. Every other seat
        // is paired two at a time in order. For example, the remaining seats A, B and C give (A,
        // B), and C stays single. Pairs that are not adjacent are dropped later by layoutPairs.
        CompactVoicePlayerView hostView = null;
        CompactVoicePlayerView singleView = null;
        List<CompactVoicePlayerView> pairCandidates = new ArrayList<>();

        for (CompactVoicePlayerView view : micViews) {
            AudioCamp.Position position = view.getPosition();
            if (position == null) {
                continue;
            }
            // This is a reference comparison. It matches the host view because addMicView received
            // this exact hostPosition object.
            if (position == hostPosition) {
                hostView = view;
                continue;
            }
            if (position.type == 1) {
                singleView = view;
                continue;
            }
            pairCandidates.add(view);
        }

        if (hostView != null && singleView != null) {
            pairs.add(new IntimatePair(hostView, singleView, intimateConnectImg));
        }
        for (int i = 0; i + 1 < pairCandidates.size(); i += 2) {
            pairs.add(new IntimatePair(pairCandidates.get(i), pairCandidates.get(i + 1), intimateConnectImg));
        }
        return pairs;
    }

    /**
     * 更新 SooFun 玩家 uid 列表并刷新麦位标记
     */
    public void updateSelectedUids(@Nullable List<String> uids) {
        // A null list clears every mark.
        selectedUids.clear();
        if (uids != null) {
            selectedUids.addAll(uids);
        }
        for (CompactVoicePlayerView view : micViews) {
            AudioCamp.Position position = view.getPosition();
            view.setSpeaking(position != null
                    && position.user != null
                    && selectedUids.contains(position.user.uid));
        }
    }

    /**
     * @return 麦位已经满了吗
     */
    public final boolean isFull() {
        return micViews.size() >= maxMicCount;
    }

    /**
     * @return 麦位数是否少于上限
     */
    public final boolean hasRoomForMore() {
        return micViews.size() < maxMicCount;
    }

    /**
     * dp 转 px
     */
    public final int dpToPx(float dp) {
        return DensityUtils.dipToPx(getContext(), dp);
    }

    /**
     * 设置是否是抽屉收起
     */
    public void setExpanded(boolean compatMicPosition, boolean b) {
        // The first argument is the requested collapse state and the second chooses animation. The
        // row's scroll position is left alone.
        setExpandedInternal(compatMicPosition, b, false);
    }

    /**
     * 设置是否是抽屉收起
     */
    public final void setExpandedInternal(boolean expanded, boolean b, boolean is) {
        // The request is stored even when the row is not full, so refreshExpandedState can apply
        // it once seats fill up.
        pendingExpanded = expanded;
        boolean targetExpanded = computeExpanded(expanded);
        if (this.expanded == targetExpanded) {
            // 已经处于相同状态，无需动画
            updateToggleButton();
            updateDrawerLayoutParams();
            return;
        }
        this.expanded = targetExpanded;
        updateToggleButton();
        // A user toggle on a full row also scrolls back to the first seat.
        if (is && isFull()) {
            // 滚回起始位置
            binding.positionScrollView.smoothScrollTo(0, 0);
        }
        // Animation runs only after layout has given the view a width. Before that the state is
        // applied directly.
        if (b && getWidth() > 0) {
            animateDrawer();
            return;
        }
        if (drawerAnimator != null) {
            drawerAnimator.cancel();
        }
        applyLayoutWithoutAnimation();
    }

    /**
     * 根据相亲信息重新配对并布局
     */
    public final void rebuildIntimatePairs() {
        // Every view refreshes its avatar before relation backgrounds are applied below to the
        // paired views.
        for (CompactVoicePlayerView view : micViews) {
            view.refreshAvatar();
        }

        // Without active intimate info every seat is laid out single.
        if (intimateInfo == null) {
            layoutPairs(new ArrayList<>());
            return;
        }

        // 默认配对
        List<IntimatePair> pairs = buildPairs();

        List<IntimatePositionInfoBean.PositionInfo> intimateInfos = intimateInfo.info;
        if (intimateInfos == null) {
            layoutPairs(pairs);
            return;
        }
        for (IntimatePositionInfoBean.PositionInfo positionInfo : intimateInfos) {
            if (positionInfo == null || positionInfo.intimateSidUid == null) {
                continue;
            }
            List<CompactVoicePlayerView> pairViews = new ArrayList<>();
            boolean invalid = false;
            // Each entry maps a sid string to a uid. The entry counts only if the key parses as an
            // int and a seat with that sid holds a user with exactly that uid. One failure
            // discards the whole position info.
            for (Map.Entry<String, String> entry : positionInfo.intimateSidUid.entrySet()) {
                int sid;
                try {
                    sid = Integer.parseInt(entry.getKey());
                } catch (NumberFormatException e) {
                    invalid = true;
                    break;
                }
                CompactVoicePlayerView voiceView = findViewBySid(sid);
                if (voiceView == null
                        || voiceView.getPosition() == null
                        || voiceView.getPosition().user == null
                        || !TextUtils.equals(voiceView.getPosition().user.uid, entry.getValue())) {
                    invalid = true;
                    break;
                }
                pairViews.add(voiceView);
            }
            // Exactly two matched seats are required. A map with one entry, or with three, is
            // skipped.
            if (invalid || pairViews.size() != 2) {
                continue;
            }

            pairViews.sort((firstView, secondView) -> compareByIndex(firstView, secondView));
            // Custom info can only replace a default pair made of the same two adjacent views,
            // which swaps in its connect image. For example, with default pairs (host, S) and (A,
            // B), info naming A and B replaces the second pair, while info naming B and C matches
            // no pair and is skipped.
            int firstIndex = micViews.indexOf(pairViews.get(0));
            int secondIndex = micViews.indexOf(pairViews.get(1));
            // 只有相邻的两个麦位才能组成配对
            if (firstIndex < 0 || secondIndex != firstIndex + 1 || !replacePair(
                    pairs,
                    new IntimatePair(
                            pairViews.get(0),
                            pairViews.get(1),
                            TextUtils.isEmpty(positionInfo.intimateConnectImg) ? intimateConnectImg : positionInfo.intimateConnectImg
                    )
            )) {
                continue;
            }
            for (CompactVoicePlayerView view : pairViews) {
                // Posted, so the relation background is applied after layoutPairs below has
                // re-parented the views.
                view.post(() -> view.setRelationBackground(positionInfo.intimateAvatarBox, positionInfo.dynamicRelationIcon));
            }
        }
        layoutPairs(pairs);
    }


    /**
     * 按配对结果重新添加麦位视图
     */
    public final void layoutPairs(@NonNull List<IntimatePair> pairs) {
        // A view can have only one parent, and a paired view sits inside a group container rather
        // than in positionContent. It must be detached before it is added again.
        for (CompactVoicePlayerView view : micViews) {
            ViewParent parent = view.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(view);
            }
        }
        binding.positionContent.removeAllViews();

        // Pairs are keyed by their first view, and only pairs whose views are adjacent in micViews
        // are kept.
        Map<CompactVoicePlayerView, IntimatePair> pairMap = new HashMap<>();
        for (IntimatePair pair : pairs) {
            int firstIndex = micViews.indexOf(IntimatePair.getFirstView(pair));
            int secondIndex = micViews.indexOf(IntimatePair.getSecondView(pair));
            if (firstIndex >= 0 && secondIndex == firstIndex + 1) {
                pairMap.put(IntimatePair.getFirstView(pair), pair);
            }
        }

        int index = 0;
        // For example, with views [H, S, A, B, C] and pairs (H, S) and (A, B), the row becomes a
        // group, a group and then the single seat C.
        while (index < micViews.size()) {
            CompactVoicePlayerView current = micViews.get(index);
            IntimatePair pair = pairMap.get(current);
            if (pair == null) {
                addSingleView(current);
                index += 1;
            } else {
                addPairView(pair);
                index += 2;
            }
        }
    }

    /**
     * 设置抽屉是否使用紧凑宽度
     */
    public void setDrawerCompactMode(boolean compactMode) {
        // The flag is stored even without a drawer, so setDrawerView can apply it later.
        this.compactMode = compactMode;
        if (drawerView == null) {
            return;
        }
        ViewGroup.LayoutParams oldParams = drawerView.getLayoutParams();
        // Compact mode fixes the drawer at 88dp. Otherwise it fills its parent's constraints.
        oldParams.width = compactMode ? getCompactDrawerWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
        drawerView.setLayoutParams(oldParams);
        if (drawerView instanceof DrawerHorizontalScrollView) {
            ((DrawerHorizontalScrollView) drawerView).setCompactMode(compactMode);
        }
        // The guideline is set at once from the known compact width, then recomputed after the
        // drawer has been laid out again.
        setMicStartGuideBegin(computeGuideBegin(expanded));
        drawerView.post(this::applyLayoutWithoutAnimation);
    }

    /**
     * 点击的回调
     */
    public void setOnPositionClickListener(@Nullable OnPositionClickListener onPositionClickListener) {
        this.onPositionClickListener = onPositionClickListener;
    }

    /**
     * @return 指定 sid 的麦位视图
     */
    @Nullable
    public final CompactVoicePlayerView findViewBySid(int sid) {
        // Returns the first seat with that sid, or null.
        for (CompactVoicePlayerView view : micViews) {
            AudioCamp.Position position = view.getPosition();
            if (position != null && position.sid == sid) {
                return view;
            }
        }
        return null;
    }

    /**
     * @return 从麦位中找到指定的uid
     */
    @Nullable
    public final CompactVoicePlayerView findViewByUid(@Nullable String uid) {
        // An empty or null uid never matches. Otherwise the first seat whose user has that uid is
        // returned.
        if (TextUtils.isEmpty(uid)) {
            return null;
        }
        for (CompactVoicePlayerView view : micViews) {
            AudioCamp.Position position = view.getPosition();
            if (position != null && position.user != null && TextUtils.equals(uid, position.user.uid)) {
                return view;
            }
        }
        return null;
    }

    /**
     * 处理麦位点击
     */
    public final void onPositionClicked(AudioCamp.Position position, boolean isHost, View v) {
        // Only the position and the host flag are forwarded, and nothing happens without a
        // listener.
        if (onPositionClickListener != null) {
            onPositionClickListener.onPositionClick(position, isHost);
        }
    }

    /**
     * 只有麦位已满时才能处于该状态
     */
    public final boolean computeExpanded(boolean expanded) {
        // For example, a collapse requested with two seats gives false, so the drawer stays shown.
        return expanded && isFull();
    }

    /**
     * 读取辅助线的当前位置，无效时使用传入的默认值
     */
    public final int resolveGuideBegin(int fallback) {
        // ConstraintLayout reports an unset guideBegin as -1. The fallback covers the time before
        // the guideline has ever been positioned.
        int guideBegin = ((ConstraintLayout.LayoutParams) binding.micStartGuideline.getLayoutParams()).guideBegin;
        return guideBegin >= 0 ? guideBegin : fallback;
    }

    /**
     * 通过辅助线来调整麦位的位置
     */
    private void setMicStartGuideBegin(int guideBegin) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.micStartGuideline.getLayoutParams();
        params.guideBegin = guideBegin;
        binding.micStartGuideline.setLayoutParams(params);
    }

    /**
     * 根据麦位数量更新滚动区域的约束
     */
    public final void updateDrawerLayoutParams() {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.positionScrollView.getLayoutParams();
        // With fewer than three seats the row wraps its content and hugs the operation buttons on
        // the right. With three or more it has zero width and stretches from the guideline to the
        // buttons.
        if (hasRoomForMore()) {
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToStart = binding.operationButtonsContainer.getId();
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        } else {
            layoutParams.width = 0;
            layoutParams.startToEnd = binding.micStartGuideline.getId();
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToStart = binding.operationButtonsContainer.getId();
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        }
        binding.positionScrollView.setLayoutParams(layoutParams);
    }

    private int getCompactDrawerWidth() {
        return dpToPx(88f);
    }

    /**
     * 获取操作按钮区域的宽度
     */
    private int getOperationButtonsWidth() {
        // The laid-out width is preferred. The measured width covers the time before the first
        // layout.
        int measuredWidth = binding.operationButtonsContainer.getWidth();
        return measuredWidth > 0 ? measuredWidth : binding.operationButtonsContainer.getMeasuredWidth();
    }

    /**
     * 计算麦位起始辅助线的位置
     */
    public final int computeGuideBegin(boolean expanded) {
        // Collapsed, the guideline sits at 34 + 4 + 14 = 52dp.
        int offset = connectIconSize + connectGap + connectMargin;
        int drawerWidth;
        if (expanded) {
            return offset;
        }

        // The drawer width comes, in order, from compact mode (88dp), from a 96dp default when
        // there is no drawer, or from the drawer's laid-out width with its measured width as
        // fallback. It is then capped at 132dp.
        if (compactMode) {
            drawerWidth = getCompactDrawerWidth();
        } else if (drawerView == null) {
            drawerWidth = dpToPx(96f);
        } else {
            drawerWidth = drawerView.getWidth();
        }

        if (drawerWidth <= 0 && drawerView != null) {
            drawerWidth = drawerView.getMeasuredWidth();
        }
        drawerWidth = Math.min(drawerWidth, dpToPx(132f));
        // For example, compact mode gives 14 + 88 + 4 + 34 + 4 = 144dp. On a 300dp-wide view with
        // 64dp of buttons the limit is 236dp, so 144dp is kept. At 150dp wide the limit is 86dp,
        // and it never drops below 52dp.
        int guideBegin = connectMargin + drawerWidth + connectGap + connectIconSize + connectGap;
        if (getWidth() <= 0) {
            return guideBegin;
        }
        int buttonWidth = getOperationButtonsWidth();
        if (buttonWidth <= 0) {
            buttonWidth = dpToPx(64f);
        }
        int rightBound = getWidth() - buttonWidth;
        return Math.min(guideBegin, Math.max(dpToPx(52f), rightBound));
    }

    /**
     * View 的初始化
     */
    public final void initView() {
        // Inflating with attachToRoot true makes the bound layout a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.compact_mic_position_layout, this, true);
        setClipChildren(false);
        setClipToPadding(false);
        ViewClickBinder.bindClick(binding.toggleView, this::onExpandClick);
        // The guideline limit depends on the button bar's width, so changes to that bar trigger a
        // relayout.
        binding.operationButtonsContainer.addOnLayoutChangeListener(this::onOperationLayoutChanged);
        // No seats exist yet, so this hides the toggle.
        updateToggleButton();
    }

    /**
     * @return 当前的展开状态
     */
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * 点击了展开的按钮
     */
    public final void onExpandClick(Void unused) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page_name", "voiceRoom");
        params.put("module_name", "stage");
        // The reported name reflects the state before the toggle, so "close" means the user
        // collapsed the drawer.
        params.put("button_name", expanded ? "close" : "open");
        params.put("type", "partyGame");
        WBDataStatisticsManager.trackEvent("onUserClick", params);
        // The new request is the opposite of the real state, not of pendingExpanded. It animates
        // and scrolls back to the start.
        setExpandedInternal(!expanded, true, true);
    }

    /**
     * 操作按钮区域宽度变化时刷新布局
     */
    public final void onOperationLayoutChanged(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // Only a change in width matters, because only the width enters computeGuideBegin.
        if (right - left == oldRight - oldLeft) {
            return;
        }
        applyLayoutWithoutAnimation();
    }

    /**
     * 对比指定的两个index
     */
    public final int compareByIndex(CompactVoicePlayerView firstView, CompactVoicePlayerView secondView) {
        // Orders by position in micViews. A view missing from the list ranks first with index -1.
        return Integer.compare(micViews.indexOf(firstView), micViews.indexOf(secondView));
    }

    /**
     * 更新动画
     */
    public final void applyAnimationFrame(
            int startBegin,
            int endBegin,
            float startTranslation,
            float endTranslation,
            float startAlpha,
            float endAlpha,
            float startScale,
            float endScale,
            ValueAnimator animation) {
        // The progress is already eased by the interpolator, so every property is interpolated
        // linearly from it. For example, a guideline moving from 144dp to 52dp at progress 0.5 is
        // placed at 98dp, rounded to whole pixels.
        float progress = (Float) animation.getAnimatedValue();
        setMicStartGuideBegin(startBegin + Math.round((endBegin - startBegin) * progress));
        if (drawerView != null) {
            drawerView.setTranslationX(startTranslation + (endTranslation - startTranslation) * progress);
            drawerView.setAlpha(startAlpha + (endAlpha - startAlpha) * progress);
            float scale = startScale + (endScale - startScale) * progress;
            drawerView.setScaleX(scale);
            drawerView.setScaleY(scale);
        }
    }

    /**
     * 用新配对替换列表中由相同两个 view 组成的配对
     */
    public final boolean replacePair(
            @NonNull List<IntimatePair> pairs,
            @NonNull IntimatePair targetPair) {
        // The first matching pair is replaced in place, so the list order is kept. The method
        // returns false when nothing matches.
        for (int i = 0; i < pairs.size(); i++) {
            if (IntimatePair.isSamePair(pairs.get(i), targetPair)) {
                pairs.set(i, targetPair);
                return true;
            }
        }
        return false;
    }

    /**
     * 相亲配对的两个麦位视图及连接图标
     */
    public static final class IntimatePair {

        /**
         * Pair members in micViews order. layoutPairs expects the second view to sit directly
         * after the first.
         */
        public final @NonNull
        CompactVoicePlayerView firstView;
        public final @NonNull
        CompactVoicePlayerView secondView;
        /**
         * Loaded into the group's connect icon when not empty.
         */
        public final @Nullable
        String connectImg;

        public IntimatePair(
                @NonNull CompactVoicePlayerView firstView,
                @NonNull CompactVoicePlayerView secondView,
                @Nullable String connectImg) {
            this.firstView = firstView;
            this.secondView = secondView;
            this.connectImg = connectImg;
        }

        public static CompactVoicePlayerView getFirstView(IntimatePair intimatePair) {
            return intimatePair.firstView;
        }

        public static String getConnectImg(IntimatePair intimatePair) {
            return intimatePair.connectImg;
        }

        public static CompactVoicePlayerView getSecondView(IntimatePair intimatePair) {
            return intimatePair.secondView;
        }

        public static boolean isSamePair(IntimatePair leftPair, IntimatePair rightPair) {
            return leftPair.isSamePairWith(rightPair);
        }

        // 按具体 View 引用比，而不是按 uid 比

        /**
         * 判断是否是相同的pair
         */
        public final boolean isSamePairWith(@NonNull IntimatePair other) {
            // The comparison is order-sensitive as well, so (A, B) does not match (B, A). This is
            // why rebuildIntimatePairs sorts the views by index first.
            return firstView == other.firstView && secondView == other.secondView;
        }
    }
}
