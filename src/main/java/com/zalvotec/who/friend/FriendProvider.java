/*
 * Implements the friend provider routed at /friend/provider, mostly by delegating to singleton
 * managers: cached chat API, report data, friend cache, voice-call status, child-process receiver
 * and DaZi icon refresh. Two methods do real work. updateFriendState writes a special-follow
 * status to the friend database on the IO scheduler, and loadMessageHistory fetches a room's
 * latest messages and converts them to MsgItem for the caller's callback. createChatDialog
 * attaches a ChatDialogFragment to the top activity.
 */
package com.zalvotec.who.friend;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.fragment.dialog.BaseMVVMDialogFragment;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.ChatDialogParams;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.common.psm.provider.IFriendProvider;
import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.who.friend.bean.RoomChatHistoryMessage;
import com.zalvotec.who.friend.fragment.ChatDialogFragment;
import com.zalvotec.who.friend.manager.PrivateChatGuideCacheManager;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

import unnamed.ActivityUtils;
import unnamed.ChatApi;
import unnamed.FriendChatApiClient;
import unnamed.CommunicationStatusManager;
import unnamed.FriendCacheManager;
import unnamed.ChatChildProcessReceiver;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.IpcMessageListener;
import unnamed.SchedulerProvider;
import unnamed.OfflineMsgLogger;
import unnamed.ReportDataManager;
import unnamed.SchedulerProvider2;
import unnamed.UserDaZiIconsCacheManager;
import unnamed.UserSession;
import unnamed.WBMessageDispatcher;
import unnamed.ResultSubscriber;

@Route(path = "/friend/provider")
public class FriendProvider implements IFriendProvider{
    @Override
    public void updateFriendState(final String userId, final int status) {
        Observable.create(new Observable.OnSubscribe<Friend>() {
            @Override
            public void call(Subscriber<? super Friend> emitter) {
                // Runs on the IO scheduler. An unknown user gets an empty Friend emitted without
                // being saved or given the status, so the database is untouched.
                Friend friend = FriendService.getInstance().getFriend(userId);
                if(null == friend){
                    friend = new Friend();
                    emitter.onNext(friend);
                    return;
                }
                friend.setSpecialFollowStatus(status);
                // The status is persisted before emitting, so the emission means the write has
                // finished.
                FriendService.getInstance().saveFriend(friend);
                emitter.onNext(friend);
            }
        }).subscribeOn(IoScheduler.get())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new ResultSubscriber<Friend>() {
                // Results are ignored on the main thread; the subscriber is there to start the
                // chain, since nothing runs until subscribe is called.
                @Override
                public void onNext(Friend friend) {
                    //不需要任何操作
                }
            });
    }

    @Override
    public ChatApi getFriendInfoCache() {
        return WBMessageDispatcher.getInstance().getChatApi();
    }

    @Nullable
    @Override
    public ReportDataBean getReportData() {
        return ReportDataManager.INSTANCE.getReportData();
    }

    @Override
    public void clearFriendCache() {
        FriendCacheManager.getInstance().clear();
    }

    @Override
    public boolean isFriendOnline() {
        // Reports whether a voice call is active, as tracked by CommunicationStatusManager.
        return CommunicationStatusManager.getInstance().isVoiceCallActive();
    }

    @Override
    public IpcMessageListener getFriendRepository() {
        return ChatChildProcessReceiver.getInstance();
    }

    @Override
    public void refreshFriends() {
        UserDaZiIconsCacheManager.INSTANCE.fetchCurrentUserDaZiInfo();
    }

    @Override
    public void init(Context context) {

    }

    @Override
    public BaseMVVMDialogFragment<?> createChatDialog(ChatDialogParams params) {
        // Returns null without creating a fragment when the top activity is not a
        // FragmentActivity, so callers must handle null.
        Activity activity = ActivityUtils.getTopActivity();
        FragmentManager fragmentManager = null;
        if (activity instanceof FragmentActivity) {
            fragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
        } else {
            return null;
        }

        ChatDialogFragment chatDialogFragment = ChatDialogFragment.Companion.newInstance(params);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.add(chatDialogFragment, "CHAT_DIALOG_FRAGMENT");
        // commitAllowingStateLoss lets the add go through even after the activity saved its state,
        // at the cost that the fragment may be lost if the activity is later restored.
        ft.commitAllowingStateLoss();
        return chatDialogFragment;
    }

    @Override
    public void removeFriend(String userId) {
        // Only the private-chat guide cache entry for this user is cleared here.
        PrivateChatGuideCacheManager.INSTANCE.clearGuide(userId);
    }

    /**
     * 从服务器获取消息历史
     *
     * @param roomId       房间ID
     * @param dataCallback 回调
     */
    @Override
    public void loadMessageHistory(String roomId, SimpleHttpDataCallback<List<MsgItem>> dataCallback) {
        // Queries with the current user's uid, and SchedulerProvider2 applies the threading. Every
        // outcome reaches dataCallback only if it is non-null.
        FriendChatApiClient.getInstance()
                .queryRoomLeastMsgs(roomId, UserSession.getUid())
                .compose(SchedulerProvider2.applySchedulers())
                .subscribe(new HttpResultCallback<List<RoomChatHistoryMessage>>() {

                    @Override
                    public void onFail(int code, String msg, List<RoomChatHistoryMessage> data) {
                        if (dataCallback != null) {
                            // Failure data from the server is not passed on; the callback receives
                            // null, and the message is logged under getRoomMessageHistory.
                            dataCallback.onFail(code, msg, null);
                        }
                        OfflineMsgLogger.log("onFail " + msg, "getRoomMessageHistory");
                    }

                    @Override
                    public void onSuccess(List<RoomChatHistoryMessage> data, String msg) {
                        // A null list is forwarded as a null success, distinct from an empty list.
                        if (data == null) {
                            if (dataCallback != null) {
                                dataCallback.onSuccess(null, msg);
                            }
                            return;
                        }

                        List<MsgItem> msgs = new ArrayList<>();
                        for (RoomChatHistoryMessage chatMsgInfo : data) {
                            MsgItem eventTypeInfo = chatMsgInfo.convert();
                            // Messages whose convert returns null are dropped, so three server
                            // messages with one unconvertible yield a two-item list.
                            if (null != eventTypeInfo) {
                                msgs.add(eventTypeInfo);
                            }
                        }
                        if (dataCallback != null) {
                            dataCallback.onSuccess(msgs, msg);
                        }
                    }

                    @Override
                    public void onException(Throwable e) {
                        if (dataCallback != null) {
                            // Exceptions are forwarded unchanged and logged with their message.
                            dataCallback.onException(e);
                        }
                        OfflineMsgLogger.log("onException " + e.getMessage(), "getRoomMessageHistory");
                    }
                });
    }
}
