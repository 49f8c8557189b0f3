/*
 * Binds one group-room card: the game icon rounded to 8dp, the room claim, the session alias, the
 * user count, and a state label coloured from server config. It also binds a join button and up to
 * three member avatars. A join click is always reported. In game chat the click then stops with a
 * toast; otherwise it navigates to btnUrl. GAME_CHAT also turns off root prep.
 */
package com.zalvotec.who.friend.item;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.GroupRoomListBean;
import com.zalvotec.who.friend.databinding.ItemTopGroupRoomBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServerColorParser;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import kotlin.collections.CollectionsKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RouteNavigator;
import unnamed.AppToastUtil;
import unnamed.ViewClickBinder;
import unnamed.ViewVisibility;

@StabilityInferred(parameters = 1)
public final class GroupRoomItemView extends BaseMvvmItemViewModel<GroupRoomListBean.GroupRoomInfo, ItemTopGroupRoomBinding> {
    public static final int $stable = 0;

    public final long groupId;

    @Nullable
    public final MsgFrom msgFrom;

    public GroupRoomItemView(@NonNull Context context, long groupId, @Nullable MsgFrom msgFrom) {
        super(context);
        this.groupId = groupId;
        this.msgFrom = msgFrom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_top_group_room;
    }

    @Override
    public void onBindingCreated() {
        // no-op
    }

    @Override
    public boolean needsRootPrep() {
        return msgFrom != MsgFrom.GAME_CHAT;
    }

    @Override
    public void onBind(@Nullable MvvmViewHolder<GroupRoomListBean.GroupRoomInfo> holder,
                       @Nullable GroupRoomListBean.GroupRoomInfo item,
                       int position) {
        super.onBind(holder, item, position);
        // A null item returns after super.onBind and leaves every view as it was from the previous
        // bind.
        if (item == null) return;

        // 游戏图标
        ImageLoader.loadUrlRoundedWithPlaceholder(
                context,
                item.getGameIcon(),
                binding.gameIconIv,
                DensityUtils.dp(8)
        );

        // 文案
        binding.roomDescTv.setText(item.getRoomClaim());
        binding.gameDescTv.setText(item.getSessionAlias());
        binding.onlineCountTv.setText(String.valueOf(item.getRoomUserCnt()));

        // roomState: 文案 / 背景 / 字色
        binding.roomStateTv.setText(item.getRoomStateStr());
        // The config must not be null; its colors are applied only when the label's background is
        // a GradientDrawable.
        applyRoomStateStyle(binding.roomStateTv, item.getRoomStateConfig());

        // 按钮
        binding.joinGameBtn.setText(item.getBtnText());

        // A new listener is bound on each bind and captures the current item, so a recycled button
        // acts for the row it now shows.
        ViewClickBinder.bindClick(binding.joinGameBtn, (Void unused) -> {
            // Reporting comes before the game-chat check, so blocked clicks are still tracked.
            reportEnterGroupRoom(item, "enter_groupRoom");
            if(msgFrom == MsgFrom.GAME_CHAT){
                AppToastUtil.show(R.string.str_chat_function_limit_tip);
                return;
            }

            RouteNavigator.navigate(context, item.getBtnUrl());
        });


        // 头像列表显示
        ArrayList<ImageView> avatarsInside = CollectionsKt.arrayListOf(
                new ImageView[]{ binding.avatarIv1, binding.avatarIv2, binding.avatarIv3 }
        );
        loadUserAvatars(item.getUserList(), avatarsInside);
    }

    /**
     * button_detail is 1 when roomState is 0 and 2 for any other state; group_id comes from the
     * constructor.
     */
    public final void reportEnterGroupRoom(GroupRoomListBean.GroupRoomInfo info, String enterGrouproom) {
        new TrackEventReporter.EventBuilder()
                .clickType()
                .pageName("group_chat")
                .buttonName(enterGrouproom)
                .gameTypeId(info.getGameTypeId())
                .gameSubType(info.getGameSubType())
                .putParam("group_id", groupId)
                .putParam("button_detail", info.getRoomState() == 0 ? 1 : 2)
                .send();
    }

    /**
     * 加载用户头像到界面上
     * @param users 用户列表
     * @param avatarsInside 头像 ImageView 列表
     */
    public final void loadUserAvatars(@Nullable List<? extends GroupRoomListBean.GroupRoomUser> users,
                                 @NonNull ArrayList<ImageView> avatarsInside) {
        // A null user list is treated as empty.
        int count = (users != null) ? users.size() : 0;

        // With no users, all avatars are hidden and only the nobody tip is shown.
        if (count == 0) {
            // 没人：隐藏所有头像，显示无人提示文案
            for (ImageView iv : avatarsInside) {
                ViewVisibility.hide(iv);
            }
            ViewVisibility.show(binding.nobodyTipsTv);
            return;
        }

        // 有人：先隐藏无人提示，将所有头像置为隐藏态
        ViewVisibility.hide(binding.nobodyTipsTv);
        // Hiding all avatars first keeps a recycled card from showing stale avatars, since the
        // loop below only shows the ones it fills.
        for (ImageView iv : avatarsInside) {
            ViewVisibility.hide(iv);
        }

        // 依次显示头像（最多显示 3 个）并加载图片
        int limit = Math.min(count, avatarsInside.size());
        for (int i = 0; i < limit; i++) {
            ImageView iv = avatarsInside.get(i);
            ViewVisibility.show(iv);
            String url = users.get(i).getIcon();
            ImageLoader.loadUrlWithFallback(context, url, iv);
        }
    }

    /**
     * 应用房间状态样式（背景色，文字颜色）
     * @param roomStateTextView 状态文本
     * @param roomStateConfig 状态配置（颜色等）
     */
    public final void applyRoomStateStyle(@NonNull TextView roomStateTextView,
                                     @NonNull GroupRoomListBean.RoomStateConfig roomStateConfig) {
        // mutate() gives this view its own drawable state, so changing the color does not alter
        // other views that share the same background resource.
        Drawable rawDrawable = roomStateTextView.getBackground().mutate();

        // Any other background type leaves both the text color and the background unchanged.
        if (rawDrawable instanceof GradientDrawable) {
            // 1. 文本颜色
            int textColor = ServerColorParser.parseOrDefault(roomStateConfig.getTextColor(), 0xFF0000FF);
            roomStateTextView.setTextColor(textColor);

            // 2. 背景色
            int bgColor = ServerColorParser.parseOrDefault(roomStateConfig.getBgColor(), 0x00000000);
            ((GradientDrawable) rawDrawable).setColor(bgColor);
        }
    }
}
