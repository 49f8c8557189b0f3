/*
 * Concrete binding for chat_dialog_emoji_item2 with no binding variables. The constructor has
 * mapBindings place the iv_emoji view in slot 1 and the FrameLayout root in slot 0. It then
 * assigns the typed field and marks the binding dirty. executeBindings only clears the dirty flag,
 * and every access to that flag in these methods is synchronized on this.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class ChatDialogEmojiItem2BindingImpl extends ChatDialogEmojiItem2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps iv_emoji to slot 1; with the root at slot 0, mapBindings needs 2 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_emoji, 1);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ChatDialogEmojiItem2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ChatDialogEmojiItem2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.EmojiTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and requests a first rebind.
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
            // True until executeBindings has cleared the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, because the local field count passed to super is 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing depends on variables, so clearing the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
