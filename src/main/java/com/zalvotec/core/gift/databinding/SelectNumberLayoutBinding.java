/*
 * Binds the LinearLayout-rooted select_number_layout, exposing its EditText, NumKeyboardView and
 * TextView children as final fields. Either inflate overload inflates the layout and passes the
 * root to bind. bind looks up the three children in a fixed order and builds the binding only if
 * all of them are present, and otherwise throws naming the first absent ID.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.view.NumKeyboardView;

public final class SelectNumberLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final NumKeyboardView keyBoard;

    @NonNull
    public final TextView tvCommit;

    public SelectNumberLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
                                     @NonNull NumKeyboardView keyBoard, @NonNull TextView tvCommit) {
        this.rootView = rootView;
        this.editText = editText;
        this.keyBoard = keyBoard;
        this.tvCommit = tvCommit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the root gets no layout params from one.
     */
    @NonNull
    public static SelectNumberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is handed to the inflater only for layout params; with attachToParent true and a null
     * parent, addView throws NullPointerException.
     */
    @NonNull
    public static SelectNumberLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.select_number_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectNumberLayoutBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up; the labeled block is left on the first null, so the
        // message names that ID, e.g. key_board when edit_text exists but key_board does not.
        int id;
        missingId:
        {
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.key_board;
            // NumKeyboardView is inferred as the result type, so a key_board child of another
            // class throws ClassCastException here.
            NumKeyboardView keyBoard = ViewBindings.findChildViewById(rootView, id);
            if (keyBoard == null) {
                break missingId;
            }

            id = R.id.tv_commit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // lookups have passed.
            return new SelectNumberLayoutBinding((LinearLayout) rootView, editText, keyBoard, tvCommit);
        }
        // The exception is a NullPointerException carrying the full resource name, so callers that
        // catch by type must catch that class.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
