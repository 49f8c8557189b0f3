/*
 * Shows recommended users as cards with name, avatar and reason. The add button is styled as a
 * send-message button via skin tags for existing friends, or as an add-friend button otherwise.
 * Rows come from `setRecUsers`, which keeps the caller's list by reference. Delete and add-friend
 * taps are handed to an `OnFriendActionListener` with the uid and bind position. Taps on a
 * friend's add button open chat instead, and a row tap opens the user's profile page. Add and row
 * taps pass only the first tap in each 500 ms window, and each click handler first checks that its
 * position is still within the list.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.cyrabex.wbskin.R;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.bean.FeedModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.ProfilePageUrls;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class RecommFriendAdapter extends RecyclerView.Adapter<RecommFriendAdapter.RecommFriendViewHolder> {
    /**
     * Held by reference and null until `setRecUsers` is called, in which case the count is 0.
     */
    public ArrayList<FeedModel.RecUser> recUsers;
    public Context context;
    /**
     * May be null, and then delete and add-friend taps do nothing beyond tracking.
     */
    public OnFriendActionListener listener;

    public RecommFriendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return recUsers == null ? 0 : recUsers.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecommFriendViewHolder holder, final int position) {
        final FeedModel.RecUser recUser = recUsers.get(position);
        // Friendship is checked at bind time to pick the button look. The friend look is set
        // through skin tags and `applySkin`, while the other look sets fixed drawables directly.
        if(FriendService.getInstance().isFriend(recUser.uid)){
            holder.addButton.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.who.feed.R.string.skin_feed_send_msg_bg));
            holder.addFriendIcon.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.who.feed.R.string.skin_feed_send_msg_icon));
            SkinManager.getInstance().applySkin(holder.addButton);
        } else {
            holder.addButton.setBackgroundResource(com.zalvotec.who.feed.R.drawable.m_feed_add_friend_bg_light);
            holder.addFriendIcon.setImageResource(com.zalvotec.who.feed.R.drawable.m_feed_add_friend_btn);
        }
        holder.titleView.setText(recUser.userName);


        // The icon URL is passed through `ImageUrlUtil.resizeUrl` with 240 before loading, and the
        // shared avatar placeholder shows until the image arrives.
        Glide.with(context)
                .load(ImageUrlUtil.resizeUrl(recUser.userIcon, 240))
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .into(holder.avatarView);
        holder.contentView.setText(recUser.recReason);
        holder.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The `position < recUsers.size()` check skips the callback when the list has
                // shrunk below this row's bind index. The uid comes from the `recUser` captured at
                // bind.
                if(listener != null && position < recUsers.size())
                    listener.onDeleteRecommend(recUser.uid, position);
            }
        });

        // `throttleFirst` lets the first click through and drops further clicks for 500 ms, so
        // fast double taps send one request.
        RxView.clicks(holder.addButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(position < recUsers.size()){
                            TrackEventReporter.reportClick(WBContext.getContext(), TrackEventReporter.square,
                                    "add_friend");
                            // Friendship is checked again at click time, so a user who became a
                            // friend after the bind goes straight to chat.
                            if(FriendService.getInstance().isFriend(recUser.uid)){
                                //是好友直接跳转
                                RouteNavigator.navigate(context, ProfilePageUrls.CHAT_PAGE + "?uid=" + recUser.uid);
                            } else {
                                //非好友，回调发送好友请求
                                if(listener != null){
                                    // The adapter does not restyle the button itself; any change
                                    // shows after the listener updates data and the row is bound
                                    // again.
                                    listener.onAddFriend(recUser.uid, position);
                                }
                            }
                        }

                    }
                });
        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if(position < recUsers.size()){

                            // The uid is appended without encoding; the icon URL is encoded so
                            // characters such as & or ? in it stay inside the url parameter.
                            StringBuffer webUrl = new StringBuffer(RealNameUrls.USER_PROFILE);
                            webUrl.append("?uid=")
                                    .append(recUser.uid)
                                    .append("&url=")
                                    .append(Uri.encode(recUser.userIcon))
                                    .append("&firendContext=")
                                    .append("profile")
                                    .append("&entry=")
                                    .append("momentRecommend");
                            // The built URL is handed to `RouteNavigator`, the same call used to
                            // open chat.
                            RouteNavigator.navigate(context, webUrl.toString());
                        }
                    }
                });
        // Skin tags are set once in the holder constructor, and `applySkin` runs again on every
        // bind so recycled rows pick up the current skin.
        SkinManager.getInstance().applySkin(holder.deleteIcon);
        SkinManager.getInstance().applySkin(holder.itemView);
        SkinManager.getInstance().applySkin(holder.titleView);
        SkinManager.getInstance().applySkin(holder.contentView);
    }

    @NonNull
    @Override
    public RecommFriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(com.zalvotec.who.feed.R.layout.m_feed_recomm_friend_item,
                parent, false);
        return new RecommFriendViewHolder(itemView);
    }

    /**
     * Replaces the callback target without refreshing, and takes effect on the next tap.
     */
    public void setListener(OnFriendActionListener listener) {
        this.listener = listener;
    }

    /**
     * Stores the list without copying and redraws every row. Passing null empties the view.
     */
    public void setRecUsers(ArrayList<FeedModel.RecUser> recUsers) {
        this.recUsers = recUsers;
        notifyDataSetChanged();
    }

    /**
     * Inner class so that the constructor can use the adapter's context to read skin tag strings.
     * Each tag is set once when the holder is created.
     */
    public class RecommFriendViewHolder extends RecyclerView.ViewHolder {
        public RCImageView avatarView;
        public TextView titleView;
        public TextView contentView;
        public FrameLayout addButton;
        public ImageView addFriendIcon;
        public ImageView deleteIcon;
        public RecommFriendViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(com.zalvotec.who.feed.R.id.m_feed_recomm_user_icon);
            titleView = itemView.findViewById(com.zalvotec.who.feed.R.id.m_feed_recomm_user_title);
            contentView = itemView.findViewById(com.zalvotec.who.feed.R.id.m_feed_recomm_content);
            addButton = itemView.findViewById(com.zalvotec.who.feed.R.id.m_feed_recomm_add);
            addFriendIcon = itemView.findViewById(com.zalvotec.who.feed.R.id.feed_add_friend_icon);
            deleteIcon = itemView.findViewById(com.zalvotec.who.feed.R.id.m_feed_del_recom_user);
            //设置废弃icon皮肤
            deleteIcon.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.who.feed.R.string.skin_feed_recomm_friend_del_icon));
            itemView.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.who.feed.R.string.skin_feed_recomm_friend_card_bg));
            //设置头部，底部内容皮肤
            titleView.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
            contentView.setTag(R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
        }
    }

    /**
     * Positions are the indexes from bind time, and the adapter itself never removes or changes
     * rows after these calls.
     */
    public interface OnFriendActionListener{
        void onDeleteRecommend(String uid, int position);
        void onAddFriend(String uid, int position);
    }
}
