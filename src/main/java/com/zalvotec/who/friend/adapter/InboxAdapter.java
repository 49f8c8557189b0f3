/*
 * Fills inbox rows from InboxModel entries: a read dot or unread count, the sender's avatar, name
 * and feed time, and a subtitle chosen by message type. bindDataToItemView first resets title and
 * subtitle visibility and the subtitle's line limit, then runs bindBadge and bindUserInfo for
 * every type before writing type-specific text, so a type branch can overwrite the name in
 * title_tv. displayMode is shared state: 1 gives three subtitle lines and hides the dot, 0 gives
 * two. markRead, removeItem and the unread sum work on the same data list and refresh the whole
 * list.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.InboxModel;

import java.util.HashMap;
import java.util.List;

import unnamed.DefaultJumpNavigator;
import unnamed.BadgeUtils;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.UrlBuilder;

public class InboxAdapter extends BaseAdapter<InboxModel> {
    public int displayMode;

    public InboxAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int type, InboxModel model) {
        return R.layout.item_inbox;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, InboxModel model, int position) {
        // Both views are made visible again because setTextOrHide may have hidden them while this
        // recycled row held another message.
        holder.setVisible(R.id.title_tv, true);
        holder.setVisible(R.id.subtitle_tv, true);
        // Modes other than 0 and 1 leave the subtitle's max lines as the layout or a previous bind
        // set them.
        if (displayMode == 1) {
            ((TextView) (holder.getView(R.id.subtitle_tv))).setMaxLines(3);
        } else if (displayMode == 0) {
            ((TextView) (holder.getView(R.id.subtitle_tv))).setMaxLines(2);
        }

        switch (model.type) {
            case 1:
                bindBadge(holder, model, position);
                bindUserInfo(holder, model, position);
                holder.setText(R.id.subtitle_tv, model.comment);
                break;
            case 2:
                bindBadge(holder, model, position);
                bindUserInfo(holder, model, position);
                // Type 2 is the only branch whose subtitle is built from the numeric roseCount
                // instead of a text field of the model.
                holder.setText(R.id.subtitle_tv, "送上" + model.roseCount + "朵🌹");
                break;
            case 8:
                bindBadge(holder, model, position);
                bindUserInfo(holder, model, position);
                holder.setText(R.id.subtitle_tv, model.comment);
                break;
            case 9:
                bindBadge(holder, model, position);
                bindUserInfo(holder, model, position);
                holder.setText(R.id.subtitle_tv, model.desc);
                break;
            case 10:
            case 11:
                bindBadge(holder, model, position);
                bindUserInfo(holder, model, position);
                holder.setText(R.id.subtitle_tv, model.comment);
                break;
            // Type 20 replaces the username that bindUserInfo wrote with model.title, and hides
            // the title or subtitle when its text is empty.
            case 20:
                bindBadge(holder, model, position);
                bindUserInfo(holder, model, position);
                setTextOrHide(R.id.title_tv, model.title, holder);
                setTextOrHide(R.id.subtitle_tv, model.desc, holder);
                break;
            default:
                bindBadge(holder, model, position);
                bindUserInfo(holder, model, position);
                // Unknown types keep the username in the title unless model.title is non-empty.
                if (!TextUtils.isEmpty(model.title)) {
                    holder.setText(R.id.title_tv, model.title);
                }
                holder.setText(R.id.subtitle_tv, model.desc);
        }
    }

    /**
     * The avatar listener reads uid from mData at click time using the bound position; an empty
     * uid does nothing, otherwise it opens the route built from RealNameUrls.USER_PROFILE with a
     * uid query parameter.
     */
    public final void bindUserInfo(final BaseViewHolder holder, final InboxModel model, final int position) {
        holder.setText(R.id.title_tv, model.username);
        setAvatarOrHide(R.id.avatar_iv, model.iconImg, holder);
        setTextOrHide(R.id.created_at_tv, model.getCreatedAtAsFeedTimeString(holder.getContext()), holder);

        View avatar_iv = holder.getView(R.id.avatar_iv);
        avatar_iv.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!TextUtils.isEmpty(mData.get(position).uid)) {
                            HashMap<String, String> params = new HashMap<>();
                            params.put("uid", mData.get(position).uid);
                            String url = UrlBuilder.buildUrl(RealNameUrls.USER_PROFILE, params);
                            RouteNavigator.navigateBasic(holder.getContext(), url, DefaultJumpNavigator.getDefaultOption());
                        }
                    }
                }
        );
    }

    public final void setTextOrHide(int taget_id, String text, BaseViewHolder holder) {
        if (TextUtils.isEmpty(text)) {
            holder.setVisible(taget_id, false);
        } else {
            holder.setVisible(taget_id, true).setText(taget_id, text);
        }
    }


    public final void setAvatarOrHide(int taget_id, String url, BaseViewHolder holder) {
        if (TextUtils.isEmpty(url)) {
            holder.setVisible(taget_id, false);
        } else {
            holder.setVisible(taget_id, true).loadAvatar(taget_id, url);
        }
    }

    /**
     * The row background is set before the mode check, so it is applied in both display modes.
     */
    public final void bindBadge(final BaseViewHolder holder, final InboxModel model, int position) {
        holder.itemView
                .setBackgroundResource(com.zalvotec.core.widget.R.drawable.basic_base_selector_common_light);

        if (displayMode == 1) {
            holder.setVisible(R.id.badge_view, false);
            return;
        }

        // A positive unread number takes precedence: the count view shows and the dot hides. With
        // zero or less, the dot shows only when isRead() is false.
        if (model.unreadNumber > 0) {
            BadgeUtils.showUnreadCount(((TextView) holder.getView(R.id.msg_unread_count)),
                    model.unreadNumber);
            holder.setVisible(R.id.msg_unread_count, true);
            holder.setVisible(R.id.badge_view, false);
        } else {
            holder.setVisible(R.id.badge_view, !model.isRead());
            holder.setVisible(R.id.msg_unread_count, false);
        }
    }

    public void setDisplayMode(int mode) {
        displayMode = mode;
    }

    /**
     * A full refresh rebinds every row, so the positions captured by avatar listeners match the
     * shifted list after removal.
     */
    @Override
    public void removeItem(int position) {
        getDataSource().remove(position);
        notifyDataSetChanged();
    }

    /**
     * 获取最后一条的消息id
     *
     * @return String
     */
    public String getLastMsgId() {
        // Precondition: the list must not be empty, since size() - 1 is -1 for an empty list and
        // get then throws.
        return mData.get(mData.size() - 1).msgId;
    }

    /**
     * 获取总未读数
     *
     * @return int
     */
    public int getTotalUnreadCount() {
        // Sums unreadNumber over all rows; rows with 2, 0 and 5 unread give 7, and an empty list
        // gives 0.
        List<InboxModel> data = getDataSource();
        int count = 0;
        for (int i = 0; i < data.size(); i++) {
            count += getDataSource().get(i).unreadNumber;
        }
        return count;
    }

    /**
     * Clears both the count and the read flag so bindBadge no longer takes the count branch on the
     * next bind; a null entry at the position is ignored.
     */
    public void markRead(int position) {
        InboxModel model = getDataSource().get(position);
        if (model == null) {
            return;
        }
        model.unreadNumber = 0;
        model.isRead = 1;
        notifyDataSetChanged();
    }
}
