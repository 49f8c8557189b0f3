/*
 * Binds native_words_layout, whose FrameLayout root holds one required TextView; with a single
 * lookup, bind checks that id directly and throws at once if it is missing, with no labeled block.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.nativegame.R;

/**
 * 选词按钮等 {@code native_words_layout}。
 */
public final class NativeWordsLayoutBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final TextView choiceWordBut;

    /**
     * Stores both views unchanged; bind is what guarantees neither is null.
     */
    public NativeWordsLayoutBinding(@NonNull FrameLayout root, @NonNull TextView choiceWordBut) {
        this.root = root;
        this.choiceWordBut = choiceWordBut;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static NativeWordsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NativeWordsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root; addView attaches it only
        // when requested, and then parent must not be null.
        View view = inflater.inflate(R.layout.native_words_layout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NativeWordsLayoutBinding bind(@NonNull View rootView) {
        // One fixed id, reused for both the lookup and the error message.
        final int id = R.id.choice_word_but;
        TextView choiceWordBut = ViewBindings.findChildViewById(rootView, id);
        if (choiceWordBut == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root cast comes after the child check, so a missing child is reported before a wrong
        // root type would be.
        return new NativeWordsLayoutBinding((FrameLayout) rootView, choiceWordBut);
    }
}
