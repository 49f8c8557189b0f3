/*
 * Concrete binding for one voice-room tile that wires a click on the root view to the bound
 * VoiceRoomSubItem. The constructor maps views through sViewsWithIds, creates a
 * ClickListenerAdapter that calls back into onItemClick, and invalidates. executeBindings then
 * installs that listener through ViewAdapter.setOnClickCommand. The item is not copied into any
 * view here; onItemClick reads it only when a click happens.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.VoiceRoomSubItem;

import unnamed.BR;
import unnamed.ClickListenerAdapter;

public class ItemHomegameVoiceRoomItemBindingImpl extends ItemHomegameVoiceRoomItemBinding implements unnamed.ClickListenerAdapter.OnItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the bindings array; slot 0 is the root, so these five ids fill
        // slots 1 to 5.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.anim, 2);
        sViewsWithIds.put(R.id.tv_tag, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_online, 5);
    }
    @Nullable
    public final View.OnClickListener mCallback;

    public ItemHomegameVoiceRoomItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemHomegameVoiceRoomItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts take slot 2 for anim, 1 for ivBg, 0 for root, 5 for tvOnline, 3 for tvTag and
        // 4 for tvTitle, matching sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.MusicAnimView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.zalvotec.core.widget.exposure.ExposureFrameLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.root.setTag(null);
        setRootTag(root);
        // Source id 1 is what onItemClick receives. The callback must exist before invalidateAll,
        // because the first executeBindings passes it to setOnClickCommand.
        mCallback = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 0x2, the one that installs the click listener.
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
        if (BR.item == variableId) {
            setItem((com.zalvotec.who.nativegame.items.VoiceRoomSubItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable VoiceRoomSubItem item) {
        this.item = item;
        synchronized(this) {
            // Flag 0x1 marks the item, but executeBindings acts only on 0x2. A pass after setItem
            // clears 0x1 and leaves the listener unchanged. The click still sees the new item
            // because the listener reads this.item at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: the constructor leaves 0x2, so the first pass installs the listener; a later
        // setItem leaves only 0x1, and 0x1 & 0x2 is 0, so nothing is reinstalled.
        if ((dirtyFlags & 0x2L) != 0) {
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.root, mCallback, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // true when item is not null
        boolean itemJavaLangObjectNull;
        // Copying the field into a local means the null check and the call use the same item, even
        // if setItem runs in between.
        com.zalvotec.who.nativegame.items.VoiceRoomSubItem item = this.item;
        itemJavaLangObjectNull = (item) != (null);
        // A click with no item bound does nothing; sourceId is not checked because this binding
        // has a single callback.
        if (itemJavaLangObjectNull) {
            item.onItemClicked();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
