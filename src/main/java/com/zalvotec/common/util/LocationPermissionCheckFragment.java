/*
 * Short-lived fragment that LocationPermissionHelper adds to request fine and coarse location
 * together; it maps the outcome onto the callback and then removes itself. The callback must be
 * set before onCreate runs. When the fragment is recreated from saved state, or no callback was
 * set, it removes itself without making a request.
 */
package com.zalvotec.common.util;

import android.Manifest;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.Map;

import permissions.dispatcher.PermissionUtils;

public class LocationPermissionCheckFragment extends Fragment {

    /**
     * Not saved in the instance state, so a recreated instance has none. onCreate relies on that.
     */
    private LocationPermissionHelper.LocationPermissionCallback callback;

    public void setCallback(LocationPermissionHelper.LocationPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null savedInstanceState means the instance was recreated, and its request is not
        // repeated.
        if (savedInstanceState == null && callback != null) {
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        Boolean coarseLocationResult = result.get(
                            Manifest.permission.ACCESS_COARSE_LOCATION
                        );
                        Boolean fineLocationResult = result.get(
                            Manifest.permission.ACCESS_FINE_LOCATION
                        );
                        // If the map has neither key (for example, an empty result), no callback
                        // method runs and the fragment only removes itself.
                        if (coarseLocationResult != null || fineLocationResult != null) {
                            // Coarse is checked before fine. Either one granted is enough for
                            // onGranted.
                            if (coarseLocationResult != null && coarseLocationResult) {
                                callback.onGranted();
                                return;
                            } else {
                                if (fineLocationResult != null && fineLocationResult) {
                                    callback.onGranted();
                                    return;
                                } else {
                                    // With both permissions refused, a rationale still allowed for
                                    // coarse location leads to onUnavailable. Otherwise onDenied
                                    // is called.
                                    if (PermissionUtils.shouldShowRequestPermissionRationale(LocationPermissionCheckFragment.this,
                                        Manifest.permission.ACCESS_COARSE_LOCATION,
                                        Manifest.permission.ACCESS_COARSE_LOCATION
                                    )) {
                                        callback.onUnavailable();
                                    } else {
                                        callback.onDenied();
                                    }
                                }
                            }
                        }
                        // Runs for every outcome except the two onGranted returns.
                        // commitAllowingStateLoss lets the removal go through even after the host
                        // has saved its state.
                        getParentFragmentManager().beginTransaction()
                            .remove(LocationPermissionCheckFragment.this).commitAllowingStateLoss();
                    }
                }).launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION});
        } else {
            getParentFragmentManager().beginTransaction()
                .remove(LocationPermissionCheckFragment.this).commitAllowingStateLoss();
        }

    }
}
