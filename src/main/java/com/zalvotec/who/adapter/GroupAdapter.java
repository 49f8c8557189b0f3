/*
 * Binds group entries to the item_group row through the SDK base adapter. Each bind casts the item
 * to GroupModel and shows its name. It wires a throttled click that opens the group chat,
 * alternates a white or grey circle behind the avatar, and fills a nine-grid avatar view with the
 * model's avatar URLs, loaded by Glide. The layout choice and the bind steps sit in protected
 * methods, so a subclass can replace either one.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.beldavia.bean.GroupModel;
import com.jakewharton.rxbinding.view.RxView;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.App;
import com.zalvotec.who.R;
import com.zalvotec.core.widget.NineGridImageView;
import unnamed.NineGridAdapter;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * @Description 群 adapter
 */
public class GroupAdapter extends BaseAdapter {

    public GroupAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object item, int position) {
        // The cast means every item given to this adapter must be a GroupModel; any other object
        // throws ClassCastException.
        bindGroup(holder, (GroupModel) item, position);
    }

    @Override
    public int getItemViewLayoutId(int type, Object item) {
        return getGroupLayout(type, (GroupModel) item);
    }

    protected void bindGroup(BaseViewHolder holder, final GroupModel model, int position) {
        holder.setText(R.id.group_name_tv, model.name);

        // 点击条目进入群聊
        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        openGroup(aVoid);
                    }

                    public void openGroup(Void aVoid) {
                        AppRuntimeUtils.openGroupChat(GroupAdapter.this.mContext, model.chId, model.id, model.name);
                    }
                });

        //用来做圆形背景
        ImageView bgView = (ImageView) holder.getView(R.id.avatar_bg);
        // Even positions get the white circle and odd ones the grey, so position 3 shows
        // bg_circle_grey.
        bgView.setImageResource(position % 2 == 0 ? R.drawable.bg_circle_white : R.drawable.bg_circle_grey);

        NineGridImageView avatarView = (NineGridImageView) holder.getView(R.id.group_avatar_rv);
        // A new grid adapter is set on each bind. Glide loads with the adapter's own context, not
        // the one passed in, and shows the shared avatar placeholder until the URL arrives.
        avatarView.setAdapter(new NineGridAdapter<String>() {
            @Override
            public void displayImage(Context context, ImageView imageView, String url) {
                Glide.with(GroupAdapter.this.mContext).load(url)
                        .placeholder(App.sAvatarPlaceholder)
                        .into(imageView);
            }

            @Override
            public ImageView createImageView(Context context) {
                return super.createImageView(context);
            }
        });
        avatarView.setImagesData(model.avatars);
    }

    protected int getGroupLayout(int type, GroupModel model) {
        // Type and model are ignored, so every row uses the same layout.
        return R.layout.item_group;
    }

}
