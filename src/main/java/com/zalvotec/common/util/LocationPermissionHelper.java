/*
 * Decides between an immediate callback and a runtime location-permission request, with one entry
 * point for a Fragment host and one for a FragmentActivity host. Both follow the same order: an
 * unusable host gets onUnavailable, holding coarse or fine location gets onGranted, and a needed
 * rationale gets onShowRationale. Otherwise a LocationPermissionCheckFragment carrying the
 * callback is added, and it reports later.
 */
package com.zalvotec.common.util;

import android.Manifest;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import permissions.dispatcher.PermissionUtils;

public class LocationPermissionHelper {

    /**
     * Each of the first three checks below calls one method and returns. The added check fragment
     * calls onGranted, onUnavailable or onDenied, or none when the result names neither
     * permission.
     */
    public interface LocationPermissionCallback {
        void onGranted();

        void onUnavailable();

        void onDenied();

        void onShowRationale();
    }

    /**
     * 请求定位权限
     */
    public static void requestLocationPermission(@NonNull Fragment fragment, @NonNull LocationPermissionCallback callback) {
        Context context = fragment.getContext();
        // Without a context or a live child FragmentManager, the check fragment could not be
        // added.
        if (null == context || fragment.getChildFragmentManager().isDestroyed()) {
            callback.onUnavailable();
            return;
        }
        // Holding either permission counts as granted, so fine location is not requested when only
        // coarse is held.
        if (PermissionUtils.hasSelfPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        || PermissionUtils.hasSelfPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            callback.onGranted();
            return;
        }

        // In this case no request is made. The caller must show its explanation and start any
        // request itself.
        if (PermissionUtils.shouldShowRequestPermissionRationale(fragment,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            callback.onShowRationale();
            return;
        }
        LocationPermissionCheckFragment checkFragment = new LocationPermissionCheckFragment();
        checkFragment.setCallback(callback);
        // Added without a view or tag to the child manager, so it is tied to the host fragment.
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        fragment.getChildFragmentManager().beginTransaction().add(checkFragment, null).commitAllowingStateLoss();

    }

    public static void requestLocationPermissionFromActivity(@NonNull FragmentActivity activity,
        @NonNull LocationPermissionCallback callback) {
        // Unlike the fragment variant, there is no context check, because the activity is itself
        // the context.
        if (activity.getSupportFragmentManager().isDestroyed()) {
            callback.onUnavailable();
            return;
        }
        if (PermissionUtils.hasSelfPermissions(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
            || PermissionUtils.hasSelfPermissions(activity, Manifest.permission.ACCESS_FINE_LOCATION)) {
            callback.onGranted();
            return;
        }

        if (PermissionUtils.shouldShowRequestPermissionRationale(activity,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            callback.onShowRationale();
            return;
        }
        LocationPermissionCheckFragment checkFragment = new LocationPermissionCheckFragment();
        checkFragment.setCallback(callback);
        activity.getSupportFragmentManager().beginTransaction().add(checkFragment, null).commitAllowingStateLoss();
    }
}
