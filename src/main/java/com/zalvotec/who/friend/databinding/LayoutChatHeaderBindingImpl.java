/*
 * Builds the header binding from a five-slot array that mapBindings fills using the static id
 * table. Four of the slots are cast to the superclass's view fields. The root LinearLayout in slot
 * 0 is kept here as mboundView0, because the superclass has no root field. One dirty bit under
 * synchronized(this) tracks pending rebinds, and executeBindings only clears it because nothing is
 * bound.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class LayoutChatHeaderBindingImpl extends LayoutChatHeaderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tempChatGuideUserCard, 1);
        sViewsWithIds.put(R.id.privateChatGuideUserCard, 2);
        sViewsWithIds.put(R.id.addFriendSourceMsgTv, 3);
        // Slots follow this table: tempChatGuideUserCard 1, privateChatGuideUserCard 2,
        // addFriendSourceMsgTv 3, chatGuideMsgView 4, with 0 reserved for the root.
        sViewsWithIds.put(R.id.chatGuideMsgView, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public LayoutChatHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public LayoutChatHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: bindings[3] becomes addFriendSourceMsgTv, bindings[4] chatGuideMsgView,
        // bindings[2] privateChatGuideUserCard and bindings[1] tempChatGuideUserCard, matching the
        // table above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.zalvotec.who.friend.widget.ChatGuideMsgView) bindings[4]
            , (com.zalvotec.who.friend.widget.PrivateChatGuideUserCardView) bindings[2]
            , (com.zalvotec.who.friend.widget.TempChatGuideUserCardView) bindings[1]
            );
        // The root from slot 0 is held here because the superclass stores only the four child
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit in use; nonzero means pending.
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
            // Nothing to evaluate, so only the flag is reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
