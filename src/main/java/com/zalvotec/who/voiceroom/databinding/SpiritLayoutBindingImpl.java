/*
 * Concrete binding for spirit_layout. It maps the inflated views into an array, attaches click
 * listeners to the drop background and pack icon, and forwards either click to
 * SpiritComponent.toggleSpiritPanel. Its state is a dirty-flag mask guarded by synchronized(this):
 * 0x1 marks a component change and 0x2 a full rebind. The constructor creates both ClickCallback
 * listeners before calling invalidateAll, so the first executeBindings already has listeners to
 * attach. Clicks read mComponent at click time, so swapping the component needs no view update.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.widget.drag.DragConstraintLayout;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent;
import com.zalvotec.who.voiceroom.feature.spirit.widget.SpiritDropLayout;

import unnamed.BR;
import unnamed.ClickCallback;

public class SpiritLayoutBindingImpl extends SpiritLayoutBinding implements ClickCallback.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the array filled by mapBindings. Slots 0 to 2 are not listed
        // here; they hold the root, drop background and pack icon, whose tags the constructor
        // clears after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drop_view, 3);
        sViewsWithIds.put(R.id.pack_btn_layout, 4);
        sViewsWithIds.put(R.id.pack_gift, 5);
        sViewsWithIds.put(R.id.pack_svga, 6);
        sViewsWithIds.put(R.id.spirit_time, 7);
    }

    /**
     * executeBindings attaches this listener to dropBackground, and mCallback2 to packIcon.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Starts at -1 (every bit set) so hasPendingBindings reports work before the constructor ends.
     * invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public SpiritLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: slots 0 to 7, one more than the highest index (7) in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public SpiritLayoutBindingImpl(DataBindingComponent bindingComponent, View root
        , Object[] bindings) {
        // Slots are passed in the superclass parameter order, not slot order. For example, the
        // drop view is slot 3 but the first view argument.
        super(bindingComponent, root, 0
            , (SpiritDropLayout) bindings[3]
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (DragConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (SVGAPlayerImageView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[7]
        );
        // The three views mapped without an entry in sViewsWithIds have their tags reset to null.
        // setRootTag then tags the root with this binding.
        this.dropBackground.setTag(null);
        this.packIcon.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Callback ids 1 and 2 must match the checks in onItemClick.
        mCallback1 = new ClickCallback(this, 1);
        mCallback2 = new ClickCallback(this, 2);
        // Sets bit 0x2, so the first executeBindings attaches both click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any pending 0x1. This has no effect, because
            // executeBindings only tests 0x2.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any variable id other than BR.component returns false, telling the caller the variable
        // was not handled.
        if (BR.component == variableId) {
            setComponent((SpiritComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable SpiritComponent Component) {
        this.mComponent = Component;
        synchronized(this) {
            // Marks the component bit. executeBindings never tests 0x1, so the requested rebind
            // just clears the flag, and the next click picks up the new component from mComponent.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so changes that arrive while views are
            // updated land in a fresh mask and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on the full-rebind bit: once after construction or
        // invalidateAll, not on every component change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.dropBackground, mCallback1, false);
            ViewAdapter.setOnClickCommand(this.packIcon, mCallback2, false);
        }
    }

    // Both clickable views (ids 1 and 2) trigger the same component action
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Source ids other than 1 and 2 are ignored, so a ClickCallback built with any other id
        // does nothing here.
        if (sourceId != 1 && sourceId != 2) {
            return;
        }
        // localize variables for thread safety
        SpiritComponent component = mComponent;
        // A click before setComponent, or after it was set to null, does nothing.
        if (component != null) {
            component.toggleSpiritPanel();
        }
    }
}
