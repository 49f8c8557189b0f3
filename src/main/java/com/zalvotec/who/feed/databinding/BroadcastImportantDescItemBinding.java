/*
 * Wraps the broadcast_important_desc_item layout, whose root is itself a TextView, as a
 * ViewBinding with no data binding. inflateView and inflateViewWithParent inflate the layout and
 * pass the root to bindView, which casts it and stores it as rootView, the value getRoot returns.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.feed.R;

public final class BroadcastImportantDescItemBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public BroadcastImportantDescItemBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static BroadcastImportantDescItemBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params. Attaching
        // happens separately below, so the returned root is the inflated view rather than parent.
        View root = inflater.inflate(R.layout.broadcast_important_desc_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bindView(root);
    }

    @NonNull
    public static BroadcastImportantDescItemBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateViewWithParent(inflater, null, false);
    }

    @NonNull
    public static BroadcastImportantDescItemBinding bindView(@NonNull View rootView) {
        // Checks for null even though the parameter is marked @NonNull, throwing a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The cast throws ClassCastException if the view is not a TextView.
            return new BroadcastImportantDescItemBinding((TextView) rootView);
        }
    }
}
