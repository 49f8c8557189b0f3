/*
 * Holds typed references to the views of the activity_selected_visible layout. The layout has four
 * parallel rows named all, friend, strange and me, and each row is a RelativeLayout with an icon
 * ImageView, a TextView label and a check ImageView. The static inflate methods build a new view
 * tree through ViewDataBinding.inflateInternal, and the bindView methods wrap an existing tree
 * through bind. Both cast the binding the library builds for this layout to this abstract type.
 * The constructor only receives views that a subclass has already located, so every field is final
 * and set once.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public abstract class ActivitySelectedVisibleBinding extends ViewDataBinding {
    /**
     * Container of the all row; the friend, strange and me rows repeat the same layout, icon, text
     * and check fields below, matched by name prefix.
     */
    @NonNull
    public final RelativeLayout allVisibleLayout;

    @NonNull
    public final RelativeLayout friendVisibleLayout;

    @NonNull
    public final ImageView iconAllVisible;

    @NonNull
    public final ImageView iconFriendVisible;

    @NonNull
    public final ImageView iconMeVisible;

    @NonNull
    public final ImageView iconStrangeVisible;

    /**
     * The check image is a separate view from iconAllVisible in the same row, so the two can be
     * changed independently.
     */
    @NonNull
    public final ImageView allVisibleCheck;

    @NonNull
    public final ImageView friendVisibleCheck;

    @NonNull
    public final ImageView meVisibleCheck;

    @NonNull
    public final ImageView strangeVisibleCheck;

    @NonNull
    public final RelativeLayout meVisibleLayout;

    /**
     * Outer LinearLayout of the layout; in the subclass it is slot 0 of the bindings array and is
     * given a string tag after lookup.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout strangeVisibleLayout;

    @NonNull
    public final TextView allVisibleText;

    @NonNull
    public final TextView friendVisibleText;

    @NonNull
    public final TextView meVisibleText;

    @NonNull
    public final TextView strangeVisibleText;

    /**
     * Arguments are assigned by position, so a caller must pass views in exactly this order;
     * swapping two ImageViews or two RelativeLayouts would still compile but bind the wrong views.
     * _localFieldCount goes to ViewDataBinding unchanged, and the subclass passes 0.
     */
    public ActivitySelectedVisibleBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, RelativeLayout allVisibleLayout, RelativeLayout friendVisibleLayout,
                                             ImageView iconAllVisible, ImageView iconFriendVisible,
                                             ImageView iconMeVisible, ImageView iconStrangeVisible,
                                             ImageView allVisibleCheck, ImageView friendVisibleCheck,
                                             ImageView meVisibleCheck, ImageView strangeVisibleCheck,
                                             RelativeLayout meVisibleLayout, LinearLayout rootLayout,
                                             RelativeLayout strangeVisibleLayout, TextView allVisibleText,
                                             TextView friendVisibleText, TextView meVisibleText,
                                             TextView strangeVisibleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allVisibleLayout = allVisibleLayout;
        this.friendVisibleLayout = friendVisibleLayout;
        this.iconAllVisible = iconAllVisible;
        this.iconFriendVisible = iconFriendVisible;
        this.iconMeVisible = iconMeVisible;
        this.iconStrangeVisible = iconStrangeVisible;
        this.allVisibleCheck = allVisibleCheck;
        this.friendVisibleCheck = friendVisibleCheck;
        this.meVisibleCheck = meVisibleCheck;
        this.strangeVisibleCheck = strangeVisibleCheck;
        this.meVisibleLayout = meVisibleLayout;
        this.rootLayout = rootLayout;
        this.strangeVisibleLayout = strangeVisibleLayout;
        this.allVisibleText = allVisibleText;
        this.friendVisibleText = friendVisibleText;
        this.meVisibleText = meVisibleText;
        this.strangeVisibleText = strangeVisibleText;
    }

    /**
     * Delegates with the default component from DataBindingUtil; when attachToParent is true the
     * new root is added to parent, otherwise parent only supplies layout params.
     */
    @NonNull
    public static ActivitySelectedVisibleBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflateViewWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * inflateInternal inflates R.layout.activity_selected_visible and returns the binding the
     * library builds for it, which is cast here to this type.
     */
    @Deprecated
    @NonNull
    public static ActivitySelectedVisibleBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ActivitySelectedVisibleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_selected_visible, root, attachToRoot, bindingComponent));
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout params from a
     * container.
     */
    @Deprecated
    @NonNull
    public static ActivitySelectedVisibleBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ((ActivitySelectedVisibleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_selected_visible, null, false, component));
    }

    @NonNull
    public static ActivitySelectedVisibleBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithParent(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that was already inflated from this layout instead of creating a new tree,
     * using the default component.
     */
    public static ActivitySelectedVisibleBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_selected_visible, because the layout id passed to bind
     * selects which binding is built.
     */
    @Deprecated
    public static ActivitySelectedVisibleBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivitySelectedVisibleBinding) bind(bindingComponent, view, R.layout.activity_selected_visible);
    }
}
