/*
 * Data-binding holder for the notification-permission window layout. It exposes each identified
 * view of that layout as a final field and offers static factories that either inflate the layout
 * or attach to an already inflated view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. Those overloads
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.window_notification_permission. WindowNotificationPermissionBindingImpl in the same
 * package supplies the views to the constructor from its mapped array.
 */
package com.zalvotec.who.friend.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.api.R;

public abstract class WindowNotificationPermissionBinding extends ViewDataBinding {
    @NonNull
    public final View bgBottom;
    @NonNull
    public final View bgTop;
    @NonNull
    public final TextView btnOpenNotify;
    @NonNull
    public final View emptyContent;
    @NonNull
    public final ImageView ivAllNotify;
    @NonNull
    public final ImageView ivChatNotify;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivNoticeTopImg;
    @NonNull
    public final View navigationHolder;
    @NonNull
    public final TextView tvAllNotify;
    @NonNull
    public final TextView tvChatNotify;
    @NonNull
    public final View vAllNotify;
    @NonNull
    public final View vChatNotify;
    /**
     * Hands the component, root and local field count to ViewDataBinding, then stores each view.
     * The fields are final, so this is the only place they are set; the order of parameters is
     * what the subclass relies on when it passes its mapped views.
     */
    public WindowNotificationPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, View bgBottom, View bgTop, TextView btnOpenNotify,
        View emptyContent, ImageView ivAllNotify, ImageView ivChatNotify, ImageView ivClose,
        ImageView ivNoticeTopImg, View navigationHolder, TextView tvAllNotify,
        TextView tvChatNotify, View vAllNotify, View vChatNotify) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgBottom = bgBottom;
        this.bgTop = bgTop;
        this.btnOpenNotify = btnOpenNotify;
        this.emptyContent = emptyContent;
        this.ivAllNotify = ivAllNotify;
        this.ivChatNotify = ivChatNotify;
        this.ivClose = ivClose;
        this.ivNoticeTopImg = ivNoticeTopImg;
        this.navigationHolder = navigationHolder;
        this.tvAllNotify = tvAllNotify;
        this.tvChatNotify = tvChatNotify;
        this.vAllNotify = vAllNotify;
        this.vChatNotify = vChatNotify;
    }

    @NonNull
    public static WindowNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component overload with the
        // default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WindowNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Parent is null and attachToRoot is false, so the returned binding's root view is not yet
        // in any hierarchy and the caller must add it.
        return ViewDataBinding.<WindowNotificationPermissionBinding>inflateInternal(inflater, R.layout.window_notification_permission, null, false, component);
    }

    @NonNull
    public static WindowNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the three-argument form of the deprecated overload below, with the default
        // component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WindowNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go straight to inflateInternal together with this layout's
        // resource id.
        return ViewDataBinding.<WindowNotificationPermissionBinding>inflateInternal(inflater, R.layout.window_notification_permission, root, attachToRoot, component);
    }

    public static WindowNotificationPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WindowNotificationPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.window_notification_permission,
        // since that id is what bind is asked to match.
        return (WindowNotificationPermissionBinding)bind(component, view, R.layout.window_notification_permission);
    }
}
