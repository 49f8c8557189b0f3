/*
 * Binds tips_picker_layout: a LinearLayout root with one TextView, tips_text. inflate creates the
 * tree, optionally attaches it, and then calls bind. bind finds the TextView or throws an
 * exception naming its id, so a returned binding always holds both views.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class TipsPickerLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tipsText;

    public TipsPickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tipsText) {
        this.rootView = rootView;
        this.tipsText = tipsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TipsPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipsPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here; attachment is done below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.tips_picker_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipsPickerLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the only required child, so when the block is left, id is always
            // R.id.tips_text.
            id = R.id.tips_text;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout once the TextView is found; any other root type
            // throws a ClassCastException.
            return new TipsPickerLayoutBinding((LinearLayout) rootView, tipsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
