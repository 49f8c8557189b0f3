/*
 * Abstract dialog-fragment base that passes lists of PermissionGroup on to the permission flow in
 * three ways: through PermissionDialogLauncher with this fragment, as a plain request, or behind a
 * proceed dialog that reports to a ConfirmCallback. Subclasses receive groups through
 * onPermissionGroupsReady.
 */
package com.zalvotec.sdk.permission.dialog;

import com.zalvotec.sdk.permission.PermissionGuard;
import com.zalvotec.sdk.permission.bean.PermissionGroup;

import java.util.List;

import unnamed.BaseAlertDialogFragment;
import unnamed.ConfirmCallback;
import unnamed.PermissionDialogLauncher;

/**
 * Fragment Dialog 权限申请
 */
public abstract class PermissionDialogFragment extends BaseAlertDialogFragment {
    public abstract void onPermissionGroupsReady(List<PermissionGroup> permissionGroups);

    public void launchPermissionDialog(List<PermissionGroup> permissionGroups) {
        PermissionDialogLauncher.launch(this, permissionGroups);
    }

    public void showPermissionDialog(List<PermissionGroup> permissionGroups) {
        // getActivity() is null while the fragment is not attached, so call this method and the
        // next only between attach and detach.
        PermissionGuard.requestPermissionsSimple(getActivity(), permissionGroups);
    }

    public void showPermissionDialogWithCallback(ConfirmCallback confirmCallback,
        List<PermissionGroup> permissionGroups) {
        PermissionGuard.showPermissionProceedDialog(getActivity(),
            confirmCallback,
            permissionGroups);
    }
}
