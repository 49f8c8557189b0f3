/*
 * Binds one voice room card of the home feed from a FindSomeonePlayV2 item. bindData refreshes the
 * skin colours and tags the root view. It then fills the author area through bindUserInfo and the
 * follow-room status strip through bindFollowRoomAction. When live room data exists, it also fills
 * the tag, cover, title, click listeners and exposure listener. The card, the enter button and the
 * status strip all call enterRoom with the follow room's opt string, and each click then sends a
 * tracking event through reportClick. Holders are reused, so any branch that skips a view leaves
 * the previous item's state on it; attach and detach start and stop the looping animations.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.userNameView.NicknameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNameEffectBean;
import com.zalvotec.core.widget.userNameView.UserNamePAGView;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.bean.AuthorInfo;
import com.zalvotec.who.main.bean.FindPlayFollowRoom;
import com.zalvotec.who.main.bean.FindPlayVoiceRoom;
import com.zalvotec.who.main.bean.FindSomeonePlayV2;
import com.zalvotec.who.main.bean.TagIcon;
import com.zalvotec.who.main.bean.UsernamePattern;
import com.zalvotec.who.main.databinding.LayoutFindPlayV2VoiceRoomBinding;

import unnamed.AppEnvConfig;
import unnamed.AppInfoSpManager;
import unnamed.ServerColorParser;
import unnamed.TrackEventReporter;
import unnamed.GameRouter;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import kotlin.jvm.internal.SourceDebugExtension;
import unnamed.AppToastUtil;
import unnamed.ViewClickBinder;
import unnamed.ViewVisibility;

@SourceDebugExtension("SMAP\nFindPlayVoiceRoomViewBinder.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FindPlayVoiceRoomViewBinder.kt\ncom/wodi/who/main/adapter/homegame/FindPlayVoiceRoomViewBinder\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,215:1\n1#2:216\n*E\n")
@StabilityInferred(parameters = 1)
public final class FindPlayVoiceRoomViewBinder extends AbstractViewBinder<FindSomeonePlayV2, LayoutFindPlayV2VoiceRoomBinding> {
    public static final int $stable = 0;

    public FindPlayVoiceRoomViewBinder(@NonNull Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * The card enters the room through the follow room's opt, not through the live room data. A
     * card that has live room data but no follow room therefore reaches enterRoom with null.
     */
    public static final void onCardClick(FindPlayVoiceRoomViewBinder binder, FindSomeonePlayV2 data, Void it) {
        FindPlayFollowRoom followRoom = data.getFollowRoom();
        binder.enterRoom(followRoom != null ? followRoom.getOpt() : null);
        binder.reportClick("card");
    }

    /**
     * Does the same as onCardClick, but reports the button name enter_room so analytics can tell
     * the two taps apart.
     */
    public static final void onEnterRoomClick(FindPlayVoiceRoomViewBinder binder, FindSomeonePlayV2 data, Void it) {
        FindPlayFollowRoom followRoom = data.getFollowRoom();
        binder.enterRoom(followRoom != null ? followRoom.getOpt() : null);
        binder.reportClick("enter_room");
    }

    /**
     * Sends a home/find_fun click event with contentType liveroom and type room. to_uid is the
     * author's uid, or null when there is no author. It reads the base binder's data field, and
     * callers run it after enterRoom, so the click is reported even when no navigation happened.
     */
    private final void reportClick(String button) {
        FindSomeonePlayV2 data = this.data;
        new TrackEventReporter.EventBuilder().clickType().pageName("home").moduleName("find_fun").buttonNameIfNotEmpty(button).putParam("contentType", "liveroom").putParam("type", "room").putStringParam("to_uid", data.getUserInfo() != null ? data.getUserInfo().getUid() : null).send();
    }

    /**
     * followRoom is non-null here, because bindFollowRoomAction sets this listener only after its
     * null and flag checks.
     */
    public static final void onFollowRoomClick(FindPlayVoiceRoomViewBinder binder, FindPlayFollowRoom followRoom, Void it) {
        binder.enterRoom(followRoom.getOpt());
        binder.reportClick("state");
    }

    public static final void onTagClick(Void it) {
    }

    /**
     * With no author, the animated name view is cleared and hidden and the plain text name is
     * shown; the avatar click does nothing, and avatar image, identity, gender and VIP views keep
     * whatever the recycled holder last showed.
     */
    private final void bindUserInfo(final AuthorInfo userInfo) {
        if (userInfo == null) {
            // A no-op listener replaces any earlier one, so tapping the avatar of an author-less
            // card does not open the profile bound by a previous item.
            ViewClickBinder.setOnClick(this.binding.avatarIv, it -> { });
            this.binding.userNameView.reset();
            UserNamePAGView userNameView = this.binding.userNameView;
            Intrinsics.checkNotNullExpressionValue(userNameView, "userNameView");
            ViewVisibility.gone(userNameView);
            TextView usernameTv = this.binding.usernameTv;
            Intrinsics.checkNotNullExpressionValue(usernameTv, "usernameTv");
            ViewVisibility.visible(usernameTv);
            return;
        }
        LayoutFindPlayV2VoiceRoomBinding binding = this.binding;
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        ImageView avatarIv = binding.avatarIv;
        Intrinsics.checkNotNullExpressionValue(avatarIv, "avatarIv");
        ImageLoader.loadUrlWithFallback(this.context, userInfo.getIconImg(), avatarIv);
        HeaderDressManager.loadFromListNoView(HeaderDressView.builder(this.context).setTargetAt(this.binding.avatarIv, 2).setScaleType(android.widget.ImageView.ScaleType.FIT_XY), userInfo.getHeadDressList());
        ImageView avatarIv2 = this.binding.avatarIv;
        Intrinsics.checkNotNullExpressionValue(avatarIv2, "avatarIv");
        // Tapping the avatar opens this author's profile through onAvatarClick.
        ViewClickBinder.setOnClick(avatarIv2, it -> onAvatarClick(this, userInfo, it));
        this.binding.usernameTv.setText(userInfo.getUsername());
        // The skin's text colour is the default; the username pattern branch below may override it
        // by membership level and night mode.
        this.binding.usernameTv.setTextColor(SkinManager.getInstance().getSkinResources().getColor("text_t4_color"));
        final UsernamePattern usernamePattern = userInfo.getUsernamePattern();
        if (usernamePattern != null) {
            try {
                // An empty light colour falls back to #000000 and an empty dark colour to #FFFFFF.
                // Any exception from the colour checks or from setNameColor is printed, and the
                // skin colour set above remains.
                VipMemberManager.getInstance().setNameColor(userInfo.getMemberLevel(), SkinManager.getInstance().isNightMode(), this.binding.usernameTv, usernamePattern.getLightColor().length() == 0 ? "#000000" : usernamePattern.getLightColor(), usernamePattern.getDarkColor().length() == 0 ? "#FFFFFF" : usernamePattern.getDarkColor());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        UserNameEffectBean.Companion companion = UserNameEffectBean.Companion;
        // When fromJson yields null, nicknameEffect is null and setTextWithEffect gets no effect.
        UserNameEffectBean it = companion.fromJson(userInfo.getUsernameEffect());
        NicknameEffectBean nicknameEffect = it != null ? it.getNicknameEffect() : null;
        int length = userInfo.getUsername().length();
        // A non-empty name shows the animated name view anchored to the text view. An empty name
        // only resets that view and leaves its visibility as it was.
        if (length > 0) {
            this.binding.usernameTv.setText(userInfo.getUsername());
            UserNamePAGView userNamePAGView = this.binding.userNameView;
            Intrinsics.checkNotNullExpressionValue(userNamePAGView, "userNameView");
            ViewVisibility.visible(userNamePAGView);
            TextView usernameTv = this.binding.usernameTv;
            Intrinsics.checkNotNullExpressionValue(usernameTv, "usernameTv");
            userNamePAGView.bindAnchor(usernameTv);
            userNamePAGView.setTextWithEffect(userInfo.getUsername(), nicknameEffect);
        } else {
            this.binding.userNameView.reset();
        }
        // The identity badge is shown only for a non-null, non-empty icon URL.
        if (userInfo.getIdentifyCardIcon() == null || userInfo.getIdentifyCardIcon().length() == 0) {
            ImageView identityIv = this.binding.identityIv;
            Intrinsics.checkNotNullExpressionValue(identityIv, "identityIv");
            ViewVisibility.gone(identityIv);
        } else {
            ImageView identityIv = this.binding.identityIv;
            Intrinsics.checkNotNullExpressionValue(identityIv, "identityIv");
            ViewVisibility.visible(identityIv);
            ImageLoader.loadUrl(this.context, userInfo.getIdentifyCardIcon(), this.binding.identityIv);
        }
        // Gender "f" gives the female icon; any other value, null included, gives the male icon.
        this.binding.genderIv.setImageResource(Intrinsics.areEqual(userInfo.getGender(), "f") ? com.zalvotec.business.base.R.drawable.female_icon : com.zalvotec.business.base.R.drawable.male_icon);
        // The VIP badge needs both the app-wide switch equal to 1 and a member level above 0.
        // Every other case hides it; for example, level 3 with the switch at 0 is hidden.
        if (1 == AppInfoSpManager.getInstance().getVipIconShow()) {
            if (userInfo.getMemberLevel() > 0) {
                ImageView vipIv = this.binding.vipIv;
                Intrinsics.checkNotNullExpressionValue(vipIv, "vipIv");
                ViewVisibility.visible(vipIv);
                String pngShort = VipMemberManager.getInstance().getPngShort(userInfo.getMemberLevel());
                Context context = this.context;
                ImageView vipIv2 = this.binding.vipIv;
                Intrinsics.checkNotNullExpressionValue(vipIv2, "vipIv");
                ImageLoader.loadUrl(context, pngShort, vipIv2);
                return;
            }
            ImageView vipIv = this.binding.vipIv;
            Intrinsics.checkNotNullExpressionValue(vipIv, "vipIv");
            ViewVisibility.gone(vipIv);
            return;
        }
        ImageView vipIv = this.binding.vipIv;
        Intrinsics.checkNotNullExpressionValue(vipIv, "vipIv");
        ViewVisibility.gone(vipIv);
    }

    public static final void onAvatarClick(FindPlayVoiceRoomViewBinder binder, AuthorInfo userInfo, Void it) {
        // Passes fixed source, page, module and button labels for the profile entry, then reports
        // an avatar click.
        GameRouter.openUserProfileWithButton(binder.context, userInfo.getUid(), "home_find_fun", "home", "find_fun", "friend_head");
        binder.reportClick("avatar");
    }

    @Override
    public void bindData(@Nullable MvvmViewHolder<FindSomeonePlayV2> holder, @Nullable final FindSomeonePlayV2 data, int position) {
        super.bindData(holder, data, position);
        // The skin and card colour are applied on every bind, before the null check, so reused
        // views follow the current theme even for a null item.
        SkinManager.getInstance().applySkin(this.binding.getRoot());
        this.binding.cardView.setCardBackgroundColor(SkinManager.getInstance().getSkinResources().getColor("bg_b10_color"));
        this.binding.getRoot().setTag(com.zalvotec.who.main.R.id.is_find_people_to_play_item, true);
        // A null item leaves every view except the skin, card colour and tag as the previous
        // binding left it.
        if (data == null) {
            return;
        }
        // The author and status strip are bound before the live room check, so they refresh even
        // when the live room data is missing.
        bindUserInfo(data.getUserInfo());
        bindFollowRoomAction(data.getFollowRoom());
        // Without live room data, cover, title and click listeners are cleared; tag and exposure
        // listener are left from the previous binding.
        if (data.getLiveroomData() == null) {
            this.binding.coverIv.setImageDrawable(null);
            this.binding.contentTv.setText("");
            ViewClickBinder.setOnClick(this.binding.getRoot(), it -> { });
            ViewClickBinder.setOnClick(this.binding.enterRoomLayout, it -> { });
            return;
        }
        final FindPlayVoiceRoom voiceRoom = data.getLiveroomData();
        // bindTag hides the tag row when the name or icon is missing.
        bindTag(voiceRoom.getTagName(), voiceRoom.getTagIcon());
        Context context = this.context;
        LayoutFindPlayV2VoiceRoomBinding layoutFindPlayV2VoiceRoomBinding = this.binding;
        Intrinsics.checkNotNullExpressionValue(voiceRoom, "voiceRoom");
        ImageLoader.loadUrl(context, voiceRoom.getCoverImageLarge(), layoutFindPlayV2VoiceRoomBinding.coverIv);
        this.binding.contentTv.setText(voiceRoom.getTitle());
        View root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // The lambdas capture the current item, so a reused holder routes clicks to this item's
        // follow room and not to an earlier one.
        ViewClickBinder.setOnClick(root, it -> onCardClick(this, data, it));
        LinearLayout enterRoomLayout = this.binding.enterRoomLayout;
        Intrinsics.checkNotNullExpressionValue(enterRoomLayout, "enterRoomLayout");
        ViewClickBinder.setOnClick(enterRoomLayout, it -> onEnterRoomClick(this, data, it));
        // A new listener on each bind ties the display event to this item's author.
        this.binding.exposureLayout.setExposureListener(new ExposureListener(data));
    }

    public final void enterRoom(String opt) {
        // A null or empty opt goes to the debug toast helper together with the app's debug flag
        // instead of navigating. Any other value is passed to RouteNavigator as the route.
        if (opt == null || opt.length() == 0) {
            AppToastUtil.showDebugToast(AppEnvConfig.debugEnabled, "数据异常，无法进入语音房");
        } else {
            RouteNavigator.navigate(this.context, opt);
        }
    }

    public final void bindFollowRoomAction(final FindPlayFollowRoom followRoom) {
        // The strip is hidden when there is no follow room or when the show flag is 0; any
        // non-zero flag shows it.
        if (followRoom == null || followRoom.getShowFollowRoomInfo() == 0) {
            LinearLayout userStatusLayout = this.binding.userStatusLayout;
            Intrinsics.checkNotNullExpressionValue(userStatusLayout, "userStatusLayout");
            ViewVisibility.gone(userStatusLayout);
            return;
        }
        LinearLayout userStatusLayout = this.binding.userStatusLayout;
        Intrinsics.checkNotNullExpressionValue(userStatusLayout, "userStatusLayout");
        ViewVisibility.visible(userStatusLayout);
        // Without a dynamic icon, both the SVGA icon and its divider are hidden, so the status
        // text stands alone.
        if (followRoom.getDynamicIcon() == null || followRoom.getDynamicIcon().length() == 0) {
            SVGAPlayerImageView statusIconSvga = this.binding.statusIconSvga;
            Intrinsics.checkNotNullExpressionValue(statusIconSvga, "statusIconSvga");
            ViewVisibility.gone(statusIconSvga);
            View statusDivider = this.binding.statusDivider;
            Intrinsics.checkNotNullExpressionValue(statusDivider, "statusDivider");
            ViewVisibility.gone(statusDivider);
        } else {
            View statusDivider = this.binding.statusDivider;
            Intrinsics.checkNotNullExpressionValue(statusDivider, "statusDivider");
            ViewVisibility.visible(statusDivider);
            SVGAPlayerImageView statusIconSvga = this.binding.statusIconSvga;
            Intrinsics.checkNotNullExpressionValue(statusIconSvga, "statusIconSvga");
            ViewVisibility.visible(statusIconSvga);
            // The animation starts at once; the attach and detach callbacks later resume and pause
            // it.
            this.binding.statusIconSvga.load(followRoom.getDynamicIcon()).start();
        }
        this.binding.statusTextTv.setText(followRoom.getButton());
        // Picks the light or dark server colour by skin mode, with #FF1B58 passed to the parser as
        // the fallback.
        this.binding.statusTextTv.setTextColor(ServerColorParser.parseColor(SkinManager.getInstance().isLightMode() ? followRoom.getLightColor() : followRoom.getDarkColor(), "#FF1B58"));
        LinearLayout userStatusLayout3 = this.binding.userStatusLayout;
        Intrinsics.checkNotNullExpressionValue(userStatusLayout3, "userStatusLayout");
        ViewClickBinder.setOnClick(userStatusLayout3, it -> onFollowRoomClick(this, followRoom, it));
    }

    public final void bindTag(String name, TagIcon tagIcon) {
        // The row needs a non-empty name and an icon object; the icon URLs inside it are not
        // checked.
        if (name == null || name.length() == 0 || tagIcon == null) {
            LinearLayout tagLayout = this.binding.tagLayout;
            Intrinsics.checkNotNullExpressionValue(tagLayout, "tagLayout");
            ViewVisibility.gone(tagLayout);
            return;
        }
        LinearLayout tagLayout = this.binding.tagLayout;
        Intrinsics.checkNotNullExpressionValue(tagLayout, "tagLayout");
        ViewVisibility.visible(tagLayout);
        Context context = this.context;
        // Outside light mode this variable holds the dark icon URL.
        String lightIcon = SkinManager.getInstance().isLightMode() ? tagIcon.getLightIcon() : tagIcon.getDarkIcon();
        ImageView tagIconIv = this.binding.tagIcon;
        ImageLoader.loadUrl(context, lightIcon, tagIconIv);
        this.binding.tagTv.setText(name);
        LinearLayout tagLayout3 = this.binding.tagLayout;
        Intrinsics.checkNotNullExpressionValue(tagLayout3, "tagLayout");
        ViewClickBinder.setOnClick(tagLayout3, it -> onTagClick(it));
    }

    @Override
    public int getLayoutId() {
        return com.zalvotec.who.main.R.layout.layout_find_play_v2_voice_room;
    }

    @Override
    public void onBindingCreated() {
    }

    @Override
    public void onViewAttachedToWindow(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.onViewAttachedToWindow(v);
        // Animations run only while the card is attached. Detach mirrors each of these three
        // calls, so a scrolled-away card does not keep playing.
        this.binding.animView.startAnimation();
        this.binding.statusIconSvga.resumeAnimation();
        this.binding.userNameView.enablePlayback();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        super.onViewDetachedFromWindow(v);
        this.binding.animView.stopAnimation();
        this.binding.statusIconSvga.pauseAnimation();
        this.binding.userNameView.pausePlayback();
    }
}
