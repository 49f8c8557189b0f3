/*
 * Concrete binding for item_double_small_game_half that fills the superclass view fields from a
 * bindings array and tracks pending work in one dirty-flag word. The two-argument constructor
 * calls mapBindings, which puts the root in slot 0 and the four ids listed in sViewsWithIds in
 * slots 1 to 4. The three-argument constructor casts each slot into the superclass fields, clears
 * the root tag and calls invalidateAll. invalidateAll sets a flag and requests a rebind, and
 * executeBindings only clears the flags, so hasPendingBindings turns false once it runs.
 * setVariable accepts only the BR.viewBinder id.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.main.R;

import unnamed.BR;

public class ItemDoubleSmallGameHalfBindingImpl extends ItemDoubleSmallGameHalfBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, which is
        // why mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.small_game_one, 1);
        sViewsWithIds.put(R.id.game_icon, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.title_desc, 4);
    }

    public ItemDoubleSmallGameHalfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDoubleSmallGameHalfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: gameIcon takes slot 2 and smallGameOne takes
        // slot 1, so reordering sViewsWithIds means reordering these casts too.
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.root.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer sets every bit, but this call in the constructor replaces
                // the value with 0x2; any non-zero value makes hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id the variable is left untouched and false is returned, so the caller can
        // tell the value was not accepted.
        if (BR.viewBinder == variableId) {
            setSmallGameHalfViewBinder((com.zalvotec.who.main.adapter.homegame.SmallGameHalfItemViewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSmallGameHalfViewBinder(@Nullable com.zalvotec.who.main.adapter.homegame.SmallGameHalfItemViewBinder SmallGameHalfViewBinder) {
        // Stores the reference only; mDirtyFlags is not changed here.
        this.mSmallGameHalfViewBinder = SmallGameHalfViewBinder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is tracked and
        // every change notification returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all bits; no view is updated, so after a rebind the binding reports no
            // pending work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
