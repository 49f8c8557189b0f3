/*
 * Routes every runtime-permission result this fragment receives to PermissionManager, passing the
 * host activity, request code and grant results after the standard fragment handling runs.
 */
package com.zalvotec.common.core.base.fragment;

import androidx.annotation.NonNull;

import com.zalvotec.sdk.permission.PermissionManager;

public class BasePermissionFragment extends BaseFragment {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.onRequestPermissionsResult(getActivity(), requestCode, grantResults);
    }
}
