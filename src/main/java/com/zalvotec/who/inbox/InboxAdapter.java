/*
 * Binds InboxModel entries to rows of item_inbox for the inbox list and gives the activity helpers
 * for paging, marking read and removing entries. bindItem fills the common fields first, then
 * changes avatar, subtitle and sometimes title and badge according to the entry's kind. Every
 * change to the data source is followed by a full notifyDataSetChanged.
 */
package com.zalvotec.who.inbox;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zalvotec.model.InboxModel;
import com.zalvotec.who.R;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

public class InboxAdapter extends BaseAdapter {

    public InboxAdapter(Context context) {
        super(context);
    }


    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object o, int i) {
        bindItem(holder, (InboxModel)o, i);
    }

    @Override
    public int getItemViewLayoutId(int i, Object o) {
        return getItemLayout(i, (InboxModel)o);
    }

    /**
     * Every row gets the username, formatted time and avatar first; the branches below may
     * overwrite the title and badge.
     */
    protected void bindItem(BaseViewHolder holder, InboxModel data, int index) {
        holder
            .setText(R.id.title_tv, (CharSequence) data.username)
            .setText(R.id.created_at_tv, (CharSequence) data.getCreatedAtAsFeedTimeString())
            .loadImage(R.id.avatar_iv, data.iconImg);
        // Rows alternate backgrounds: odd indexes such as 1 get selector_common, even indexes such
        // as 0 get the grey selector.
        holder.itemView.setBackgroundResource(index % 2 == 1 ? R.drawable.selector_common : R.drawable.selector_common_grey);
        // The badge marks unread entries; the title/desc branch hides it regardless.
        holder.setVisible(R.id.badge_view, !data.isRead());
        ImageView avatarImageView = (ImageView) holder.getView(R.id.avatar_iv);
        // Rows are reused, so each branch sets the avatar visibility again; items matching no
        // other branch get an empty subtitle and a visible avatar.
        if (data.isRoseType()) {
            avatarImageView.setVisibility(View.VISIBLE);
            // The subtitle is built from roseCount with a fixed prefix and suffix.
            holder.setText(R.id.subtitle_tv, (CharSequence) ("送上" + data.roseCount + "朵\uD83C\uDF39"));
        } else if (data.isCommentType()) {
            avatarImageView.setVisibility(View.VISIBLE);
            holder.setText(R.id.subtitle_tv, (CharSequence) data.comment);
        } else if (!TextUtils.isEmpty(data.title) && !TextUtils.isEmpty(data.desc)) {
            avatarImageView.setVisibility(View.GONE);
            holder.setText(R.id.title_tv, (CharSequence) data.title);
            holder.setText(R.id.subtitle_tv, (CharSequence) data.desc);
            holder.setVisible(R.id.badge_view, false);
        } else {
            avatarImageView.setVisibility(View.VISIBLE);
            holder.setText(R.id.subtitle_tv, (CharSequence) "");
        }
    }

    public String getLastMsgId() {
        // Returns the msgId of the last entry in mData, used as the paging cursor; the list must
        // not be empty.
        return ((InboxModel) mData.get(mData.size() - 1)).msgId;
    }

    public void markItemRead(int position) {
        ((InboxModel)getDataSource().get(position)).isRead = 1;
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Positions are indexes into the data source; every row is redrawn afterwards.
        getDataSource().remove(position);
        notifyDataSetChanged();
    }

    /**
     * Every entry uses the item_inbox layout.
     */
    protected int getItemLayout(int position, InboxModel data) {
        return R.layout.item_inbox;
    }
}
