/*
 * Concrete binding for vr_paste_dialog_fragment. It maps the inflated tree into a two-slot array,
 * with the root LinearLayout at 0 and the RecyclerView at 1, hands the RecyclerView to the parent
 * class and keeps the root itself. The layout binds no expressions, so the dirty-flag methods only
 * track whether a rebind is pending, and executeBindings just clears the flag.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class VrPasteDialogFragmentBindingImpl extends VrPasteDialogFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the view id to its slot in the bindings array; slot 0 is kept for the root, which
        // is why the array passed to mapBindings has two entries.
        sViewsWithIds.put(R.id.rv_list, 1);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public VrPasteDialogFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VrPasteDialogFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Stores a string resource as the root's plain tag, in place of the tag the view carried
        // while it was being mapped.
        this.mboundView0.setTag(mboundView0.getResources().getString(R.string.skin_voice_video_room_chat_plus_bkg));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because nothing is bound; the field starts with all bits
                // set, so the binding counts as pending until executeBindings first runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a run only marks the binding as up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
