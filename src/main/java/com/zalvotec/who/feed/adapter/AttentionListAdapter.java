/*
 * Shows a recommended-topic list in a RecyclerView. Row 0 is a header image whose address comes
 * from a stored square config. Each later row is one RecommTagModel.RecTab, drawn with its name,
 * an optional icon and up to three topic cards in equal-width columns. Data arrives through
 * updateTabs, which either replaces the list (putting an empty tab first so it lines up with the
 * header row) or appends to it, then redraws everything. Each card opens its topic through
 * openTopic and flips a follow flag in the shared tabs list. It then repaints the button with
 * updateFollowIcon and reports the new state to the registered OnFollowChangeListener.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyrabex.wbskin.R;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.bean.RecommTagModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import unnamed.DensityUtils;
import unnamed.FeatureSwitch2;
import unnamed.ImageUrlUtil;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;

/**
 * Adapter whose adapter positions are direct indexes into tabs, so the entry at index 0 belongs to
 * the header row and is never read as a topic row.
 */
public class AttentionListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;

    /**
     * Receives each follow toggle made from a card; may stay null, in which case toggles only
     * change the model and the icon.
     */
    public OnFollowChangeListener listener;

    /**
     * Shared with every click listener and handed out by getTabsIfNotEmpty and onFollowChanged, so
     * changes made there are seen here and the reverse.
     */
    public List<RecommTagModel.RecTab> tabs = new ArrayList<>();

    /**
     * Used for inflating, pixel conversion, image loading, string lookup and as the navigation
     * source in openTopic.
     */
    public Context context;

    public AttentionListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // The count includes the leading entry shown as the header, so a list holding one empty
        // tab and two real tabs gives three rows.
        if (tabs == null) return 0;
        return tabs.size();
    }

    public int getItemViewType(int position){
        // Position 0 is always the header, whatever tabs holds there; every other position is a
        // topic row.
        if(position == 0){
            return TYPE_HEADER;
        }else{
            return TYPE_ITEM;
        }
    }

    /**
     * 获取非空列表数据
     */
    public List<RecommTagModel.RecTab> getTabsIfNotEmpty(){
        if (tabs!=null&&tabs.size()>0){
            return tabs;
        }else {
            return null;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Picks the layout by the type from getItemViewType, so only row 0 ever gets a
        // HeaderViewHolder.
        if(viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.item_feed_attention_list_header, null);
            HeaderViewHolder headerViewHolder = new HeaderViewHolder(view);
            return headerViewHolder;
        }else {
            View view = LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.item_feed_attention_list, null);
            TopicViewHolder holder = new TopicViewHolder(view);
            return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List<Object> payloads) {
        // Any non-empty payload means only the follow states changed. In that case just the three
        // follow buttons are repainted from the current hasFollow flags, and text, images and
        // listeners stay as they were.
        if (payloads != null && !payloads.isEmpty()) {
            // A header row given a payload is left untouched.
            if(holder instanceof TopicViewHolder){
                TopicViewHolder cHolder = (TopicViewHolder) holder;
                if (tabs.get(position).recMasterTagList != null){
                    // The size checks keep a column whose topic is missing from reading past the
                    // end of the list; its button is painted as not followed.
                    if (tabs.get(position).recMasterTagList.size() > 0 && tabs.get(position).recMasterTagList.get(0).hasFollow) {
                        updateFollowIcon(cHolder.add1, true);
                    } else {
                        updateFollowIcon(cHolder.add1, false);
                    }
                    if (tabs.get(position).recMasterTagList.size() > 1 && tabs.get(position).recMasterTagList.get(1).hasFollow) {
                        updateFollowIcon(cHolder.add2, true);
                    } else {
                        updateFollowIcon(cHolder.add2, false);
                    }
                    if (tabs.get(position).recMasterTagList.size() > 2 && tabs.get(position).recMasterTagList.get(2).hasFollow) {
                        updateFollowIcon(cHolder.add3, true);
                    } else {
                        updateFollowIcon(cHolder.add3, false);
                    }
                }

            }

        } else {
            // With no payload the row is fully rebound.
            onBindViewHolder(holder, position);
        }
    }

	@Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both row types read screen width and subtract 28dp of side margin; the header uses it as
        // its image width.
        if(holder instanceof HeaderViewHolder){
            HeaderViewHolder headerViewHolder = (HeaderViewHolder)holder;

            try{
                // The config is stored as a JSON string. If it is null or malformed, the
                // JSONObject constructor throws and the catch leaves the header as it was. A
                // missing "unfollowHead" key gives an empty string from optString, which is then
                // passed to the loader.
                String jsonStr = UserInfoSPManager.getInstance().getSquareConfig();
                JSONObject jsonObject = new JSONObject(jsonStr);
                String headerUrl = jsonObject.optString("unfollowHead");
                // The cast assumes the header image sits in a RelativeLayout; any other parent
                // would throw and be caught below.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) headerViewHolder.headerBg.getLayoutParams();
                lp.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 28.0F);
                lp.height = DensityUtils.dp2px(context, 80.0F);
                headerViewHolder.headerBg.setLayoutParams(lp);
                ImageLoader.loadImage(context, headerUrl, headerViewHolder.headerBg);
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if (holder instanceof TopicViewHolder) {
            TopicViewHolder cHolder = (TopicViewHolder) holder;
            // Column width example: a 1080px screen at density 3 gives 28dp = 84px, so (1080 - 84)
            // / 3 = 332px for each of the three cards.
            int screenWidth = DensityUtils.getScreenWidth(context);
            int margin = DensityUtils.dp2px(context, 28.0F);
            screenWidth = screenWidth - margin;
            ViewGroup.LayoutParams layoutParams = cHolder.layout1.getLayoutParams();
            int width = screenWidth / 3;
            layoutParams.width = width;
            layoutParams = cHolder.layout2.getLayoutParams();
            layoutParams.width = width;
            layoutParams = cHolder.layout3.getLayoutParams();
            layoutParams.width = width;
            // Index 0 is the header, so a topic row only ever reads entries from index 1 on.
            if (tabs != null && tabs.get(position) != null) {
                cHolder.title.setText(tabs.get(position).tabName);

                // The row icon is removed from layout when no icon address is set, so the title
                // moves left instead of leaving a gap.
                if (!TextUtils.isEmpty(tabs.get(position).tabIcon)) {
                    cHolder.icon.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrl(context, tabs.get(position).tabIcon, cHolder.icon);
                } else {
                    cHolder.icon.setVisibility(View.GONE);
                }

                // Indents the title by half the space left when a 65dp block sits in one column.
                // With the numbers above, 65dp = 195px and (332 - 195) / 2 = 68px, using integer
                // division.
                int offSide = (((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context , 28.0F)) / 3) - DensityUtils.dp2px(context, 65.0F)) / 2;
                LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) cHolder.titleLayout.getLayoutParams();
                linearParams.leftMargin = offSide;
                cHolder.titleLayout.setLayoutParams(linearParams);

                linearParams = (LinearLayout.LayoutParams) cHolder.space.getLayoutParams();
                // Position 1 is the first topic row under the header, so it gets a larger 19dp
                // gap; later rows get 4dp.
                linearParams.topMargin = position == 1 ? DensityUtils.dp2px(context, 19.0F) : DensityUtils.dp2px(context, 4.0F);
                cHolder.space.setLayoutParams(linearParams);

                if (tabs.get(position).recMasterTagList != null) {
                    //第一个话题
                    if (tabs.get(position).recMasterTagList.size() > 0) {
                        cHolder.layout1.setVisibility(View.VISIBLE);
                        //是否已关注
                        if (tabs.get(position).recMasterTagList.get(0).hasFollow) {
                            updateFollowIcon(cHolder.add1, true);
                        } else {
                            updateFollowIcon(cHolder.add1, false);
                        }
                        if (!TextUtils.isEmpty(tabs.get(position).recMasterTagList.get(0).image)) {
                            ImageLoader.loadImage(context, ImageUrlUtil.getSizedUrl(tabs.get(position).recMasterTagList.get(0).image, 195), cHolder.icon1);
                        } else {
                            // Without an image, the skin's placeholder drawable is shown so a
                            // recycled view does not keep a previous topic's picture.
                            cHolder.icon1.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"));
                        }
                        // Every '#' is removed from the name and one "# " prefix is added. For
                        // example, "#travel#" becomes "# travel". A null name would throw here.
                        cHolder.titleTv1.setText("# " + tabs.get(position).recMasterTagList.get(0).name.replaceAll("#", ""));
                        cHolder.num1.setText(tabs.get(position).recMasterTagList.get(0).feedCount + "动态");
                        //进入话题
                        cHolder.layout1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The listener keeps the position from bind time, so it checks
                                // again that the row and its first topic still exist in the
                                // current list before opening it.
                                if(position < tabs.size() && tabs.get(position).recMasterTagList.size() > 0){
                                    openTopic(tabs.get(position).recMasterTagList.get(0).id + "");
                                }
                            }
                        });
                        //关注或取消话题
                        cHolder.add1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Flips the model flag and the icon together so the two stay in
                                // step. The listener then gets the new state and the whole tabs
                                // list, header entry included.
                                if(position < tabs.size() && tabs.get(position).recMasterTagList.size() > 0){
                                    if (tabs.get(position).recMasterTagList.get(0).hasFollow) {
                                        updateFollowIcon(cHolder.add1, false);
                                        tabs.get(position).recMasterTagList.get(0).hasFollow = false;
                                    } else {
                                        updateFollowIcon(cHolder.add1, true);
                                        tabs.get(position).recMasterTagList.get(0).hasFollow = true;
                                    }
                                    if(listener != null){
                                        listener.onFollowChanged(tabs.get(position).recMasterTagList.get(0).hasFollow, tabs);
                                    }
                                }
                            }
                        });
                    } else {
                        cHolder.layout1.setVisibility(View.INVISIBLE);
                    }
                    //第二个话题
                    if (tabs.get(position).recMasterTagList.size() > 1) {
                        // Second column, same steps as the first but with index 1 and the size
                        // check > 1.
                        cHolder.layout2.setVisibility(View.VISIBLE);
                        if (tabs.get(position).recMasterTagList.get(1).hasFollow) {
                            updateFollowIcon(cHolder.add2, true);
                        } else {
                            updateFollowIcon(cHolder.add2, false);
                        }

                        if (!TextUtils.isEmpty(tabs.get(position).recMasterTagList.get(1).image)) {
                            ImageLoader.loadImage(context, ImageUrlUtil.getSizedUrl(tabs.get(position).recMasterTagList.get(1).image, 195), cHolder.icon2);
                        } else {
                            cHolder.icon2.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"));
                        }
                        cHolder.titleTv2.setText("# " + tabs.get(position).recMasterTagList.get(1).name.replaceAll("#", ""));
                        cHolder.num2.setText(tabs.get(position).recMasterTagList.get(1).feedCount + "动态");
                        //进入话题
                        cHolder.layout2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(position < tabs.size() && tabs.get(position).recMasterTagList.size() > 1){
                                    openTopic(tabs.get(position).recMasterTagList.get(1).id + "");
                                }
                            }
                        });
                        //关注或取消话题
                        cHolder.add2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(position < tabs.size() && tabs.get(position).recMasterTagList.size() > 1){
                                    if (tabs.get(position).recMasterTagList.get(1).hasFollow) {
                                        updateFollowIcon(cHolder.add2, false);
                                        tabs.get(position).recMasterTagList.get(1).hasFollow = false;
                                    } else {
                                        updateFollowIcon(cHolder.add2, true);
                                        tabs.get(position).recMasterTagList.get(1).hasFollow = true;
                                    }
                                    if(listener != null){
                                        listener.onFollowChanged(tabs.get(position).recMasterTagList.get(1).hasFollow, tabs);
                                    }
                                }
                            }
                        });
                    } else {
                        cHolder.layout2.setVisibility(View.INVISIBLE);
                    }
                    //第三个话题
                    if (tabs.get(position).recMasterTagList.size() > 2) {
                        // Third column, same steps with index 2 and the size check > 2.
                        cHolder.layout3.setVisibility(View.VISIBLE);
                        if (tabs.get(position).recMasterTagList.get(2).hasFollow) {
                            updateFollowIcon(cHolder.add3, true);
                        } else {
                            updateFollowIcon(cHolder.add3, false);
                        }
                        if (!TextUtils.isEmpty(tabs.get(position).recMasterTagList.get(2).image)) {
                            ImageLoader.loadImage(context, ImageUrlUtil.getSizedUrl(tabs.get(position).recMasterTagList.get(2).image, 195), cHolder.icon3);
                        } else {
                            cHolder.icon3.setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"));
                        }
                        cHolder.titleTv3.setText("# " + tabs.get(position).recMasterTagList.get(2).name.replaceAll("#", ""));
                        cHolder.num3.setText(tabs.get(position).recMasterTagList.get(2).feedCount + "动态");

                        //进入话题
                        cHolder.layout3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(position < tabs.size() && tabs.get(position).recMasterTagList.size() > 2){
                                    openTopic(tabs.get(position).recMasterTagList.get(2).id + "");
                                }
                            }
                        });
                        //关注或取消话题
                        cHolder.add3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if(position < tabs.size() && tabs.get(position).recMasterTagList.size() > 2){
                                    if (tabs.get(position).recMasterTagList.get(2).hasFollow) {
                                        updateFollowIcon(cHolder.add3, false);
                                        tabs.get(position).recMasterTagList.get(2).hasFollow = false;
                                    } else {
                                        updateFollowIcon(cHolder.add3, true);
                                        tabs.get(position).recMasterTagList.get(2).hasFollow = true;
                                    }
                                    if(listener != null){
                                        listener.onFollowChanged(tabs.get(position).recMasterTagList.get(2).hasFollow, tabs);
                                    }
                                }
                            }
                        });
                    } else {
                        cHolder.layout3.setVisibility(View.INVISIBLE);
                    }
                    // The extra bottom space shows only on the last row; it is hidden on every
                    // other row, so a recycled view does not carry it over.
                    if (position == tabs.size() - 1) {
                        cHolder.bottomSpace.setVisibility(View.VISIBLE);
                    } else {
                        cHolder.bottomSpace.setVisibility(View.GONE);
                    }
                } else {
                    cHolder.layout1.setVisibility(View.INVISIBLE);
                    cHolder.layout2.setVisibility(View.INVISIBLE);
                    cHolder.layout3.setVisibility(View.INVISIBLE);
                }
                // The row title and all three card titles get the same skin text key and are
                // re-skinned on every bind.
                cHolder.title.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
                SkinManager.getInstance().applySkinView(cHolder.title);

                cHolder.titleTv1.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
                SkinManager.getInstance().applySkinView(cHolder.titleTv1);

                cHolder.titleTv2.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
                SkinManager.getInstance().applySkinView(cHolder.titleTv2);

                cHolder.titleTv3.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
                SkinManager.getInstance().applySkinView(cHolder.titleTv3);
            }

        }
    }

    /**
     * 进入话题
     * @param topicId 话题id
     */
    public final void openTopic(String topicId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_topic_id", topicId);
        bundle.putString("refresh", "recommend");

        ARouter.getInstance().build("/topic/enter")
                .with(bundle)
                .navigation(context);
    }

    /**
     * 更新关注图标
     * @param imageView 关注图标控件
     * @param hasFollow 是否已关注
     */
    public final void updateFollowIcon(ImageView imageView, boolean hasFollow) {
        if (FeatureSwitch2.isEnabled()) {
            if (hasFollow) {
                imageView.setImageResource(com.zalvotec.who.feed.R.drawable.m_feed_select_topic);
                imageView.setTag(R.id.skin_tag_id, null);
            } else {
                imageView.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.who.feed.R.string.skin_feed_unselect_topic));
                SkinManager.getInstance().applySkinView(imageView);
            }
        } else {
            if (hasFollow) {
                imageView.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.who.feed.R.string.skin_feed_select_topic));
                SkinManager.getInstance().applySkinView(imageView);
            } else {
                imageView.setImageResource(com.zalvotec.who.feed.R.drawable.m_feed_unselect_topic_v2);
                imageView.setTag(R.id.skin_tag_id, null);
            }
        }
    }

    /**
     * Replaces any earlier listener; passing null stops the reports.
     */
    public void setOnFollowListener(OnFollowChangeListener listener){
        this.listener = listener;
    }
    /**
     * Called after each card toggle with the topic's new follow state and the adapter's whole tabs
     * list.
     */
    public interface OnFollowChangeListener{
        void onFollowChanged(boolean hasFollow,List<RecommTagModel.RecTab> tab);
    }
    /**
     * Does nothing when the incoming list or the adapter list is null. A replace clears the list,
     * adds one empty RecTab so index 0 lines up with the header row, then adds the new tabs. So
     * three tabs give four rows. loadMore appends the new tabs after the existing ones without
     * adding a leading entry. Both paths then redraw every row.
     */
    public void updateTabs(List<RecommTagModel.RecTab> tabs, boolean loadMore){
        if(this.tabs == null || tabs == null){
            return;
        }
        if(loadMore){
            this.tabs.addAll(tabs);
        }else {
            this.tabs.clear();
            RecommTagModel.RecTab tab = new RecommTagModel.RecTab();
            this.tabs.add(tab);
            this.tabs.addAll(tabs);
        }
        notifyDataSetChanged();
    }

    /**
     * Holds the single image drawn as the list's header row.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ImageView headerBg;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            // The header image is looked up once per holder and resized on each bind.
            headerBg = (ImageView)itemView.findViewById(com.zalvotec.who.feed.R.id.header_bg);
        }
    }

    /**
     * Caches one topic row's views. The fields numbered 1 to 3 belong to card columns one to
     * three, which show recMasterTagList entries 0 to 2.
     */
    public static class TopicViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView icon;

        public TextView titleTv1;
        public TextView titleTv2;
        public TextView titleTv3;

        public ImageView icon1;
        public ImageView icon2;
        public ImageView icon3;

        public TextView num1;
        public TextView num2;
        public TextView num3;

        public ImageView add1;
        public ImageView add2;
        public ImageView add3;

        public LinearLayout root;
        public LinearLayout layout1;
        public LinearLayout layout2;
        public LinearLayout layout3;
        /**
         * Top gap above the row, set per position in onBindViewHolder.
         */
        public Space space;
        /**
         * Spacer shown only below the last row.
         */
        public Space bottomSpace;
        /**
         * Wraps the row title and icon; its left margin is set on each bind to centre it over the
         * first column.
         */
        public LinearLayout titleLayout;

        public TopicViewHolder(View itemView) {
            super(itemView);
            title = (TextView) itemView.findViewById(com.zalvotec.who.feed.R.id.topic_title);
            icon = (ImageView) itemView.findViewById(com.zalvotec.who.feed.R.id.topic_icon);

            titleTv1 = (TextView) itemView.findViewById(com.zalvotec.who.feed.R.id.topic_title_tv1);
            titleTv2 = (TextView) itemView.findViewById(com.zalvotec.who.feed.R.id.topic_title_tv2);
            titleTv3 = (TextView) itemView.findViewById(com.zalvotec.who.feed.R.id.topic_title_tv3);

            icon1 = (ImageView) itemView.findViewById(com.zalvotec.who.feed.R.id.image_icon1);
            icon2 = (ImageView) itemView.findViewById(com.zalvotec.who.feed.R.id.image_icon2);
            icon3 = (ImageView) itemView.findViewById(com.zalvotec.who.feed.R.id.image_icon3);

            num1 = (TextView) itemView.findViewById(com.zalvotec.who.feed.R.id.tv_num1);
            num2 = (TextView) itemView.findViewById(com.zalvotec.who.feed.R.id.tv_num2);
            num3 = (TextView) itemView.findViewById(com.zalvotec.who.feed.R.id.tv_num3);

            add1 = (ImageView) itemView.findViewById(com.zalvotec.who.feed.R.id.topic_add1);
            add2 = (ImageView) itemView.findViewById(com.zalvotec.who.feed.R.id.topic_add2);
            add3 = (ImageView) itemView.findViewById(com.zalvotec.who.feed.R.id.topic_add3);

            root = (LinearLayout) itemView.findViewById(com.zalvotec.who.feed.R.id.root);
            layout1 = (LinearLayout) itemView.findViewById(com.zalvotec.who.feed.R.id.layout1);
            layout2 = (LinearLayout) itemView.findViewById(com.zalvotec.who.feed.R.id.layout2);
            layout3 = (LinearLayout) itemView.findViewById(com.zalvotec.who.feed.R.id.layout3);
            space = (Space) itemView.findViewById(com.zalvotec.who.feed.R.id.space);
            bottomSpace = (Space) itemView.findViewById(com.zalvotec.who.feed.R.id.bottom_space);
            titleLayout = (LinearLayout) itemView.findViewById(com.zalvotec.who.feed.R.id.title_layout);
        }
    }
}
