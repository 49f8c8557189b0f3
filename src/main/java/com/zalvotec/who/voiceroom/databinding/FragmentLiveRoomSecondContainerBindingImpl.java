/*
 * Fills the second container's fields by mapping the inflated view tree into a 7-slot array. It
 * then marks itself dirty once. With no variables or observed fields, rebinding only resets the
 * dirty flag that hasPendingBindings reads.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class FragmentLiveRoomSecondContainerBindingImpl extends FragmentLiveRoomSecondContainerBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are positions in the bindings array; slot 0 is reserved for the root
        // ConstraintLayout.
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.quick_start_layout_cl, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.arrowContainer, 4);
        sViewsWithIds.put(R.id.iv_arrow_up, 5);
        sViewsWithIds.put(R.id.iv_arrow_down, 6);
    }

    public FragmentLiveRoomSecondContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six ids at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public FragmentLiveRoomSecondContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is passed first because arrowContainer leads the parent's parameter list and
        // R.id.arrowContainer was put at slot 4. Likewise, quick_start_layout_cl's slot 2 is cast
        // to QuickStartCardView.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.zalvotec.who.voiceroom.home.ui.livehallsoofun.QuickStartCardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalvotec.core.widget.tablayout.SlidingTabLayout) bindings[1]
            , (com.zalvotec.core.widget.viewpager.InterceptViewPager) bindings[3]
            );
        // Clears the plain tag on the root layout before setRootTag attaches this binding under a
        // keyed tag.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Drops the flag from the all-ones initializer value to 0x1 and requests the first rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

   // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
   
}
