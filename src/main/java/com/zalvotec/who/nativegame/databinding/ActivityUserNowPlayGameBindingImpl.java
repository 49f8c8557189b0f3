/*
 * Concrete binding for the user-now-play-game layout that maps three slots, wraps the included
 * toolbar, tags the root with a string resource and stores the view model handed to it. Its
 * executeBindings pass changes no views and only clears the dirty flags under the instance lock.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.sdk.ptr.WBRefreshRecyclerView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.viewmodel.UserNowPlayViewModel;

import unnamed.BR;

public class ActivityUserNowPlayGameBindingImpl extends ActivityUserNowPlayGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 2 is the recycler view found by this id, slot 0 is the root and slot 1 the included
        // toolbar, giving the count of 3.
        sViewsWithIds.put(R.id.recycle_view, 2);
    }

    @Nullable
    public final ToolbarBinding mboundView1;

    public ActivityUserNowPlayGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityUserNowPlayGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (WBRefreshRecyclerView) bindings[2]
            );
        // The root's mapping tag is replaced by the text of a string resource from
        // com.zalvotec.business.base's resources.
        this.root.setTag(this.root.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // If slot 1 is empty, mboundView1 stays null rather than binding a missing toolbar.
        this.mboundView1 = bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, replacing the all-ones value from the field initializer.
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
        if (BR.viewModel == variableId) {
            setViewModel((UserNowPlayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UserNowPlayViewModel ViewModel) {
        // Stores the model without raising a flag or requesting a rebind, so pending state is
        // unchanged.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Example: flags of 0x2 after construction become 0 here, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

    // flag 0 (0x1L): viewModel, flag 1 (0x2L): bindings without variables
    public long mDirtyFlags = 0xffffffffffffffffL;
}
