/*
 * Binds the views of dialog_start_match to typed fields under a ConstraintLayout root: a close
 * image, a RadioGroup, two RadioButtons and four TextViews. inflate and inflateAttached inflate
 * the layout, optionally add it to a parent, and pass the root to bind. bind looks up the eight
 * children one by one. The first child it cannot find stops the lookup and raises a
 * NullPointerException carrying that view's resource name.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

public final class DialogStartMatchBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton rbFemale;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final TextView tvMatchThat;
    @NonNull
    public final TextView tvRemainProperty;
    @NonNull
    public final TextView tvStartMatch;
    @NonNull
    public final TextView tvTitle;

    /**
     * The constructor stores the views as given, with no checks of its own; bind is the path that
     * confirms each lookup returned a view before calling it.
     */
    public DialogStartMatchBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull ImageView ivClose,
                                   @NonNull RadioGroup radioGroup,
                                   @NonNull RadioButton rbFemale,
                                   @NonNull RadioButton rbMale,
                                   @NonNull TextView tvMatchThat,
                                   @NonNull TextView tvRemainProperty,
                                   @NonNull TextView tvStartMatch,
                                   @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.radioGroup = radioGroup;
        this.rbFemale = rbFemale;
        this.rbMale = rbMale;
        this.tvMatchThat = tvMatchThat;
        this.tvRemainProperty = tvRemainProperty;
        this.tvStartMatch = tvStartMatch;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates DialogStartMatchBinding for the layout resource 'res/layout/dialog_start_match.xml', and its children.
     */
    @NonNull
    public static DialogStartMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflateAttached with a null parent and no attachment, so the root is
        // created detached.
        return DialogStartMatchBinding.inflateAttached(inflater, null, false);
    }

    /**
     * Inflates DialogStartMatchBinding for the layout resource 'res/layout/dialog_start_match.xml', and its children.
     */
    @NonNull
    public static DialogStartMatchBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        // The inflater gets parent for layout params but never attaches the view; the addView
        // below does that only when asked, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_start_match, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStartMatchBinding bind(@NonNull View rootView) {
        int id;
        // Lookups follow the field order, iv_close through tv_title, and each assigns id first, so
        // a null result carries that ID out of the block to the error path. For example, a layout
        // lacking only rb_male stops after rb_female and reports rb_male, without checking the
        // four TextViews.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.rb_female;
            RadioButton rbFemale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbFemale == null) {
                break missingId;
            }

            id = R.id.rb_male;
            RadioButton rbMale = (RadioButton) ViewBindings.findChildViewById(rootView, id);
            if (rbMale == null) {
                break missingId;
            }

            id = R.id.tv_match_that;
            TextView tvMatchThat = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvMatchThat == null) {
                break missingId;
            }

            id = R.id.tv_remain_property;
            TextView tvRemainProperty = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRemainProperty == null) {
                break missingId;
            }

            id = R.id.tv_start_match;
            TextView tvStartMatch = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvStartMatch == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reaching this return means all eight lookups succeeded; the cast of rootView throws
            // ClassCastException if it is not a ConstraintLayout.
            return new DialogStartMatchBinding((ConstraintLayout) rootView,
                    ivClose,
                    radioGroup,
                    rbFemale,
                    rbMale,
                    tvMatchThat,
                    tvRemainProperty,
                    tvStartMatch,
                    tvTitle);
        }
        // The message is built from the full resource name of id, so it identifies which required
        // view the layout is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + missingId);
    }
}
