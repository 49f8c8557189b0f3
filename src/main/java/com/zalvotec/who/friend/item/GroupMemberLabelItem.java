/*
 * Binds one identity label shown beside a group member's nickname: a colored rounded background
 * built from the label's color string, and a jump icon when the label links somewhere. Clicking a
 * linked label reports a click event, tagged with the group type read from the hosting group chat
 * screen, and then navigates to the label's URL. Both the icon and the click are turned off for
 * messages from game chat.
 */
package com.zalvotec.who.friend.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import com.zalvotec.common.psm.common.bean.MsgFrom;
import com.zalvotec.common.psm.common.bean.MsgType;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.GroupChatActivity;
import com.zalvotec.who.friend.databinding.ItemGroupMemberLabelBinding;

import java.util.HashMap;

import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.RouteNavigator;

public class GroupMemberLabelItem extends BaseMvvmItemViewModel<GroupMemeber.Label, ItemGroupMemberLabelBinding> {
    public MsgType msgType;
    public MsgFrom msgFrom;

    public GroupMemberLabelItem(Context context, MsgType msgType, MsgFrom msgFrom) {
        super(context);
        this.msgType = msgType;
        this.msgFrom = msgFrom;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_group_member_label;
    }

    @Override
    public void onBindingCreated() {
        binding.setGroupMemberLabelItem(this);
    }

    @Override
    public void bindData(MvvmViewHolder<GroupMemeber.Label> viewHolder, GroupMemeber.Label o, int position) {
        super.bindData(viewHolder, o, position);
        GroupMemeber.Label data = o;
        if (!TextUtils.isEmpty(data.tagColor)) {
            try {
                // Color.parseColor throws on a malformed string. The exception is swallowed, and
                // the view keeps its previous background.
                binding.getRoot().setBackground(createTagBackground(data.tagColor));
            } catch (Exception ignored) {
            }

        }
        // Uses the same condition as onLabelClick, so the icon shows only when a click will
        // navigate.
        if (!TextUtils.isEmpty(data.tagJumpUrl) && msgFrom != MsgFrom.GAME_CHAT) {
            binding.labelIcon.setVisibility(View.VISIBLE);
        } else {
            binding.labelIcon.setVisibility(View.GONE);
        }
    }

    public GradientDrawable createTagBackground(String tagColorString) {
        int tagBackgroundColor = Color.parseColor(tagColorString);
        GradientDrawable background = new GradientDrawable();
        background.setColor(tagBackgroundColor);
        background.setShape(GradientDrawable.RECTANGLE);
        // A 7dp corner radius converted to pixels for this context.
        background.setCornerRadius(DensityUtils.dip2px(context, 7.0F));
        return background;
    }

    /**
     * Maps group type codes to names for event reporting. Unlisted codes, such as 1, fall back to
     * common_group.
     */
    public final String getGroupTypeName(int groupType) {
        if (groupType == 0) return "common_group";
        if (2 == groupType) return "topic_group";
        if (3 == groupType) return "wan_friend_group";
        if (4 == groupType) return "family_group";
        if (1004 == groupType) return "wolf_group";
        return "common_group";
    }

    public void onLabelClick() {
        GroupMemeber.Label data = this.data;
        if (!TextUtils.isEmpty(data.tagJumpUrl) && msgFrom != MsgFrom.GAME_CHAT) {
            // Outside a GroupChatActivity the type is 0, which reports as common_group.
            int groupType = context instanceof GroupChatActivity ? ((GroupChatActivity) context).unusedCounter : 0;
            HashMap<String, Object> params = new HashMap<>();
            params.put("event_type", "click");
            params.put("page_name", "group_chat");
            params.put("module_name", "nickname_side");
            params.put("button_name", "identity");
            params.put("button_detail", data.tagDesc);
            params.put("group_type", getGroupTypeName(groupType));
            // The event is reported before navigating.
            TrackEventReporter.reportRawClick(params);
            RouteNavigator.navigate(context, data.tagJumpUrl);
        }
    }
}
