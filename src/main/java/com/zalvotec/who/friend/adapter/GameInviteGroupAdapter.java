/*
 * Binds each Group into the item_group row of a BaseAdapter list. The name goes into a text view
 * and the avatar backdrop is set to a white circle. The group's avatar URLs fill a nine-cell grid
 * whose cells Glide loads as bitmaps with the app-wide avatar placeholder. A divider line under
 * the row is hidden only on the last row.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.friend.R;

import com.bumptech.glide.RequestBuilder;
import unnamed.NineGridAdapter;

public class GameInviteGroupAdapter extends BaseAdapter<Group> {
    public GameInviteGroupAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, Group group) {
        return R.layout.item_group;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Group o, int position) {
        View line = holder.getView(R.id.line);
        holder.setText(R.id.group_name_tv, o.getName());
        ImageView bgView = (ImageView) holder.getView(R.id.avatar_bg);
        bgView.setImageResource(R.drawable.bg_circle_white);
        NineGridImageView avatarLayout = (NineGridImageView) holder.getView(R.id.group_avatar_rv);
        avatarLayout.setAdapter(new NineGridAdapter<String>() {
            @Override
            public ImageView createImageView(Context context) {
                return super.createImageView(context);
            }

            // Each grid cell gets one avatar URL, decoded as a bitmap, and shows the shared
            // placeholder until the image arrives.
            @Override
            public void displayImage(Context context, ImageView imageView, String o) {
                ((RequestBuilder) Glide.with(mContext).asBitmap()
                        .load(o)
                        .placeholder(BaseApplication.sAvatarPlaceholder))
                        .into(imageView);
            }
        });
        avatarLayout.setImagesData(o.getAvatars());
        // getItemCount() - 1 is the last index, so with 3 groups rows 0 and 1 show the divider and
        // row 2 hides it. The else branch also resets recycled rows that were bound with the line
        // visible.
        if (position != getItemCount() - 1) {
            line.setVisibility(View.VISIBLE);
        } else {
            line.setVisibility(View.GONE);
        }
    }

}
