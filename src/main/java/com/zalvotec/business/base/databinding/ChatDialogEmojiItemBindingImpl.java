/*
 * Implements ChatDialogEmojiItemBinding for a layout with no variables or observed fields. The
 * first constructor maps the view tree into a two-slot array, with the root FrameLayout at index 0
 * and the emoji_tv view at index 1; the second constructor unpacks that array. mDirtyFlags tracks
 * whether a rebind is pending. invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports it, all under the instance lock.
 */
package com.zalvotec.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.core.widget.EmojiTextView;

public class ChatDialogEmojiItemBindingImpl extends ChatDialogEmojiItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps emoji_tv to slot 1, which the second constructor casts to EmojiTextView.
        sViewsWithIds.put(R.id.emoji_tv, 1);
    }

    /**
     * Starts at -1 with all bits set, so a rebind is already pending before the constructor's
     * invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1;

    @NonNull
    public final FrameLayout emojiContainer;

    public ChatDialogEmojiItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 2 is the size of the mapped array: slot 0 for the root, slot 1 for the emoji view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public ChatDialogEmojiItemBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, (EmojiTextView)bindings[1]);

        this.emojiContainer = (FrameLayout) bindings[0];
        // Clears the container's tag once it is mapped, and setRootTag then ties this binding to
        // the root view.
        this.emojiContainer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the pending state.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observables are registered and no field
        // change can require a rebind.
        return false;
    }
}
