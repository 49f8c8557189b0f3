/*
 * Provides the concrete binding for the send panel layout with input. It maps five view slots,
 * including the included send_panel binding, into typed fields. Dirty bits record either a full
 * invalidation or a change reported by the nested send panel. requestRebind leads to
 * executeBindings, which clears the bits and runs the nested binding. Invalidation, pending checks
 * and the lifecycle owner are all passed down to the send panel.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotec.who.voiceroom.R;

import unnamed.ActionTypes;

public class SendPanelLayoutBindingImpl extends SendPanelLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root frame, 1 the included send_panel binding, and 2 to 4
        // the views listed in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"send_panel"},
            new int[] {1},
            new int[] {R.layout.send_panel});
        // Each put maps a view id to its slot in the bindings array: the name row goes to slot 2,
        // the save label to slot 3 and the input to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_position_name_layout, 2);
        sViewsWithIds.put(R.id.save_position_name_tv, 3);
        sViewsWithIds.put(R.id.input_et, 4);
    }

    public SendPanelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public SendPanelLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 1 is the local field count, one observed field with local id 0, which is the
        // sendPanel that onFieldChange routes. The array slots are cast into the fields in the
        // order the base constructor expects.
        super(bindingComponent, root, 1
            , (EditText) bindings[4]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[0]
            , (SendPanelBinding) bindings[1]
            );
        this.frameContainer.setTag(null);
        setContainedBinding(this.sendPanel);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Per the flag mapping below, 0x2 is the invalidate-all bit. After construction,
                // the flags hold 0x2 until executeBindings clears them.
                mDirtyFlags = 0x2L;
        }
        sendPanel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sendPanel.hasPendingBindings()) {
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
        sendPanel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested send panel, is handled. Any other id returns false, which
        // means nothing changed.
        switch (localFieldId) {
            case 0 :
                return onSendPanelChanged((SendPanelBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onSendPanelChanged(SendPanelBinding SendPanel, int fieldId) {
        // A matching field id ORs in bit 0x1, turning 0x2 into 0x3 before execution, and returns
        // true to report the change. Other field ids leave the flags unchanged.
        if (fieldId == ActionTypes.TYPE_NORMAL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are reset under the lock first, and then the nested binding runs its own
        // pending bindings.
        executeBindingsOn(sendPanel);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sendPanel
        flag 1 (0x2L): null
    flag mapping end*/
}
