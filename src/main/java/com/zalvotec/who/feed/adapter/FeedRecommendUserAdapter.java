/*
 * Binds the nearby-user cards. A user row shows the avatar, name, distance and one action button,
 * while a row with an empty uid becomes a "more" tile that opens the nearby page. Tapping the
 * action button goes to FeedRecommendUserClickListener. When the tap leads to the add-friend
 * dialog, FeedRecommendUserDialogListener calls back into addFriend2 through the static accessors.
 * After the server confirms, addFriend2 flips the matching row to friend and redraws it.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.bean.FeedNearbyUser;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.ProfilePageUrls;
import unnamed.ResultSubscriber;
import unnamed.RouteNavigator;
import unnamed.AppToastUtil;
import unnamed.ViewSizeUtils;

/**
 * 好友 adapter
 */
public class FeedRecommendUserAdapter extends BaseAdapter<FeedNearbyUser> {

    public static final String TAG = "FeedRecommendUserAdapter";

    /**
     * Chooses the card width and avatar style, and also picks the page tag sent in the add-friend
     * report.
     */
    public boolean mainPage = false;
    public boolean expanded = false;

    public FeedRecommendUserAdapter(Context context, boolean mainPage) {
        super(context);
        this.mainPage = mainPage;
    }

    // Accessors for the click listeners, which live outside this class
    public static Context getPlayingContext(FeedRecommendUserAdapter adapter) {
        // The listener classes reach the adapter's context through these static methods, and
        // through addFriendFromDialog they reach addFriend2.
        return adapter.mContext;
    }

    public static Context getFriendContext(FeedRecommendUserAdapter adapter) {
        return adapter.mContext;
    }

    public static Context getDialogContext(FeedRecommendUserAdapter adapter) {
        return adapter.mContext;
    }

    public static void addFriendFromDialog(FeedRecommendUserAdapter adapter, String uid) {
        adapter.addFriend2(uid);
    }

    @Override
    public int getItemViewLayoutId(int position, FeedNearbyUser item) {
        return R.layout.feed_sub_item_recommend_user;
    }

    @Override
    public void addFirstDataSet(List<FeedNearbyUser> dataSet) {
        super.addFirstDataSet(dataSet);
    }

    @Override
    public void bindDataToItemView(final BaseViewHolder holder, final FeedNearbyUser item, final int position) {
        // The uid decides the row type. Rows with an empty uid show only more_layout, so their
        // user fields are never bound.
        if (!TextUtils.isEmpty(item.uid)) {
            int itemViewWidth;
            if (mainPage) {
                // On the main page, the screen minus four 10dp margins is split into three
                // columns; 1080px at density 3 gives (1080 - 120) / 3 = 320px. Elsewhere only two
                // 3dp margins are taken off, giving (1080 - 18) / 3 = 354px.
                itemViewWidth = ((int) ((DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 10) * 4) / 3f));
                ImageLoader.loadUrlRoundedWithPlaceholder(mContext, item.iconImg, (ImageView) holder.getView(R.id.avatar_iv), 5);
            } else {
                itemViewWidth = ((int) ((DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 3) * 2) / 3f));
                holder.setBackgroundResource(R.id.bg, R.drawable.m_feed_near_bg);
                holder.loadImage(R.id.avatar_iv, item.iconImg);
            }

            ViewSizeUtils.setSize(holder.itemView, mContext, itemViewWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The avatar is square, with each side equal to the card width computed above.
            holder.setViewSize(R.id.avatar_iv, itemViewWidth, itemViewWidth);

            // The action label, the icon and FeedRecommendUserClickListener all check the same
            // things in the same order: playing a game first, then friend, then not a friend.
            // Because of that, the label always matches what the tap will do.
            holder.setText(R.id.nickname_tv, item.userName)
                    .setText(R.id.distance_tv, item.getDistanceAsString())
                    .setText(R.id.action_text, item.isPlayingGame() ? "在玩" + item.getGameName() : item.isFriend() ? "发消息" : "加为好友")
                    .loadImage(R.id.gender_iv, item.getGenderIconResId())
                    .loadImage(R.id.action_icon, item.isFriend() ? R.drawable.m_feed_send_message_lbs : R.drawable.m_feed_feed_add_friend)
                    .setVisible(R.id.action_icon, !item.isPlayingGame())
                    .setVisible(R.id.angle_icon, item.isPlayingGame())
                    .setVisible(R.id.more_layout, false)
                    .setOnClickListener(R.id.action_btn, new FeedRecommendUserClickListener(this, item));
        } else {
            holder.setVisible(R.id.more_layout, true)
                    .setOnClickListener(R.id.more_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The tap sends a tracking event before navigating to the nearby page.
                            TrackEventReporter.reportEnterLBS(mContext, "homemore");
                            RouteNavigator.navigate(mContext, ProfilePageUrls.NEARBY_PAGE);
                        }
                    });
        }

    }

    /**
     * onNext looks the user up by uid, so the right row is updated even if the list changes
     * during the request.
     */
    public final void addFriend2(String uid) {
        // Until the server succeeds, the row stays unchanged and its action still reads as add
        // friend.
        FriendService.getInstance().addFriend(uid, new ResultSubscriber<String>() {
            @Override
            public void onNext(String s) {
                TrackEventReporter.reportAddFriendDefault(mContext, "lbs", uid, "0", mainPage ? "main" : "lbs_detail");
                // Only the first row with this uid is updated and redrawn, and its label switches
                // to the friend wording. If the user is no longer in the list, the report is still
                // sent but no row changes.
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
                // On failure, no row is changed and the user sees a toast.
                e.printStackTrace();
                AppToastUtil.show("添加好友失败");
            }
        });
    }
}
