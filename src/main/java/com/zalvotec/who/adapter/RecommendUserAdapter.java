/*
 * Shows a list of nearby users, each row with avatar, name, activity time, distance, gender icon
 * and one action button. The button's label, colors and click result depend on whether the user is
 * in a game, is already a friend, or neither. A row whose user has no uid becomes a "more" link
 * that opens the full recommendation screen, and setItems appends such a row to short lists.
 * Confirming the add-friend dialog calls addFriend, whose success handler updates the stored
 * Friend record and every matching row in the data source, then refreshes those rows.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.JsonElement;
import com.beldavia.bean.NearbyUser;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.model.FriendModel;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;

import java.util.List;

public class RecommendUserAdapter extends BaseAdapter {

    private static final String TAG = "RecommendUserAdapter";
    /**
     * Set once the blank "more" entry has been appended by setItems and never cleared here, so at
     * most one blank entry is added over the adapter's life.
     */
    private boolean placeholderAdded;

    public RecommendUserAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, Object item) {
        return getUserItemLayout(position, (NearbyUser) item);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder helper, Object item, int position) {
        convertUser(helper, (NearbyUser) item, position);
    }

    /**
     * Binding follows the same three-way choice used on click. A user in a game shows "playing"
     * plus the game name and leads to the room. A friend shows a message label and opens chat.
     * Anyone else shows an add-friend label and opens the rose-cost dialog. Boys get the blue text
     * color and green button background; others get red.
     */
    protected void convertUser(BaseViewHolder helper, final NearbyUser user, final int position) {
        if (!TextUtils.isEmpty(user.uid)) {
            // Hiding more_layout here undoes the "more" state when a recycled view that last held
            // the trailing blank entry is rebound to a real user.
            helper.loadAvatar(R.id.avatar_iv, user.iconImg)
                    .setText(R.id.nickname_tv, (CharSequence) user.userName)
                    .setText(R.id.active_time_tv, (CharSequence) (" · " + user.timeDesc))
                    .setText(R.id.distance_tv, (CharSequence) user.getDistanceAsString())
                    .setText(R.id.action_text, user.isPlayingGame() ? (CharSequence) ("正在玩" + user.getGameName()) :
                            (user.isFriend() ? "发消息" : "加为好友"))
                    .setImageResource(R.id.gender_iv, user.getGenderIconResId())
                    .setVisible(R.id.angle_icon, user.isPlayingGame())
                    .setImageResource(R.id.angle_icon, user.isBoy() ? R.drawable.enter_blue : R.drawable.enter_red)
                    .setVisible(R.id.more_layout, false)
                    .setTextColorRes(R.id.action_text, user.isBoy() ? R.color.wb_blue : R.color.color_ff45ab)
                    .setBackgroundResource(R.id.action_btn, user.isBoy() ?
                            R.drawable.selector_round_green_near : R.drawable.selector_round_red_near)
                    .setOnClickListener(R.id.action_btn, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The in-game check comes first, so a friend who is playing is sent to
                            // the room rather than to chat. The cast requires the adapter's
                            // context to be a BaseActivity.
                            if (user.isPlayingGame()) {
                                ((BaseActivity) mContext).enterRoom(user.roomId);
                                SensorsAnalyticsUitl.trackEnterRoom(mContext, "lbshome");
                            } else if (user.isFriend()) {
                                mContext.startActivity(IntentManager.getChatIntent(mContext, user.uid, user.userName));
                            } else {
                                // The dialog tells the user how many roses (priceRose) adding this
                                // person costs, and nothing is sent until the positive button is
                                // pressed.
                                new AlertDialog.Builder(mContext)
                                        .setTitle("添加好友")
                                        .setMessage("你需要给 “" + user.userName + "” 赠送 " + user.priceRose + " 朵玫瑰")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                // The row is looked up by uid after the request
                                                // returns, since the list may shift in the meantime.
                                                addFriend(user.uid);
                                            }
                                        })
                                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        }
                    });
        } else {
            // An entry without uid is the trailing "more" item
            helper.setVisible(R.id.more_layout, true).setOnClickListener(R.id.more_layout,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SensorsAnalyticsUitl.trackEnterLbs(mContext, "homemore");
                            mContext.startActivity(IntentManager.getRecommendUserIntent(mContext));
                        }
                    });
        }
    }

    private void addFriend(final String uid) {
        // Sends the add-friend request for one uid through the app-wide api service, passing the
        // observable through RxUtil.ioMainTransformer before subscribing. Results arrive in the
        // callback methods below, which cast the payload to JsonElement.
        ApplicationComponent.Instance.get().apiService().addFriend(uid).compose(RxUtil.ioMainTransformer()).subscribe(new V2ApiResultCallBack() {
            @Override
            protected void onSuccess(Object o, String message) {
                handleSuccess((JsonElement) o, message);
            }

            @Override
            protected void onFail(int code, String message, Object o) {
                handleFail(code, message, (JsonElement) o);
            }

            protected void handleSuccess(JsonElement o, String message) {
                // Any non-empty server message is shown as a toast, whether or not the lookups
                // below find a match.
                if (!TextUtils.isEmpty(message)) ToastManager.show(RecommendUserAdapter.this.mContext, message);
                // Locking on FriendModel.class keeps the stored-friend update and the row updates
                // together against other code that takes the same lock.
                synchronized (FriendModel.class) {
                    Friend friend = FriendModel.getInstance().getFriend(uid);
                    if (friend != null) {
                        // Relation 1 is written for a uid that has a stored record; a uid with no
                        // stored record skips the database write but still updates the rows below.
                        friend.setRelation(1);
                        FriendModel.getInstance().getFriendDao().insertOrReplace(friend);
                    }
                    // Every row with this uid is updated, not just the first: matches at positions
                    // 2 and 4 both get setIsFriend(true) and their own notifyItemChanged. The
                    // blank "more" entry is skipped, because uid.equals on its missing uid is
                    // false.
                    for (int i = 0; i < RecommendUserAdapter.this.getDataSource().size(); i++) {
                        NearbyUser item = (NearbyUser) RecommendUserAdapter.this.getDataSource().get(i);
                        if (uid.equals(item.uid)) {
                            item.setIsFriend(true);
                            RecommendUserAdapter.this.notifyItemChanged(i);
                        }
                    }
                }
            }

            protected void handleFail(int code, String message, JsonElement o) {
                // Failures only show the server message; no row or stored friend is changed.
                if (!TextUtils.isEmpty(message)) ToastManager.show(RecommendUserAdapter.this.mContext, message);
            }

            @Override
            protected void onException(Throwable e) {
                // Exceptions are only printed, and no toast is shown for them.
                e.printStackTrace();
            }
        });
    }

    /**
     * Every row, including the blank "more" entry, uses the same layout; subclasses can override
     * this to vary it by position or item.
     */
    protected int getUserItemLayout(int position, NearbyUser item) {
        return R.layout.sub_item_recommend_user;
    }

    public void setItems(List list) {
        // Short lists get one empty entry appended, shown as the "more" item
        if (list.size() <= 5 && !placeholderAdded) {
            // The blank entry is added to the caller's own list. A list of 3 users becomes 4
            // items, with the last shown as "more", while a list of 6 gets none. Once the flag is
            // set, later short lists get none either.
            list.add(new NearbyUser());
            placeholderAdded = true;
        }
        addFirstDataSet(list);
    }

}
