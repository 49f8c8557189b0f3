/*
 * Provides the concrete send panel binding, which maps the inflated views into an array and
 * assigns them to typed fields. It also owns the included danmaku type group binding. A dirty flag
 * together with requestRebind schedules executeBindings. Invalidation, pending checks, lifecycle
 * owner and execution are all passed down to the included binding.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotec.common.psm.msgpanel.sendpanel.NativeGameSendPanel;
import com.zalvotec.who.voiceroom.R;

public class SendPanelBindingImpl extends SendPanelBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has three slots: index 0 holds the root, index 1 the included
        // vr_danmaku_type_group binding, and index 2 the operation panel. The include is attached
        // under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"vr_danmaku_type_group"},
            new int[] {1},
            new int[] {R.layout.vr_danmaku_type_group});
        sViewsWithIds = new SparseIntArray();
        // The operation panel id comes from another module's R class. Its view is stored at index
        // 2 of the bindings array.
        sViewsWithIds.put(com.zalvotec.business.base.R.id.operation_panel, 2);
    }
    @Nullable
    public final VrDanmakuTypeGroupBinding vrDanmakuTypeGroup;

    public SendPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a three-slot array according to sIncludes and
        // sViewsWithIds. The second constructor then reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public SendPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (NativeGameSendPanel) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root. setRootTag then stores this
        // binding on the root view.
        this.sendPanel.setTag(null);
        this.vrDanmakuTypeGroup = (VrDanmakuTypeGroupBinding) bindings[1];
        setContainedBinding(this.vrDanmakuTypeGroup);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit, invalidates the included binding and calls requestRebind, so
     * executeBindings runs on the next rebind pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        vrDanmakuTypeGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vrDanmakuTypeGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        vrDanmakuTypeGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock before executing, so a change made during execution sets the
     * flags again. Only the included group binding has work to execute.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(vrDanmakuTypeGroup);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
