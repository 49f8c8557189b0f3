/*
 * A contact picker that shares a captured picture or share model to friends, groups or chat
 * sessions. The WBShareModel is read from the "share_model" extra before super.onCreate. For share
 * platform 14, init also shows an invite bar whose button forwards every checked friend and group
 * at once. Checkbox events from the invite-friend listener update the inherited friendCheckers and
 * groupCheckers maps, keyed by id, along with the count label. Single picks from onFriendAdded,
 * onGroupUpdated and onSessionUpdated are validated with checkAndToast, shared, and then end the
 * activity with a result intent holding the model, a success flag, and the target uid or group id.
 * onFailure reuses the sessionId and chatType recorded by sendPictureToTarget.
 */
package com.zalvotec.who.friend.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.protocol.mqtt.chat.MqttChatModel;
import com.zalvotec.core.share.WBShareModel;
import com.zalvotec.sdk.core.mqtt.protocol.message.PictureInfo;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.Session;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.CustomDataListBean;
import com.zalvotec.who.friend.widget.contactsselect.SelectFriendCommonActivity;

import java.util.ArrayList;

import unnamed.InviteFriendItem;
import unnamed.GsonHolder;
import unnamed.IpcEventSender;
import unnamed.MqttCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SkinManager;
import unnamed.ShareTargetParams;

@Route(path = "/selectfriend/screenshare)")
public class ScreenShotInviteFriendListActivity extends SelectFriendCommonActivity implements MqttCallback, EventInterfaceContract.IClickInviteFriendListener {

    /**
     * The target most recently sent to by sendPictureToTarget. onFailure reads it to fill the
     * result.
     */
    public String sessionId;
    /**
     * 1 means a one-to-one chat and 2 means a group; this value picks which result extra receives
     * the id. At its initial value of 0, both extras are empty.
     */
    public int chatType;
    public TextView inviteCountView;
    public TextView inviteButton;
    public RelativeLayout inviteLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the model is already present while the superclass's
        // onCreate runs.
        initShareModel();
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        AppEventObserveManager.getInstance().registerInviteFriendListener(this);

        if (getShareModel() != null) {
            // Only platform 14 looks up and shows the invite views; for any other platform, or a
            // null model, init is never called.
            if (getShareModel().getSharePlatform() == 14) {
                init();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the listener registration made in onCreate.
        AppEventObserveManager.getInstance().unRegisterInviteFriendListener(this);
    }

    private void initShareModel() {
        Intent intent = getIntent();
        if (intent != null) {
            //重新捕获ShareModel
            shareModel = (WBShareModel) intent.getSerializableExtra("share_model");
        }
    }

    private void finishWithResult(boolean isSuccess, String shareToUid, String groupId) {
        setResultData(isSuccess, shareToUid, groupId);
        finish();
    }

    /**
     * The result code is always RESULT_OK; the actual outcome travels in the is_success extra. The
     * "sid" extra is always an empty string.
     */
    private void setResultData(boolean isSuccess, String shareToUid, String groupId) {
        Intent data = new Intent();
        data.putExtra("share_model", getShareModel());
        data.putExtra("sid", "");
        data.putExtra("is_success", isSuccess);
        data.putExtra("shareToUid", shareToUid);
        data.putExtra("shareToGroupId", groupId);
        setResult(RESULT_OK, data);
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFailure() {
        // Example: with chatType 2 and sessionId "g1", the result carries shareToUid "" and
        // shareToGroupId "g1". Before any send, chatType is 0 and both are empty.
        finishWithResult(false, chatType == 1 ? sessionId : "", chatType == 2 ? sessionId : "");
    }

    @Override
    public void onFriendAdded(Friend friend) {
        if (friend == null) {
            return;
        }
        // Type 1 marks a friend target. A false result keeps the screen open and nothing is
        // shared.
        if (!checkAndToast(friend.getUid(), 1)) {
            return;
        }
        ArrayList<String> uids = new ArrayList<>();
        uids.add(friend.getUid());
        ShareTargetParams params = new ShareTargetParams(uids, null, getShareModel());
        // Listeners are notified first, then the content is shared, then the screen finishes with
        // the friend's uid.
        AppEventObserveManager.getInstance().notifyISelectUserEventListener(params);

        shareContent(uids, null);
        finishWithResult(true, friend.getUid(), "");
    }

    @Override
    public void onGroupUpdated(Group group) {
        if (group == null) {
            return;
        }
        // Group ids are turned into strings here, and the check uses type 2.
        if (!checkAndToast("" + group.getId(), 2)) {
            return;
        }
        ArrayList<String> groupIds = new ArrayList<>();
        groupIds.add("" + group.getId());
        ShareTargetParams params = new ShareTargetParams(null, groupIds, getShareModel());
        AppEventObserveManager.getInstance().notifyISelectUserEventListener(params);

        shareContent(null, groupIds);
        finishWithResult(true, "", String.valueOf(group.getId()));
    }

    @Override
    public void onUserInfoUpdated(CustomDataListBean.UserBean userBean) {
        if (userBean == null) {
            return;
        }
        // Nothing is shared on this path; only the success result is set.
        finishWithResult(true, userBean.uid, "");
    }

    @Override
    public void onSessionUpdated(Session session) {
        int sessionChatType = session.getChatType();
        String target = session.getSessionId();
        // The session's own chat type drives both the check and which result extra receives the
        // target id.
        if (!checkAndToast(target, sessionChatType)) {
            return;
        }

        if (getShareModel() == null || getShareModel().getContent() == null) {
            // Without a model or content, a failure result is set and no picture is sent.
            finishWithResult(false, sessionChatType == 1 ? target : "", sessionChatType == 2 ? target : "");
            return;
        }
        sendPictureToTarget(target, sessionChatType);
        // The toast is shown even when the picture was not sent, for example when the content
        // type is not 13.
        showToast("发送成功");

    }

    public void sendPictureToTarget(String sid, int chattype) {
        if (getShareModel() == null || getShareModel().getContent() == null) {
            return;
        }
        try {
            // Only content type 13 builds a picture message; other types skip sending and still
            // reach the success result.
            if (getShareModel().getContentType() == 13) {
                PictureInfo pictureInfo = new PictureInfo();
                pictureInfo.isEmoji = false;
                // The shared image URL serves as both the thumbnail and the large image.
                pictureInfo.thumbnailUrl = getShareModel().getContent().getImageUrl();
                pictureInfo.urlLarge =getShareModel().getContent().getImageUrl();
                WBMessage msg = null;
                // A chattype other than 1 or 2 leaves msg null, so nothing is sent.
                if (chattype == 1) {
                    msg = WBMessage.createMessage(pictureInfo);
                } else if (chattype == 2) {
                    msg = WBMessage.createGrpMeesage(pictureInfo);
                }
                if (msg != null) {
                    msg.setTo(sid);
                    MqttChatModel.getInstance().sendChatMessage(msg, null);
                }
            }
            // After a failure, the method returns before the last finishWithResult below, so the
            // stored result stays a failure.
            finishWithResult(true, chattype == 1 ? sid : "", chattype == 2 ? sid : "");
        } catch (Exception e) {
            // An exception sets a failure result and returns early, leaving sessionId and chatType
            // unchanged.
            finishWithResult(false, chattype == 1 ? sid : "", chattype == 2 ? sid : "");
            e.printStackTrace();
            return;
        }
        sessionId = sid;
        chatType = chattype;
        finishWithResult(true, chattype == 1 ? sid : "", chattype == 2 ? sid : "");
    }

    private void init() {
        inviteCountView = (TextView) findViewById(R.id.invite_person_count);
        inviteButton = (TextView) findViewById(R.id.invite);
        inviteLayout = (RelativeLayout) findViewById(R.id.layout_invite);
        inviteLayout.setVisibility(View.VISIBLE);
        inviteCountView.setText(getString(R.string.str_invite_count, 0));
        inviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing checked, the tap does nothing and the screen stays open.
                if (friendCheckers.size() + groupCheckers.size() == 0) {
                    return;
                }
                ArrayList<String> shareToUids = new ArrayList<>();
                ArrayList<String> shareToGroupIds = new ArrayList<>();
                // Map keys are the selected ids; either list may stay empty when only friends or
                // only groups were picked.
                if (friendCheckers.size() != 0 && friendCheckers.keySet() != null && !friendCheckers.keySet().isEmpty()) {
                    shareToUids.addAll(friendCheckers.keySet());
                }
                if (groupCheckers.size() != 0 && groupCheckers.keySet() != null && !groupCheckers.keySet().isEmpty()) {
                    shareToGroupIds.addAll(groupCheckers.keySet());
                }
                if (!friendCheckers.isEmpty() || !groupCheckers.isEmpty()) {
                    //整理分享到的人和群的id
                    ShareTargetParams params = new ShareTargetParams(shareToUids, shareToGroupIds, getShareModel());
                    //发出去
                    AppEventObserveManager.getInstance().notifyISelectUserEventListener(params);
                    shareContent(shareToUids, shareToGroupIds);
                }
                // Finishes without calling setResultData, unlike the single-pick paths.
                finish();
            }
        });

        if (SkinManager.getInstance().isDarkMode()) {
            inviteButton.setBackgroundResource(R.drawable.button_invite_friend_dark);
            inviteButton.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.color_666666));
        }
    }

    public final void shareContent(ArrayList<String> shareToUids, ArrayList<String> shareToGroupIds) {
        if (getShareModel() == null) {
            return;
        }
        // The URL stays empty when the model has no content.
        String imgUrl = "";
        if (getShareModel().getContent() != null) {
            imgUrl = getShareModel().getContent().getImageUrl();
        }
        // The whole model is also serialized to JSON with Gson and sent alongside the separate
        // fields.
        IpcEventSender.getInstance().sendScreenShare(shareToUids, shareToGroupIds, getShareModel().getContentType(), getShareModel().getSharePlatform(), imgUrl, GsonHolder.getGson().toJson(getShareModel()));
    }

    //选择的好友改变时
    @Override
    public void onClick(InviteFriendItem info, boolean selected) {
        if (selected) {
            // Type 2 is a group; any other type is treated as a friend. Adding an id already
            // present, or removing one that is absent, leaves the maps unchanged.
            if (info.type == 2) {//添加群
                if (!groupCheckers.containsKey(info.id)) {
                    groupCheckers.put(info.id, info);
                }
            } else {//添加好友
                if (!friendCheckers.containsKey(info.id)) {
                    friendCheckers.put(info.id, info);
                }
            }
        } else {
            if (info.type == 2) {//移除群
                if (groupCheckers.containsKey(info.id)) {
                    groupCheckers.remove(info.id);
                }
            } else {//移除好友
                if (friendCheckers.containsKey(info.id)) {
                    friendCheckers.remove(info.id);
                }
            }
        }
        // After every change, the label and button are recomputed from the combined count. At
        // least one pick makes the button selected with black text; none makes it unselected and
        // grey.
        inviteCountView.setText(getString(R.string.str_invite_count, friendCheckers.size() + groupCheckers.size()));
        if (!groupCheckers.isEmpty() || !friendCheckers.isEmpty()) {
            inviteButton.setSelected(true);
            inviteButton.setTextColor(getResources().getColor(com.zalvotec.sdk.permission.R.color.black));
        } else {
            inviteButton.setSelected(false);
            inviteButton.setTextColor(getResources().getColor(com.zalvotec.business.base.R.color.color_BFBFBF));
        }
    }

    @Override
    public int getHaveSelectCount() {
        // The same friend-plus-group total that the count label shows.
        return friendCheckers.size() + groupCheckers.size();
    }
}
