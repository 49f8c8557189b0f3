package com.zalvotec.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvotec.sdk.ui.R;

/**
 * A view binding class for the layout file {@code ui_toolbar.xml}. <p> The class provides
 * direct access to the views in the layout file. The binding class instances may be retrieved by
 * using the static {@code inflate} methods. </p>
 */
public final class UiToolbarBinding implements ViewBinding {

    /**
     * The root view of the binding class. See also {@link #getRoot()}.
     */
    @NonNull
    public final AppBarLayout rootView;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final Toolbar toolbar;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final TextView uiRightBgTv;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final ImageView uiRightSecondImage;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final ImageView uiRightThirdImage;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final TextView uiSubTitle;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final LinearLayout uiToolbarTitleLl;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final TextView wbRightAction;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final ImageView wbRightImage;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final ImageView wbToolbarBack;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final TextView wbToolbarTitle;

    /**
     * All ten child views are stored as given, with no check that they sit inside rootView.
     */
    public UiToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
            @NonNull TextView uiRightBgTv, @NonNull ImageView uiRightSecondImage,
            @NonNull ImageView uiRightThirdImage, @NonNull TextView uiSubTitle,
            @NonNull LinearLayout uiToolbarTitleLl, @NonNull TextView wbRightAction,
            @NonNull ImageView wbRightImage, @NonNull ImageView wbToolbarBack,
            @NonNull TextView wbToolbarTitle) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.uiRightBgTv = uiRightBgTv;
        this.uiRightSecondImage = uiRightSecondImage;
        this.uiRightThirdImage = uiRightThirdImage;
        this.uiSubTitle = uiSubTitle;
        this.uiToolbarTitleLl = uiToolbarTitleLl;
        this.wbRightAction = wbRightAction;
        this.wbRightImage = wbRightImage;
        this.wbToolbarBack = wbToolbarBack;
        this.wbToolbarTitle = wbToolbarTitle;
    }

    @Override
    @NonNull
    public AppBarLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // The toolbar root is inflated without a container, so it gets no layout params and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens below when attachToParent is true.
        View root = inflater.inflate(R.layout.ui_toolbar, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent ends in a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be an AppBarLayout holding all ten ids below, each of its declared type; one
     * missing view fails the whole bind.
     */
    @NonNull
    public static UiToolbarBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups follow field order, so the reported id is the first absent one in this
            // sequence, with toolbar checked first.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.ui_right_bg_tv;
            TextView uiRightBgTv = ViewBindings.findChildViewById(rootView, id);
            if (uiRightBgTv == null) {
                break missingId;
            }

            id = R.id.ui_right_second_image;
            ImageView uiRightSecondImage = ViewBindings.findChildViewById(rootView, id);
            if (uiRightSecondImage == null) {
                break missingId;
            }

            id = R.id.ui_right_third_image;
            ImageView uiRightThirdImage = ViewBindings.findChildViewById(rootView, id);
            if (uiRightThirdImage == null) {
                break missingId;
            }

            id = R.id.ui_sub_title;
            TextView uiSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (uiSubTitle == null) {
                break missingId;
            }

            id = R.id.ui_toolbar_title_ll;
            // uiToolbarTitleLl is bound as a LinearLayout, so that id must refer to a LinearLayout
            // or a subclass of it.
            LinearLayout uiToolbarTitleLl = ViewBindings.findChildViewById(rootView, id);
            if (uiToolbarTitleLl == null) {
                break missingId;
            }

            id = R.id.wb_right_action;
            TextView wbRightAction = ViewBindings.findChildViewById(rootView, id);
            if (wbRightAction == null) {
                break missingId;
            }

            id = R.id.wb_right_image;
            ImageView wbRightImage = ViewBindings.findChildViewById(rootView, id);
            if (wbRightImage == null) {
                break missingId;
            }

            id = R.id.wb_toolbar_back;
            ImageView wbToolbarBack = ViewBindings.findChildViewById(rootView, id);
            if (wbToolbarBack == null) {
                break missingId;
            }

            id = R.id.wb_toolbar_title;
            TextView wbToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (wbToolbarTitle == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the layout root is not an AppBarLayout.
            return new UiToolbarBinding((AppBarLayout) rootView, toolbar, uiRightBgTv,
                    uiRightSecondImage, uiRightThirdImage, uiSubTitle, uiToolbarTitleLl,
                    wbRightAction, wbRightImage, wbToolbarBack, wbToolbarTitle);
        }
        // id holds the view whose lookup failed, and its resource name is put into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
