/*
 * Concrete binding that gathers nine views into an array, hands eight of them to the base fields
 * and keeps the root ConstraintLayout in its own field. The root gets a skin string as its tag at
 * construction. A single dirty flag is the only state: invalidateAll sets it and requests a
 * rebind, and executeBindings clears it. There are no variables or observed fields to apply.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.widget.TailLayout;

public class ActivityFansBoardSettingBindingImpl extends ActivityFansBoardSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 through 8 in the order the constructor reads them; for example,
        // board_rv is slot 8 and becomes boardRv. Slot 0 is the root, which is why the size below
        // is 9.
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.curr_tv, 2);
        sViewsWithIds.put(R.id.board_layout, 3);
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.setting_tv, 5);
        sViewsWithIds.put(R.id.rules_rv, 6);
        sViewsWithIds.put(R.id.board_choice_layout, 7);
        sViewsWithIds.put(R.id.board_rv, 8);
    }
    /**
     * Kept here because the base class has no field for the root layout.
     */
    @NonNull
    public final ConstraintLayout mboundView0;

    public ActivityFansBoardSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityFansBoardSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TailLayout) bindings[3]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            , (View) bindings[4]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (bindings[1] != null) ? ToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The tag is read from another module's string resources, once per binding.
        this.mboundView0.setTag(this.mboundView0.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here: with nothing to bind, any pending state means the same
                // thing.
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
        // Nothing is stored, and every variableId is reported as set.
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
