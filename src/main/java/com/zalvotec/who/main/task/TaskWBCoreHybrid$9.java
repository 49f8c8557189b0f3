/*
 * Handles a web-view bridge request by asking for microphone permission when the web view sits in
 * an Activity. The request carries one permission group, and the outcome goes to a
 * TaskWBCoreHybrid$9$1 instance built from this verifier, the request value, the bridge callback,
 * the web view and the activity. The audio subscriber is reached through the static accessors.
 */
package com.zalvotec.who.main.task;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.permission.PermissionManager;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.util.ArrayList;
import java.util.List;

import unnamed.BridgeCallback;
import unnamed.IBridgeWebView;
import rx.Subscriber;
import unnamed.VerifyCallback;

class TaskWBCoreHybrid$9 extends VerifyCallback.NoopVerifier {
    private Subscriber<Object> audioSubscriber;
    final TaskWBCoreHybrid this$0;
    private final int maxTime = 60;

    public TaskWBCoreHybrid$9(TaskWBCoreHybrid this$0) {
        this.this$0 = this$0;
    }

    /**
     * Static accessor that returns the audio subscriber held by the given instance, so code
     * outside the instance can read it.
     */
    public static Subscriber getAudioSubscriber(TaskWBCoreHybrid$9 x0) {
        return x0.audioSubscriber;
    }

    /**
     * Static accessor that replaces the audio subscriber held by the given instance.
     */
    public static void setAudioSubscriber(TaskWBCoreHybrid$9 x0, Subscriber x1) {
        x0.audioSubscriber = x1;
    }

    @Override
    public boolean handler(@NonNull IBridgeWebView webView, @NonNull String key, @Nullable String value, @NonNull BridgeCallback callback) {
        // The permission request needs an Activity, so any other context returns false and the key
        // is reported as not handled.
        if (!(webView.getContextWrapper() instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) webView.getContextWrapper();
        List<PermissionGroup> permissionGroups = new ArrayList();
        // The single group pairs the mic icon with the outer class's record-audio permissions, a
        // title and description from resources, and the tag "mic".
        permissionGroups.add(new PermissionGroup(R.drawable.icon_permission_mp, TaskWBCoreHybrid.getRecordAudioPermissions(), this.this$0.context.getResources().getString(com.zalvotec.sdk.permission.R.string.str_permission_mp), this.this$0.context.getResources().getString(R.string.str_permission_mp_desc), "mic"));
        PermissionManager.requestPermissionsInternal(activity, new TaskWBCoreHybrid$9$1(this, value, callback, webView, activity), permissionGroups);
        // True means the key is handled, even though the permission result arrives later through
        // the callback object.
        return true;
    }
}
