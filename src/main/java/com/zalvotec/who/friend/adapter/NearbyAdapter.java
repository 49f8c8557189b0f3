/*
 * Binds nearby users into list rows and can add them as friends. Each row's action button shows
 * the user's state: a playing user gets the game name and an enter drawable, and friends and
 * strangers get their own labels. Colors and backgrounds follow gender. The button's
 * ItemClickListener reaches back through the static accessors for the context and for the private
 * add-friend call. On success, that call marks the matching row as a friend and redraws it.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.NearbyUser;

import unnamed.TrackEventReporter;
import unnamed.ResultSubscriber;
import unnamed.AppToastUtil;

public class NearbyAdapter extends BaseAdapter<NearbyUser> {

    public static final String TAG = "NearbyAdapter";

    public NearbyAdapter(Context context) {
        super(context);
    }

    /**
     * Static bridge that lets AddFriendConfirmListener start the private add-friend request.
     */
    public static void callAddFriend(NearbyAdapter adapter, String uid) {
        adapter.addFriend3(uid);
    }

    /**
     * All four context getters return the same mContext.
     */
    public static Context getContextForRoom(NearbyAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getContextForWeb(NearbyAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getContextForDialog(NearbyAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getContextForStats(NearbyAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder viewHolder, final NearbyUser user, final int position) {
        // Odd positions hide ver_line and even ones show and size it, so positions 0 and 2 show it
        // while 1 and 3 do not.
        if (position % 2 != 0) {
            viewHolder.setVisible(R.id.ver_line, false);
        } else {
            viewHolder.setVisible(R.id.ver_line, true);
            viewHolder.setLineViewSize(R.id.ver_line);
        }

        if (!user.isPlayingGame()) {
            // Not playing: the label depends only on the friend flag, and the right drawable is
            // cleared so one set by the playing branch on an earlier binding does not remain.
            viewHolder.setText(R.id.action_btn, user.isFriend() ? "发消息" : "加好友");
            viewHolder.clearDrawableRight(R.id.action_btn);
        } else {
            viewHolder.setText(R.id.action_btn, "正在玩" + user.getGameName());
            viewHolder.setDrawableRight(R.id.action_btn, user.isBoy() ? R.drawable.enter_blue : R.drawable.enter_red);
        }

        // The desc_layout row is hidden when levelDesc is null or empty, and the action button
        // text color and background switch on isBoy.
        viewHolder
                .loadImage(R.id.avatar_iv, user.iconImg, BaseApplication.sNearbyPlaceholder)
                .setText(R.id.nickname_tv, user.userName)
                .setText(R.id.desc_tv, user.levelDesc)
                .setText(R.id.active_time_tv, " · " + user.timeDesc)
                .setText(R.id.distance_tv, user.getDistanceAsString())
                .setVisible(R.id.desc_layout, !TextUtils.isEmpty(user.levelDesc))
                .loadImage(R.id.gender_iv, user.getGenderIconResId())
                .setTextColorRes(R.id.action_btn, user.isBoy() ? com.zalvotec.business.base.R.color.wb_blue : R.color.color_ff45ab)
                .setBackgroundResource(R.id.action_btn, user.isBoy() ? R.drawable.selector_round_green_near : R.drawable.selector_round_red_near)
                .setOnClickListener(R.id.action_btn, new ItemClickListener(this, user));
    }

    @Override
    public int getItemViewLayoutId(int position, NearbyUser nearbyUser) {
        return R.layout.item_nearby_user;
    }

    private void addFriend3(final String uid) {
        FriendService.getInstance().addFriend(uid, new ResultSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // The report comes before the row search, so it is sent even when the uid is no
                // longer in the list.
                TrackEventReporter.reportAddFriendDefault(getContextForStats(NearbyAdapter.this), "lbs", uid, "0", "");
                // The row is looked up by uid, since the list may have changed while the request ran.
                for (int i = 0; i < getDataSource().size(); i++) {
                    if (TextUtils.equals(uid, getDataSource().get(i).uid)) {
                        getDataSource().get(i).setIsFriend(true);
                        notifyItemChanged(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the row keeps its old state and a toast is shown.
                e.printStackTrace();
                AppToastUtil.show("添加好友失败");
            }
        });
    }

}
