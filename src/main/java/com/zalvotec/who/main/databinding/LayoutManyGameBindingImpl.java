/*
 * Concrete binding for layout_many_game. It maps the inflated tree into a six-slot array and hands
 * the slots to the superclass's view fields. The static sViewsWithIds table assigns each id a slot
 * from 1 to 5, and slot 0 is the root ExposureFrameLayout. setVariable accepts only BR.binder,
 * forwarding it to setItemViewBinder. Rebind state sits in mDirtyFlags under a lock on this.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without reading the
 * stored binder.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.main.R;

import unnamed.BR;

public class LayoutManyGameBindingImpl extends LayoutManyGameBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the bindings slot for that id. For example, game_info maps to 5, so the
        // constructor reads bindings[5] as the FrameLayout.
        sViewsWithIds.put(R.id.small_game_one, 1);
        sViewsWithIds.put(R.id.animation, 2);
        sViewsWithIds.put(R.id.game_icon, 3);
        sViewsWithIds.put(R.id.help, 4);
        sViewsWithIds.put(R.id.game_info, 5);
    }

    public LayoutManyGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 covers slot 0 for the root plus the five ids mapped above; a smaller count
        // would leave no room for slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public LayoutManyGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are read in superclass parameter order: animation from 2, rootLayout from 0,
        // gameIcon from 3, gameInfo from 5, help from 4 and smallGameOne from 1.
        super(bindingComponent, root, 0
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[2]
            , (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // rootLayout is slot 0, the root view, so its tag is cleared before setRootTag records
        // this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x2 replaces whatever was there. The field starts at all ones, so
                // hasPendingBindings is already true before the first call.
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
        // Ids other than BR.binder return false with no change. A value that is not a
        // ManyGameItemViewBinder throws ClassCastException.
        if (BR.binder == variableId) {
            setItemViewBinder((com.zalvotec.who.main.adapter.homegame.ManyGameItemViewBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewBinder(@Nullable com.zalvotec.who.main.adapter.homegame.ManyGameItemViewBinder ItemViewBinder) {
        // No dirty bit or rebind request follows, so views are not refreshed by this call.
        this.mItemViewBinder = ItemViewBinder;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole rebind, because nothing in this binding reads
            // mItemViewBinder.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
