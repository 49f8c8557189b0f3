package com.zalvotec.sdk.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.sdk.ui.R;

/**
 * A view binding class for the layout file {@code ui_grid_pager_item.xml}.
 * <p>The class provides direct access to the views in the layout file.
 * The binding class instances may be retrieved by using the static
 * {@code inflate} methods.</p>
 */
public final class UiGridPagerItemBinding implements ViewBinding {

    /**
     * The root view of the binding class.
     * See also {@link #getRoot()}.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * The reference to the view inside the root view hierarchy.
     */
    @NonNull
    public final RecyclerView grid;

    /**
     * Both views are taken as given; no check is made that grid sits inside rootView, so callers
     * should normally go through bind.
     */
    public UiGridPagerItemBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView grid) {
        this.rootView = rootView;
        this.grid = grid;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static UiGridPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiGridPagerItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets its layout params be generated for root, while false keeps the
        // inflater from attaching; attaching is done below only on request.
        View root = inflater.inflate(R.layout.ui_grid_pager_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing grid throws even though root is already in
        // parent.
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout; any other root type fails the cast with a
     * ClassCastException.
     */
    @NonNull
    public static UiGridPagerItemBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.grid;
            RecyclerView grid = ViewBindings.findChildViewById(rootView, id);
            if (grid == null) {
                break missingId;
            }

            return new UiGridPagerItemBinding((FrameLayout) rootView, grid);
        }
        // Turns the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
