/*
 * Concrete binding for layout_feed_dialog_pk_edit. The constructor collects the layout's views
 * into a twelve-slot array, hands them to the abstract parent's fields, and marks itself dirty.
 * The layout has no variables or observed fields, so the rebind cycle only clears the dirty flag
 * and never updates a view. Every method shown here reads and writes mDirtyFlags under the
 * instance lock.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public class LayoutFeedDialogPkEditBindingImpl extends LayoutFeedDialogPkEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array, with slot 0 kept for the root.
     * For example, feed_dialog_pk_edit_clear maps to 7, so bindings[7] is cast to ImageView and
     * stored in feedDialogPkEditClearImage.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.transparent_view, 1);
        sViewsWithIds.put(R.id.root_bg, 2);
        sViewsWithIds.put(R.id.feed_dialog_pk_edit_back, 3);
        sViewsWithIds.put(R.id.feed_dialog_pk_edit_title, 4);
        sViewsWithIds.put(R.id.feed_dialog_pk_edit_done, 5);
        sViewsWithIds.put(R.id.feed_dialog_pk_edit_input_et, 6);
        sViewsWithIds.put(R.id.feed_dialog_pk_edit_clear, 7);
        sViewsWithIds.put(R.id.feed_dialog_pk_edit_red_tv, 8);
        sViewsWithIds.put(R.id.feed_dialog_pk_edit_red_et, 9);
        sViewsWithIds.put(R.id.feed_dialog_pk_edit_blue_tv, 10);
        sViewsWithIds.put(R.id.feed_dialog_pk_edit_blue_et, 11);
    }

    public LayoutFeedDialogPkEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the views under root and fills a twelve-element array: the root plus
        // the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public LayoutFeedDialogPkEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // mapBindings has already read the root's tag, so it is cleared here.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags is all ones by this point.
        // invalidateAll narrows it to 0x1, and hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through ViewDataBinding instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as set without storing anything, because the
        // layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no change can
        // require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no binding expressions there is nothing to push into the
            // views.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so any binding is dirty until the constructor's invalidateAll
     * sets the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
