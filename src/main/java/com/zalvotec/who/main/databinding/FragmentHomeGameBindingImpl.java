/*
 * Concrete binding for the home game layout. A static table gives each view id a slot, mapBindings
 * fills a slot array from the root view, and the constructor casts those slots into the parent's
 * fields. A long mDirtyFlags, read and written under the instance lock, records whether a rebind
 * is pending: invalidateAll sets it and calls requestRebind, executeBindings clears it, and
 * hasPendingBindings reports it. A rebind sets no view properties from the view model.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.widget.floatoperation.FloatOperationView;
import com.zalvotec.core.widget.swicher.WBTextSwitcher;
import com.zalvotec.sdk.ptr.WBRefreshHomeRecyclerView;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.viewmodel.HomeGameViewModel;

import unnamed.BR;

public class FragmentHomeGameBindingImpl extends FragmentHomeGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.home_game, 1);
        sViewsWithIds.put(R.id.cl_find_friend, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.fl_search, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(R.id.wb_ts, 6);
        sViewsWithIds.put(R.id.tv_sw_placeholder, 7);
        sViewsWithIds.put(R.id.float_view, 8);
    }

    public FragmentHomeGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root in slot 0 plus the 8 ids above in slots 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentHomeGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (RelativeLayout) bindings[4]
            , (FloatOperationView) bindings[8]
                , (WBRefreshHomeRecyclerView) bindings[1]
                , (ImageView) bindings[5]
                , (FrameLayout) bindings[0]
                , (TextView) bindings[3]
                , (TextView) bindings[7],(WBTextSwitcher) bindings[6]
            );
        // Tags the search layout with the text of a string resource from the business base module,
        // read through the view's own resources.
        this.searchLayout.setTag(searchLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
        setRootTag(root);
        // Marks the binding dirty, so a rebind is requested as soon as the binding is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because executeBindings clears the whole field at once.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes, so a flag set on another thread is seen
            // here.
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
            setViewModel((HomeGameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeGameViewModel ViewModel) {

        // Stores the model without setting a dirty flag or calling requestRebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Field initializers run after super returns and before the rest of
     * the constructor, so the invalidateAll call there replaces this value with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
