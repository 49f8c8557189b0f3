/*
 * Binds Game.UiInfo entries into fixed-size tiles, three across the screen, each with title, icon
 * and background image. The tile size is computed on every bind from the screen width.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.psm.game.bean.Game;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;

import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;

public class RoomRecyclerAdapter extends BaseAdapter<Game.UiInfo> {
    public RoomRecyclerAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Game.UiInfo data, int position) {
        // Tile width is the screen minus two 5 dp gaps, split in three: with 1080 px and dp2px(5)
        // = 15, that is (1080 - 30) / 3 = 350 px, and the height is 350 / 1.75 = 200 px.
        int item_width = (int) ((DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 5) * 2) / 3f);
        String title = data.title;
        // An empty title falls back to a string chosen by type (1 VIP room, 2 create, 3 search);
        // any other type keeps the empty title.
        if (TextUtils.isEmpty(title)) {
            if (data.type == 1) {
                title = mContext.getResources().getString(R.string.str_my_vip_room);
            } else if(data.type == 2){
                title = mContext.getResources().getString(R.string.str_create_room);
            } else if (data.type == 3) {
                title = mContext.getResources().getString(R.string.str_search_room);
            }
        }
        // In the example, the last tile's background is 360 px wide instead of 350, keeping the
        // 200 px height.
        if (position == getItemCount() - 1) {
            // the last item takes a third of the screen width
            holder.setViewSize(R.id.item_bg, (int) (DensityUtils.getScreenWidth(mContext) / 3f), (int) (item_width / 1.75f));
        } else {
            holder.setViewSize(R.id.item_bg, item_width, (int) (item_width / 1.75f));
        }
        holder.setText(R.id.item_title, title).loadImage(R.id.item_icon, data.iconUrl).loadImage(R.id.item_bg, data.bgUrl);
        // The item view itself is always a third of the screen wide (360 px in the example),
        // whatever the background width.
        ViewSizeUtils.setViewSize(holder.itemView, mContext,
                (int) (DensityUtils.getScreenWidth(mContext) / 3f), (int) (item_width / 1.75f));
    }

    @Override
    public int getItemViewLayoutId(int viewType, Game.UiInfo item) {
        return R.layout.room_recycler_item;
    }
}
