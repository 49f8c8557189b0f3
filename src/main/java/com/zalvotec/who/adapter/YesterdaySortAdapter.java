/*
 * Binds each ranked person into one layout: a round-cornered avatar and a line built from the
 * sort_tips string with a rank number and the username.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.widget.TextView;

import com.beldavia.bean.SortPeopleInfo;
import com.zalvotec.who.R;

public class YesterdaySortAdapter extends BaseAdapter{

    /**
     * The avatar corner radius is derived from this value. It stays 0 until setAvatarSize is
     * called, and then the radius passed is 0 as well.
     */
    public int avatarSize;

    public YesterdaySortAdapter(Context c) {
        super(c);
    }

    public void setAvatarSize(int avatarSize) {
        this.avatarSize = avatarSize;
    }

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getSortItemLayout(position, (SortPeopleInfo) item);
    }

    protected void bindSortItem(BaseViewHolder holder, SortPeopleInfo sortPeopleInfo, int position) {
        TextView textView = (TextView) holder.getView(R.id.content_one);

        // The radius is half the avatar size, so a size of 60 gives 30. Ranks are position + 4, so
        // row 0 reads 4 and row 1 reads 5.
        holder.loadRoundImage(R.id.user_header_one,sortPeopleInfo.getIconImgLarge(),avatarSize / 2);
        textView.setText(String.format(getContext().getString(R.string.sort_tips),
                position + 4, sortPeopleInfo.username));
    }

    protected int getSortItemLayout(int position, SortPeopleInfo sortPeopleInfo) {
        return R.layout.yesterday_sort_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object item, int position) {
        bindSortItem(holder, (SortPeopleInfo) item, position);
    }
}
