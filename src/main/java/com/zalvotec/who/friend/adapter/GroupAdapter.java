/*
 * Binds each Group into the item_group row of a BaseAdapter list and makes the row open that
 * group's chat. The name and avatar grid are filled the same way for every row, while the circular
 * avatar backdrop alternates white and grey by position. A tap passes the group's channel id, id,
 * name and member count to the chat navigator, with missing numbers sent as zero.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.who.friend.R;

import java.util.concurrent.TimeUnit;

import unnamed.ChatNavigator;
import rx.functions.Action1;
import com.bumptech.glide.RequestBuilder;
import unnamed.NineGridAdapter;
import com.jakewharton.rxbinding.view.RxView;

public class GroupAdapter extends BaseAdapter<Group> {

    public GroupAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, Group group) {
        return R.layout.item_group;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final Group group, int position) {
        holder.setText(R.id.group_name_tv, group.getName());
        // A click subscription is made on each bind. throttleFirst delivers the first tap and
        // drops further taps for the next 500 ms, so a quick double tap opens the chat once.
        RxView.clicks(holder.itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // getId and getCurrentUserCount are boxed and may be null. Unboxing null
                        // would throw, so each falls back to 0.
                        ChatNavigator.openGroupChat(mContext,
                                group.getChId(),
                                group.getId() == null ? 0L : group.getId(),
                                group.getName(),
                                group.getCurrentUserCount() == null ? 0 : group.getCurrentUserCount());
                    }
                });
        ImageView bgView = (ImageView) holder.getView(R.id.avatar_bg);
        // Even positions get white and odd ones grey, so rows 0, 1 and 2 become white, grey and
        // white.
        bgView.setImageResource(position % 2 == 0 ? R.drawable.bg_circle_white : R.drawable.bg_circle_grey);
        NineGridImageView avatarLayout = (NineGridImageView) holder.getView(R.id.group_avatar_rv);
        avatarLayout.setAdapter(new NineGridAdapter<String>() {
            @Override
            public ImageView createImageView(Context context) {
                return super.createImageView(context);
            }

            @Override
            public void displayImage(Context context, ImageView imageView, String o) {
                ((RequestBuilder) Glide.with(mContext).asBitmap()
                        .load(o)
                        .placeholder(BaseApplication.sAvatarPlaceholder))
                        .into(imageView);
            }
        });
        // The avatar URL list is handed to the grid after its adapter is set, and each cell is
        // drawn through displayImage above.
        avatarLayout.setImagesData(group.getAvatars());
    }
}
