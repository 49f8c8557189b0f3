/*
 * Concrete binding for user_audio_sign that turns two clicks into calls on the bound item. The
 * constructor maps five views and creates two BoundClickListener objects, with IDs 1 and 2.
 * invalidateAll then sets flag 0x2 and requests a rebind. executeBindings, seeing 0x2, attaches
 * listener 1 to rootLayout and listener 2 to voicePlayView. Both clicks arrive in onItemClick,
 * which picks the action by ID and reads mItem at click time.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

import unnamed.UserBindingVariables;

public class UserAudioSignBindingImpl extends UserAudioSignBinding implements unnamed.BoundClickListener.ItemClickListener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 come from these IDs. Slot 0 is rootLayout and slot 1 is voicePlayView; both
        // are mapped without an entry here and have their tags cleared after mapping.
        sViewsWithIds.put(R.id.titile_tv, 2);
        sViewsWithIds.put(R.id.arrow, 3);
        sViewsWithIds.put(R.id.tv_set_voice, 4);
    }
    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind.
     */
    public long mDirtyFlags = -1L;
    @Nullable
    public final android.view.View.OnClickListener setVoiceClickListener;
    @Nullable
    public final android.view.View.OnClickListener arrowClickListener;

    public UserAudioSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public UserAudioSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.zalvotec.common.psm.media.audio.view.VoicePlayView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.voicePlayView.setTag(null);
        setRootTag(root);
        // The number given to each listener is the targetViewId that onItemClick later sees, so
        // these values must match the branches there.
        this.setVoiceClickListener = new unnamed.BoundClickListener(this, 2);
        this.arrowClickListener = new unnamed.BoundClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (UserBindingVariables.item == variableId) {
            setItem((com.zalvotec.who.user.item.UserVoiceSignatureItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zalvotec.who.user.item.UserVoiceSignatureItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Sets only the item bit, which executeBindings ignores. Replacing the item therefore
            // reattaches no listener, and the next click simply uses the new mItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(UserBindingVariables.item);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both listeners are attached only on a full rebind. After construction the flags are 0x2,
        // so the first pass attaches them; later passes caused by setItem alone (0x1) skip this
        // step.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.rootLayout, this.arrowClickListener, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.voicePlayView, this.setVoiceClickListener, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int targetViewId, android.view.View callbackArg_0) {
        // ID 1 comes from the rootLayout listener and opens the recorder; ID 2 comes from
        // voicePlayView and toggles playback. Each does nothing while no item is set, and any
        // other ID is ignored.
        if(targetViewId == 1) {
            com.zalvotec.who.user.item.UserVoiceSignatureItem item = mItem;
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.openRecorder();
            }
        }
        else if(targetViewId == 2) {
            com.zalvotec.who.user.item.UserVoiceSignatureItem item = mItem;
            boolean itemJavaLangObjectNull = false;



            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {




                item.togglePlay();
            }
        }
    }
}
