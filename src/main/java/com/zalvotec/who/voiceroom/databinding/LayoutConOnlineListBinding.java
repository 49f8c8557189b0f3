/*
 * Declares the data-binding type for the contribution and online user list layout. It exposes
 * eleven views as fields: two tab texts, each paired with an underline view, a dot, a divider
 * line, a search entry icon, a search page container, the title bar and a ViewPager holding the
 * user lists. The constructor stores each view once. The static inflate and bind overloads all go
 * through ViewDataBinding with this layout's resource ID, filling in DataBindingUtil's default
 * component when the caller gives none, and cast the result to this type.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.who.voiceroom.R;

public abstract class LayoutConOnlineListBinding extends ViewDataBinding {
    @NonNull
    public final View contributeLine;
    @NonNull
    public final TextView contributeText;
    @NonNull
    public final View dot;
    @NonNull
    public final View line;
    @NonNull
    public final View onlineLine;
    @NonNull
    public final TextView onlineText;
    /**
     * This field is an inner RelativeLayout whose view ID is rootView. It is not the binding's own
     * root view that getRoot returns; the layout's outer RelativeLayout is a separate view.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final ImageView searchEnter;
    @NonNull
    public final FrameLayout searchPage;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final ViewPager userListPager;

    /**
     * The parameter order is alphabetical by field name rather than by position in the layout. A
     * subclass must pass its views in exactly this order, or views are stored in the wrong fields
     * or a cast fails.
     */
    public LayoutConOnlineListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View contributeLine, TextView contributeText, View dot, View line
        , View onlineLine, TextView onlineText, RelativeLayout rootView, ImageView searchEnter
        , FrameLayout searchPage, RelativeLayout titleLayout, ViewPager userListPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contributeLine = contributeLine;
        this.contributeText = contributeText;
        this.dot = dot;
        this.line = line;
        this.onlineLine = onlineLine;
        this.onlineText = onlineText;
        this.rootView = rootView;
        this.searchEnter = searchEnter;
        this.searchPage = searchPage;
        this.titleLayout = titleLayout;
        this.userListPager = userListPager;
    }

    @NonNull
    public static LayoutConOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and keeps the caller's choice of parent and
        // attachment.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutConOnlineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and builds its binding. When attachToRoot is true
        // the views are added to root; otherwise root only provides layout params.
        return (LayoutConOnlineListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_con_online_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutConOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static LayoutConOnlineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with no attachment yields detached views.
        return (LayoutConOnlineListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_con_online_list, null, false, bindingComponent);
    }
    public static LayoutConOnlineListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutConOnlineListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Works on a view that is already inflated. The binding type is looked up by this layout's
        // resource ID, and a view from another layout does not yield this binding type.
        return (LayoutConOnlineListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.layout_con_online_list);
    }
}
