/*
 * Concrete binding for assemble_gift_layout. It collects the layout's views into a 15-slot array,
 * slot 0 for the root and slots 1 to 14 for the views with ids, and passes them to the base
 * constructor. The layout declares no variables, so rebinding only clears the dirty flag.
 */
package com.zalvotec.core.gift.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gift.R;

public class AssembleGiftLayoutBindingImpl extends AssembleGiftLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.anchor, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.svga, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.rl_send_hint, 6);
        sViewsWithIds.put(R.id.send_scroll_layout, 7);
        sViewsWithIds.put(R.id.send_top, 8);
        sViewsWithIds.put(R.id.props_gift, 9);
        sViewsWithIds.put(R.id.control_scroll_view_pager, 10);
        sViewsWithIds.put(R.id.tv_cost_num, 11);
        sViewsWithIds.put(R.id.iv_cost_unit_icon, 12);
        sViewsWithIds.put(R.id.tv_send_count, 13);
        sViewsWithIds.put(R.id.tv_send, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public AssembleGiftLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: the root plus the 14 views registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    public AssembleGiftLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the base constructor's parameter order, e.g. slot 2 (header) is passed
        // before slot 12 (iv_cost_unit_icon).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.zalvotec.core.widget.ControlScrollViewPager) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.zalvotec.core.gift.core.view.RightFadHorizontalScrollView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[4]
            , (com.zalvotec.core.widget.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag tags the root so the view can later be mapped
        // back to this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets one dirty bit and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
