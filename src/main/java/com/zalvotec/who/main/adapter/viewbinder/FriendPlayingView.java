/*
 * A home-screen card for a friend who is playing something. setData fills the avatar, name effect,
 * tag icons or gender icon, tip bubble and game row from a FriendPlayingBean, and binds clicks
 * that open the profile, enter the room or add the friend first. The bean and list position stored
 * by setData are read later by the click handlers, the tracking reports and the bubble methods.
 * Bubble texts from the bean are shown one at a time by showNextBubble, which cycles through them
 * with spring animations. The card colour follows dark mode, both when the card is built and on
 * every skin-change event.
 */
package com.zalvotec.who.main.adapter.viewbinder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.dynamicanimation.animation.DynamicAnimation;

import com.google.gson.JsonElement;
import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.core.gamestart.R;
import com.zalvotec.core.widget.springanimation.WBSpringAnimation;
import com.zalvotec.core.widget.springanimation.WBSpringAnimationSet;
import com.zalvotec.core.widget.userNameView.NicknameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.bean.DaZiIconItem;
import com.zalvotec.who.main.databinding.FriendPlayingItemLayoutBinding;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean.FriendPlayingListBean.FriendPlayingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DefaultJumpNavigator;
import unnamed.TrackEventReporter;
import unnamed.PriceDialogHelper;
import unnamed.RealNameUrls;
import unnamed.ResultSubscriber;
import unnamed.RouteNavigator;
import unnamed.SkinChangeEvent;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.UrlBuilder;
import unnamed.UserDaZiIconsCacheManager;
import unnamed.ViewClickBinder;

public class FriendPlayingView extends FrameLayout implements EventInterfaceContract.ISkinChangeRefreshEventListener {
    /**
     * Set by setData, and null until then; every bubble, exposure and click path reads it.
     */
    public FriendPlayingBean friendBean;
    /**
     * The three spring animations are created on the first startBubbleAnimation call and reused
     * afterwards, so they are null before any bubble has been shown.
     */
    public WBSpringAnimation scaleXAnimation;
    public WBSpringAnimation scaleYAnimation;
    public WBSpringAnimation alphaAnimation;
    /**
     * List position from setData, sent as the "position" parameter with every tracking event.
     */
    public int position;
    /**
     * Index of the next bubble text for getNextBubbleText; setData puts it back to 0 for each new
     * bean.
     */
    public int bubbleIndex = 0;
    public FriendPlayingItemLayoutBinding binding;

    /**
     * Delay in milliseconds before the alpha spring starts, which keeps a bubble fully visible for
     * that long after it pops in.
     */
    private static final int ANIMATION_START_DELAY = 2600;
    public FriendPlayingView(@NonNull Context context) {
        this(context, null);
    }

    public FriendPlayingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FriendPlayingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflates the layout and attaches it to this FrameLayout, so the binding's root lives
        // inside the card.
        binding = FriendPlayingItemLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        SkinManager.getInstance().applySkin(binding.getRoot());
        // Registers for skin changes so notifySkinChangeRefreshEventListener can recolour the card
        // later; the same colour choice is also made here for the initial state.
        AppEventObserveManager.getInstance().registerISkinChangeRefreshEventListener(this);
        if (SkinManager.getInstance().isDarkMode()) {
            binding.cardView.setCardBackgroundColor(Color.parseColor("#d9242424"));
        } else {
            binding.cardView.setCardBackgroundColor(Color.WHITE);
        }
    }

    private void reportButtonClick(String buttonName, String buttonDetail, String type) {
        new TrackEventReporter.EventBuilder()
                .clickType()
                .pageName("home")
                .moduleName("friends_playing_v2")
                .buttonName(buttonName)
                .putStringParam("button_detail", buttonDetail)
                .putStringParam("type", type)
                .putParam("position", position)
                .send();
    }

    /**
     * Cancels any running bubble springs and sets the tip's scale and alpha to 0, so no bubble is
     * visible until showNextBubble runs again.
     */
    public void resetAnimations() {
        if (scaleXAnimation != null) {
            scaleXAnimation.cancel();
        }
        if (scaleYAnimation != null) {
            scaleYAnimation.cancel();
        }
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
        binding.tipsText.setScaleX(0);
        binding.tipsText.setScaleY(0);
        binding.tipsText.setAlpha(0);
    }

    /**
     * Sends the exposure event at most once per bean, and only while the card is attached to a
     * parent; the hasExposed flag is stored on the bean, so a recycled card bound to the same bean
     * does not report it again.
     */
    public void reportExposure() {
        if (friendBean != null && getParent() != null) {
            if (friendBean.isHasExposed()) {
                return;
            }
            friendBean.setHasExposed(true);

            String roomId = "";
            String gameCode = "";
            String gameName = "";
            FollowRoomBean followRoomInfo = friendBean.getFollowRoomInfo();
            if (friendBean != null && followRoomInfo != null) {
                roomId = followRoomInfo.getRoomId();
                gameCode = followRoomInfo.getGameType();
                // The button name defaults to the room status; types 1 and 2 put the game name in
                // front of it and type 3 the room name, while any other type keeps the status
                // alone.
                gameName = followRoomInfo.getStatus();
                switch (followRoomInfo.getType()) {
                    case 1:
                    case 2:
                        gameName = followRoomInfo.getGameName() + followRoomInfo.getStatus();
                        break;
                    case 3:
                        gameName = followRoomInfo.getRoomName() + followRoomInfo.getStatus();
                        break;
                }
            }
            new TrackEventReporter.EventBuilder()
                    .setEventName("buttonExposure")
                    .pageName("home")
                    .moduleName("friends_playing_v2")
                    .buttonName(gameName)
                    .gameTypeId(gameCode)
                    .putStringParam("button_detail", friendBean.getUid())
                    .putStringParam("type", friendBean.getRelationLabel())
                    .putStringParam("room_id", roomId)
                    .putParam("position", position)
                    .send();
        }
    }

    /**
     * Opens the room's opt link and makes sure the user is a friend first. With no link it shows a
     * network-error toast and stops. An existing friend goes straight to the link. Anyone else
     * gets the price dialog, and its free button adds the friend and opens the link only after the
     * add succeeds. A null bean has no link, so it always ends at the toast.
     */
    public final void joinOrAddFriend(FriendPlayingBean bean) {
        String url = "";
        if (bean != null && bean.getFollowRoomInfo() != null && !TextUtils.isEmpty(bean.getFollowRoomInfo().getOpt())) {
            url = bean.getFollowRoomInfo().getOpt();
        }
        if (TextUtils.isEmpty(url)) {
            AppToastUtil.show(getContext().getString(R.string.str_network_exception));
            return;
        }
        if (bean != null && FriendService.getInstance().isFriend(bean.getUid())) {
            RouteNavigator.navigateBasic(getContext(), bean.getFollowRoomInfo().getOpt(), DefaultJumpNavigator.getDefaultOptions());
            return;
        }
        // The link is copied into a final local because the anonymous callbacks below need it.
        final String openUrl = url;
        PriceDialogHelper.create()
                .setRequestUrl(bean.getUid())
                .setNickname(bean.getUserName())
                .setFreeCallback(new SystemDialogFragment.ButtonListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                        FriendService.getInstance().addFriendNew(bean.getUid(), "home_friends_playing_v2", "recommend_panel_button", "", "0", 0, 0L, 0, "", "", "", "", new ResultSubscriber<String>(){
                            @Override
                            public void onNext(String s) {
                                super.onNext(s);
                                RouteNavigator.navigateBasic(FriendPlayingView.this.getContext(), openUrl, DefaultJumpNavigator.getDefaultOptions());
                            }

                            @Override
                            public void onFail(int errorCode, String message, JsonElement data) {
                                super.onFail(errorCode, message, data);
                                // On failure the shared add-friend failure handler deals with the
                                // error, and no navigation happens.
                                AddFriendWithBlackNameUtils.handleAddFriendFailureNoPage(errorCode, message, data, FriendPlayingView.this.getContext(), bean.getUid());
                            }
                        },"");
                    }
                })
                .fromContext(getContext());
    }

    public boolean hasBubble() {
        return friendBean != null && friendBean.hasBubble();
    }

    private String getFirstBubbleText() {
        if (!hasBubble()) return "";
        return friendBean.getBubbleTextList().get(0);
    }

    /**
     * Returns texts in a loop. With three texts the calls return indexes 0, 1, 2, then 0 again,
     * because the index is reset once it reaches the list size. Since setData shows text 0 and
     * resets the index, the first showNextBubble after binding shows text 0 again.
     */
    private String getNextBubbleText() {
        if (!hasBubble()) return "";

        if (bubbleIndex >= friendBean.getBubbleTextList().size()) {
            resetBubbleIndex();
        }
        return friendBean.getBubbleTextList().get(bubbleIndex++);
    }

    public final void resetBubbleIndex() {
        bubbleIndex = 0;
    }

    /**
     * On the first call each spring is built and bound to the given view. Later calls only cancel
     * the existing springs and keep the view they were first configured with. Both scale springs
     * use 1.0 with a pending start of 0.0 and spring values of 340 and 15. The alpha spring uses
     * 0.0 with a pending start of 1.0, the start delay, and spring values of 300 and 15.
     */
    public final void startBubbleAnimation(View view) {
        if (scaleXAnimation == null) {
            scaleXAnimation = new WBSpringAnimation(1.0F)
                    .setPendingStartValue(0.0F)
                    .withSpring(340, 15f)
                    .configure(view, DynamicAnimation.SCALE_X, null);
        } else {
            scaleXAnimation.cancel();
        }

        if (scaleYAnimation == null) {
            scaleYAnimation = new WBSpringAnimation(1.0F)
                    .setPendingStartValue(0.0F)
                    .withSpring(340, 15f)
                    .configure(view, DynamicAnimation.SCALE_Y, null);
        } else {
            scaleYAnimation.cancel();
        }

        if (alphaAnimation == null) {
            alphaAnimation = new WBSpringAnimation(0.0F)
                    .setPendingStartValue(1.0F)
                    .setStartDelay(ANIMATION_START_DELAY)
                    .withSpring(300, 15f)
                    .configure(view, DynamicAnimation.ALPHA, null);
        } else {
            alphaAnimation.cancel();
        }
    }

    /**
     * Builds the profile route with the friend's uid and entry parameters, opens it, and then
     * reports the click as "avator".
     */
    public final void onAvatarClick(FriendPlayingBean friend, Void aVoid) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", friend.getUid());
        params.put("entry", "home_friends_playing_v2");
        params.put("page_name", "home");
        params.put("button_name", "user_head");
        params.put("module_name", "home_friends_playing_v2");
        String url = UrlBuilder.buildUrl(RealNameUrls.USER_PROFILE, params);
        RouteNavigator.navigateBasic(getContext(), url, DefaultJumpNavigator.getDefaultOptions());
        reportButtonClick("avator", friend.getUid(), friend.getRelationLabel());
    }

    /**
     * The room info decides the action. If adding the friend is needed, it reports "send_message"
     * and goes through joinOrAddFriend. Otherwise it reports a room follow and opens the opt link,
     * doing nothing more when that link is empty.
     */
    public final void onFollowClick(FollowRoomBean followRoomInfo, FriendPlayingBean friend, Void aVoid) {
        if (followRoomInfo.needAddFriend()) {
            reportButtonClick("send_message", followRoomInfo.getUid(), friend.getRelationLabel());
            joinOrAddFriend(friend);
        } else {
            reportFollowClick("room_follow", followRoomInfo.getGameName(), friend.getRelationLabel(), followRoomInfo.getRoomId(), followRoomInfo.getGameType());
            if (!TextUtils.isEmpty(followRoomInfo.getOpt())) {
                RouteNavigator.navigateBasic(getContext(), followRoomInfo.getOpt(), DefaultJumpNavigator.getDefaultOptions());
            }
        }
    }

    public final void reportFollowClick(String buttonName, String buttonDetail, String type, String roomId, String gameCode) {
        new TrackEventReporter.EventBuilder()
                .clickType()
                .pageName("home")
                .moduleName("friends_playing_v2")
                .buttonName(buttonName)
                .gameTypeId(gameCode)
                .putStringParam("button_detail", buttonDetail)
                .putStringParam("type", type)
                .putStringParam("room_id", roomId)
                .putParam("position", position)
                .send();
    }

    public void removeFromParent() {
        ViewParent parent = getParent();
        // Only a ViewGroup parent can remove the card; with any other parent, or no parent,
        // nothing happens.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    @Override
    public void notifySkinChangeRefreshEventListener(SkinChangeEvent event) {
        // Uses the same dark and light colours as initView, so the card matches the current mode
        // after a skin change.
        if (binding != null && binding.cardView != null) {
            if (SkinManager.getInstance().isDarkMode()) {
                binding.cardView.setCardBackgroundColor(Color.parseColor("#d9242424"));
            } else {
                binding.cardView.setCardBackgroundColor(Color.WHITE);
            }
        }
    }

    /**
     * A card with no bubble calls the end listener at once, so a caller waiting for it can carry
     * on. Otherwise the next text is shown at full opacity and the three springs run together as a
     * set, which passes the end listener on.
     */
    public void showNextBubble(@Nullable WBSpringAnimationSet.OnSetEndListener endListener) {
        if (!hasBubble()) {
            if (endListener != null)
                endListener.onAnimationEnd();
            return;
        }

        TextView tipsText = binding.tipsText;
        tipsText.setAlpha(1);
        tipsText.setText(getNextBubbleText());
        startBubbleAnimation(tipsText);
        new WBSpringAnimationSet()
                .add(scaleXAnimation)
                .add(scaleYAnimation)
                .add(alphaAnimation)
                .start(endListener);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Playback of the name effect resumes only when the name view is visible. It is paused
        // before the view is detached.
        if (binding.userNameView.getVisibility() == VISIBLE) {
            binding.userNameView.enablePlayback();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        binding.userNameView.pausePlayback();
        super.onDetachedFromWindow();
    }

    public void setData(FriendPlayingBean friendBean, int position) {
        // A null bean is ignored, so the card keeps showing and reporting its previous data.
        if (friendBean == null) return;
        this.friendBean = friendBean;
        this.position = position;
        HeaderDressManager.loadFromListNoView(HeaderDressView.builder(getContext())
                .setTarget(binding.avatarView)
                .setClipCount(1), friendBean.getHeadDressInfoList());
        ImageLoader.loadUrlWithFallback(getContext(), friendBean.getIcon(), binding.avatarView);
        ViewClickBinder.bind(binding.avatarView, v -> onAvatarClick(friendBean, v));

        binding.userNameText.setText(friendBean.getUserName());
        final UserNameEffectBean nameEffectBean = UserNameEffectBean.fromJson(friendBean.getUsernameEffect());
        final NicknameEffectBean nicknameEffectBean = nameEffectBean == null ? null : nameEffectBean.getNicknameEffect();
        // An empty name resets the effect view instead of binding it to the plain text view.
        if (!TextUtils.isEmpty(friendBean.getUserName())) {
            binding.userNameView.bindAnchor(binding.userNameText);
            binding.userNameView.setTextWithEffect(friendBean.getUserName(), nicknameEffectBean);
        } else {
            binding.userNameView.reset();
        }

        List<DaZiIconItem> daZiIcons = UserDaZiIconsCacheManager.INSTANCE.getDaZiIconList(friendBean.getUid());

        // Cached tag icons take the place of the gender icon. Without them the gender icon shows
        // female only for "f"; any other value, null included, shows male.
        if (daZiIcons != null && !daZiIcons.isEmpty()) {
            binding.sexIcon.setVisibility(GONE);
            binding.daziIconsView.setData(daZiIcons, 1);
        } else {
            binding.sexIcon.setVisibility(VISIBLE);
            binding.sexIcon.setImageResource(TextUtils.equals("f", friendBean.getGender()) ? com.zalvotec.core.internalpush.R.drawable.icon_female : com.zalvotec.core.internalpush.R.drawable.icon_male);
            binding.daziIconsView.setData(null);
        }

        if (!friendBean.hasBubble()) {
            binding.tipsText.setVisibility(GONE);
        } else {
            // A new bean starts its bubble cycle at 0. The first text is laid out but kept
            // invisible at alpha 0 until showNextBubble animates it.
            resetBubbleIndex();
            binding.tipsText.getPaint().setFakeBoldText(true);
            binding.tipsText.setText(getFirstBubbleText());
            binding.tipsText.setVisibility(VISIBLE);
            binding.tipsText.setAlpha(0);
        }

        FollowRoomBean followRoomInfo = friendBean.getFollowRoomInfo();
        // Without room info the game icon is hidden and the game name and action button are
        // cleared.
        if (followRoomInfo == null) {
            binding.gameIcon.setVisibility(GONE);
            binding.gameNameText.setText("");
            binding.actionButton.setText("");
            binding.actionButton.setOnClickListener(null);
            return;
        }

        if (TextUtils.isEmpty(friendBean.getPlayIcon())) {
            binding.gameIcon.setVisibility(GONE);
        } else {
            binding.gameIcon.setVisibility(VISIBLE);
            ImageLoader.loadUrl(getContext(), friendBean.getPlayIcon(), binding.gameIcon);
        }

        binding.gameNameText.setText(followRoomInfo.getButton());

        // The label depends on canFollow: the follow-room string when it is true, the battle
        // string otherwise. Whichever label shows, onFollowClick decides the action.
        binding.actionButton.setText(followRoomInfo.canFollow() ? com.zalvotec.business.base.R.string.str_follow_game_room : com.zalvotec.who.main.R.string.str_battle);
        binding.actionButton.getPaint().setFakeBoldText(true);
        ViewClickBinder.bind(binding.actionButton, v -> onFollowClick(followRoomInfo, friendBean, v));
    }
}
