/*
 * Fills in the main audio room binding. A static table maps each view id to an array slot,
 * mapBindings collects the views into 12 slots, and the constructor casts those slots into the
 * base fields and wraps the four stubs. The layout has no variables or observed fields, so the
 * dirty flag only records that a rebind is due. executeBindings just forwards to the bindings of
 * stubs that have already inflated.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvotec.core.widget.DragView;
import com.zalvotec.who.voiceroom.R;

public class ActivityAudioRoomLayoutBindingImpl extends ActivityAudioRoomLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for mapBindings. Slot 0 is left for the root, which is why the array below
        // is sized 12 for 11 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.error_layout, 1);
        sViewsWithIds.put(R.id.error_tv, 2);
        sViewsWithIds.put(R.id.error_btn, 3);
        sViewsWithIds.put(R.id.fl_audio_room, 4);
        sViewsWithIds.put(R.id.container_layout, 5);
        sViewsWithIds.put(R.id.pk_content, 6);
        sViewsWithIds.put(R.id.play_music_but, 7);
        sViewsWithIds.put(R.id.recoder_panel_stub, 8);
        sViewsWithIds.put(R.id.input_view_stub, 9);
        sViewsWithIds.put(R.id.spirit_layout_stub, 10);
        sViewsWithIds.put(R.id.cultivate_vap_stub, 11);
    }

    public ActivityAudioRoomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityAudioRoomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads a fixed slot; for example, bindings[5] is container_layout from the
        // table above. The table and these casts must change together.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , new ViewStubProxy((ViewStub) bindings[11])
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[4]
            , new ViewStubProxy((ViewStub) bindings[9])
            , (FrameLayout) bindings[6]
            , (DragView) bindings[7]
            , new ViewStubProxy((ViewStub) bindings[8])
            , (FrameLayout) bindings[0]
            , new ViewStubProxy((ViewStub) bindings[10])
            );

        // Links each stub proxy to this binding, which the proxy uses when its stub later
        // inflates.
        this.cultivateVapStub.setContainingBinding(this);
        this.inputViewStub.setContainingBinding(this);
        this.recoderPanelStub.setContainingBinding(this);
        this.rootLayout.setTag(null);
        this.spiritLayoutStub.setContainingBinding(this);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit, replacing the all-ones starting value. Any nonzero value
                // makes hasPendingBindings report true.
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
        // The layout declares no variables, yet every id is reported as set and the value is
        // dropped.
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
            // Cleared before the stub work, so hasPendingBindings is already false while the
            // nested bindings run.
            mDirtyFlags = 0;
        }
        // A stub that has not inflated has no binding yet and is skipped.
        if (cultivateVapStub.getBinding() != null) {
            executeBindingsOn(cultivateVapStub.getBinding());
        }
        if (inputViewStub.getBinding() != null) {
            executeBindingsOn(inputViewStub.getBinding());
        }
        if (recoderPanelStub.getBinding() != null) {
            executeBindingsOn(recoderPanelStub.getBinding());
        }
        if (spiritLayoutStub.getBinding() != null) {
            executeBindingsOn(spiritLayoutStub.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
