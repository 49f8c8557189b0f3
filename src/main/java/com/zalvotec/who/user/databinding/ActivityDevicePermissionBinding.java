/*
 * Holds typed references to the device-permission layout's fifteen views: five permission rows,
 * each with an arrow image, a description text and a status text. A subclass looks the views up
 * and passes them to the constructor, which assigns them once. The static inflate and bind methods
 * create or attach the binding for R.layout.activity_device_permission. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.user.R;

public abstract class ActivityDevicePermissionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cameraArrow;
    @NonNull
    public final TextView cameraDesc;
    @NonNull
    public final TextView cameraStatus;
    @NonNull
    public final ImageView locationArrow;
    @NonNull
    public final TextView locationDesc;
    @NonNull
    public final TextView locationStatus;
    @NonNull
    public final ImageView mpArrow;
    @NonNull
    public final TextView mpDesc;
    @NonNull
    public final TextView mpStatus;
    @NonNull
    public final ImageView phoneArrow;
    @NonNull
    public final TextView phoneDesc;
    @NonNull
    public final TextView phoneStatus;
    @NonNull
    public final ImageView storageArrow;
    @NonNull
    public final TextView storageDesc;
    @NonNull
    public final TextView storageStatus;

    /**
     * Parameters are grouped by row in alphabetical order (camera, location, mp, phone, storage),
     * each as arrow, description, status. A subclass must pass the views in exactly this order,
     * because neighbouring parameters share types and a swap would still compile.
     */
    public ActivityDevicePermissionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView cameraArrow, TextView cameraDesc,
            TextView cameraStatus, ImageView locationArrow, TextView locationDesc,
            TextView locationStatus, ImageView mpArrow, TextView mpDesc, TextView mpStatus,
            ImageView phoneArrow, TextView phoneDesc, TextView phoneStatus,
            ImageView storageArrow, TextView storageDesc, TextView storageStatus) {
        // Java requires super to run first, before any final field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.cameraArrow = cameraArrow;
        this.cameraDesc = cameraDesc;
        this.cameraStatus = cameraStatus;
        this.locationArrow = locationArrow;
        this.locationDesc = locationDesc;
        this.locationStatus = locationStatus;
        this.mpArrow = mpArrow;
        this.mpDesc = mpDesc;
        this.mpStatus = mpStatus;
        this.phoneArrow = phoneArrow;
        this.phoneDesc = phoneDesc;
        this.phoneStatus = phoneStatus;
        this.storageArrow = storageArrow;
        this.storageDesc = storageDesc;
        this.storageStatus = storageStatus;
    }
    @NonNull
    public static ActivityDevicePermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast is needed because inflateInternal is declared to return a ViewDataBinding.
        return (ActivityDevicePermissionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_device_permission, null, false, component);
    }

    @NonNull
    public static ActivityDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters; attachToRoot decides whether the inflated view is added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDevicePermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityDevicePermissionBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_device_permission, root, attachToRoot, component);
    }

    public static ActivityDevicePermissionBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDevicePermissionBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Finds the binding for the view by the layout id, then casts it to this type.
        return (ActivityDevicePermissionBinding) ViewDataBinding.bind(component, view, R.layout.activity_device_permission);
    }
}
