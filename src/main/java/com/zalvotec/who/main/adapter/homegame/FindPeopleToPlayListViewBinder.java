/*
 * Binds one "find people to play" row: it fills the avatar, head dress, name, member badge, gender
 * icon, arrow, an optional looping animation, a room button and a row of coloured tags from a
 * FindSomeonePlay item. Clicks on the row and on the room button go through dispatchByType, which
 * picks a route by the follow room's type: open a URL, send a message, or add a friend. Avatar
 * clicks open a profile URL instead. handleSendMessage, handleAddFriend and getSourceEntry read
 * the data field rather than a parameter, so they act on the item the base binder last stored.
 * Exposure and click events are reported along the way, and onPause/onResume pause and resume the
 * row animation.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.bean.FindSomeonePlay;
import com.zalvotec.who.main.databinding.ItemFindPeopleToPlayLayoutBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DefaultJumpNavigator;
import unnamed.BitmapTarget;
import unnamed.DensityUtils;
import unnamed.ExposureCallback;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import unnamed.PriceDialogHelper;
import unnamed.ProfilePageUrls;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.Throttle;
import unnamed.ResultSubscriber;
import unnamed.UrlBuilder;

public class FindPeopleToPlayListViewBinder extends AbstractViewBinder<FindSomeonePlay, ItemFindPeopleToPlayLayoutBinding> {
    /**
     * Tag padding in pixels, worked out once in the constructor from 6dp and 1dp. createTagView
     * and bindTagView reuse it for every tag.
     */
    public int horizontalPadding;
    public int verticalPadding;

    /**
     * Converts the density-independent paddings once per binder, so binding many tags does no
     * repeated conversion.
     */
    public FindPeopleToPlayListViewBinder(Context context) {
        super(context);
        horizontalPadding = DensityUtils.dpToPx(context,6.0F);
        verticalPadding = DensityUtils.dpToPx(context,1.0F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_find_people_to_play_layout;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void bindData(final MvvmViewHolder<FindSomeonePlay> holder, final FindSomeonePlay item, int position) {
        // The base binder runs first. Everything below uses the binding and context fields.
        super.bindData(holder, item, position);
        binding.getRoot().setTag(R.id.is_find_people_to_play_item,true);
        // Normalises the item in place: a jump type of 1 with no jump name becomes type 3. For
        // example, jumpType 1 with jumpName "" is stored as 3, and later readers of the item see
        // 3.
        if(item.getJumpType() == 1 && TextUtils.isEmpty(item.getJumpName())){
            item.setJumpType(3);
        }

        // Requests the avatar at a size of 162 through ImageUrlUtil and loads it cropped into the
        // avatar view.
        ImageLoader.loadUrlCropped(context,ImageUrlUtil.getSizedUrl(item.getUserIcon(),162), binding.iv);
        // The dress is drawn over the same avatar view. The holder is passed so the dress load is
        // tied to this row.
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTarget(binding.iv)
                .setDressType(1).setClipCount(4),item.getHeadDressList(), holder);
        binding.tvName.setText(item.getUserName());
        // Hides the badge whenever the level is zero or negative. Because both branches set
        // visibility, a recycled row never keeps the previous user's badge.
        if (item.getMemberLevel() > 0) {
            binding.svgVipImg.setVisibility(View.VISIBLE);
            String pngShort = VipMemberManager.getInstance().getPngShort(item.getMemberLevel());
            ImageLoader.loadUrl(context, pngShort, binding.svgVipImg);
        } else {
            binding.svgVipImg.setVisibility(View.GONE);
        }
        // Only the exact string "f" picks the female icon. Any other value, including null, picks
        // the male icon.
        if("f".equals(item.getUserGender())) {
            binding.sex.setImageDrawable(context.getResources().getDrawable(com.zalvotec.business.base.R.drawable.m_feed_woman));
        } else {
            binding.sex.setImageDrawable(context.getResources().getDrawable(com.zalvotec.business.base.R.drawable.m_feed_man));
        }
        // The arrow drawable is switched by skin mode: dark mode uses find_pep_arraw and light
        // mode uses find_pep_arraw_dark.
        if(SkinManager.getInstance().isDarkMode())
            binding.arrow.setImageResource(R.drawable.find_pep_arraw);
        else
            binding.arrow.setImageResource(R.drawable.find_pep_arraw_dark);

        // The animation plays only when the follow room exists and its game type equals "2000".
        // TextUtils.equals handles a null game type without throwing.
        if(item.getFollowRoom() != null  && TextUtils.equals(item.getFollowRoom().getGameType(),"2000")){
            binding.bg.setVisibility(View.VISIBLE);
            binding.bg.loadAsset("voice_animation.svga").start();
        } else {
            // INVISIBLE rather than GONE, so the row layout keeps the same space whether or not
            // the animation shows.
            binding.bg.setVisibility(View.INVISIBLE);
            binding.bg.setParseCompleted(false);
        }
        bindPlayInfo(item);

        // A tap on the whole row does nothing when the item has no follow room.
        // Throttle.passDefault drops rapid repeat taps on every handler in this class.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!Throttle.passDefault()) return;
                if(item.getFollowRoom() != null){
                    dispatchByType(item.getFollowRoom());
                }
            }
        });

        binding.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Throttle.passDefault()) return;
                // Builds the query for the profile page. page, uid and friendContext are always
                // set, and entry, button_name and module_name are added only for source types 1 to
                // 5.
                Map<String, String> params = new HashMap<>();
                params.put("page","home");
                params.put("uid",item.getUid());
                params.put("friendContext","profile");
                switch (item.getSourceType()){
                    case 1:
                        params.put("entry","home_friends_online");
                        params.put("button_name","friend_head");
                        params.put("module_name","home_friends_online");
                        break;
                    case 2:
                        params.put("entry","home_live_room");
                        params.put("button_name","user_head");
                        params.put("module_name","home_live_room");
                        break;
                    case 3:
                        params.put("entry","home_game_room");
                        params.put("button_name","user_head");
                        params.put("module_name","home_game_room");
                        break;
                    case 4:
                        params.put("entry","home_people_nearby");
                        params.put("button_name","user_head");
                        params.put("module_name","home_people_nearby");
                        break;
                    case 5:
                        // Only source type 5 also reports a user-click-pool event before the
                        // profile jump.
                        SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "avator", item.getPosition(), item.getUid(), "game_playing");
                        params.put("entry","home_game_playing");
                        params.put("button_name","user_head");
                        params.put("module_name","home_game_playing");
                        break;
                    default:
                        break;
                }
                // The follow-room click report is sent whenever a follow room exists, independent
                // of the source type.
                if(item.getFollowRoom() != null){
                    SensorsAnalyticsMainUtil.reportFollowRoomClick("avator",item.getFollowRoom().getGameType(), item.getFollowRoom().getSubType(), item.getFollowRoom().getStatus(),
                            item.getFollowRoom().getUid(), getSourceEntry());
                }
                String url = UrlBuilder.build(RealNameUrls.urlBase, params);
                RouteNavigator.navigateBasic(context, url, DefaultJumpNavigator.getNavCallback());
            }
        });

        // The layout root is cast directly, so the root of item_find_people_to_play_layout must be
        // an ExposureFrameLayout or binding throws ClassCastException.
        ExposureFrameLayout exposureFrameLayout = (ExposureFrameLayout) binding.getRoot();
        // Each exposure of the row reports the follow room. trackFollow returns early when the
        // follow room is null.
        exposureFrameLayout.setExposureListener(new ExposureCallback() {
            @Override
            public void onExposure() {
                trackFollow(item.getFollowRoom());
            }
        });

        // Skin is applied last so it covers the images and texts set above.
        SkinManager.getInstance().applySkin(binding.getRoot());
    }

    /**
     * The listener captures this followRoom, so each bind replaces the previous listener with one
     * for the current room.
     */
    public final void bindRoomButton(ItemFindPeopleToPlayLayoutBinding itemBinding, final FollowRoomBean followRoom) {
        itemBinding.tvRoom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!Throttle.passDefault()) return;
                dispatchByType(followRoom);
            }
        });
    }

    /**
     * Sets the text, then the background and text colours by tag type, then the weight and
     * padding. Example: tagType 3 gets its fixed colour pair, bold text and 6dp/1dp padding.
     */
    public final void bindTagView(TextView tagView, FindSomeonePlay.TagName data,int tagKey) {
        tagView.setText(data.tagDesc);
        applyTagStyle(tagView, getTagBackgroundColor(data.tagType), getTagTextColor(data.tagType),tagKey);
        // Tag types 1 to 5 are shown in bold
        if(data.tagType != 0 && data.tagType <= 5){
            tagView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
         } else {
            tagView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
        }

        // Type 11 is an icon tag. It drops the left and vertical padding so the icon sits flush.
        // Other types clear any compound drawable, so a reused view does not keep an icon from a
        // type-11 tag.
        if(data.tagType == 11){
            tagView.setPadding(0,0,horizontalPadding,0);
            loadTagIcon(tagView,data.tagIcon);
        } else{
            tagView.setPadding(horizontalPadding,verticalPadding,horizontalPadding,verticalPadding);
            tagView.setCompoundDrawables(null,null,null,null);
        }
    }

    /**
     * Types 1, 3 and 5 share the URL route. An unknown type hides the room button of the current
     * binding instead of navigating.
     */
    public final void dispatchByType(FollowRoomBean followRoom){
        switch (followRoom.getType()) {
            case 1:
            case 3:
            case 5:
                openRoomOption(followRoom);
                break;
            case 2:
                handleSendMessage(followRoom);
                break;
            case 4:
                handleAddFriend(followRoom);
                break;
            default:
                binding.tvRoom.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * canFollow picks the event label: "room_follow" when true, "send_message" otherwise.
     */
    public final void trackFollow(FollowRoomBean followRoom){
        if(followRoom == null) return;
        SensorsAnalyticsMainUtil.reportFollowRoomExposure(followRoom.canFollow() ? "room_follow" : "send_message", followRoom.getGameType(), followRoom.getSubType(),
                followRoom.getStatus(), followRoom.getUid(), getSourceEntry());
    }

    /**
     * Returns an ARGB hex string for Color.parseColor. Types 1 to 5 have fixed colours. Any other
     * type, including 0 and 11, falls back to a colour chosen by dark mode.
     */
    public final String getTagBackgroundColor(int tagType) {
        String color;
        switch (tagType) {
            case 1:
                color = "#FFFFE1DD";
                break;
            case 2:
                color = "#FFFFDBE7";
                break;
            case 3:
                color = "#FFE9DCFF";
                break;
            case 4:
                color = "#FFBFEBFF";
                break;
            case 5:
                color = "#FFC1FFF1";
                break;
            default:
                if(SkinManager.getInstance().isDarkMode()){
                    color = "#FFEEF0F2";
                } else {
                    color = "#FF333333";
                }
                break;
        }
        return color.trim();
    }

    /**
     * Pairs with getTagBackgroundColor using the same type cases. The default branch again depends
     * on dark mode, with a partly transparent alpha byte of D9.
     */
    public final String getTagTextColor(int tagType) {
        String color;
        switch (tagType) {
            case 1:
                color = "#FF8B0000";
                break;
            case 2:
                color = "#FF840046";
                break;
            case 3:
                color = "#FF17007A";
                break;
            case 4:
                color = "#FF00335B";
                break;
            case 5:
                color = "#FF00362D";
                break;
            default:
                if(SkinManager.getInstance().isDarkMode()){
                    color = "#D9000000";
                } else {
                    color = "#D9FFFFFF";
                }
                break;
        }
        return color.trim();
    }

    /**
     * Maps source types 1 to 7 to entry names. Any other value returns the empty string. It is
     * used as the add-friend entry.
     */
    public final String getEntryNameByType(int sourceType){
        String entry = "";
        switch (sourceType) {
            case 1:
                entry = "home_friends_online";
                break;
            case 2:
                entry = "home_live_room";
                break;
            case 3:
                entry = "home_game_room";
                break;
            case 4:
                entry = "home_people_nearby";
                break;
            case 5:
                entry = "home_game_playing";
                break;
            case 6:
                entry = "home_family_room";
                break;
            case 7:
                entry = "home_remeet";
                break;
        }
        return entry;
    }

    /**
     * Creates one tag view: wrap content, an 8dp right margin, the shared padding, 10sp text and
     * vertical centring. bindTags adds these to the label container as needed.
     */
    public final TextView createTagView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = DensityUtils.dpToPx(context, 8.0F);
        TextView textView = new TextView(context);
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setTextSize(10.0F);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        return textView;
    }

    public final void bindRoomInfo(FindSomeonePlay data) {
        // A null binding would still fail on the next line, so this guard only protects against a
        // null item or a missing follow room. In both cases the room button and label are hidden
        // so a recycled row does not keep the previous user's room.
        if (binding == null || data == null || data.getFollowRoom() == null) {
            binding.tvRoom.setVisibility(View.GONE);
            binding.tvRoomName.setVisibility(View.GONE);
            return;
        }
        // The room id label shows the id followed by "房". For example, room id "123" becomes
        // "123房". An empty id hides the label.
        FollowRoomBean mFollowRoom = data.getFollowRoom();
        if (TextUtils.isEmpty(mFollowRoom.getRoomId())) {
            binding.tvRoomName.setVisibility(View.GONE);
        } else {
            binding.tvRoomName.setVisibility(View.VISIBLE);
            binding.tvRoomName.setText(mFollowRoom.getRoomId() + "房");
        }
        // The button is shown whenever a follow room exists, with text from getButton. Its click
        // handler is rewired for this room on every bind.
        binding.tvRoom.setVisibility(View.VISIBLE);
        binding.tvRoom.setText(mFollowRoom.getButton());
        bindRoomButton(binding, mFollowRoom);
    }

    /**
     * A null list leaves the label container exactly as the previous bind left it. An empty list
     * hides it.
     */
    public final void bindTags(List<FindSomeonePlay.TagName> tags) {
        if (tags != null) {
            int tagCount = tags.size();
            if (tagCount == 0) {
                binding.llLabel.setVisibility(View.GONE);
            } else {
                binding.llLabel.setVisibility(View.VISIBLE);
                // Makes the child count equal the tag count. With 2 children and 4 tags, diff is
                // 2, so two views are added. With 5 children and 3 tags, diff is -2, so the views
                // at indexes 4 and then 3 are removed.
                int existTagCount = binding.llLabel.getChildCount();
                int diff = tagCount - existTagCount;
                if (diff > 0) {
                    while (diff-- > 0) {
                        TextView textView = createTagView();
                        binding.llLabel.addView(textView);
                    }
                } else if (diff < 0) {
                    while (diff++ < 0) {
                        binding.llLabel.removeViewAt(--existTagCount);
                    }
                }
                // After reconciling, every index from 0 to tagCount-1 has a child, so the cast and
                // bind are safe in any order. Each child is made visible again in case it was
                // hidden.
                for (int i = tagCount - 1; i >= 0; i--) {
                    FindSomeonePlay.TagName mObjectTag = tags.get(i);
                    TextView textView = (TextView) binding.llLabel.getChildAt(i);
                    textView.setVisibility(View.VISIBLE);
                    // The container's resource id serves as the view-tag key for the cached
                    // background. View.setTag(int, Object) requires a resource id, and this one
                    // comes from the layout.
                    bindTagView(textView, mObjectTag,binding.llLabel.getId());
                }
            }
        }
    }

    /**
     * Binds the room first and then the tags. data must be non-null here, because tagNameList is
     * read directly after bindRoomInfo.
     */
    public final void bindPlayInfo(FindSomeonePlay data) {
        bindRoomInfo(data);
        bindTags(data.tagNameList);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses only a running animation, so an idle or hidden one is left alone.
        if (binding.bg.isAnimating()) {
            binding.bg.pauseAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the animation is visible and was paused. Rows without the "2000" game
        // type stay stopped.
        if (binding.bg.getVisibility() == View.VISIBLE && binding.bg.isPaused()) {
            binding.bg.resumeAnimation();
        }
    }

    @Override
    public void release() {

    }

    /**
     * With an empty opt URL this does nothing: there is no navigation and no report. Otherwise it
     * navigates first and then reports.
     */
    public void openRoomOption(FollowRoomBean item) {
        String url = item.getOpt();
        if (!TextUtils.isEmpty(url)) {
            RouteNavigator.navigate(context, url);
            SensorsAnalyticsMainUtil.reportFollowRoomClick(item.canFollow() ? "room_follow" : "send_message", item.getGameType(), item.getSubType(),
                    item.getStatus(), item.getUid(), getSourceEntry());
        }
    }

    public void handleSendMessage(FollowRoomBean item) {
        // Reports the send-message click with a module label per source type 1 to 5. Other source
        // types report nothing.
        switch (data.getSourceType()) {
            case 1:
                SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "send_message", data.getPosition(), data.getUid(), "friends_online");
                break;
            case 2:
                SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "send_message", data.getPosition(), data.getUid(), "live_room");
                break;
            case 3:
                SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "send_message", data.getPosition(), data.getUid(), "game_room");
                break;
            case 4:
                SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "send_message", data.getPosition(), data.getUid(), "people_nearby");
                break;
            case 5:
                SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "send_message", data.getPosition(), data.getUid(), "game_playing");
                break;
            default:
                break;
        }
        // A user who is already a friend is sent straight to the room's opt URL. Anyone else gets
        // the price dialog, whose free button sends an add-friend request.
        if (FriendService.getInstance().isFriend(data.getUid())) {
            RouteNavigator.navigateBasic(context, item.getOpt(), DefaultJumpNavigator.getNavCallback());
        } else {

            PriceDialogHelper.create().setRequestUrl(data.getUid()).setNickname(data.getUserName())
                    .setFreeCallback(new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                            // The entry passed to the add-friend request comes from
                            // getEntryNameByType. It is the empty string for source types outside
                            // 1 to 7.
                            FriendService.getInstance().addFriendNew(data.getUid(), getEntryNameByType(data.getSourceType()),
                                    "recommend_panel_button", "", "0", 0, 0L, 0, "", "", "", "", new ResultSubscriber<String>() {
                                        @Override
                                        public void onNext(String s) {
                                            super.onNext(s);
                                        }

                                        @Override
                                        public void onFail(int status, String msg, JsonElement data) {
                                            super.onFail(status, msg, data);
                                            // The onFail parameter named data hides the binder
                                            // field, so the binder's item is reached through
                                            // FindPeopleToPlayListViewBinder.this.
                                            AddFriendWithBlackNameUtils.handleAddFriendFailureNoPage(status,msg,data,context,FindPeopleToPlayListViewBinder.this.data.getUid());
                                        }
                                    }, "");
                        }
                    })
                    .fromContext(context);
        }
    }

    /**
     * Works like handleSendMessage for existing friends. For non-friends, a successful add-friend
     * request opens the friend detail page with the uid and user name as query parameters.
     */
    public void handleAddFriend(FollowRoomBean followRoom) {
        if (FriendService.getInstance().isFriend(data.getUid())) {
            RouteNavigator.navigateBasic(context, followRoom.getOpt(), DefaultJumpNavigator.getNavCallback());
        } else {

            PriceDialogHelper.create().setRequestUrl(data.getUid()).setNickname(data.getUserName())
                    .setFreeCallback(new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment dialogFragment, int which) {
                            FriendService.getInstance().addFriendNew(data.getUid(), getEntryNameByType(data.getSourceType()),
                                    "recommend_panel_button", "", "0", 0, 0L, 0, "", "", "", "", new ResultSubscriber<String>() {
                                        @Override
                                        public void onNext(String s) {
                                            super.onNext(s);
                                            RouteNavigator.navigateBasic(context,
                                                    ProfilePageUrls.friendDetail + "?uid=" + data.getUid() + "&uname=" + data.getUserName(),
                                                    DefaultJumpNavigator.getNavCallback());
                                        }


                                        @Override
                                        public void onFail(int status, String msg, JsonElement data) {
                                            super.onFail(status, msg, data);
                                            // Qualified with the outer instance for the same
                                            // reason as in handleSendMessage: the callback
                                            // parameter data hides the field.
                                            AddFriendWithBlackNameUtils.handleAddFriendFailureNoPage(status,msg,data,context,FindPeopleToPlayListViewBinder.this.data.getUid());
                                        }
                                    }, "");
                        }
                    })
                    .fromContext(context);
        }

        // The click report runs after the friend check or dialog setup, still labelled
        // "send_message", for source types 1 to 5.
        switch (data.getSourceType()) {
            case 1:
                SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "send_message", data.getPosition(), data.getUid(), "friends_online");
                break;
            case 2:
                SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "send_message", data.getPosition(), data.getUid(), "live_room");
                break;
            case 3:
                SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "send_message", data.getPosition(), data.getUid(), "game_room");
                break;
            case 4:
                SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "send_message", data.getPosition(), data.getUid(), "people_nearby");
                break;
            case 5:
                SensorsAnalyticsMainUtil.reportUserClickPool("home", "find_fun", "send_message", data.getPosition(), data.getUid(), "game_playing");
                break;
            default:
                break;
        }
    }

    /**
     * The same mapping as getEntryNameByType, but it reads the source type of the current data
     * item. The follow-room click and exposure reports use it.
     */
    private String getSourceEntry(){
        String entry = "";
        switch (data.getSourceType()) {
            case 1:
                entry = "home_friends_online";
                break;
            case 2:
                entry = "home_live_room";
                break;
            case 3:
                entry = "home_game_room";
                break;
            case 4:
                entry = "home_people_nearby";
                break;
            case 5:
                entry = "home_game_playing";
                break;
            case 6:
                entry = "home_family_room";
                break;
            case 7:
                entry = "home_remeet";
                break;
        }
        return entry;
    }

    /**
     * An empty URL skips the fetch. Otherwise the icon is set asynchronously when the image
     * arrives.
     */
    public final void loadTagIcon(final TextView textView, String imgUrl){
        if(!TextUtils.isEmpty(imgUrl)){
            ImageLoader.fetchDrawable(context, imgUrl, new BitmapTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                    // setCompoundDrawables draws using the drawable's own bounds, so the bounds
                    // must be set to 16dp by 16dp first or the icon would not get that size.
                    resource.setBounds(0,0,(int)context.getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_16),(int)context.getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_dp_16));
                    textView.setCompoundDrawables(resource,null,null,null);
                    textView.setCompoundDrawablePadding(DensityUtils.dpToPx(context,2.0F));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }
    }

    /**
     * Reuses the GradientDrawable cached on the view under tagKey, so rebinding a recycled tag
     * recolours it instead of allocating a new drawable. Color.parseColor throws
     * IllegalArgumentException on a malformed string.
     */
    public final void applyTagStyle(TextView view, String backgroundColor, String textColor,int tagKey){
        GradientDrawable drawable;
        Object cachedDrawable = view.getTag(tagKey);
        if (cachedDrawable != null && cachedDrawable instanceof GradientDrawable) {
            drawable = (GradientDrawable) cachedDrawable;
        } else {
            drawable = new GradientDrawable();
            view.setTag(tagKey, drawable);
        }
        drawable.setColor(Color.parseColor(backgroundColor));
        // Corner radius is 8dp, converted to pixels on each call.
        drawable.setCornerRadius(DensityUtils.dpToPx(context, 8.0F));
        view.setBackground(drawable);
        view.setTextColor(Color.parseColor(textColor));
    }
}
