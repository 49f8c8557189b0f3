/*
 * Binds the feed's friend-activity card: a title, a more icon and a horizontal list of activity
 * cards. onCreateViewHolder gives each outer holder one inner RecommendFunItemAdapter and sets
 * skin tags. onBindViewHolder passes the feed's friendActive list to that adapter and applies the
 * skins. Each inner card shows reversed avatar icons, text and a cover image, and tints its bottom
 * strip with colors taken from the loaded bitmap. Taps report a click through TrackEventReporter
 * with page moment and module friend_doing, then route through RouteNavigator or enter a room.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.palette.graphics.Palette;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.FlowAvatarLayout;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedModel;
import com.zalvotec.who.feed.bean.FriendActiveModel;
import com.zalvotec.who.feed.widget.FixScrollRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 朋友在玩
 */
public class RecommendFunAdapter extends ItemViewBinder<FeedModel, RecommendFunAdapter.RecommendFunHolder> {

    @Override
    public void onBindViewHolder(@NonNull final RecommendFunHolder holder, @NonNull final FeedModel feed) {
        // Without friendActive only the skins are applied, so a reused holder keeps the title,
        // listener and cards from its earlier bind.
        if (feed.friendActive != null) {
            holder.title.setText(feed.friendActive.title);
            holder.moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With an empty jump the tap does nothing, and no click is reported.
                    if(!TextUtils.isEmpty(feed.friendActive.jump)) {
                        HashMap<String, Object> reportMap = new HashMap<String, Object>();
                        //点击事件传入click
                        reportMap.put("event_type", "click");
                        //页面传momet
                        reportMap.put("page_name", "moment");
                        //按钮传more
                        reportMap.put("button_name", "more");
                        //模块传friend_doing
                        reportMap.put("module_name", "friend_doing");
                        TrackEventReporter.reportRawClick(reportMap);
                        RouteNavigator.navigate(holder.itemView.getContext(), feed.friendActive.jump);
                    }
                }
            });
            ((RecommendFunItemAdapter) holder.recommendList.getAdapter()).updateItems(feed.friendActive.list);
        }
        // Applied on every bind, using the skin tags that onCreateViewHolder set once.
        SkinManager.getInstance().applySkin(holder.moreIcon);
        SkinManager.getInstance().applySkin(holder.title);
    }

    @NonNull
    @Override
    public RecommendFunHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RecommendFunHolder holder = new RecommendFunHolder(inflater.inflate(R.layout.m_feed_item_recommend_fun, parent, false));
        Context context = holder.itemView.getContext();
        // Each outer holder gets its own horizontal list and inner adapter here; onBindViewHolder
        // later reaches the adapter by casting getAdapter.
        holder.recommendList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        holder.recommendList.setAdapter(new RecommendFunItemAdapter(context, inflater));

        // The tags name the skin resources that SkinManager.applySkin resolves in
        // onBindViewHolder; they are set once because the views are reused.
        holder.moreIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_recomm_topic_more_icon));
        holder.title.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        return holder;
    }

    /**
     * Looks up the card's list, title and more icon from m_feed_item_recommend_fun once per
     * holder.
     */
    public static class RecommendFunHolder extends RecyclerView.ViewHolder {
        public FixScrollRecyclerView recommendList;
        public TextView title;
        public ImageView moreIcon;

        public RecommendFunHolder(View itemView) {
            super(itemView);
            recommendList = (FixScrollRecyclerView) itemView.findViewById(R.id.recommend_list);
            title = (TextView) itemView.findViewById(R.id.recommend_fun_title);
            moreIcon = (ImageView) itemView.findViewById(R.id.recommend_more);
        }
    }

    public static class RecommendFunItemAdapter extends RecyclerView.Adapter<RecommendFunItemAdapter.RecommendFunItemHolder> {
        /**
         * Owned by the adapter and refilled in place by updateItems; click listeners read it when
         * tapped, not when bound.
         */
        public List<FriendActiveModel.ListData> items = new ArrayList<>();
        public final Context context;
        public final LayoutInflater inflater;

        public RecommendFunItemAdapter(Context context, LayoutInflater inflater) {
            this.context = context;
            this.inflater = inflater;
        }

        /**
         * Replaces the contents and redraws every card. A null or empty list is ignored and the
         * old cards stay, e.g. an update from three items to none still shows three.
         */
        public void updateItems(List<FriendActiveModel.ListData> data) {
            if (data != null && data.size() > 0 && null != items) {
                items.clear();
                items.addAll(data);
                notifyDataSetChanged();
            }
        }

        @NonNull
        @Override
        public RecommendFunItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            return new RecommendFunItemHolder(inflater.inflate(R.layout.m_feed_item_recommend_fun_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final RecommendFunItemHolder holder, final int position) {
            // A null entry gets only the skin for msg, so its views keep what an earlier bind
            // left.
            if (items.get(position) != null) {
                if (items.get(position).icons != null) {
                    holder.avatarLayout.setHasStroke(false);
                    // A reversed copy is used, so the model's list keeps its order.
                    List<String> icons = new ArrayList<>(items.get(position).icons);
                    Collections.reverse(icons);
                    List<String> urls = new ArrayList<>();
                    // Each reversed icon URL passes through getSizedUrl with 60 before the avatar
                    // layout gets the list, with 20 and the app placeholder as its other
                    // arguments.
                    for (int i = 0; i < icons.size(); i++) {
                        urls.add(ImageUrlUtil.getSizedUrl(icons.get(i), 60));
                    }
                    holder.avatarLayout.setUrls(urls, 20, BaseApplication.sAvatarPlaceholder);
                }
                holder.name.setText(items.get(position).label);
                holder.desc.setText(items.get(position).iconText);
                holder.msg.setText(items.get(position).title);
                // The load is not cancelled on recycle; a late result whose URL no longer matches
                // the holder's current one is ignored.
                final String imageUrl = ImageUrlUtil.getSizedUrl(items.get(position).img, 285);
                holder.imageUrl = imageUrl;
                // Glide.with(context) ties the load to the context the adapter was built with;
                // asBitmap delivers a Bitmap that Palette can read.
                com.bumptech.glide.Glide.with(context).asBitmap().load(imageUrl).into(new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> animator) {
                        if (!TextUtils.equals(imageUrl, holder.imageUrl)) {
                            return;
                        }
                        // The bitmap is shown at once, and the strip color comes later because
                        // Palette.generate with a listener runs asynchronously.
                        holder.image.setImageBitmap(bitmap);
                        // 根据图片取色设置底部背景
                        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                            @Override
                            public void onGenerated(@NonNull Palette palette) {
                                // Swatches are tried in order vibrant, light vibrant, muted; the
                                // first present one sets the strip color, else the drawable
                                // fallback is used.
                                if (!TextUtils.equals(imageUrl, holder.imageUrl)) {
                                    // Checked again because the holder can be rebound to another
                                    // item while the palette is generated, after the first check
                                    // has passed.
                                    return;
                                }
                                if (null != palette) {
                                    int backgroundColor;
                                    if (null != palette.getVibrantSwatch()) {
                                        // Vibrant and muted use the same adjustments, -0.5 for
                                        // light and -0.4 for dark; light vibrant is darkened less,
                                        // -0.3 and -0.2, and muted blends with 0.4 instead of
                                        // 0.3.
                                        backgroundColor = ColorUtil.blendColor(palette.getVibrantSwatch().getRgb(), 0.3f);
                                        if (ColorUtil.isLightColor(backgroundColor)) {
                                            backgroundColor = ColorUtil.adjustColor(backgroundColor, -0.5f, 0.05f);
                                        } else {
                                            backgroundColor = ColorUtil.adjustColor(backgroundColor, -0.4f, 0.05f);
                                        }
                                        // Each swatch path installs a new ColorDrawable, which
                                        // replaces the fallback drawable or the tint from an
                                        // earlier bind on a reused holder.
                                        holder.bottomBg.setImageDrawable(new ColorDrawable(backgroundColor));
                                    } else if (null != palette.getLightVibrantSwatch()) {
                                        backgroundColor = ColorUtil.blendColor(palette.getLightVibrantSwatch().getRgb(), 0.3f);
                                        if (ColorUtil.isLightColor(backgroundColor)) {
                                            backgroundColor = ColorUtil.adjustColor(backgroundColor, -0.3f, 0.05f);
                                        } else {
                                            backgroundColor = ColorUtil.adjustColor(backgroundColor, -0.2f, 0.05f);
                                        }
                                        holder.bottomBg.setImageDrawable(new ColorDrawable(backgroundColor));
                                    } else if (null != palette.getMutedSwatch()) {
                                        backgroundColor = ColorUtil.blendColor(palette.getMutedSwatch().getRgb(), 0.4f);
                                        if (ColorUtil.isLightColor(backgroundColor)) {
                                            backgroundColor = ColorUtil.adjustColor(backgroundColor, -0.5f, 0.05f);
                                        } else {
                                            backgroundColor = ColorUtil.adjustColor(backgroundColor, -0.4f, 0.05f);
                                        }
                                        holder.bottomBg.setImageDrawable(new ColorDrawable(backgroundColor));
                                    } else {
                                        // Reached when the palette has none of the three swatches.
                                        holder.bottomBg.setImageResource(R.drawable.m_feed_recommend_flow_avatar_bg);
                                    }
                                } else {
                                    holder.bottomBg.setImageResource(R.drawable.m_feed_recommend_flow_avatar_bg);
                                }
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {

                    }
                });

                // The listener keeps the position from bind time and reads items when tapped. The
                // bounds check skips taps on a position the list no longer has after updateItems
                // shrank it, e.g. position 4 after an update to three items.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (position < items.size() && items.get(position) != null) {
                            HashMap<String, Object> reportMap = new HashMap<String, Object>();
                            //点击事件传入click
                            reportMap.put("event_type", "click");
                            //页面传momet
                            reportMap.put("page_name", "moment");
                            //如果是话题传tag；如果是在玩跳转传friend_play；增加页面参数和module模块
                            if (1 == items.get(position).type) {
                                // Type 1 is reported as a tag and every other type as friend_play,
                                // both under the friend_doing module.
                                reportMap.put("button_name", "tag");
                                reportMap.put("module_name", "friend_doing");
                            } else {
                                reportMap.put("button_name", "friend_play");
                                reportMap.put("module_name", "friend_doing");
                            }
                            //是话题类型，传tag_id
                            reportMap.put("tag_id", 1 == items.get(position).type ? Long.valueOf(items.get(position).tagId) : "");
                            //是话题时才传递tagName
                            reportMap.put("tag_name", 1 == items.get(position).type ? items.get(position).title : "");
                            // tag_id and tag_name carry the topic's id and title only for type 1;
                            // other types send empty strings, so tag_id holds a Long or a String.
                            TrackEventReporter.reportRawClick(reportMap);

                            // Type 1 always follows jump; other types follow jump when it is set,
                            // and otherwise enter the room by roomId.
                            if (1 == items.get(position).type) {
                                RouteNavigator.navigate(context, items.get(position).jump);
                            } else if (TextUtils.isEmpty(items.get(position).jump)) {
                                // Source and uid are stored before the context check, so they are
                                // written even when no room is entered because context is not a
                                // FragmentActivity.
                                UserInfoSPManager.getInstance().setEnterRoomSource("moment_friend_doing");
                                UserInfoSPManager.getInstance().setEnterRoomUid(items.get(position).uid);
                                if (context instanceof FragmentActivity) {
                                    RoomEnterHelper.INSTANCE.enterRoom(context, items.get(position).roomId, "friendgame_follow", items.get(position).uid);
                                }
                            } else {
                                RouteNavigator.navigate(context, items.get(position).jump);
                            }
                        }
                    }
                });
            }
            // Applied even for a null entry, using the tag set in RecommendFunItemHolder's
            // constructor.
            SkinManager.getInstance().applySkin(holder.msg);
        }

        @Override
        public int getItemCount() {
            if (items == null) {
                return 0;
            }
            return items.size();
        }

        /**
         * Looks up the card's views once per holder. imageUrl holds the latest cover URL requested
         * for this holder, and the image and palette callbacks compare their URL against it.
         */
        public static class RecommendFunItemHolder extends RecyclerView.ViewHolder {

            public FlowAvatarLayout avatarLayout;
            public TextView name;
            public RCImageView image;
            public TextView desc;
            public TextView msg;
            public RelativeLayout bottomLayout;
            public RCImageView bottomBg;
            public String imageUrl;

            public RecommendFunItemHolder(@NonNull View itemView) {
                super(itemView);
                name = (TextView) itemView.findViewById(R.id.tv_name);
                image = (RCImageView) itemView.findViewById(R.id.iv_img);
                avatarLayout = (FlowAvatarLayout) itemView.findViewById(R.id.flow_avatar);
                desc = (TextView) itemView.findViewById(R.id.tv_desc);
                msg = (TextView) itemView.findViewById(R.id.tv_msg);
                bottomLayout = (RelativeLayout) itemView.findViewById(R.id.bottom_layout);
                bottomBg = (RCImageView) itemView.findViewById(R.id.bottom_bg);

                // msg is the only view the item card tags for skinning; onBindViewHolder applies
                // the skin on every bind.
                msg.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, itemView.getContext().getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            }
        }
    }
}
