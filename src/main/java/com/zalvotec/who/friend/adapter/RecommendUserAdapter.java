/*
 * Binds nearby users into a recommendation list sized for grid or list mode, plus a "more" item
 * recognised by its empty uid. Each normal row's action button gets an ActionClickListener, which
 * uses the two static helpers to reach this adapter's context and its private add-friend call. A
 * successful add marks the matching user as a friend and rebinds only that row, which then shows
 * the send-message action.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.NearbyUser;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ProfilePageUrls;
import unnamed.ResultSubscriber;
import unnamed.RouteNavigator;
import unnamed.AppToastUtil;
import unnamed.ViewSizeUtils;

public class RecommendUserAdapter extends BaseAdapter<NearbyUser> {
    public static final String TAG = "FeedRecommendUserAdapter";
    /**
     * Chooses the item size formula and the tracking source reported after a friend is added.
     */
    public boolean gridMode;
    public boolean selectable;


    public RecommendUserAdapter(Context context, boolean gridMode) {
        super(context);
        this.gridMode = gridMode;
    }

    /**
     * Exposes mContext to the click listeners, which hold no context of their own.
     */
    public static Context getAdapterContext(RecommendUserAdapter adapter) {
        return adapter.mContext;
    }

    /**
     * Gives ConfirmListener a way to reach the private addFriend4.
     */
    public static void addFriendFromAdapter(RecommendUserAdapter adapter, String uid) {
        adapter.addFriend4(uid);
    }


    @Override
    public int getItemViewLayoutId(int position, NearbyUser user) {
        return R.layout.m_friend_sub_item_recommend_user;
    }

    @Override
    public void addFirstDataSet(List<NearbyUser> mList) {
        super.addFirstDataSet(mList);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final NearbyUser user, final int position) {
        if (TextUtils.isEmpty(user.uid)) {//加载更多
            // The more item only shows more_layout; normal rows hide it again at the end of
            // binding.
            holder.setVisible(R.id.more_layout, true)
                    .setOnClickListener(R.id.more_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //跳转更多
                            TrackEventReporter.reportEnterLBS(mContext, "homemore");
                            RouteNavigator.navigate(mContext, ProfilePageUrls.NEARBY_PAGE);
                        }
                    });

        } else {//普通列表
            int size;
            if (this.gridMode) {
                // Three columns in the screen width minus four 10dp gaps: on a 1080px screen where
                // 10dp is 30px, (1080 - 120) / 3 gives 320px.
                size = (int) ((DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 10) * 4) / 3.0f);
                ImageLoader.loadUrlRoundedWithPlaceholder(mContext, user.iconImg, (ImageView) holder.getView(R.id.avatar_iv), 5);
            } else {
                // Three items in the width minus two 3dp gaps: with 3dp as 9px, (1080 - 18) / 3
                // gives 354px.
                size = (int) ((DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 3) * (2)) / 3.0f);
                holder.setBackgroundResource(R.id.bg, R.drawable.near_bg);
                holder.loadImage(R.id.avatar_iv, user.iconImg);
            }

            // The item is as wide as the computed size with wrapped height, and the avatar becomes
            // a size-by-size square.
            ViewSizeUtils.setViewSize(holder.itemView, mContext, size, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.setViewSize(R.id.avatar_iv, size, size);

            holder.setText(R.id.nickname_tv, user.userName)
                    .setText(R.id.distance_tv, user.getDistanceAsString())
                    .setText(R.id.action_text, user.isPlayingGame() ?
                            "在玩" + user.getGameName() :
                            (user.isFriend() ? "发消息" : "加为好友"))
                    .loadImage(R.id.gender_iv, user.getGenderIconResId())
                    .loadImage(R.id.action_icon, user.isFriend() ? R.drawable.feed_send_message_lbs : R.drawable.feed_feed_add_friend)
                    .setVisible(R.id.action_icon, !user.isPlayingGame())
                    .setVisible(R.id.angle_icon, user.isPlayingGame())
                    .setVisible(R.id.more_layout, false)
                    .setOnClickListener(R.id.action_btn, new ActionClickListener(this, user));
        }
    }

    private void addFriend4(final String uid) {
        FriendService.getInstance().addFriend(uid, new ResultSubscriber<String>() {
            @Override
            public void onNext(String s) {
                // Reports the add with source "main" in grid mode and "lbs_detail" otherwise.
                TrackEventReporter.reportAddFriendDefault(mContext,
                        "lbs", uid, "0", gridMode ? "main" : "lbs_detail");
                // Looks the item up by uid, since the list may have changed before the response.
                List<NearbyUser> list = getDataSource();
                for (int i = 0; i < list.size(); i++) {
                    // Only the first user with this uid is updated, and notifyItemChanged rebinds
                    // that single row so its action changes to send-message.
                    if (TextUtils.equals(uid, list.get(i).uid)) {
                        list.get(i).setIsFriend(true);
                        notifyItemChanged(i);
                        break;
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // A failure changes no data; the error is logged and a toast tells the user.
                AppToastUtil.show("添加好友失败");
            }
        });
    }
}
