/*
 * Implements the honors binding by mapping the layout's tagged and ID'd views into slots, wiring a
 * click listener on the root, and forwarding root clicks to the bound `UserHonorItem`. A long bit
 * mask records pending work. `invalidateAll` and `setHonorItem` set bits and request a rebind.
 * `executeBindings` snapshots and clears the mask under the object lock, then applies only the
 * work its bits call for. The click path reads the current item at click time, so changing the
 * item needs no re-wiring.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.item.UserHonorItem;

import unnamed.UserBindingVariables;
import unnamed.BoundClickListener;

public class HonorsLayoutBindingImpl extends HonorsLayoutBinding implements BoundClickListener.ItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array: text 1, arrow 2, list 3. Slot 0 is the root,
     * so `mapBindings` is asked for 4 slots.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.honors_tv, 1);
        sViewsWithIds.put(R.id.arrow, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
    }
    @Nullable
    public final View.OnClickListener mCallback2;

    public long mDirtyFlags = -1L;

    public HonorsLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public HonorsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (RecyclerView) bindings[3]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The listener calls back `onItemClick` on this binding; 1 is the callback ID it reports.
        mCallback2 = new BoundClickListener(this, 1);
        // Sets the mask to 0x2 so the first `executeBindings` attaches the click command.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for the `honorItem` variable; any other ID is reported as not handled.
        if (UserBindingVariables.honorItem == variableId) {
            setHonorItem((com.zalvotec.who.user.item.UserHonorItem) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setHonorItem(@Nullable UserHonorItem HonorItem) {
        this.mHonorItem = HonorItem;
        synchronized (this) {
            // Bit 0x1 marks the item as changed. `executeBindings` tests only 0x2, so this bit
            // triggers no view update; clicks pick up the new item through `onItemClick`.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(UserBindingVariables.honorItem);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so flags set by another thread during
            // binding survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x2 is set only by `invalidateAll`, so the root's click command is installed on the
        // first bind and after each full invalidation, not on every item change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.rootLayout, this.mCallback2, false);
        }
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Reads the field once into a local so the null check and the call see the same item; with
        // no item bound, a click does nothing.
        com.zalvotec.who.user.item.UserHonorItem HonorItem = mHonorItem;
        if (HonorItem != null) HonorItem.onBadgeClick();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a full invalidation replaces any pending 0x1 bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change ever
        // triggers a rebind.
        return false;
    }
}
