/*
 * Handles the result of a permission request made for a web page's voice-recording bridge call.
 * When the record-audio group alone is granted, it parses the bridge data: type 1 starts recording
 * and arms a 60-second auto-stop timer, and any other type stops the current recording. Stopping
 * cancels that timer and uploads a non-empty output file; the upload result reaches the page
 * through the bridge callback. Each callback that receives a non-empty group list reports every
 * group's allow or reject outcome. The denial and rationale paths hand the groups back to
 * PermissionGuard.requestPermissionsSimple. The timer subscriber is kept on the outer holder
 * object, which links a start to the later stop.
 */
package com.zalvotec.who.main.task;

import android.app.Activity;
import android.text.TextUtils;

import com.zalvotec.common.psm.common.util.sound.SoundRecorder;
import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;

import unnamed.BridgeCallback;
import unnamed.IBridgeWebView;
import unnamed.ConfirmCallback;
import unnamed.TrackEventReporter;
import unnamed.ImageUrlUtil;
import unnamed.IoScheduler;
import unnamed.PermissionCallback;
import unnamed.SchedulerProvider;

class TaskWBCoreHybrid$9$1 implements PermissionCallback {
    final /* synthetic */ BridgeCallback bridgeCallback;
    final /* synthetic */ TaskWBCoreHybrid$9 audioHolder;
    final /* synthetic */ String data;
    final /* synthetic */ Activity activity;
    final /* synthetic */ IBridgeWebView webView;

    public TaskWBCoreHybrid$9$1(TaskWBCoreHybrid$9 taskWBCoreHybrid$9, String value, BridgeCallback bridgeCallback, IBridgeWebView bridgeWebView, Activity activity) {
        this.audioHolder = taskWBCoreHybrid$9;
        this.data = value;
        this.bridgeCallback = bridgeCallback;
        this.webView = bridgeWebView;
        this.activity = activity;
    }

    /**
     * Static entry point that lets the timer subscriber call the private stopVoice.
     */
    public static void stopVoiceOn(TaskWBCoreHybrid$9$1 target, JSONObject request, JSONObject response, BridgeCallback callback) {
        target.stopVoice(request, response, callback);
    }

    private void doRecordVoice(String data, BridgeCallback callback) {
        try {
            // Malformed JSON is printed and ignored, so the page gets no reply.
            JSONObject request = new JSONObject(data);
            JSONObject response = new JSONObject();
            JSONObject payload = new JSONObject();
            // A missing type gives optInt 0, so the call stops the recording; for example, {} and
            // {"type":2} both stop it.
            if (request.optInt("type") == 1) {
                SoundRecorder.getInstance().start();
                // Starting sends nothing back yet; this reply is only sent after a later stop has
                // uploaded the file.
                response.put("code", 0);
                // The subscriber is stored on the holder before the timer subscribes to it, so
                // stopVoice can cancel it. The timer's delayed value is delivered on the main
                // thread.
                TaskWBCoreHybrid$9.setAudioSubscriber(this.audioHolder, new TaskWBCoreHybrid$9$1$1(this, response, payload, callback));
                // stop the recording automatically after 60 seconds
                Observable.create(new TaskWBCoreHybrid$9$1$2(this)).delay(60L, TimeUnit.SECONDS).subscribeOn(IoScheduler.io()).observeOn(SchedulerProvider.mainThread()).subscribe(TaskWBCoreHybrid$9.getAudioSubscriber(this.audioHolder));
                return;
            }
            stopVoice(response, payload, callback);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void stopVoice(JSONObject response, JSONObject payload, BridgeCallback callback) {
        // Runs only when the recorder has an output file with a non-empty path; otherwise nothing
        // happens and no reply is sent.
        if (SoundRecorder.getInstance().outputFile != null && !TextUtils.isEmpty(SoundRecorder.getInstance().outputFile.getAbsolutePath())) {
            SoundRecorder.getInstance().stop();
            // Unsubscribing the timer stops it from triggering a second stop after a manual one;
            // when the timer itself called in, it is unsubscribed here as well.
            if (TaskWBCoreHybrid$9.getAudioSubscriber(this.audioHolder) != null && !TaskWBCoreHybrid$9.getAudioSubscriber(this.audioHolder).isUnsubscribed()) {
                TaskWBCoreHybrid$9.getAudioSubscriber(this.audioHolder).unsubscribe();
                TaskWBCoreHybrid$9.setAudioSubscriber(this.audioHolder, null);
            }
            // A file that is empty, or missing (File.length returns 0 for it), is not uploaded, so
            // the page gets no reply.
            if (new File(SoundRecorder.getInstance().outputFile.getAbsolutePath()).length() > 0) {
                ImageUrlUtil.uploadFile(SoundRecorder.getInstance().outputFile.getAbsolutePath(), new TaskWBCoreHybrid$9$1$3(this, response, payload, callback));
            }
        }
    }

    @Override
    public void havePermissions(List<PermissionGroup> permissions) {
        // This is a reference comparison. It matches only when the group returns the same array
        // instance as getRecordAudioPermissions.
        if (permissions != null && permissions.size() == 1 && permissions.get(0).getPermissions() == TaskWBCoreHybrid.getRecordAudioPermissions()) {
            doRecordVoice(this.data, this.bridgeCallback);
        }
        if (permissions != null && permissions.size() > 0) {
            for (PermissionGroup group : permissions) {
                // isNormalPermissionFor is evaluated on the whole list, so every group in one call
                // gets the same normal or critical label.
                TrackEventReporter.reportPermission(this.webView.getContextWrapper(), group.getBuryName(), TaskWBCoreHybrid.isNormalPermissionFor(this.audioHolder.this$0, permissions) ? "normal" : "critical", "allow", "");
            }
        }
    }

    @Override
    public void onPermissionsDenied(List<PermissionGroup> permissions) {
        // Denied groups are passed back to requestPermissionsSimple before the tracking loop runs.
        PermissionGuard.requestPermissionsSimple(this.activity, permissions);
        if (permissions != null && permissions.size() > 0) {
            for (PermissionGroup group : permissions) {
                TrackEventReporter.reportPermission(this.webView.getContextWrapper(), group.getBuryName(), TaskWBCoreHybrid.isNormalPermissionFor(this.audioHolder.this$0, permissions) ? "normal" : "critical", "reject", "");
            }
        }
    }

    @Override
    public void onPermissionsNeverAskAgain(List<PermissionGroup> list) {
        PermissionGuard.requestPermissionsSimple(this.activity, list);
        if (list != null && list.size() > 0) {
            for (PermissionGroup permissionGroup : list) {
                // This path differs from a plain denial only in the final tracking argument,
                // "yes".
                TrackEventReporter.reportPermission(this.webView.getContextWrapper(), permissionGroup.getBuryName(), TaskWBCoreHybrid.isNormalPermissionFor(this.audioHolder.this$0, list) ? "normal" : "critical", "reject", "yes");
            }
        }
    }

    @Override
    public void showRationaleForPermissions(ConfirmCallback confirmCallback, List<PermissionGroup> list) {
        // The rationale path only requests the permissions again: confirmCallback is not used and
        // nothing is tracked.
        PermissionGuard.requestPermissionsSimple(this.activity, list);
    }
}
