/*
 * Concrete binding for fragment_chat_message. mapBindings fills a 2-slot array, with the root
 * LinearLayout at slot 0 and the RecyclerView at slot 1, and the constructor passes both to the
 * parent, clears the root's tag, attaches to the root and marks itself dirty. The dirty word is
 * the only state the bind cycle uses: executeBindings just clears it. A ChatMessageViewModel set
 * through setVariable or setViewModel is stored without a rebind.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

import unnamed.Flags;

public class FragmentChatMessageBindingImpl extends FragmentChatMessageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler is found by id; slot 0 has no entry in this table.
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    public FragmentChatMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 covers slots 0 and 1, the highest index read being 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentChatMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the root's tag once its view is stored in the field.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the word to exactly 0x2, discarding the all-ones start value;
                // hasPendingBindings then stays true until executeBindings clears it.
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
        // Only this id is accepted; any other returns false, and a value that is not a
        // ChatMessageViewModel throws ClassCastException on the cast.
        if (Flags.FLAG_THIRD == variableId) {
            setViewModel((com.zalvotec.who.friend.viewmodel.ChatMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalvotec.who.friend.viewmodel.ChatMessageViewModel ViewModel) {
        // Stores the model without setting a dirty bit, so no rebind follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
