/*
 * Renders a group invite card: a nine-grid of member avatars, the group name and a description
 * that includes the inviter's name. bind parses the avatar list from a JSON array string and skins
 * the root layout unless the chat comes from a game chat. A click runs the base click handling and
 * then submits a sensor event.
 */
package com.zalvotec.who.friend.widget.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.storage.db.dao.MsgBodyGroupInvite;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.MessageListAdapter;
import com.zalvotec.who.friend.widget.MessageViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.ChatListItemTemplate;
import unnamed.ChatBubbleResolver;
import unnamed.NineGridAdapter;
import unnamed.SkinManager;

public class GroupInviteMessageViewHolder extends MessageViewHolder {

    public NineGridImageView groupImage;
    public TextView groupTitle;
    public TextView groupDesc;
    public ConstraintLayout rootLayout;


    public GroupInviteMessageViewHolder(MessageListAdapter messageAdapter, ChatListItemTemplate template, ChatBubbleResolver itemListener) {
        super(messageAdapter, template, itemListener);
        groupImage = itemView.findViewById(R.id.group_image);
        groupTitle = itemView.findViewById(R.id.group_title);
        groupDesc = itemView.findViewById(R.id.group_desc);
        rootLayout = itemView.findViewById(R.id.root_layout);
    }

    @Override
    public void bind(MsgItem messageItem) throws JSONException {
        super.bind(messageItem);
        if (messageItem != null) {
            MsgBodyGroupInvite message = (MsgBodyGroupInvite) messageItem.getMsgBody();
            if (message != null) {
                // A new grid adapter is set on every bind. Each avatar URL is loaded as a bitmap
                // with Glide, and view creation keeps the default behaviour.
                groupImage.setAdapter(new NineGridAdapter<String>() {
                    @Override
                    public ImageView createImageView(Context context) {
                        return super.createImageView(context);
                    }

                    @Override
                    public void displayImage(Context context, ImageView imageView, String url) {
                        Glide.with(context).asBitmap().load(url).into(imageView);
                    }
                });
                // The avatars come as a JSON array string. A malformed string makes new JSONArray
                // throw a JSONException, which leaves bind. A null string gives a null list for
                // the grid.
                JSONArray groupAvatars = message.getGroupAvatars() == null ? null : new JSONArray(message.getGroupAvatars());
                groupImage.setImagesData(parseGroupAvatars(groupAvatars));
                // With no group name, the title is cleared.
                if (!TextUtils.isEmpty(message.getGroupName())) {
                    groupTitle.setText(message.getGroupName());
                } else {
                    groupTitle.setText("");
                }
                // The inviter's name is formatted into the invite_user_into_group3 string
                // resource.
                groupDesc.setText(String.format(context.getString(R.string.invite_user_into_group3), message.getInviteName()));
            }

            // 不是游戏聊天
            if(msgFrom != MsgFrom.GAME_CHAT) {
                SkinManager.getInstance().applySkin(rootLayout);
            }
        }

    }

    @Override
    public void onMessageClick(MsgItem messageItem) {
        // Unlike the game invite card, the base click handling runs before the sensor event.
        super.onMessageClick(messageItem);

        submitSensorEvent(createSensorEvent(messageItem, "group_invite_card"));
    }


    /**
     * Returns null for a null array. Otherwise it copies each element in order, for example
     * ["a","b"] becomes [a, b]. An element getString cannot read throws a JSONException to the
     * caller.
     */
    public final List<String> parseGroupAvatars(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        List<String> avatars = new ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            String groupAvatar = array.getString(i);
            avatars.add(groupAvatar);
        }
        return avatars;
    }
}
