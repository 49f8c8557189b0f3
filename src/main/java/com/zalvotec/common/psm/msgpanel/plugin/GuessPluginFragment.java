/*
 * Adds a guess entry to the message panel. A click needs a network connection and at least 1000 ms
 * since the last accepted click, then calls sendGuess. sendGuess posts the current user id with
 * handleType 1 and activityType 2 to handleJudgeActivity on the io scheduler. onDestroy
 * unsubscribes any pending request.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;
import com.zalvotec.core.base.WBContext;

import java.util.HashMap;
import java.util.Map;

import unnamed.HttpResultCallback;
import unnamed.NetworkUtils3;
import unnamed.SchedulerProvider2;
import unnamed.ServiceAccessor;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import unnamed.UserSession;

/**
 * 竞猜
 */
public class GuessPluginFragment extends AbstractPluginFragment {

    private volatile boolean canSend = true;
    private long lastSendTime;
    private CompositeSubscription subscriptions = new CompositeSubscription();

    @Override
    public Drawable getIcon() {
        return this.getResources().getDrawable(R.drawable.plus_guess, null);
    }

    @Override
    public void onClick(String targetId, int chatType, Bundle args) {
        if (!NetworkUtils3.isConnected(WBContext.getContext())) {
            AppToastUtil.showToast(this.getResources().getString(R.string.empty_content_network_error));
            return;
        }

        // For example, clicks at t, t+600 and t+1200 ms: the second is dropped and does not move
        // lastSendTime, so the third passes. The network check comes first, so an offline click
        // never updates lastSendTime.
        long currentTime = System.currentTimeMillis();
        if ((currentTime - lastSendTime) < 1000) {
            return;
        }
        lastSendTime = currentTime;

        if (canSend) {
            sendGuess();
        } else {
            if (null != getActivity()) {
                AppToastUtil.showToastRes(R.string.str_send_msg_interval);
            }
        }
    }

    @Override
    public int getType() {
        return 2;
    }

    public final void sendGuess() {
        // The uid is read from UserSession at call time; the chat target and type are not sent.
        final String uid = UserSession.getUserId();
        Map<String, Object> params = new HashMap<>();
        params.put("uid", uid);
        params.put("handleType", 1);
        params.put("activityType", 2);
        // Only subscribeOn is set here, unlike the game invite request, so this chain asks for no
        // switch to the main thread.
        subscriptions.add(ServiceAccessor.getService().handleJudgeActivity(params)
                .subscribeOn(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onException(Throwable e) {

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg, JsonElement jsonElement) {

                    }

                    @Override
                    public void onSuccess(JsonElement jsonElement, String errorMsg) {

                    }
                }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.title = this.getResources().getString(R.string.str_guess);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing after super.onDestroy cancels a request still in flight.
        this.subscriptions.unsubscribe();
    }

    @Override
    public int getPriority() {
        return 29;
    }
}
