/*
 * Concrete binding for the secondary game page. The constructor maps the layout's tagged views
 * into a five-slot array, hands them to the parent class, tags the root container and then marks
 * everything dirty. Dirty state lives in mDirtyFlags and is guarded by synchronizing on the
 * instance: invalidateAll sets it, hasPendingBindings reads it, and executeBindings clears it
 * without touching any view. Only the viewModel variable is accepted, and it is stored without
 * scheduling a rebind.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.viewmodel.GameSecondaryModel;
import com.zalvotec.widget.EmptyView;

import unnamed.BR;

public class FragmentGameSecondaryPageMvvmBindingImpl extends FragmentGameSecondaryPageMvvmBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit until the constructor's invalidateAll overwrites the value
     * with 2.
     */
    public long mDirtyFlags = -1;

    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 holds the root
        // container, as the constructor's cast shows, so four ids need an array of size 5.
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.help, 4);
    }

    public FragmentGameSecondaryPageMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public FragmentGameSecondaryPageMvvmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must match sViewsWithIds: back is 3, empty_view 1, help 4 and
        // recycle_view 2. A local field count of 0 means no observable field is watched, which
        // fits onFieldChange always returning false.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (EmptyView) bindings[1], (ImageView) bindings[4], (RecyclerView) bindings[2], (FrameLayout) bindings[0]);
        // Sets a string from the base module's resources as the root container's tag. The value
        // comes from resources, not from the view model.
        this.rootContainer.setTag(this.rootContainer.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        // Leaves mDirtyFlags at 2, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; no view is updated from the view model here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((GameSecondaryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GameSecondaryModel ViewModel) {
        // Only stores the field; it sets no dirty bit and requests no rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
