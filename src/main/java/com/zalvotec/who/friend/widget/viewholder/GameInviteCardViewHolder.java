/*
 * Renders a game invite card and handles its click. bind picks the title from the game type id,
 * then shows the game text and a circle-cropped icon with a default fallback, and skins the card
 * unless the chat comes from a game chat. A click with a body records a room-enter source that
 * depends on the chat type and sender. It then opens the jump URL if one is set, otherwise enters
 * the room by id, and finally runs the base click handling.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGameInvite;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.CropCircleTransformation;
import unnamed.ChatBubbleResolver;
import unnamed.RouteNavigator;
import unnamed.RoomEnterHelper;
import unnamed.SkinManager;

/**
 * 游戏邀请卡片
 */
public class GameInviteCardViewHolder extends MessageViewHolder {

    public LinearLayout inviteLayout;
    public ImageView gameIcon;
    public TextView gameText;
    public TextView inviteTitle;

    public GameInviteCardViewHolder(MessageListAdapter messageAdapter, ChatListItemTemplate template, ChatBubbleResolver itemListener) {
        super(messageAdapter, template, itemListener);
        inviteLayout = itemView.findViewById(R.id.invite_friend_right_layout);
        gameIcon = itemView.findViewById(R.id.right_game_icon);
        gameText = itemView.findViewById(R.id.right_game_text);
        inviteTitle = itemView.findViewById(R.id.tv);
    }

    @Override
    public void bind(MsgItem messageItem) throws JSONException {
        super.bind(messageItem);
        // Any exception from the cast or from the view updates is caught and printed. The card may
        // then stay partly bound instead of the error leaving bind.
        try {
            MsgBodyGameInvite message = (MsgBodyGameInvite) messageItem.getMsgBody();
            if (message != null) {
                String gameText = message.getGameInfoText();
                String icon = message.getGameIconUrl();

                // TextUtils.equals accepts null, so a null game type id gets the standard invite
                // title.
                if(TextUtils.equals("2000",message.getGameTypeId())){
                   inviteTitle.setText("派对邀请");
                }else{
                    inviteTitle.setText(com.zalvotec.business.base.R.string.str_game_invite);
                }

                this.gameText.setText(gameText);
                // A non-empty URL is loaded with a placeholder and a circle crop. An empty or null
                // URL sets the default icon directly.
                if (!TextUtils.isEmpty(icon)) {
                    Glide.with(context).load(icon).placeholder(R.drawable.default_icon_invite_friend).transform(new CropCircleTransformation()).into(this.gameIcon);
                } else {
                    this.gameIcon.setImageResource(R.drawable.default_icon_invite_friend);
                }

                // Skin is applied to the invite layout except for messages from a game chat.
                if(msgFrom != MsgFrom.GAME_CHAT) {
                    SkinManager.getInstance().applySkin(inviteLayout);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageClick(MsgItem messageItem) {
        MsgBodyGameInvite message = (MsgBodyGameInvite) messageItem.getMsgBody();
        // Without a body, only the base click handling runs: no event, no source and no
        // navigation.
        if (message == null) {
            super.onMessageClick(messageItem);
            return;
        }
        String roomId = message.getRoomId();

        // The sensor event is submitted before any room-enter source is stored or any navigation
        // starts.
        submitSensorEvent(createSensorEvent(messageItem, "game_invite_card"));

        // In a group, a "sys_send" sender and any other sender store different sources. A
        // one-to-one chat stores "inviteMsg". Any other message type leaves the previously stored
        // source as it was.
        if (msgType == MsgType.GROUP) {
            if (null != message.getSendFrom() && message.getSendFrom().equals("sys_send")) {
                UserInfoSPManager.getInstance().setRoomEnterSource("invite_by_group_chat");
            } else {
                UserInfoSPManager.getInstance().setRoomEnterSource("mass_chat_join");
            }
        } else if (msgType == MsgType.CHAT) {
            UserInfoSPManager.getInstance().setRoomEnterSource("inviteMsg");
        }

        // A non-empty jump URL takes precedence. The room id is used only when there is no URL.
        if (!TextUtils.isEmpty(message.getJumpUrl())) {
            RouteNavigator.navigate(context, message.getJumpUrl());
        } else {
            RoomEnterHelper.INSTANCE.enterRoom(context, roomId);
        }

        // The base click handling runs after the navigation has been started.
        super.onMessageClick(messageItem);
    }
}
