/*
 * Binds a tag creation item: a RelativeLayout root that holds one required text view. Inflation
 * loads the layout and calls bind, which finds the text view by id and throws with the missing
 * resource name if it is absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class ItemAudioTagCreateBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView tagText;

    public ItemAudioTagCreateBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tagText) {
        this.rootView = rootView;
        this.tagText = tagText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAudioTagCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAudioTagCreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the parent can supply layout params; the explicit addView needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_audio_tag_create, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAudioTagCreateBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to the error path with id still holding the
        // id that was not found.
        missingId: {
            id = R.id.tv_tag;
            TextView tagText = ViewBindings.findChildViewById(rootView, id);
            if (tagText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout only after the child is found, so a root of the
            // wrong type throws ClassCastException here.
            return new ItemAudioTagCreateBinding((RelativeLayout) rootView, tagText);
        }
        // getResourceName turns the number into the full resource name, in package:id/tv_tag form
        // when tv_tag is missing, so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
