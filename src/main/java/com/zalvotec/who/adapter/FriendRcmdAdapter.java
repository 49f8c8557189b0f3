/*
 * Shows recommended users with avatar, gender icon, name, reason text and price, and lets the user
 * add one as a friend. Tapping the price opens a confirmation dialog, and confirming sends an
 * add-friend request. On success the local friend record is marked with relation 1 and the user's
 * row is removed, and the update listener is told once the list is empty. Failures and exceptions
 * only show a toast.
 */
package com.zalvotec.who.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.JsonElement;
import com.zalvotec.who.friend.bean.RecommendUser;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.RxUtil;
import com.zalvotec.common.util.ToastManager;
import unnamed.CropCircleTransformation;
import com.zalvotec.model.FriendModel;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.protocol.di.component.ApplicationComponent;
import com.zalvotec.protocol.network.V2ApiResultCallBack;
import com.zalvotec.who.R;
import com.zalvotec.who.listener.OnUserUpdateListener;
import com.zalvotec.who.widget.SimpleAlertDialog;

import java.util.List;

public class FriendRcmdAdapter extends CyrabexBaseAdapter<RecommendUser> {

    /**
     * Called through onUserUpdated when a removal leaves the list empty.
     */
    private OnUserUpdateListener userUpdateListener;

    public void setOnUserUpdateListener(OnUserUpdateListener userUpdateListener) {
        this.userUpdateListener = userUpdateListener;
    }

    public FriendRcmdAdapter(Context context, List<RecommendUser> list, int layoutId) {
        super(context, list, layoutId);
    }

    @Override
    public void bindItem(ViewHolder holder, final RecommendUser item, final int position) {

        ImageView imageView = (ImageView) holder.getView(R.id.header);
        TextView textView = (TextView) holder.getView(R.id.name);
        TextView priceTextView = (TextView) holder.getView(R.id.price);
        // An empty head URL skips loading and clears the avatar left by a recycled view.
        if (!TextUtils.isEmpty(item.getHeadUrl())) {
            Glide.with(context).load(item.getHeadUrl()).transform(new CropCircleTransformation(context)).into(imageView);
        } else {
            Glide.with(context).clear(imageView);
            imageView.setImageDrawable(null);
        }
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so the adapter must be built with an Activity
                // context or the tap throws ClassCastException.
                AppRuntimeUtils.openUserDetailById((Activity) context, item.getUid());
            }
        });
        // The literal comes first, so a null gender falls to the man icon instead of throwing.
        if ("f".equals(item.getGender())) {
            // Below API 21 the one-argument getDrawable is used; from 21 on, the overload that
            // takes a theme is called with no theme.
            if (Build.VERSION.SDK_INT < 21) {
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.woman), null, null, null);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.woman, null), null, null, null);
            }
        } else {
            if (Build.VERSION.SDK_INT < 21) {
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.man), null, null, null);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.man, null), null, null, null);
            }
        }

        textView.setText(item.getUserName());
        holder.setText(R.id.message, item.getRcTypeMsg());

        // The unit string is appended straight after the number, so a price of 5 shows as 5
        // followed by that unit.
        holder.setText(R.id.price, item.getPrice() + context.getResources().getString(R.string.str_duo_hua));

        priceTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String addFriendTip = context.getResources().getString(R.string.add_friend_front_tip);
                String userName = item.getUserName();
                String price = String.valueOf(item.getPrice());
                String danwei = context.getResources().getString(R.string.str_duo_hua);
                // The dialog body joins tip, name and price with single spaces and appends the
                // unit directly after the price.
                SimpleAlertDialog alertDialog = new SimpleAlertDialog(context, context.getResources().getString(R.string.str_tips), addFriendTip + " " + userName + " " + price + danwei);
                alertDialog.setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row to remove is looked up by uid once the request succeeds.
                        addFriend(item.getUid());
                    }
                });
                alertDialog.show();
            }
        });

    }


    /**
     * The uid is captured final so the callback can look the row up again when the response
     * arrives.
     */
    private void addFriend(final String uid) {
        ApplicationComponent.Instance.get().apiService()
                .addFriend(uid)
                .compose(RxUtil.ioMainTransformer())
                .subscribe(new V2ApiResultCallBack() {
                    @Override
                    protected void onFail(int retCode, String msg, Object data) {
                        handleFail(retCode, msg, (JsonElement) data);
                    }

                    @Override
                    protected void onSuccess(Object result, String msg) {
                        handleSuccess((JsonElement) result, msg);
                    }

                    protected void handleSuccess(JsonElement jsonElement, String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastManager.show(context, msg);
                        }
                        // The lock on FriendModel.class covers both the stored friend update and
                        // the list removal, so no other code that locks on the same class can run
                        // between them.
                        synchronized (FriendModel.class) {
                            Friend friend = FriendModel.getInstance().getFriend(uid);
                            // A friend is updated only if it is already in the local store; no
                            // record is created for an unknown uid.
                            if (friend != null) {
                                friend.setRelation(1);
                                FriendModel.getInstance().getFriendDao().insertOrReplace(friend);
                            }
                            // If the row is already gone, for example when the same user was
                            // confirmed twice and the first success removed it, indexOfUid returns
                            // -1 and nothing is removed.
                            int current = indexOfUid(uid);
                            if (current >= 0) {
                                removeItem(current);
                            }
                        }
                    }

                    // A failed request leaves the list and the stored friend untouched; only a
                    // non-empty server message is shown.
                    protected void handleFail(int resultCode, String msg, JsonElement jsonElement) {
                        if (!TextUtils.isEmpty(msg)) {
                            ToastManager.show(context, msg);
                        }
                    }

                    @Override
                    protected void onException(Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(context, "添加好友失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Scans in order with TextUtils.equals, which also treats two null uids as equal, and returns
     * the first match or -1.
     */
    private int indexOfUid(String uid) {
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(items.get(i).getUid(), uid)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * notifyDataSetChanged redraws every row, so the remaining rows are rebound at their new
     * positions. When a removal leaves zero items, for example removing the only remaining user,
     * the listener is called.
     */
    private void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
        if (items.size() == 0) {
            if (userUpdateListener != null) {
                userUpdateListener.onUserUpdated();
            }
        }
    }


}
