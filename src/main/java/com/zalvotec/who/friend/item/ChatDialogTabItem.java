/*
 * Binds one tab of the chat dialog's tab strip from a ChatRoomTabConfig: the tab name, a larger
 * black style for the selected position and a smaller grey one otherwise, and a badge made of a
 * text tip and a dot. Which badge shows depends on the tab's type. Chat tabs follow the
 * ChatTabState dot flag, room tabs ask ChatRoomService about each configured channel, and team
 * tabs follow GameInviteTeamManager's notify count. The caller keeps the ChatTabState it passes
 * in, so changes to its selectedIndex or showDot take effect on the next bind.
 */
package com.zalvotec.who.friend.item;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;

import com.zalvotec.common.core.storage.db.room.ChatRoomChannelConfig;
import com.zalvotec.common.core.storage.db.room.ChatRoomTabConfig;
import com.zalvotec.common.core.storage.db.service.ChatRoomService;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.gameinvite.GameInviteTeamManager;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.databinding.ItemChatDiaologTabBinding;

import java.util.List;

public class ChatDialogTabItem extends BaseMvvmItemViewModel<ChatRoomTabConfig, ItemChatDiaologTabBinding> {

    /**
     * Mutable tab state read during binding. selectedIndex is compared with the adapter position,
     * and showDot drives the dot on chat-type tabs.
     */
    public static class ChatTabState {
        public int selectedIndex = 0;
        public String type = ChatRoomTabConfig.chatType;
        public boolean showDot = false;

        public boolean enabled = false;
    }

    public ChatTabState tabState;

    /**
     * Channels whose ids are checked by the @, reply and new-message lookups. A null or empty list
     * means none of those badges can appear.
     */
    public List<ChatRoomChannelConfig> channels;

    /**
     * Gates only the plain new-message dot on room tabs. The @ and reply tips ignore it.
     */
    public boolean showNewMessageHint;

    public ChatDialogTabItem(Context context, ChatTabState tabState, List<ChatRoomChannelConfig> channels, boolean showNewMessageHint) {
        super(context);
        this.tabState = tabState;
        this.channels = channels;
        this.showNewMessageHint = showNewMessageHint;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_chat_diaolog_tab;
    }

    @Override
    public void onBindingCreated() {

    }

    @Override
    public void bindData(MvvmViewHolder<ChatRoomTabConfig> viewHolder, ChatRoomTabConfig o, int position) {
        super.bindData(viewHolder, o, position);
        binding.tabName.setText(o.name);

        // With a null tabState no position counts as selected, so every tab gets the unselected
        // style. Example: a selectedIndex of 2 makes only position 2 use the 20 dimension and
        // black text.
        if (tabState != null && tabState.selectedIndex == position) {
            binding.tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_sp_20));
            binding.tabName.setTextColor(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
        }else{
            binding.tabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(com.zalvotec.sdk.dp.R.dimen.wb_sp_17));
            binding.tabName.setTextColor(context.getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
        }


        //红点状态
        if (ChatRoomTabConfig.chatType.equals(o.type)) {
            // Chat tabs never show the text tip. Their dot comes straight from tabState.showDot.
            binding.redTip.setVisibility(View.GONE);
            if (tabState.showDot) {
                binding.redDot.setVisibility(View.VISIBLE);
            } else {
                binding.redDot.setVisibility(View.GONE);

            }
        }else if(ChatRoomTabConfig.roomType.equals(o.type)){
            // The order of checks sets the priority: an @ mention wins over a reply, and either
            // tip hides the dot. A room with an @, a reply and new messages therefore shows only
            // the @ tip.
            if(hasAtMessage()){
                    binding.redTip.setText("@你");
                    binding.redTip.setVisibility(View.VISIBLE);
                    binding.redDot.setVisibility(View.GONE);
            }else if(hasReply()){
                binding.redTip.setText("回复你");
                binding.redTip.setVisibility(View.VISIBLE);
                binding.redDot.setVisibility(View.GONE);
            } else{
                binding.redTip.setVisibility(View.GONE);
                // When showNewMessageHint is false the dot is hidden.
                binding.redDot.setVisibility(showNewMessageHint && hasNewMessage() ? View.VISIBLE : View.GONE);
            }
        }
        //组队红点
        else if (ChatRoomTabConfig.teamType.equals(o.type)) {
            binding.redTip.setVisibility(View.GONE);
            // Any positive notify count shows the dot. The count itself is not displayed.
            if(GameInviteTeamManager.INSTANCE.getNotifyCount()>0){
                //显示组队红点
                binding.redDot.setVisibility(View.VISIBLE);;
            }else{
                //隐藏组队红点
                binding.redDot.setVisibility(View.GONE);;
            }
        }


    }

    /*
        是否有@我的消息
     */
    public boolean hasAtMessage(){
        // Returns on the first channel that ChatRoomService reports as having an @, so later
        // channels are not queried. Channel ids are passed as strings.
        if (channels != null && channels.size() > 0) {
            for (ChatRoomChannelConfig channel : channels) {
                if(ChatRoomService.getInstance().isHasAt(String.valueOf(channel.channelId))){
                    return true;
                }
            }
        }
        return false;
    }

    /*
    是否有新消息
 */
    public boolean hasNewMessage(){
        // Uses the same scan as hasAtMessage, but asks whether a channel has unread new messages.
        if (channels != null && channels.size() > 0) {
            for (ChatRoomChannelConfig channel : channels) {
                if(ChatRoomService.getInstance().isHasNewMessage(String.valueOf(channel.channelId))){
                    return true;
                }
            }
        }
        return false;
    }

    /*
      是否有回复我的消息
 */
    public boolean hasReply(){
        // Uses the same scan again and returns true once any channel reports a reply to the user.
        if (channels != null && channels.size() > 0) {
            for (ChatRoomChannelConfig channel : channels) {
                if(ChatRoomService.getInstance().isHasReply(String.valueOf(channel.channelId))){
                    return true;
                }
            }
        }
        return false;
    }

}
