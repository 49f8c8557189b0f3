/*
 * Lists nearby users on top of BaseAdapter; every item is cast to NearbyUser, so the data source
 * must hold only that type. Each row's action button enters the user's game room, opens a chat
 * with a friend, or confirms adding a friend for a rose price. Adding calls the addFriend API; on
 * success the local Friend record's relation is updated, the matching list item is flagged as a
 * friend and that row is refreshed so its button changes. Failures and exceptions only show a
 * toast.
 */
package com.zalvotec.who.adapter;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.beldavia.bean.NearbyUser;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.SensorsAnalyticsUitl;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.model.FriendModel;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.who.App;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.BaseActivity;

public class NearbyAdapter extends BaseAdapter {
    private static final String TAG = "NearbyAdapter";

    public NearbyAdapter(Context context) {
        super(context);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object model, int position) {
        // A non-NearbyUser item throws ClassCastException here and in getItemViewLayoutId.
        bindItem(holder, (NearbyUser) model, position);
    }

    @Override
    public int getItemViewLayoutId(int position, Object model) {
        return getItemLayoutId(position, (NearbyUser) model);
    }

    protected void bindItem(BaseViewHolder holder, final NearbyUser user, final int position) {

        // Even positions show the vertical divider and resize it through setLineViewSize; odd
        // positions hide it.
        if (position % 2 != 0) {
            holder.setVisible(R.id.ver_line, false);
        } else {
            holder.setVisible(R.id.ver_line, true)
                    .setLineViewSize(R.id.ver_line);
        }

        // Label when not playing is "send message" for friends and "add friend" otherwise, and the
        // right-side drawable is cleared because a recycled row may still carry the game arrow.
        if (!user.isPlayingGame()) {
            holder.setText(R.id.action_btn, user.isFriend() ? "发消息" : "加好友").clearDrawableRight(R.id.action_btn);
        } else {
            // While playing, the label is "playing " plus the game name, with a blue or red arrow
            // chosen by isBoy().
            holder.setText(R.id.action_btn, "正在玩" + user.getGameName())
                    .setDrawableRight(R.id.action_btn, user.isBoy() ? R.drawable.enter_blue : R.drawable.enter_red);
        }

        // The rest of the row is set in one chain; desc_layout is hidden when levelDesc is empty,
        // and the button's text colour and background follow the user's gender.
        holder.loadImage(R.id.avatar_iv, user.iconImg, App.sNearbyPlaceholder)
                .setText(R.id.nickname_tv, user.userName)
                .setText(R.id.desc_tv, user.levelDesc)
                .setText(R.id.active_time_tv, " · " + user.timeDesc)
                .setText(R.id.distance_tv, user.getDistanceAsString())
                .setVisible(R.id.desc_layout, !TextUtils.isEmpty(user.levelDesc))
                .setImageResource(R.id.gender_iv, user.getGenderIconResId())
                .setTextColorRes(R.id.action_btn, user.isBoy() ? R.color.wb_blue : R.color.color_ff45ab)
                .setBackgroundResource(R.id.action_btn, user.isBoy() ? R.drawable.selector_round_green_near
                        : R.drawable.selector_round_red_near)
                .setOnClickListener(R.id.action_btn, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Branches follow the same precedence as the label: playing beats friend.
                        // An analytics event with source "lbslist" is sent before entering the
                        // room, and mContext must be a BaseActivity or the cast throws.
                        if (user.isPlayingGame()) {
                            // 发神策
                            SensorsAnalyticsUitl.trackEnterRoom(mContext, "lbslist");
                            ((BaseActivity) mContext).enterRoom(user.roomId);
                        } else if (user.isFriend()) {
                            mContext.startActivity(IntentManager.chatIntent(mContext, user.uid, user.userName));
                        } else {
                            // The confirm dialog states the rose price; only the positive button
                            // sends the request, and the negative one just dismisses.
                            new AlertDialog.Builder(mContext)
                                    .setTitle("添加好友")
                                    .setMessage("你需要给 “" + user.userName + "” 赠送 " + user.priceRose
                                            + " 朵玫瑰")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            requestAddFriend(user.uid);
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
    }

    /**
     * Sends the add-friend request. The callback's onSuccess and onFail forward to the typed
     * handlers below and cast their data to JsonElement.
     */
    private void requestAddFriend(final String userId) {
        ApplicationComponent.Instance.get().apiService().addFriend(userId)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onFail(int code, String message, Object data) {
                        onFailResult(code, message, (JsonElement) data);
                    }

                    @Override
                    protected void onSuccess(Object data, String message) {
                        onSuccessResult((JsonElement) data, message);
                    }

                    protected void onSuccessResult(JsonElement obj, String message) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastManager.show(NearbyAdapter.this.mContext, message);
                        }
                        SensorsAnalyticsUitl.trackAddFriend(NearbyAdapter.this.mContext, "lbs", userId, "0");
                        // Holds the lock on FriendModel.class, so this update excludes any other
                        // code that synchronizes on that class. The relation becomes 1 only if a
                        // local Friend record already exists.
                        synchronized (FriendModel.class) {
                            Friend friend = FriendModel.getInstance().getFriend(userId);
                            if (friend != null) {
                                friend.setRelation(1);
                                FriendModel.getInstance().getFriendDao().insertOrReplace(friend);
                            }
                            // Linear scan of the data source. Only the first item whose uid
                            // matches is flagged and rebound, which turns its button into the
                            // friend label.
                            for (int i = 0; i < NearbyAdapter.this.getDataSource().size(); i++) {
                                Object item = NearbyAdapter.this.getDataSource().get(i);
                                if (item instanceof NearbyUser && TextUtils.equals(((NearbyUser) item).uid, userId)) {
                                    ((NearbyUser) item).setIsFriend(true);
                                    NearbyAdapter.this.notifyItemChanged(i);
                                    break;
                                }
                            }
                        }
                    }

                    // A failure shows the server message when one is given; no list or database
                    // state changes.
                    protected void onFailResult(int code, String message, JsonElement obj) {
                        if (!TextUtils.isEmpty(message)) {
                            ToastManager.show(NearbyAdapter.this.mContext, message);
                        }
                    }

                    @Override
                    protected void onException(Throwable e) {
                        // A transport or parsing exception shows a fixed "add friend failed"
                        // toast.
                        Toast.makeText(NearbyAdapter.this.mContext, "添加好友失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Every row uses the same layout; being protected, a subclass can vary it by position or user.
     */
    protected int getItemLayoutId(int position, NearbyUser user) {
        return R.layout.item_nearby_user;
    }
}
