/*
 * Binds one row of a group's online-member list and handles its avatar and follow clicks. On each
 * bind it loads the member's avatar at 90x90 and shows a ripple when the followed room has type 3.
 * When a followRoom is present it also shows that room's status and button text and reports an
 * exposure. Finally it records the member's uid under groupId in GroupMemberManager. In game chat
 * a follow click goes on only for a game-to-game URL. A followable room is entered on its first
 * click; otherwise the member may be added as a friend. A sourceType of 0 adds "common_group" to
 * every tracking event.
 */
package com.zalvotec.who.friend.item;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.zalvotec.common.bean.FollowRoomBean;
import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.psm.common.util.AddFriendWithBlackNameUtils;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.GroupMemberOnlineBean;
import com.zalvotec.who.friend.databinding.ItemGoupMemberOnlineBinding;

import unnamed.DefaultJumpNavigator;
import unnamed.ChatGameStats;
import unnamed.DensityUtils;
import unnamed.GameRouter;
import unnamed.GameToGameUrlChecker;
import unnamed.ImageUrlUtil;
import unnamed.PriceDialogHelper;
import unnamed.RouteNavigator;
import unnamed.ResultSubscriber;
import unnamed.AppToastUtil;

public class GroupOnlineMemberItemView extends BaseMvvmItemViewModel<GroupMemberOnlineBean, ItemGoupMemberOnlineBinding> {

    /**
     * Used for image loading and navigation; onFollowClick and getButtonText cast it to Activity,
     * so those paths need an Activity context.
     */
    public Context context;
    /**
     * Passed to GroupMemberManager on every bind and, as a string, into the report bean built on
     * avatar click.
     */
    public long groupId;
    /**
     * GAME_CHAT turns off root prep and limits follow clicks to game-to-game URLs.
     */
    public MsgFrom msgFrom;
    /**
     * 为 0 时埋点附带 common_group
     */
    public int sourceType;

    public GroupOnlineMemberItemView(Context context, long groupId, int sourceType,MsgFrom msgFrom) {
        super(context);
        this.context = context;
        this.groupId = groupId;
        this.sourceType = sourceType;
        this.msgFrom = msgFrom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_goup_member_online;
    }

    @Override
    public boolean needsRootPrep() {
        // The skin is not applied to rows opened from game chat; onFollowClick and onAvatarClick
        // keep their own game-chat checks.
        return msgFrom != MsgFrom.GAME_CHAT;
    }

    @Override
    public void onBindingCreated() {
        binding.setItem(this);
    }

    @Override
    public void onBind(MvvmViewHolder<GroupMemberOnlineBean> holder, GroupMemberOnlineBean item, int position) {
        super.onBind(holder, item, position);
        ImageLoader.loadUrlWithFallback(context, ImageUrlUtil.resize(item.getAvatar(), 90, 90), binding.avatar);
        // Only followRoom type 3 gets the ripple; otherwise it is made INVISIBLE, which keeps its
        // layout space, and stopped, so a recycled row doesn't keep animating.
        if(item.followRoom!=null && item.followRoom.getType()==3){
            binding.rippleLayout.setVisibility(View.VISIBLE);
            binding.rippleLayout.startRipple();
        }else {
            binding.rippleLayout.setVisibility(View.INVISIBLE);
            binding.rippleLayout.stop();
        }
        // GONE, unlike the ripple's INVISIBLE, removes the status views from layout when the
        // member has no followed room.
        if(item.followRoom!=null){
            binding.tvMemberDesc.setVisibility(View.VISIBLE);
            binding.tvStatus.setVisibility(View.VISIBLE);
            binding.tvMemberDesc.setText(item.followRoom.getStatus());
            binding.tvStatus.setText(item.followRoom.getButton());
            // Runs on every bind, so a row that scrolls back into view is reported again.
            reportRoomExposure(item.followRoom);
        }else {
            binding.tvMemberDesc.setVisibility(View.GONE);
            binding.tvStatus.setVisibility(View.GONE);
        }
        // Called on every bind with the flag true, so rebinding the same uid repeats the same
        // call.
        GroupMemberManager.getInstance().putInfo(groupId, item.getUid(), true);
    }

    public GradientDrawable buildBackground(String color) {
        // Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for anything it cannot parse.
        int backgroundColor = Color.parseColor(color);
        GradientDrawable background = new GradientDrawable();
        background.setColor(backgroundColor);
        background.setShape(GradientDrawable.RECTANGLE);
        // The 7dp corner radius is converted to pixels for the current screen density.
        background.setCornerRadius(DensityUtils.dpToPx(context, 7.0F));
        return background;
    }

    /**
     * 点击房间跳转
     */
    public void onFollowClick() {
        if (msgFrom == MsgFrom.GAME_CHAT) {
            // Shows a toast and stops unless there is a followRoom whose opt is a game-to-game
            // URL.
            if (data == null || data.followRoom == null || !GameToGameUrlChecker.isGameToGameUrl(data.followRoom.getOpt())) {
                AppToastUtil.show(R.string.str_chat_function_limit_tip);
                return;
            }
        }
        // If the room can be followed but its uid was already clicked, the inner check fails and
        // the method ends with no action.
        if(data.followRoom!=null && data.followRoom.canFollow()){
            if(!UserInfoSPManager.getInstance().hasClickedFollowRoom(data.followRoom.getUid())){
                reportOnlineMemberClick(data.followRoom);
                // The follow source and room uid are stored before navigation, so they are already
                // saved when the route opens.
                UserInfoSPManager.getInstance().setLastFollowSource("online_member_list");
                UserInfoSPManager.getInstance().setFollowRoomUid(data.followRoom.getUid());
                // The cast requires context to be an Activity.
                RouteNavigator.navigateBasic((Activity) context, data.followRoom.getOpt(), DefaultJumpNavigator.getNavigationExtras());
                return;
            }
        }else {
            // In this branch followRoom can be null, so the click is reported only after the null
            // check.
            if (data != null && data.followRoom != null) {
                reportOnlineMemberClick(data.followRoom);
                //点击后尝试加好友
                checkAndAddFriend(data.getUid(), data.getNickName(), data.followRoom.getOpt());
            }
        }
    }

    /**
     * A friend is sent straight to the action route; otherwise a price dialog is shown and its
     * free button sends a friend request. The uid parameter is not read; data's uid is used.
     */
    public void checkAndAddFriend(String uid, String nickname, String action) {
        // An existing friend is sent to the action route at once, with no dialog.
        if (FriendService.getInstance().isFriend(data.getUid())) {
            RouteNavigator.navigateBasic(context, action, DefaultJumpNavigator.getNavigationExtras());
        } else {
            PriceDialogHelper
                    .create()
                    .setRequestUrl(data.getUid())
                    .setNickname(nickname)
                    .setFreeCallback(new SystemDialogFragment.ButtonListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int code) {
                            // Success only calls super.onNext; all failure handling is in onFail.
                            FriendService.getInstance().addFriendNew(data.getUid(), "online_member_list", "recommend_panel_button", "", "0", 0, 0L, 0, "", "", "", "", new ResultSubscriber<String>() {
                                @Override
                                public void onNext(String data) {
                                    super.onNext(data);
                                }

                                @Override
                                public void onFail(int errcode, String errmsg, JsonElement data) {
                                    super.onFail(errcode, errmsg, data);

                                    // GroupOnlineMemberItemView.this.data is needed here because
                                    // the callback's own parameter named data shadows the item
                                    // field.
                                    AddFriendWithBlackNameUtils.handleAddFriendFailureNoPage(errcode, errmsg, data, context, GroupOnlineMemberItemView.this.data.getUid());
                                }
                            }, "");
                        }
                    })
                    .fromContext(context);
        }
    }

    /**
     * Does nothing when data or followRoom is null. Type 3 with a non-empty opt opens that route;
     * any other case opens the member's detail page with a group report bean. The click is tracked
     * as "avator" in both cases.
     */
    public void onAvatarClick() {
            if(data!=null && data.followRoom!=null){
                if(data.followRoom.getType()==3 && !TextUtils.isEmpty(data.followRoom.getOpt())){
                    RouteNavigator.navigateBasic(context, data.followRoom.getOpt(), DefaultJumpNavigator.getNavigationExtras());
                }else {
                    ReportDataBean report = new ReportDataBean("message-chat-group-report",data.getUid(),"",String.valueOf(groupId));
                    GameRouter.showUserDetailWithReport(context,report,"");
                }
                FollowRoomBean room = data.followRoom;
                ChatGameStats.trackChatListClick("online_member_list","avator", room.getGameType(), room.getSubType(), room.getStatus(), room.getUid(),sourceType == 0 ? "common_group" : "");
            }
    }


    public final void reportOnlineMemberClick(FollowRoomBean followRoomBean) {
        // The same canFollow test picks the label: a followable room is logged as "room_follow",
        // any other as "send_message".
        String behavior = followRoomBean.canFollow() ? "room_follow" : "send_message";
        ChatGameStats.trackChatListClick("online_member_list", behavior, followRoomBean.getGameType(), followRoomBean.getSubType(), followRoomBean.getStatus(), followRoomBean.getUid(),sourceType == 0 ? "common_group" : "");
    }

    public final void reportRoomExposure(FollowRoomBean followRoomBean) {
        String behavior = followRoomBean.canFollow() ? "room_follow" : "send_message";
        ChatGameStats.trackChatListButtonExposure("online_member_list", behavior, followRoomBean.getGameType(), followRoomBean.getSubType(),  followRoomBean.getStatus(), followRoomBean.getUid(),sourceType == 0 ? "common_group" : "");
    }

    /**
     * buttonStatus 0 and 1 both give the follow string; any other value, such as 2, gives the play
     * string.
     */
    public final String getButtonText() {
        if (data.getButtonStatus() == 0) {
            return ((Activity)context).getString(R.string.str_online_follow);
        }else if (data.getButtonStatus() == 1) {
            return ((Activity)context).getString(R.string.str_online_follow);
        } else {
            return ((Activity)context).getString(R.string.str_online_play);
        }
    }
}
