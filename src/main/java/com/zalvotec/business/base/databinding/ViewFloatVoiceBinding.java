/*
 * Holds typed references to the view_float_voice layout: a relative layout root with one text view
 * and one image view. Each inflate method inflates the layout and hands the root to bind. bind
 * finds both children by id before it builds the holder, and it raises an exception that names the
 * first missing id if either is absent.
 */
package com.zalvotec.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.business.base.R;

public final class ViewFloatVoiceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView phoneDescTv;

    @NonNull
    public final ImageView phoneIv;

    public ViewFloatVoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView phoneDescTv,
            @NonNull ImageView phoneIv) {
        this.rootView = rootView;
        this.phoneDescTv = phoneDescTv;
        this.phoneIv = phoneIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewFloatVoiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is returned detached and without layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewFloatVoiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; the attach step is done manually, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.view_float_voice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewFloatVoiceBinding bind(@NonNull View rootView) {
        int id;
        // The text view is checked before the image view, so if both are missing only
        // phone_desc_tv is named.
        missingId: {
            id = R.id.phone_desc_tv;
            TextView phoneDescTv = ViewBindings.findChildViewById(rootView, id);
            if (phoneDescTv == null) {
                break missingId;
            }

            id = R.id.phone_iv;
            ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
            if (phoneIv == null) {
                break missingId;
            }

            // Casting fails unless the inflated root is a RelativeLayout.
            return new ViewFloatVoiceBinding((RelativeLayout) rootView, phoneDescTv, phoneIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
