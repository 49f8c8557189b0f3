/*
 * Builds the binding for layout_chat_guide_msg from a five-slot array that mapBindings fills from
 * the static id table. The slots are cast straight into the superclass fields. Slot 0 is the root
 * LinearLayout and also becomes the superclass rootView field, so no separate root field is kept.
 * A single dirty bit, guarded by synchronized(this), records whether a rebind is pending, and
 * executeBindings just clears it because nothing is bound.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class LayoutChatGuideMsgBindingImpl extends LayoutChatGuideMsgBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.msg1, 1);
        sViewsWithIds.put(R.id.msg2, 2);
        sViewsWithIds.put(R.id.msg3, 3);
        // Slots 1 to 4 hold msg1, msg2, msg3 and randomBtn in that order, and slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.randomBtn, 4);
    }

    public LayoutChatGuideMsgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array length: the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutChatGuideMsgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.zalvotec.core.widget.EmojiTextView) bindings[1]
            , (com.zalvotec.core.widget.EmojiTextView) bindings[2]
            , (com.zalvotec.core.widget.EmojiTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // rootView comes from bindings[0], the root itself, so its tag is cleared before
        // setRootTag attaches this binding to it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables exist, and any nonzero value reads as
                // pending.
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
            // Clearing the flag is the whole rebind, which makes hasPendingBindings report false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
