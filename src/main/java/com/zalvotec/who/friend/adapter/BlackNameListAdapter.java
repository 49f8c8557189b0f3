/*
 * Lists blocked friends, each row showing an avatar and a name with a remove button. Pressing
 * remove opens a confirmation dialog: cancel only reports a tracking event, while confirm shows a
 * loading dialog, reports the event and asks FriendService to take the user off the blacklist. On
 * success the row is dropped from the adapter's data and, when the host is
 * BlackNameManagerActivity, the activity refreshes its empty state. On error or failure only the
 * loading dialog is dismissed and the list stays as it was.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.BlackNameManagerActivity;

import java.util.List;

import unnamed.DialogBuilder;
import unnamed.TrackEventReporter;
import unnamed.LoadingDialogManager;
import unnamed.ResultSubscriber;
import unnamed.SkinManager;

public class BlackNameListAdapter extends BaseAdapter<Friend> {

    /**
     * Takes an AppCompatActivity because the remove dialog needs its support fragment manager.
     */
    public BlackNameListAdapter(AppCompatActivity context, List<Friend> data) {
        super(context, data);
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Friend friend, final int position) {
        holder.loadAvatar(R.id.bn_header, friend.getIconImg())
                .setText(R.id.bn_name, friend.getUsername());

        SkinManager.getInstance().applySkin(holder.getView(R.id.cl_root));

        // Without an AppCompatActivity context no click listener is set and the remove button does
        // nothing; avatar, name and skin have already been applied above.
        if (mContext == null || !(mContext instanceof AppCompatActivity)) {
            return;
        }

        holder.setOnClickListener(R.id.bn_remove, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first listener passed handles the negative button and the second handles the
                // positive button labelled as remove.
                DialogBuilder.create(mContext, ((AppCompatActivity) mContext).getSupportFragmentManager())
                        .setMessage("确定将该用户移出黑名单？")
                        .setPositiveText("移出")
                        .setButtonListeners(new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int which) {
                                // The cancel path records the choice with the blacklist position
                                // tag and changes nothing else.
                                TrackEventReporter.reportReconfirmClick(getContext(), FriendService.BlackListRemovePosition_BlackList, "cancel");
                            }
                        }, new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int which) {
                                // The loading dialog is shown before the request, and each of the
                                // three callbacks below dismisses it, so it is closed on success,
                                // error and failure alike.
                                LoadingDialogManager.getInstance().show(getContext(),"",true);
                                TrackEventReporter.reportReconfirmClick(getContext(), FriendService.BlackListRemovePosition_BlackList, "confirm");
                                // The same position constant is used for tracking and for the
                                // request, marking this screen as where the removal came from.
                                FriendService.getInstance().blackListRemove(friend.getUid(), FriendService.BlackListRemovePosition_BlackList,
                                        new ResultSubscriber<String>() {
                                            @Override
                                            public void onNext(String s) {
                                                super.onNext(s);
                                                LoadingDialogManager.getInstance().dismiss();
                                                // 操作成功
                                                mData.remove(position);
                                                notifyDataSetChanged();

                                                // Only this host activity is told about the change,
                                                // so it can show its empty view once the last entry
                                                // is gone.
                                                if (mContext instanceof BlackNameManagerActivity) {
                                                    ((BlackNameManagerActivity) mContext).updateEmptyState();
                                                }
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                LoadingDialogManager.getInstance().dismiss();
                                            }

                                            @Override
                                            public void onFail(int code, String message, JsonElement data) {
                                                super.onFail(code, message, data);
                                                LoadingDialogManager.getInstance().dismiss();
                                            }
                                        });
                            }
                        }).show();
            }
        });
    }


    @Override
    public int getItemViewLayoutId(int position, Friend friend) {
        // Every row uses the same layout.
        return R.layout.item_black_name;
    }
}
