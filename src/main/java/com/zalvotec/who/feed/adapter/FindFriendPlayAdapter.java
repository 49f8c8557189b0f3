/*
 * Shows friends who are playing right now, one row for each item of a list the adapter owns and
 * refills through setFriendList or empties through clearFriendList. Each bind loads the avatar,
 * head dress, remark name and club icon, then picks the row's label and button style from
 * playGameType. Taps on the button and on the center area are throttled and passed to one
 * ItemClickListener with the item and its position. An avatar tap instead reports a click event
 * and opens that user's profile route by uid.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.common.core.storage.db.cache.DWCallBack;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWDataResult;
import com.zalvotec.common.core.storage.db.cache.remark.RemarkDWManager;
import com.zalvotec.common.psm.game.bean.UserFriendNowPlayGameBean;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.RealNameUrls;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.UrlBuilder;
import com.jakewharton.rxbinding.view.RxView;

public class FindFriendPlayAdapter extends RecyclerView.Adapter<FindFriendPlayAdapter.FriendViewHolder> {

    /**
     * Starts empty and is only changed in place. setFriendList copies entries into it rather than
     * keeping the caller's list.
     */
    private List<UserFriendNowPlayGameBean.FriendList> friendList = new ArrayList<>();
    /**
     * Nullable and set through setItemClickListener. It is read at tap time, not at bind time, so
     * a listener set after binding still receives taps; while it is null those taps do nothing.
     */
    ItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        if (friendList == null) {
            return 0;
        } else {
            return friendList.size();
        }
    }

    private Context context;

    public FindFriendPlayAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the rows and redraws. This is the way to go from a non-empty list to zero rows,
     * since setFriendList ignores null and empty input.
     */
    public void clearFriendList() {
        if (friendList != null) {
            friendList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull final FriendViewHolder friendViewHolder, final int position) {
        // Applies the current skin to the recycled row view before any content is set.
        SkinManager.getInstance().applySkin(friendViewHolder.itemView);
        if (friendList != null && friendList.size() > 0) {
            if (friendList.get(position) != null) {
                ImageLoader.loadUrl(context, friendList.get(position).iconImage, friendViewHolder.avatar);
                // The head-dress view is built around the avatar image and is kept on the holder.
                friendViewHolder.headDress = HeaderDressManager.loadFromListInHolder(HeaderDressView
                                .builder(context)
                                .setTarget(friendViewHolder.avatar)
                                .setDressType(1)
                        , friendList.get(position).headDressList, friendViewHolder);
                // The remark name arrives through a callback. If it fires after the holder is
                // rebound to another row, it is ignored.
                RemarkDWManager.getInstance().get(friendList.get(position).uid, friendList.get(position).userName, new DWCallBack<RemarkDWDataResult>() {
                    @Override
                    public void callBack(RemarkDWDataResult data) {
                        if (friendViewHolder.getAdapterPosition() != position) {
                            return;
                        }
                        friendViewHolder.nickname.setText(data.remark);
                    }
                });
                friendViewHolder.gameName.setText(friendList.get(position).gameName);
                // Only playGameType 1 and 2 restyle the row. With any other value, roomName and
                // functionBtn keep whatever the holder's previous bind set.
                if (friendList.get(position).playGameType == 1) {
                    friendViewHolder.roomName.setText("");
                    // For type 1 the button takes the followed style when isAttention is true and
                    // the invite style otherwise, each with its own text, color and background.
                    if (friendList.get(position).isAttention) {
                        friendViewHolder.functionBtn.setText(context.getString(R.string.str_had_attention));
                        friendViewHolder.functionBtn.setTextColor(context.getResources().getColor(com.zalvotec.core.gift.R.color.color_999999));
                        friendViewHolder.functionBtn.setBackgroundResource(com.zalvotec.who.feed.R.drawable.find_friend_play_had_attention_bg);
                    } else {
                        friendViewHolder.functionBtn.setText(context.getString(R.string.str_invite_play));
                        friendViewHolder.functionBtn.setTextColor(context.getResources().getColor(R.color.color_333333));
                        friendViewHolder.functionBtn.setBackgroundResource(com.zalvotec.who.feed.R.drawable.find_friend_paly_appoint_play_bg);
                    }
                } else if (friendList.get(position).playGameType == 2) {
                    // Type 2 uses niceRoomId whenever it is non-empty and otherwise falls back to
                    // roomId. For example, roomId "1234" with niceRoomId "888" yields " · 888房",
                    // and with an empty niceRoomId it yields " · 1234房".
                    String roomId = friendList.get(position).roomId;
                    if (isNotEmpty(friendList.get(position).niceRoomId)) {
                        roomId = friendList.get(position).niceRoomId;
                    }
                    friendViewHolder.roomName.setText(" · " + roomId + "房");
                    friendViewHolder.functionBtn.setTextColor(context.getResources().getColor(R.color.color_333333));
                    friendViewHolder.functionBtn.setText(context.getString(R.string.str_follow_game_room));
                    friendViewHolder.functionBtn.setBackgroundResource(com.zalvotec.who.feed.R.drawable.m_feed_btn_publish_bg);
                }
                // throttleFirst(500 ms) passes the first tap and drops further taps until 500 ms
                // have passed. The item is fetched by the bound position when the tap happens.
                RxView.clicks(friendViewHolder.functionBtn).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(friendList.get(position), position);
                        }
                    }
                });

                // Uses the same throttle and listener as the button, so a tap on the center area
                // is reported exactly like a button tap.
                RxView.clicks(friendViewHolder.centerClick).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(friendList.get(position), position);
                        }
                    }
                });

                // Avatar taps bypass itemClickListener. They report a raw click event for the user
                // head in the friend_play module, then build the profile URL with the friend's uid
                // as its only parameter and navigate to it.
                RxView.clicks(friendViewHolder.avatar).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        HashMap<String, Object> totalEventMap = new HashMap<>();
                        totalEventMap.put("event_type", "click");
                        totalEventMap.put("page_name", "friend_doing");
                        totalEventMap.put("button_name", "user_head");
                        totalEventMap.put("module_name", "friend_play");
                        TrackEventReporter.reportRawClick(totalEventMap);
                        HashMap<String, String> params = new HashMap<>();
                        params.put("uid", friendList.get(position).uid);
                        String finalUrl = UrlBuilder.build(RealNameUrls.USER_PROFILE, params);
                        RouteNavigator.open(context, finalUrl);
                    }
                });
                // The club badge is hidden when clubIcon is null or empty. Otherwise it is shown
                // and loaded with corners rounded by 3 dp, converted to pixels for this context.
                if (TextUtils.isEmpty(friendList.get(position).clubIcon)) {
                    friendViewHolder.circleImg.setVisibility(View.GONE);
                } else {
                    friendViewHolder.circleImg.setVisibility(View.VISIBLE);
                    ImageLoader.loadUrlRoundedWithPlaceholder(context, friendList.get(position).clubIcon, friendViewHolder.circleImg, DensityUtils.dp2px(context, 3f));
                }
            }
        }
    }

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent so its layout params apply, but not attached; RecyclerView
        // attaches it.
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(com.zalvotec.who.feed.R.layout.m_feed_find_friend_play_item, viewGroup, false);
        FriendViewHolder holder = new FriendViewHolder(mView);
        return holder;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Replaces the contents only for a non-empty list. Null or empty input changes nothing and
     * triggers no redraw, so rows from an earlier call stay on screen.
     */
    public void setFriendList(List<UserFriendNowPlayGameBean.FriendList> list) {
        if (list != null && list.size() > 0) {
            this.friendList.clear();
            this.friendList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns true for a non-null string of length one or more.
     */
    public static boolean isNotEmpty(String s) {
        return !TextUtils.isEmpty(s);
    }
    public interface ItemClickListener {
        /**
         * Receives the tapped friend and the position it was bound at.
         */
        void onItemClick(UserFriendNowPlayGameBean.FriendList friendItem, int postion);
    }

    /**
     * Views are looked up once per inflated row. headDress is not found here; it is assigned on
     * each bind.
     */
    public static class FriendViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        TextView nickname;
        TextView gameName;
        TextView roomName;
        TextView functionBtn;
        ImageView circleImg;
        LinearLayout centerClick;
        HeaderDressView headDress;

        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar = itemView.findViewById(com.zalvotec.who.feed.R.id.avatar);
            nickname = itemView.findViewById(com.zalvotec.who.feed.R.id.nickname);
            gameName = itemView.findViewById(com.zalvotec.who.feed.R.id.game_name);
            roomName = itemView.findViewById(com.zalvotec.who.feed.R.id.room_name);
            functionBtn = itemView.findViewById(com.zalvotec.who.feed.R.id.function_btn);
            circleImg = itemView.findViewById(com.zalvotec.who.feed.R.id.circle_img);
            centerClick = itemView.findViewById(com.zalvotec.who.feed.R.id.center_click);
        }
    }
}
