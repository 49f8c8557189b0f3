/*
 * Shows recommended users as cards in a RecyclerView, and turns taps on a card into tracking
 * events, listener callbacks or navigation. setRecommendUsers swaps in the list and triggers a
 * full rebind. onBindViewHolder skins each card and fills it from the user at that position: name,
 * gender icon, circular avatar with head dress, description and current game. It also wires three
 * click streams, each limited to the first tap in 500 ms: close, add-or-follow, and the whole
 * card. Close and add-or-follow report to the FriendActionListener given to setListener, while the
 * card tap opens the user's profile page.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.business.base.R;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.psm.game.bean.RecommendUserBean;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import unnamed.AppEnvConfig;
import unnamed.AppBuildInfo;
import unnamed.AppChannelInfo;
import rx.functions.Action1;
import unnamed.AppDeviceInfoProvider;
import unnamed.TrackEventReporter;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.CropCircleTransformation;

public class RecommFriendAdapter extends RecyclerView.Adapter<RecommFriendAdapter.ViewHolder2> {

    public Context context;
    /**
     * Kept by reference from setRecommendUsers and null until then; bind and every click handler
     * compare the position with its size before reading an entry.
     */
    public ArrayList<RecommendUserBean.RecommendUser> recommendUsers;
    /**
     * May stay null: the close tap then does nothing at all, while add/follow taps still report
     * tracking and only skip the callback.
     */
    public FriendActionListener listener;

    public RecommFriendAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder2 onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against parent with attachToRoot false, so the row gets the parent's layout
        // params but RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(com.zalvotec.who.nativegame.R.layout.recomm_friend_item, parent, false);
        ViewHolder2 viewHolder2 = new ViewHolder2(view);
        return viewHolder2;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder2 holder, final int position) {
        // The skin background and applySkin run before the data guard, so even a row with no
        // usable entry follows the current skin.
        Drawable drawable = SkinManager.getInstance().getSkinResources().getDrawable("room_radiu_6_bg");
        holder.itemView.setBackground(drawable);
        SkinManager.getInstance().applySkin(holder.itemView);
        // A null list, an out-of-range position or a null entry stops binding here, leaving the
        // row's other views as they were last bound.
        if (recommendUsers == null || position >= recommendUsers.size() || recommendUsers.get(position) == null) {
            return;
        }
        Drawable delDrawable = SkinManager.getInstance().getSkinResources().getDrawable("del_recommend_icon");
        holder.delIcon.setImageDrawable(delDrawable);
        // A user who is playing (isPlay == 1) and has a roomId gets the follow-into-room icon;
        // everyone else gets add-friend. The add click handler tests the same condition, so the
        // icon matches the action.
        if (recommendUsers.get(position).isPlay == 1
                && !TextUtils.isEmpty(recommendUsers.get(position).roomId)) {
            Drawable addDrawable = SkinManager.getInstance().getSkinResources().getDrawable("recommend_follow_room");
            holder.addIcon.setImageDrawable(addDrawable);
        } else {
            Drawable addDrawable = SkinManager.getInstance().getSkinResources().getDrawable("recommend_add_friend");
            holder.addIcon.setImageDrawable(addDrawable);
        }
        // Only the exact gender string "m" picks the male icon; any other value, null included,
        // shows the female icon.
        if (TextUtils.equals("m", recommendUsers.get(position).gender)) {
            setRightDrawable(holder.titleText, R.drawable.male_icon);
        } else {
            setRightDrawable(holder.titleText, R.drawable.female_icon);
        }
        holder.titleText.setText(recommendUsers.get(position).username);
        // Glide loads the avatar URL with the shared placeholder and crops it to a circle before
        // it lands in avatarIcon.
        Glide.with(context).load(recommendUsers.get(position).iconImage)
                .placeholder(BaseApplication.sAvatarPlaceholder)
                .transform(new CropCircleTransformation())
                .into(holder.avatarIcon);
        HeaderDressManager.loadFromListInHolder(HeaderDressView.builder(context).setTarget(holder.avatarIcon).setDressType(1), recommendUsers.get(position).headDressList, holder);
        // The separator " · " is appended after desc so it runs on into the now-playing game text
        // shown next to it.
        holder.contentText.setText(recommendUsers.get(position).desc + " · ");
        holder.playNowText.setText(recommendUsers.get(position).nowPlayGame);
        // throttleFirst passes the first tap, then drops taps for 500 ms: taps at 0, 300 and 600
        // ms deliver the first and third only.
        RxView.clicks(holder.delIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (null != listener) {
                    // The in-range case reports a close_friendcard click before handing the uid
                    // and position to onCloseClick.
                    if (position < recommendUsers.size()) {
                        HashMap<String, Object> arrayMap = new HashMap<>();
                        arrayMap.put("event_type", "click");
                        arrayMap.put("page_name", "friends_playing");
                        arrayMap.put("button_name", "close_friendcard");
                        arrayMap.put("module_name", "friend_recommend");
                        int recommType = recommendUsers.get(position).recommendType;
                        // Only recommendType 3 is tagged "short_distance"; any other value, for
                        // example 1, is reported as "played_together".
                        arrayMap.put("type", recommType == 3 ? "short_distance" : "played_together");
                        TrackEventReporter.reportRawClick(arrayMap);
                        listener.onCloseClick(recommendUsers.get(position).uid, position);
                    } else {
                        // If the list shrank below the bound position, the callback still fires
                        // with an empty uid and no tracking event.
                        listener.onCloseClick("", position);
                    }

                }
            }
        });
        RxView.clicks(holder.addIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // An out-of-range position makes this tap a no-op, with neither callback nor
                // tracking.
                if (position < recommendUsers.size()) {
                    if (recommendUsers.get(position).isPlay == 1
                            && !TextUtils.isEmpty(recommendUsers.get(position).roomId)) {
                        //这里直接进房
                        if (null != listener) {
                            // The listener receives uid, roomId and position; entering the room
                            // itself is left to it.
                            listener.onFollowClick(recommendUsers.get(position).uid, recommendUsers.get(position).roomId, position);
                        }
                        HashMap<String, Object> arrayMap = new HashMap<>();
                        arrayMap.put("event_type", "click");
                        arrayMap.put("page_name", "friends_playing");
                        arrayMap.put("button_name", "friendgame_follow");
                        arrayMap.put("module_name", "friend_recommend");
                        int recommType = recommendUsers.get(position).recommendType;
                        arrayMap.put("type", recommType == 3 ? "short_distance" : "played_together");
                        TrackEventReporter.reportRawClick(arrayMap);
                        // Besides the click event, an "enterRoom" event carries app, version,
                        // channel and device ids plus the room and game identifiers, with
                        // roomEntrance fixed to friend_recommend.
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("appId", AppEnvConfig.APP_ID);
                        params.put("appVersion", AppBuildInfo.VERSION_NAME);
                        params.put("channelId", AppChannelInfo.getChannelId());
                        params.put("deviceId", AppDeviceInfoProvider.getInstance().getDeviceId());
                        params.put("roomEntrance", "friend_recommend");
                        params.put("room_id", recommendUsers.get(position).roomId);
                        params.put("gameTypeId", recommendUsers.get(position).gameType);
                        params.put("gameSubType", recommendUsers.get(position).gameSubType);

                        TrackEventReporter.trackEvent("enterRoom", params);
                    } else {
                        // Not playing, or no roomId: the tap becomes an add-friend request
                        // carrying uid and username, and it is tracked as add_friend.
                        if (null != listener) {
                            listener.onAddFriendClick(recommendUsers.get(position).uid, recommendUsers.get(position).username, position);
                        }
                        HashMap<String, Object> arrayMap = new HashMap<>();
                        arrayMap.put("event_type", "click");
                        arrayMap.put("page_name", "friends_playing");
                        arrayMap.put("button_name", "add_friend");
                        arrayMap.put("module_name", "friend_recommend");
                        int recommType = recommendUsers.get(position).recommendType;
                        arrayMap.put("type", recommType == 3 ? "short_distance" : "played_together");
                        TrackEventReporter.reportRawClick(arrayMap);
                    }
                }
            }
        });
        // A tap anywhere else on the card opens the user's profile through the router and reports
        // a friend_head click.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (position < recommendUsers.size()) {
                    // uid is appended as it is; iconImage is URL-encoded so that any '&' or '?' in
                    // the icon URL stays inside the url parameter the router receives.
                    StringBuffer stringBuilder = new StringBuffer(RealNameUrls.USER_PROFILE_URL).append("?").append("uid=").append(recommendUsers.get(position).uid).append("&")
                            .append("url=").append(Uri.encode(recommendUsers.get(position).iconImage)).append("&")
                            .append("firendContext=").append("profile").append("&")
                            .append("entry=").append("friend_recommend");
                    // The router receives the profile URL with four query parameters: uid, the
                    // encoded icon URL, firendContext=profile and entry=friend_recommend.
                    RouteNavigator.navigate(context, stringBuilder.toString());
                    HashMap<String, Object> arrayMap = new HashMap<>();
                    arrayMap.put("event_type", "click");
                    arrayMap.put("page_name", "friends_playing");
                    arrayMap.put("button_name", "friend_head");
                    arrayMap.put("module_name", "friend_recommend");
                    int recommType = recommendUsers.get(position).recommendType;
                    arrayMap.put("type", recommType == 3 ? "short_distance" : "played_together");
                    TrackEventReporter.reportRawClick(arrayMap);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // With no list set yet, the RecyclerView shows zero rows.
        if (null == recommendUsers) {
            return 0;
        } else {
            return recommendUsers.size();
        }
    }

    public void setListener(FriendActionListener listener) {
        this.listener = listener;
    }

    /**
     * Puts the drawable at the end (right) of the text at its intrinsic size, and sets the left,
     * top and bottom drawables to null.
     */
    public void setRightDrawable(TextView textView, int resId) {
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(resId), null);
    }

    /**
     * Looks up the six card views once from the recomm_friend_item layout, so binding does no
     * findViewById calls.
     */
    public class ViewHolder2 extends RecyclerView.ViewHolder {

        public ImageView delIcon;
        public ImageView avatarIcon;
        public TextView titleText;
        public TextView contentText;
        public TextView playNowText;
        public ImageView addIcon;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);
            delIcon = itemView.findViewById(com.zalvotec.who.nativegame.R.id.m_feed_del_recom_user);
            avatarIcon = itemView.findViewById(com.zalvotec.who.nativegame.R.id.m_feed_recomm_user_icon);
            titleText = itemView.findViewById(com.zalvotec.who.nativegame.R.id.m_feed_recomm_user_title);
            contentText = itemView.findViewById(com.zalvotec.who.nativegame.R.id.m_feed_recomm_content);
            addIcon = itemView.findViewById(com.zalvotec.who.nativegame.R.id.m_feed_recomm_add);
            playNowText = itemView.findViewById(com.zalvotec.who.nativegame.R.id.tv_play_now);
        }
    }

    /**
     * Replaces the whole list reference and rebinds every row; later changes to the same ArrayList
     * show only after another notify.
     */
    public void setRecommendUsers(ArrayList<RecommendUserBean.RecommendUser> recommendUsers) {
        this.recommendUsers = recommendUsers;
        notifyDataSetChanged();
    }

    /**
     * Callbacks for the card buttons; position is the adapter position captured when the row was
     * bound.
     */
    public interface FriendActionListener {
        void onAddFriendClick(String uid, String userName, int position);

        void onFollowClick(String uid, String roomId, int position);

        void onCloseClick(String uid, int position);
    }
}
