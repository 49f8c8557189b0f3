/*
 * Routes each runtime-permission result of this lazy fragment to PermissionManager with the host
 * activity, request code and grant results, after the standard fragment handling runs.
 */
package com.zalvotec.common.core.base.fragment;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.permission.PermissionManager;

public abstract class LazyPermissionFragment extends LazyFragment {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(getActivity(), requestCode, grantResults);
    }
}
