/*
 * Binds the fragment_h5_game_setting layout, whose root is a ConstraintLayout, to four typed
 * children. Inflation always produces a detached root first and only adds it to the parent when
 * attachToParent is set; then bind resolves the children. bind fails fast: the first child id not
 * found under the root is reported in a NullPointerException, and no binding is built.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.user.R;

public final class FragmentH5GameSettingBinding implements ViewBinding {
    /**
     * Root ConstraintLayout, also returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final TextView tips;

    @NonNull
    public final TextView titleTv;

    public FragmentH5GameSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
            @NonNull RecyclerView list, @NonNull TextView tips, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.back = back;
        this.list = list;
        this.tips = tips;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentH5GameSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentH5GameSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. Attaching happens below, and a null parent
        // with attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.fragment_h5_game_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentH5GameSettingBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be named in the error.
        int id;
        // The lookup order is back, list, tips, title_tv. On a miss, id keeps the failing value,
        // so the error names exactly that view.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.list;
            RecyclerView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            id = R.id.tips;
            TextView tips = ViewBindings.findChildViewById(rootView, id);
            if (tips == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            // Cast requires the root view to be a ConstraintLayout. Any other type throws
            // ClassCastException.
            return new FragmentH5GameSettingBinding((ConstraintLayout) rootView, back, list, tips,
                    titleTv);
        }
        // Resource name of the missing id, used in the thrown message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
