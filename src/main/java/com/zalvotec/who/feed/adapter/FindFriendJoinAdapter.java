/*
 * Lists tags and activities for the friend page. Each row shows a rounded tag image, the tag name
 * after a "#", a message, a button text and a strip of member avatars, and tapping a row sends a
 * click report and then follows the row's jump route. The adapter owns its list: setData copies
 * entries into it and clearData empties it.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.sdk.imageloader.transformations.RoundedCornersTransformation;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FriendActiveModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import com.bumptech.glide.RequestBuilder;
import unnamed.RouteNavigator;
import unnamed.SkinManager;

/**
 * @Description: 各种tag和活动列表
 */

public class FindFriendJoinAdapter extends RecyclerView.Adapter<FindFriendJoinAdapter.TagViewHolder> {

    /**
     * Starts empty and is only changed in place, so the reference held here stays the same.
     */
    public List<FriendActiveModel.ListData> listData = new ArrayList<>();
    public Context context;

    public FindFriendJoinAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return listData == null ? 0 : listData.size();
    }

    /**
     * Use this to empty the list. setData ignores empty input and cannot clear it.
     */
    public void clearData() {
        if (listData != null) {
            listData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        // The skin is applied on every bind, so recycled rows also pick up the current theme
        // colours.
        SkinManager.getInstance().applySkin(holder.tagName);
        SkinManager.getInstance().applySkin(holder.tagMsg);
        // A null entry skips binding, and the views keep whatever they showed before.
        if (listData != null && listData.size() > 0 && listData.get(position) != null) {
            // A 6dp radius turns into pixels for the rounded corners; at density 3 that is 18px.
            int raw = DensityUtils.dp2px(context, 6);
            RequestBuilder glideRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
                    .asBitmap()
                    .load(listData.get(position).tagImg)
                    .transform(new RoundedCornersTransformation(raw, 0)))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                    .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"));
            glideRequest.into(holder.tagImg);
            holder.tagName.setText("#" + listData.get(position).name);
            holder.tagMsg.setText(listData.get(position).iconText);
            holder.tabBtn.setText(listData.get(position).jumpBtnText);
            holder.flowAvatar.setHasStroke(false);
            Collections.reverse(listData.get(position).icons);
            // Each avatar is drawn at size 19, and a missing one shows the app-wide placeholder.
            holder.flowAvatar.setUrls(listData.get(position).icons, 19, BaseApplication.sAvatarPlaceholder);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click listener keeps the position from bind time, so the bounds check
                    // covers a list that has since shrunk, for example after clearData.
                    if (position < listData.size()) {
                        HashMap<String, Object> eventAttrs = new HashMap<>();
                        eventAttrs.put("event_type", "click");
                        eventAttrs.put("page_name", "friend_doing");
                        eventAttrs.put("button_name", "tag");
                        eventAttrs.put("module_name", "friend_tag");
                        eventAttrs.put("tag_id", listData.get(position).tagId);
                        eventAttrs.put("tag_name", listData.get(position).name);
                        TrackEventReporter.reportRawClick(eventAttrs);
                        // The report goes out before navigation, and it uses the same entry whose
                        // jump route is followed.
                        RouteNavigator.navigate(context, listData.get(position).jump);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent's context, while images and navigation use the
        // context given to the constructor.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.m_feed_find_friend_join_item, parent, false);
        return new TagViewHolder(view);
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {

        public ImageView tagImg;
        public TextView tagName;
        public TextView tagMsg;
        public FlowAvatarLayout flowAvatar;
        public TextView tabBtn;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagImg = itemView.findViewById(R.id.tag_img);
            tagName = itemView.findViewById(R.id.tag_name);
            tagMsg = itemView.findViewById(R.id.tag_msg);
            flowAvatar = itemView.findViewById(R.id.flow_avatar);
            tabBtn = itemView.findViewById(R.id.tab_btn);
        }
    }

    /**
     * A null or empty list is ignored, so the rows already shown stay; otherwise the contents are
     * replaced and every row is redrawn.
     */
    public void setData(List<FriendActiveModel.ListData> listData) {
        if (listData != null && listData.size() > 0) {
            this.listData.clear();
            this.listData.addAll(listData);
            notifyDataSetChanged();
        }
    }
}
