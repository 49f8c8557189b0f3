/*
 * Binds a mixed list of tag items (TopicModel, FeedModel.LabelInfo, FeedModel.GalleryInfo or the
 * "NEAR" string) into one item layout and picks, by type, whether the text badge or the icon
 * shows, which name appears and which image loads. Every row then gets a skin background chosen by
 * forward and a skin-coloured name, and reports clicks by position to tagClickListener. Views are
 * reset at the start of each bind because holders are recycled between item types.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyrabex.wbskin.R;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;

public class FeedHolderTagAdapter extends RecyclerView.Adapter<FeedHolderTagAdapter.TagViewHolder> {
    public Context context;
    public String tagType;
    /**
     * Holds items of several types, so binding dispatches with instanceof instead of view types.
     */
    public List<Object> tags;
    public boolean forward;

    /**
     * Matched with TextUtils.equals against String items to select the nearby-location tag.
     */
    public static String NEAR_TAG_KEY = "NEAR";

    public OnTagClickListener tagClickListener;
    public String from;
    public String channel;
    public String tagBg;

    public void setTagClickListener(OnTagClickListener tagClickListener) {
        this.tagClickListener = tagClickListener;
    }

    public FeedHolderTagAdapter(Context context, String tagType, List<Object> tags,
                                boolean forward, String from, String channel,String bg) {
        this.context = context;
        this.tagType = tagType;
        this.tags = tags;
        this.forward = forward;
        this.from = from;
        this.channel = channel;
        this.tagBg = bg;
    }

    @NonNull
    @Override
    public TagViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root layout parameters from the item XML are not
        // resolved against the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.feed_holder_tag_item, null);
        return new TagViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull TagViewHolder holder, int position) {
        Object tag = tags.get(position);
        // Only the first item gets the left spacer. Both branches set visibility because a
        // recycled holder may have shown it before.
        if(position==0) {
            holder.spaceLeft.setVisibility(View.VISIBLE);
        }else {
            holder.spaceLeft.setVisibility(View.GONE);
        }
        // Clears the marker and the icon's skin tag on every bind so a recycled holder does not
        // keep the previous item's marker or "NEAR" icon tag.
        holder.tagMarker.setVisibility(View.GONE);
        holder.tagIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, null);

        if (tag instanceof TopicModel) {
            TopicModel model = (TopicModel) tag;
            //master
            if (1 == model.isMasterTag) {
                // Master topics show the master icon at the width read from the layout. Non-master
                // topics hide the icon and show the text badge in the skin text colour.
                holder.jingText.setVisibility(View.GONE);
                holder.tagIcon.setVisibility(View.VISIBLE);
                holder.tagIcon.getLayoutParams().width = holder.tagIconWidth;
                Drawable masterDraw = SkinManager.getInstance().getResourceManager().getDrawable("feed_tag_master_icon");
                holder.tagIcon.setImageDrawable(masterDraw);
            } else {
                holder.jingText.setVisibility(View.VISIBLE);
                holder.tagIcon.setVisibility(View.GONE);
                holder.jingText.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
                SkinManager.getInstance().applySkin(holder.jingText);
            }

            // The marker shows only when a marker URL exists and loads through a resized URL
            // requested at 72 by 39.
            if (!TextUtils.isEmpty(model.markerUrl)) {
                holder.tagMarker.setVisibility(View.VISIBLE);
                Glide.with(context).asBitmap().load(ImageUrlUtil.getResizedUrl(model.markerUrl, 72, 39)).dontAnimate().into(holder.tagMarker);
            }

            if (!TextUtils.isEmpty(model.name)) {
                // Removes every '#', so "#travel#" shows as "travel". A null or empty name clears
                // the text so a recycled value does not stay.
                if (model.name.contains("#")) {
                    //去掉标签名称中的# 号
                    holder.tagName.setText(model.name.replaceAll("#", ""));
                } else {
                    holder.tagName.setText(model.name);
                }
            } else {
                holder.tagName.setText("");
            }
        } else if (tag instanceof FeedModel.LabelInfo) {
            FeedModel.LabelInfo labelInfo = (FeedModel.LabelInfo) tag;
            holder.jingText.setVisibility(View.GONE);
            holder.tagIcon.setVisibility(View.VISIBLE);
            // These branches change the icon width to 12dp; the master topic branch restores
            // the width taken from the layout.
            holder.tagIcon.getLayoutParams().width= DensityUtils.dp2px(context,12f);
            holder.tagName.setText(labelInfo.title);
            // Chooses the bright or dark image by the light mode at bind time; a later mode switch
            // takes effect only on the next bind.
            Glide.with(context).asBitmap()
                    .load(SkinManager.getInstance().isLightMode() ? labelInfo.brightImageUrl : labelInfo.darkImageUrl)
                    .dontAnimate()
                    .into(holder.tagIcon);
        } else if (tag instanceof FeedModel.GalleryInfo) {
            FeedModel.GalleryInfo galleryInfo = (FeedModel.GalleryInfo) tag;
            holder.jingText.setVisibility(View.GONE);
            holder.tagIcon.setVisibility(View.VISIBLE);
            holder.tagIcon.getLayoutParams().width= DensityUtils.dp2px(context,12f);
            holder.tagName.setText(galleryInfo.title);
            Glide.with(context).asBitmap()
                    .load(SkinManager.getInstance().isLightMode() ? galleryInfo.brightImageUrl : galleryInfo.darkImageUrl)
                    .dontAnimate()
                    .into(holder.tagIcon);
        } else if(tag instanceof String && TextUtils.equals(NEAR_TAG_KEY,tag.toString())) {
            // Uses a fixed string and drawable, and sets a skin tag on the icon so the skin
            // manager can swap its src.
            holder.jingText.setVisibility(View.GONE);
            holder.tagIcon.setVisibility(View.VISIBLE);
            holder.tagIcon.getLayoutParams().width= DensityUtils.dp2px(context,12f);
            holder.tagName.setText(context.getResources().getString(com.zalvotec.who.feed.R.string.m_feed_near_name));
            holder.tagIcon.setImageResource(com.zalvotec.who.feed.R.drawable.m_feed_near_loaction_light);
            holder.tagIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,"skin:m_feed_near_loaction:src");
            SkinManager.getInstance().applySkin(holder.tagName);
        }

        //转发标签背景不同
        if (forward) {
            Drawable feedJ = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_jump_bt_forward_bg");
            holder.tagLayout.setBackground(feedJ);
            holder.tagLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,"skin:forward:m_feed_jump_bt_bg:m_feed_jump_bt_forward_bg:tagBg");
        } else {
            Drawable feedDraw = SkinManager.getInstance().getResourceManager().getDrawable("m_feed_jump_bt_bg");
            holder.tagLayout.setBackground(feedDraw);
            holder.tagLayout.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, "skin::m_feed_jump_bt_bg:m_feed_jump_bt_forward_bg:tagBg");
        }
        SkinManager.getInstance().applySkin(holder.tagLayout);

        // Runs after every type branch, so the name colour is always the skin text colour
        // regardless of item type.
        holder.tagName.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(holder.tagName);

        // Reports the position captured at bind time, not the holder's current adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tagClickListener != null) {
                    tagClickListener.onTagClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        if (tags == null) {
            return 0;
        }
        return tags.size();
    }

    public static class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView tagName;
        public LinearLayout tagLayout;
        public TextView jingText;
        public ImageView tagIcon;
        public ImageView tagMarker;
        public Space spaceLeft;
        public int tagIconWidth;

        public TagViewHolder(@NonNull View itemView) {
            super(itemView);
            tagName = itemView.findViewById(com.zalvotec.who.feed.R.id.tv_tag_name);
            tagLayout = itemView.findViewById(com.zalvotec.who.feed.R.id.tag_layout);
            jingText = (TextView) itemView.findViewById(com.zalvotec.who.feed.R.id.tv_jing);
            tagIcon = (ImageView) itemView.findViewById(com.zalvotec.who.feed.R.id.tag_icon);
            // Read once, before any bind can change it. This is the width that master topics
            // restore after other items set the icon to 12dp.
            tagIconWidth = tagIcon.getLayoutParams().width;
            tagMarker = (ImageView) itemView.findViewById(com.zalvotec.who.feed.R.id.tag_marker);
            spaceLeft = (Space) itemView.findViewById(com.zalvotec.who.feed.R.id.space_left);
        }
    }

    public interface OnTagClickListener {
        void onTagClick(int position);
    }

}
