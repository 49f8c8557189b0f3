/*
 * Runs the runtime permission request for a list of PermissionGroup and reports the outcome to a
 * PermissionCallback, keeping all its state in static fields shared across requests.
 * requestPermissionsInternal stores the callback and flattens the groups into permissions. It then
 * reports success at once, hands a CallbackProxy to the callback's rationale hook, or asks the
 * system directly. The host activity must forward its result to onRequestPermissionsResult, which
 * checks the request code and the activity before reporting grant, never-ask-again or denial. A
 * new request replaces the pending callback.
 */
package com.zalvotec.sdk.permission;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ConfirmCallback;
import unnamed.PermissionCallback;
import permissions.dispatcher.PermissionUtils;

/**
 * 运行时权限请求及结果分发
 *
 */
public class PermissionManager {


    /**
     * onRequestPermissionsResult ignores results with any other request code.
     */
    public static final int REQUEST_CODE = 1000;
    /**
     * Cleared after a grant, after never-ask-again or by clearPendingCallback, but kept after a
     * plain denial.
     */
    public static PermissionCallback pendingCallback;
    public static List<PermissionGroup> groups = new ArrayList<>();

    public static String[] getPermissions() {
        return permissions;
    }

    /**
     * Flattened from groups by updatePermissions and used both for requests and for the rationale
     * check on results.
     */
    public static String[] permissions;

    /**
     * Set only when a request is actually made; a result from any other Activity instance is
     * dropped.
     */
    public static WeakReference<Activity> activityRef;

    public static List getGroups() {
        return groups;
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode,
                                                  int[] grantResults) {
        if (pendingCallback == null || activityRef == null || activity == null || activityRef.get() != activity) {
            return;
        }
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (PermissionUtils.verifyPermissions(grantResults)) {
            pendingCallback.havePermissions(groups);
            pendingCallback = null;
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
            // 被拒绝并且选择了不再询问
            pendingCallback.onPermissionsNeverAskAgain(groups);
            pendingCallback = null;
        } else {
            // 被拒绝但没有选择不再询问
            pendingCallback.onPermissionsDenied(groups);
        }
    }

    public static void clearPendingCallback() {
        pendingCallback = null;
    }

    /**
     * Given to showRationaleForPermissions; it holds the activity and the callback weakly, so once
     * either has been collected, proceed or cancel does nothing.
     */
    public static final class CallbackProxy implements ConfirmCallback {

        public final WeakReference<Activity> activityRef;
        public final WeakReference<PermissionCallback> callbackRef;

        public CallbackProxy(Activity activity, PermissionCallback pendingCallback) {
            activityRef = new WeakReference<>(activity);
            callbackRef = new WeakReference<>(pendingCallback);
        }

        @Override
        public void proceed() {
            Activity activity = activityRef.get();
            if (activity == null) {
                return;
            }
            // Requests the permissions stored when proceed runs, that is, those of the latest
            // updatePermissions, not necessarily those of the request that created this proxy.
            ActivityCompat.requestPermissions(activity, getPermissions(), REQUEST_CODE);
        }

        @Override
        public void cancel() {
            PermissionCallback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.onPermissionsDenied(getGroups());
        }

    }

    /**
     * On API 30 and above, callback hears havePermissions with an empty list and nothing is
     * requested. Below that, the storage group is built once and cached, so title only counts on
     * the first call; a later call with another title still uses the first one. API 29 asks for
     * read access only, and lower levels ask for read and write.
     */
    public static void requestStoragePermission(Activity activity, PermissionCallback callback,int title) {
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            //android11 就不弹窗了 这个权限去掉了
            List<PermissionGroup> permissionGroupList = new ArrayList<>();
            callback.havePermissions(permissionGroupList);
            return;
        }

        if (cachedGroups==null||cachedGroups.isEmpty()) {
            cachedGroups = new ArrayList<>();
            String[] permissions;
            if (android.os.Build.VERSION.SDK_INT >= 29) {
                permissions = new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE"
                };
            }else {
                permissions = new String[]{
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.WRITE_EXTERNAL_STORAGE"
                };
            }
            cachedGroups.add(new PermissionGroup(R.drawable.icon_permission_storage, permissions,activity.getResources().getString(R.string.str_permission_storage),activity.getResources().getString(title),"storage"));
        }

        requestPermissionsInternal(activity, callback, cachedGroups);
    }

    public static List<PermissionGroup> cachedGroups;

    /**
     * Replaces groups even when the list is null or empty, but rebuilds permissions only for a
     * non-empty list, so an empty list keeps the previous permissions. Groups that are null, have
     * no permissions or have an empty name are skipped, and duplicates are kept; for example,
     * groups with [READ, WRITE] and [CAMERA] give [READ, WRITE, CAMERA].
     */
    public static void updatePermissions(List<PermissionGroup> groups) {
        PermissionManager.groups = groups;
        if (groups != null && groups.size() > 0) {
            List<String> permissionList = new ArrayList<>();
            for (PermissionGroup permissionGroup : PermissionManager.groups) {
                if (permissionGroup != null && permissionGroup.getPermissions() != null &&
                        permissionGroup.getPermissions().length > 0 &&
                        !TextUtils.isEmpty(permissionGroup.getName())) {
                    String[] permissionNames = permissionGroup.getPermissions();
                    for (String permission : permissionNames) {
                        permissionList.add(permission);
                    }
                }
            }
            permissions = permissionList.toArray(new String[0]);
        }
    }

    public static void requestPermissionsInternal(Activity activity, PermissionCallback callback,
                                          List<PermissionGroup> groups) {
        // With a null callback nothing is requested and the pending callback stays as it was.
        if (callback == null) {
            return;
        }
        pendingCallback = callback;
        updatePermissions(groups);
        if (permissions != null && permissions.length > 0) {
            //已授予过所请求权限
            if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
                callback.havePermissions(groups);
                pendingCallback = null;
            } else {
                activityRef = new WeakReference<>(activity);
                if (PermissionUtils.shouldShowRequestPermissionRationale(activity, permissions)) {
                    // 已拒绝过所请求的部分权限，但没有选择不再询问
                    callback.showRationaleForPermissions(
                            new CallbackProxy(activity, callback), groups);
                } else {
                    // 第一次请求或选择过不再询问
                    ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
                }
            }
        } else {
            // With no permissions to ask for, only a toast is shown, and pendingCallback stays
            // set.
            Toast.makeText(activity.getApplicationContext(), R.string.str_setpermission_frist, Toast.LENGTH_LONG).show();
        }
    }

}
