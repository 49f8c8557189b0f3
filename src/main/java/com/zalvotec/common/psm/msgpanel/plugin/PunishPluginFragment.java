/*
 * Truth-game plugin. On a tap it first tells a ReadyCallback parent fragment it is ready, then
 * records an invite event and sends a single or group truth request for the target, chosen by chat
 * type. Both requests are subscribed on the io scheduler and fire-and-forget: success and failure
 * bodies are ignored and only exceptions are printed.
 */
package com.zalvotec.common.psm.msgpanel.plugin;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.zalvotec.business.base.R;

import unnamed.ChatApiService;
import unnamed.TrackEventReporter;
import unnamed.HttpResultCallback;
import unnamed.ReadyCallback;
import unnamed.SchedulerProvider2;
import unnamed.UserSession;

public class PunishPluginFragment extends AbstractPluginFragment {

    public PunishPluginFragment() {
    }

    @Override
    public Drawable getIcon() {
        return getResources().getDrawable(R.drawable.plus_truth);
    }

    @Override
    public int getPluginId() {
        return 8;
    }

    @Override
    public void onPluginClick(String targetId, int chatType, Bundle bundle) {

        // onReady runs for every chat type, before any request, and only while the fragment has an
        // activity.
        if (getActivity() != null && getParentFragment() instanceof ReadyCallback) {
            ((ReadyCallback) getParentFragment()).onReady();
        }
        // Chat type 2 is reported as single_chat and 3 as group_chat; any other value sends
        // nothing after onReady.
        if (chatType == 2) {
            TrackEventReporter.reportInviteGameBasic(getActivity(), "the_truth", null, "single_chat");
            requestSingleTruth(targetId);
        } else if (chatType == 3) {
            TrackEventReporter.reportInviteGameBasic(getActivity(), "the_truth", null, "group_chat");
            requestGroupTruth(targetId);
        }

    }

    @Override
    public int getType() {
        return 2;
    }

    /**
     * Sends the current user's id together with the target id; the reply changes no state in this
     * fragment.
     */
    public final void requestSingleTruth(String targetId) {
        ChatApiService.getInstance().singleTruth(UserSession.getUserId(), targetId)
                .subscribeOn(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement response, String msg) {

                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement response) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    /**
     * Same flow as requestSingleTruth but through groupTruth; the outcome is likewise not shown to
     * the user.
     */
    public final void requestGroupTruth(String targetId) {
        ChatApiService.getInstance().groupTruth(UserSession.getUserId(), targetId)
                .subscribeOn(SchedulerProvider2.io())
                .subscribe(new HttpResultCallback<JsonElement>() {
                    @Override
                    public void onSuccess(JsonElement response, String msg) {

                    }

                    @Override
                    public void onFail(int code, String msg, JsonElement response) {

                    }

                    @Override
                    public void onException(Throwable e) {
                        e.printStackTrace();
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getResources().getString(R.string.str_truth);
    }
}
