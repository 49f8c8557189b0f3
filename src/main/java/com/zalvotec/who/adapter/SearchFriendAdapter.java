/*
 * Binds FriendState entries into item_search_friend rows, showing a friend's avatar and username
 * plus a selection button whose background shows the entry's state.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.widget.ImageButton;

import com.zalvotec.who.R;
import com.zalvotec.who.friend.bean.FriendState;

public class SearchFriendAdapter extends BaseAdapter {

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getFriendLayout(position, (FriendState) item);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder helper, Object item, int position) {
        convertFriend(helper, (FriendState) item, position);
    }

    public SearchFriendAdapter(Context context) {
        super(context);
    }

    protected void convertFriend(BaseViewHolder helper, FriendState item, int position) {
        helper.loadImage(R.id.avatar,item.friend.getIconImg());
        helper.setText(R.id.name,(CharSequence) item.friend.getUsername());
        helper.getView(R.id.select_btn);
        ImageButton selectBtn = helper.getView(R.id.select_btn);
        // State 0 shows unchecked, 1 checked and 2 unavailable; any other value leaves the
        // button's background as it was.
        switch (item.state) {
            case 0:
                selectBtn.setBackgroundResource(R.drawable.circle_unchecked_icon);
                break;
            case 1:
                selectBtn.setBackgroundResource(R.drawable.circle_checked_icon);
                break;
            case 2:
                selectBtn.setBackgroundResource(R.drawable.circle_unable_icon);
                break;
        }
    }

    /**
     * Every entry uses the same layout; subclasses can override this per position or item.
     */
    protected int getFriendLayout(int position, FriendState item) {
        return R.layout.item_search_friend;
    }

}
