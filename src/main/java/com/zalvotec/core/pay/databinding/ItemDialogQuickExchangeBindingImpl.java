/*
 * Concrete data binding for the quick-exchange list item. It has no variables or observed fields,
 * so its rebind cycle only sets and clears a dirty flag. The static table gives each child view id
 * an index. mapBindings fills a 9-slot array from the root, using that table, and the second
 * constructor hands slots 1 to 8 to the abstract parent's fields. The root stays in slot 0.
 */
package com.zalvotec.core.pay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.pay.R;

public class ItemDialogQuickExchangeBindingImpl extends ItemDialogQuickExchangeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array, e.g. R.id.count to 1, so bindings[1]
        // becomes the count field. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.count, 1);
        sViewsWithIds.put(R.id.addition, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.button_background, 4);
        sViewsWithIds.put(R.id.diamond_icon, 5);
        sViewsWithIds.put(R.id.diamond_count, 6);
        sViewsWithIds.put(R.id.enable_count, 7);
        sViewsWithIds.put(R.id.mark, 8);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDialogQuickExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at index 0 plus the eight ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ItemDialogQuickExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order: addition
        // is slot 2, buttonBackground 4, count 1, diamondCount 6, diamondIcon 5, enableCount 7,
        // image 3, mark 8. A zero field count means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has used it. setRootTag then records this binding
        // on the root, so the view can lead back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty before its first frame, so the first executeBindings pass clears
        // the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough to mean everything is stale, since this binding has no
                // variables that need their own flags.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that writers use, so a pass that has just cleared
            // the flag is seen as done.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag is the whole rebind: no variables or expressions exist, so no view
            // is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
