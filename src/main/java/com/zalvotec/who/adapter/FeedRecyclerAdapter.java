/*
 * Adapts a list of Feed items to a RecyclerView with one view holder class per feed type. Creation
 * inflates a type-specific layout and passes a single shared Glide request manager to the holder.
 * Binding first stores the item as the row view's tag, and the holder's own bindFeed then reads it
 * back from that tag. The base holder fills avatar, name, description and relative time, the
 * status holder adds the signature, and the image, system, Caicai, recommend and broadcast holders
 * bind nothing.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.zalvotec.who.friend.bean.RecommendUser;
import unnamed.TimeUtils;
import unnamed.CropCircleTransformation;
import com.zalvotec.model.Feed;
import com.zalvotec.who.R;
import com.zalvotec.who.recycler.BaseRecyclerAdapter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@Deprecated
public class FeedRecyclerAdapter extends BaseRecyclerAdapter {

    private RequestManager glideManager;
    private com.zalvotec.who.recycler.RecommendUserAdapter recommendAdapter;
    private List<RecommendUser> recommendUsers;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFeed((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createFeedViewHolder(parent, viewType);
    }

    /**
     * The Glide manager is created once from the context and shared by every holder built later;
     * the recommend user adapter is given its own CopyOnWriteArrayList and type 2.
     */
    public FeedRecyclerAdapter(Context context, List<Feed> items) {
        super(context);
        this.items = items;
        glideManager = Glide.with(context);
        recommendUsers = new CopyOnWriteArrayList<>();
        recommendAdapter = new com.zalvotec.who.recycler.RecommendUserAdapter(this.context, recommendUsers, R.layout.item_user);
        recommendAdapter.setType(2);
    }

    /**
     * Reports each row's type straight from Feed.getFeedType; these are the same codes that
     * createFeedViewHolder switches on.
     */
    @Override
    public int getItemType(int position) {
        return ((Feed) getItem(position)).getFeedType();
    }

    /**
     * Codes map as 0 status, 1 image, 2 system, 3 Caicai, 4 recommend and 9999 broadcast. Any
     * other value, such as 7, gets the item_feed_null layout and an anonymous holder that hides
     * the header and operate areas when bound.
     */
    public BaseViewHolder createFeedViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        switch (viewType) {
            case 1:
                holder = new ImageViewHolder(inflater.inflate(R.layout.item_feed_image, parent, false), glideManager);
                break;
            case 3:
                holder = new CaicaiViewHolder(inflater.inflate(R.layout.item_feed_guess, parent, false), glideManager);
                break;
            case 2:
                holder = new SystemViewHolder(inflater.inflate(R.layout.item_feed_system, parent, false), glideManager);
                break;
            case 4:
                holder = new RecommendViewHolder(inflater.inflate(R.layout.item_feed_recommend, parent, false), glideManager);
                break;
            case 9999:
                holder = new BroadCastViewHolder(inflater.inflate(R.layout.item_feed_broadcast, parent, false), glideManager);
                break;
            case 0:
                holder = new StatusViewHolder(inflater.inflate(R.layout.item_feed_status, parent, false), glideManager);
                break;
            default:
                holder = new BaseViewHolder(inflater.inflate(R.layout.item_feed_null, parent, false), glideManager) {
                    @Override
                    public void bindFeed(BaseViewHolder holder, int position) {
                        holder.setHeaderVisible(false);
                        holder.setOperateVisible(false);
                    }

                    @Override
                    public String toString() {
                        return super.toString();
                    }
                };
                break;
        }
        return holder;
    }

    /**
     * The tag must be set before delegating, because BaseViewHolder.bindFeed takes its feed from
     * itemView's tag; without it the holder would read whatever the row held before, or null on a
     * fresh row.
     */
    public void bindFeed(BaseViewHolder holder, int position) {
        holder.itemView.setTag(getItem(position));
        holder.bindFeed(holder, position);
    }

    /**
     * Base holder for every feed row: ButterKnife fills its subview fields in the constructor, and
     * the shared Glide manager loads the user avatar.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        private RequestManager glideManager;

        @InjectView(R.id.rl_header)
        @Optional
        RelativeLayout rlHeader;
        @InjectView(R.id.user_name)
        @Optional
        TextView headerUserName;

        @InjectView(R.id.time)
        TextView time;
        @InjectView(R.id.desc_tips)
        TextView descTips;
        @InjectView(R.id.desc)
        TextView desc;
        @InjectView(R.id.ib_more)
        ImageButton ibMore;
        @InjectView(R.id.feed_operate_layout)
        @Optional
        LinearLayout llFeet;

        /**
         * Taken from the row tag on each base bind and read by subclasses such as
         * StatusViewHolder.
         */
        protected Feed feed;
        protected Context context;

        public BaseViewHolder(View itemView, RequestManager glideManager) {
            super(itemView);
            ButterKnife.inject(this, itemView);
            this.glideManager = glideManager;
        }

        /**
         * Header content is bound only when the layout has an rl_header view; the avatar image is
         * found inside that header by user_icon and cropped to a circle.
         */
        public void bindFeed(BaseViewHolder holder, int position) {
            feed = (Feed) itemView.getTag();
            if (rlHeader != null) {
                glideManager.load(feed.getUserIcon()).transform(new CropCircleTransformation(itemView.getContext())).into((ImageView) rlHeader.findViewById(R.id.user_icon));
                headerUserName.setText(feed.getUserName());
                desc.setText(feed.getDesc());
                // The stored insert time is parsed by Feed.parseDateTime and then rendered by
                // TimeUtils.formatTimeAgo as a relative time.
                time.setText(TimeUtils.formatTimeAgo(Feed.parseDateTime(feed.getInsertTime())));
            }
            if (llFeet != null) {
            }
        }

        //设置头像区域可见性
        public void setHeaderVisible(boolean visible) {
            // Layouts without the header ignore the call; GONE also removes the area's space from
            // the row.
            if (rlHeader != null) {
                rlHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        //设置操作区域可见性
        public void setOperateVisible(boolean visible) {
            if (llFeet != null) {
                llFeet.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    //推荐类型 Feed
    public static class RecommendViewHolder extends BaseViewHolder {

        public RecommendViewHolder(View itemView, RequestManager glideManager) {
            super(itemView, glideManager);
        }

        /**
         * This override does not call super, so rows of this type get no header, description or
         * time binding, and the feed field keeps whatever it held before.
         */
        @Override
        public void bindFeed(BaseViewHolder holder, int position) {
        }

    }

    //广播类型的 Feed
    public static class BroadCastViewHolder extends BaseViewHolder {

        public BroadCastViewHolder(View itemView, RequestManager glideManager) {
            super(itemView, glideManager);
        }

        /**
         * Binds nothing and skips the base binding, as in RecommendViewHolder.
         */
        @Override
        public void bindFeed(BaseViewHolder holder, int position) {
        }
    }

    //猜猜类型的 Feed
    public static class CaicaiViewHolder extends BaseViewHolder {

        public CaicaiViewHolder(View itemView, RequestManager glideManager) {
            super(itemView, glideManager);
        }

        /**
         * Binds nothing and skips the base binding, as in RecommendViewHolder.
         */
        @Override
        public void bindFeed(BaseViewHolder holder, int position) {
        }
    }

    //系统类型的 Feed
    public static class SystemViewHolder extends BaseViewHolder {

        public SystemViewHolder(View itemView, RequestManager glideManager) {
            super(itemView, glideManager);
        }

        /**
         * Binds nothing and skips the base binding, as in RecommendViewHolder.
         */
        @Override
        public void bindFeed(BaseViewHolder holder, int position) {
        }

    }

    //图片类型的 Feed
    public static class ImageViewHolder extends BaseViewHolder {

        public ImageViewHolder(View itemView, RequestManager glideManager) {
            super(itemView, glideManager);
        }

        /**
         * Binds nothing and skips the base binding, as in RecommendViewHolder.
         */
        @Override
        public void bindFeed(BaseViewHolder holder, int position) {
        }

    }

    //状态类型的 Feed
    public static class StatusViewHolder extends BaseViewHolder {

        /**
         * Filled by the status injector together with the inherited fields.
         */
        @InjectView(R.id.text)
        TextView statusTv;

        public StatusViewHolder(View itemView, RequestManager glideManager) {
            super(itemView, glideManager);
        }

        /**
         * super runs first so that feed is read from the row tag before the signature is taken
         * from it; in the other order, statusTv would show the previous row's feed or hit a null
         * feed.
         */
        @Override
        public void bindFeed(BaseViewHolder holder, int position) {
            super.bindFeed(holder, position);
            statusTv.setText(feed.getSignature());
        }

    }

}
