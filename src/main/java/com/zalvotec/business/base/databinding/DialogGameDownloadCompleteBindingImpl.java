/*
 * Concrete binding for the game-download-complete dialog. It resolves the root plus six id-bearing
 * views in one tree walk, and keeps a dirty-flag word that the base ViewDataBinding checks before
 * running executeBindings. The constructor fills the fields, tags the root with this binding and
 * marks everything dirty. Because executeBindings sets no view properties, a rebind only clears
 * the flag.
 */
package com.zalvotec.business.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.business.base.R;

public class DialogGameDownloadCompleteBindingImpl extends DialogGameDownloadCompleteBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns, leaving slot 0 for
        // the root. For example, close_iv lands in slot 2, and bindings[2] is then passed as
        // closeIv.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.close_iv, 2);
        sViewsWithIds.put(R.id.game_icon_iv, 3);
        sViewsWithIds.put(R.id.game_name_tv, 4);
        sViewsWithIds.put(R.id.game_desc_tv, 5);
        sViewsWithIds.put(R.id.open_game_btn, 6);
    }

    public DialogGameDownloadCompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has seven slots, one for the root and one for each of the six ids above, and
        // there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogGameDownloadCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so later
        // lookups on that view find this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only dirty bit used. requestRebind schedules executeBindings, which
                // sets the word back to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every variable id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the same lock as invalidateAll and hasPendingBindings, so reads and writes of the
        // flag do not interleave.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set, but the constructor's call to invalidateAll narrows it to 1 before
     * any rebind runs.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
