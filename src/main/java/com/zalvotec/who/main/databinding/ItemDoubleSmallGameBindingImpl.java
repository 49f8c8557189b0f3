/*
 * Concrete binding for the double small game item. A static table gives its four child ids slots 1
 * to 4, mapBindings fills the slot array from the root view, and the constructor casts the slots
 * into the parent's fields, with the root ExposureFrameLayout in slot 0. A long mDirtyFlags, read
 * and written under the instance lock, tracks a pending rebind: invalidateAll sets it and calls
 * requestRebind, and executeBindings clears it without touching any view. Setting the binder only
 * stores it.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.SmallGameItemViewBinder;

import unnamed.BR;

public class ItemDoubleSmallGameBindingImpl extends ItemDoubleSmallGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.small_game_one, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.title_desc, 3);
        sViewsWithIds.put(R.id.right_content, 4);
    }

    public ItemDoubleSmallGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 5 slots: the root plus the 4 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemDoubleSmallGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ExposureFrameLayout) bindings[0]
            , (LinearLayout) bindings[4] //right_content
            , (ImageView) bindings[1] //small_game_one
            , (TextView) bindings[2] //title
            , (TextView) bindings[3] //title_desc
            );
        // Clears the root's plain tag; setRootTag on the next line links the root view to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag set; executeBindings clears the whole field at once.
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
        // The binder is keyed by BR.viewModel. A value of another type under that id throws
        // ClassCastException in the cast, and any other id returns false with nothing stored.
        if (BR.viewModel == variableId) {
            setViewBinder((SmallGameItemViewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewBinder(@Nullable SmallGameItemViewBinder viewBinder) {

        // Stores the binder without setting a dirty flag or calling requestRebind.
        this.mViewBinder = viewBinder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, until the invalidateAll call in the constructor replaces it with
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
