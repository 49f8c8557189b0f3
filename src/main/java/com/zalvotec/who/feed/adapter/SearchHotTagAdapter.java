/*
 * Binds a list of hot topics into rows showing a rank number, a '#'-prefixed name, a post count,
 * an optional type label and an optional mark image loaded with Glide. The constructor copies the
 * given list into tagList, so later adds or removes on the caller's list do not reach the adapter.
 * Each bind reads the TopicModel at its position, sets the spacing from the position's parity and
 * colors the rank. It then attaches a throttled click that reports two tracking events and opens
 * the topic page. Last, it tags three views with skin keys and passes each to SkinManager.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.who.feed.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BitmapTarget;
import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.EventTracker;
import unnamed.ImageTransition;
import unnamed.SkinManager;
import unnamed.TopicIntents;
import com.jakewharton.rxbinding.view.RxView;

public class SearchHotTagAdapter extends RecyclerView.Adapter<SearchHotTagAdapter.TopicViewHolder> {

    /**
     * Holds the adapter's own copy of the entries. It starts empty and is filled by the
     * constructor.
     */
    public ArrayList<TopicModel> tagList = new ArrayList<>();
    public Context context;
    /**
     * Loaded from the app assets once per adapter and reused for every rank number.
     */
    public Typeface tagTypeface;

    public SearchHotTagAdapter(Context context, List<TopicModel> data) {
        this.context = context;
        tagTypeface = Typeface.createFromAsset(context.getAssets(),"fonts/BebasNeue.ttf");
        tagList.clear();
        tagList.addAll(data);
    }

    @Override
    public int getItemCount() {
        // tagList is initialized where it is declared, so this branch is reached only if the
        // public field is set to null.
        if (tagList == null) return 0;
        return tagList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final TopicViewHolder holder, final int position) {
//        一行两列，按奇偶位置切换左右两侧的间隔
        if (tagList != null && tagList.size() > 0) {
        // Position 0 gives (0+1) % 2 = 1, so spaceFirst hides and spaceSecond shows. Position 1
        // gives 0, and the two are swapped.
        if ( (position+1) % 2 != 0) {
            holder.spaceFirst.setVisibility(View.GONE);
            holder.spaceSecond.setVisibility(View.VISIBLE);
        } else {
            holder.spaceFirst.setVisibility(View.VISIBLE);
            holder.spaceSecond.setVisibility(View.GONE);
        }
        // A null name shows a bare "#". Otherwise every '#' inside the name is removed and "# " is
        // put in front, so "#food#" shows as "# food".
        String name = "#";
        if (tagList.get(position).name != null) {
            name = "# " + tagList.get(position).name.replaceAll("#","");
        }
        holder.topicName.setText(name);
        // feedCount is shown as the count before "条动态"; the same field is later read as a number
        // when it holds plain digits.
        holder.topicNum.setText(String.format("%s条动态", tagList.get(position).feedCount));
        holder.topicNumber.setTypeface(tagTypeface);

        // Positions 0 to 3, ranks 1 to 4, get the fixed highlight color. Later rows take the
        // skin's t7 text color.
        if (position <= 3) {
            holder.topicNumber.setTextColor(context.getResources().getColor(com.zalvotec.business.base.R.color.color_FF1B58));
        } else {
            holder.topicNumber.setTextColor(SkinManager.getInstance().getResourceManager().getColor("text_t7_color"));
        }

        // Ranks are one-based: position 0 shows "1".
        holder.topicNumber.setText(""+(position+1));
        // Visibility is set in both branches because a reused holder may still show the label from
        // an earlier row.
        if (!TextUtils.isEmpty(tagList.get(position).tagTypeDesc)) {
            holder.tagTypeIcon.setVisibility(View.VISIBLE);
            holder.tagTypeIcon.setText(tagList.get(position).tagTypeDesc);
        } else {
            holder.tagTypeIcon.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tagList.get(position).tagMark)) {
            // The target writes straight into this holder; the request from an earlier bind is
            // cleared first so its image cannot land on this row.
            Glide.with(context).clear(holder.iconTarget);
            holder.iconTarget = Glide.with(context).load(tagList.get(position).tagMark).centerCrop().into(new BitmapTarget<Drawable>() {

                @Override
                public void onResourceReady(@NonNull Drawable resource, ImageTransition<? super Drawable> transition) {
                    holder.topicIcon.setImageDrawable(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                    // Runs when the request is cleared, for example by the clear call on a later
                    // bind, so a reused row does not keep the old image.
                    holder.topicIcon.setImageDrawable(null);
                }

            });
            holder.topicIcon.setVisibility(View.VISIBLE);
        } else {
            // With no tagMark, no new request is started for this bind. The icon is only hidden.
            holder.topicIcon.setVisibility(View.GONE);
        }

        if (holder.topicIcon.getVisibility() == View.VISIBLE && holder.tagTypeIcon.getVisibility() == View.VISIBLE) {
            // Only when both the mark icon and the type label are showing and the count passes
            // 99999 (six digits or more), the label is dropped. A non-numeric or null feedCount
            // keeps the label.
            String feedCount = tagList.get(position).feedCount;
            try {
                // "120000" parses above 99999 and hides the label. "99999" keeps it.
                if (Integer.parseInt(feedCount) > 99999) {
                    holder.tagTypeIcon.setVisibility(View.GONE);
                }
            } catch (NumberFormatException e) {
                // A digit string too large for an int, such as "3000000000", throws in parseInt
                // but still counts as over the limit. Text with any non-digit character keeps the
                // label.
                if (feedCount != null && feedCount.matches("\\d+")) {
                    holder.tagTypeIcon.setVisibility(View.GONE);
                }
            }
        }

        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a quick double tap opens the topic only once.
        RxView.clicks(holder.itemView)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // The entry is read when the click happens, at the position captured when
                        // the row was bound.
                        String tagName = tagList.get(position).name;
                        String tagId = tagList.get(position).id;
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("event_type", "click");
                        map.put("page_name", "tag_search");
                        map.put("button_name", "tag");
                        map.put("module_name", "tag_hot");
                        map.put("tag_id", tagId);
                        map.put("tag_name", tagName);
                        TrackEventReporter.reportRawClick(map);
                        EventTracker.reportTagMessageClick(context, "tag", "hot_recommend", tagId, tagName, "tag_search", 0);
                        // A null tagId is passed as an empty string. The full TopicModel is passed
                        // with it.
                        context.startActivity(TopicIntents.buildTopicIntent(context, tagId == null ? "" : tagId, "tag", tagList.get(position),"","tag_search_recommend",""));
                    }
                });

        // Each view is tagged with its skin resource key and then handed to applySkin. Type label,
        // name and count are handled in that order.
        holder.tagTypeIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,context.getString(R.string.skin_feed_tag_type_bg_normal));
        SkinManager.getInstance().applySkin(holder.tagTypeIcon);

        holder.topicName.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        SkinManager.getInstance().applySkin(holder.topicName);

        holder.topicNum.setTag(com.cyrabex.wbskin.R.id.skin_tag_id,context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
        SkinManager.getInstance().applySkin(holder.topicNum);
        }
    }

    @NonNull
    @Override
    public TopicViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent for layout params without attaching it, as RecyclerView
        // attaches the view itself.
        return new TopicViewHolder(LayoutInflater.from(context).inflate(R.layout.m_feed_search_hot_tag_list_item, viewGroup, false));
    }


    public class TopicViewHolder extends RecyclerView.ViewHolder {

        public ImageView topicIcon;
        public TextView topicNumber;
        public TextView topicName;
        public TextView topicNum;
        public TextView tagTypeIcon;
        public Space spaceFirst;
        public Space spaceSecond;
        /**
         * The Glide target from this holder's last mark-image load, kept so the next bind can
         * clear that request.
         */
        BitmapTarget<Drawable> iconTarget;

        public TopicViewHolder(View itemView) {
            super(itemView);
            topicIcon = itemView.findViewById(R.id.topic_icon);
            topicNumber = itemView.findViewById(R.id.topic_number);
            topicName = itemView.findViewById(R.id.topic_name);
            topicNum = itemView.findViewById(R.id.topic_num);
            tagTypeIcon = itemView.findViewById(R.id.tag_type_icon);
            spaceFirst = itemView.findViewById(R.id.space1);
            spaceSecond = itemView.findViewById(R.id.space2);
        }
    }
}
