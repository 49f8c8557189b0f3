/*
 * Holds direct references to the hot tag item's root row, its text and its mark icon. The inflate
 * helpers load the item layout and pass the view to bindView. bindView looks up both children by
 * id and either builds the binding or throws, naming the first id it could not find.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class MFeedSquareItemHotTagBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView tagContent;
    @NonNull
    public final ImageView tagMark;

    public MFeedSquareItemHotTagBinding(@NonNull LinearLayout root, @NonNull TextView tagContent, @NonNull ImageView tagMark) {
        this.root = root;
        this.tagContent = tagContent;
        this.tagMark = tagMark;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MFeedSquareItemHotTagBinding inflateDefault(@NonNull LayoutInflater inflater) {
        return inflateAttached(inflater, null, false);
    }

    @NonNull
    public static MFeedSquareItemHotTagBinding inflateAttached(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation here never attaches, so the view is added below only when asked. Passing
        // attachToParent true with a null parent throws at addView.
        final View view = inflater.inflate(R.layout.m_feed_square_item_hot_tag, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bindView(view);
    }

    @NonNull
    public static MFeedSquareItemHotTagBinding bindView(@NonNull View rootView) {
        int id;
        // Breaking out of the labeled block leaves id holding the lookup that failed, so the
        // message names that exact view. For example, it names tag_mark when only the text child
        // is present.
        missingId: {
            id = R.id.tag_content;
            TextView tagContent = ViewBindings.findChildViewById(rootView, id);
            if (tagContent == null) { break missingId; }
            id = R.id.tag_mark;
            ImageView tagMark = ViewBindings.findChildViewById(rootView, id);
            if (tagMark == null) { break missingId; }
            // The root must itself be a LinearLayout, or this cast throws.
            return new MFeedSquareItemHotTagBinding((LinearLayout) rootView, tagContent, tagMark);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

}
