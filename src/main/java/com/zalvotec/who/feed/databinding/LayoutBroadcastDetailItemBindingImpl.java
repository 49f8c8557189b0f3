/*
 * Concrete binding for the broadcast detail item layout. sViewsWithIds assigns each child id a
 * slot in the array that mapBindings fills. The constructor hands those slots to the base class in
 * its parameter order. The layout has no variables, so the dirty flag only records whether a
 * rebind is pending; executeBindings clears it without binding anything.
 */
package com.zalvotec.who.feed.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutBroadcastDetailItemBindingImpl extends LayoutBroadcastDetailItemBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps seven child ids to slots 1 to 7. Slot 0 is the root, which gives the array size of
        // 8 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.background_view, 1);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.content_layout, 2);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.publish_time_tv, 3);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.reply_popup_layout, 4);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.reply_popup_title_tv, 5);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.reply_popup_close_iv, 6);
        sViewsWithIds.put(com.zalvotec.who.feed.R.id.reply_popup_content_layout, 7);
    }

    public LayoutBroadcastDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must cover the highest slot, 7; a smaller size would leave a registered view
        // without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public LayoutBroadcastDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the base constructor. For example, the close icon is in
        // slot 6 but is the fourth argument, and the root in slot 0 is the last.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.zalvotec.who.feed.widget.broadcast.CommonBroadcastView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root, then registers this binding on
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices, because there are no variables or observed fields to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist in this layout, so executing a binding only marks it as clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
