/*
 * Concrete binding for the message list layout. It maps the inflated views into five slots, hands
 * them to the abstract parent and tracks pending work in a single dirty-flag word. Construction
 * runs mapBindings, clears the root's tag, records the binding on the root and then calls
 * invalidateAll, which sets mDirtyFlags to 0x2 and requests a rebind. executeBindings only resets
 * the flags, so the view model stored through setVariable or the setter is kept as a reference and
 * not read here.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.MessageListViewModel;

import unnamed.BR;

public class FragmentMessagelistBindingImpl extends FragmentMessagelistBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps four view ids to slots 1 to 4; slot 0 is left for the root, which the constructor
        // passes on as keyboardLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_message, 1);
        sViewsWithIds.put(R.id.message_list, 2);
        sViewsWithIds.put(R.id.vap_scroll_view, 3);
        sViewsWithIds.put(R.id.rl_gift, 4);
    }

    public FragmentMessagelistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array: slot 0 for the root plus the four ids in the table
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMessagelistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotec.who.friend.widget.WBMessageRecyclerview) bindings[2]
            , (com.zalvotec.who.friend.widget.PtrFrameKeyBoardLayout) bindings[0]
            , (com.zalvotec.sdk.ptr.WBRefreshLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.zalvotec.who.friend.widget.NoScrollView) bindings[3]
            );
        // Resets the root's tag to null after mapping, before setRootTag records this binding on
        // the root.
        this.keyboardLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: right after construction mDirtyFlags is 0x2, so hasPendingBindings
                // returns true until executeBindings sets it to 0.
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
        // Only the viewModel id is accepted; any other id leaves the stored view model unchanged
        // and returns false.
        if (BR.viewModel == variableId) {
            setMessageListViewModel((MessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessageListViewModel(@Nullable MessageListViewModel MessageListViewModel) {
        // Stores the reference only; it sets no dirty flag and requests no rebind.
        this.mMessageListViewModel = MessageListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, since the constructor passes 0 local fields, so every
        // change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value never survives construction: the field initializer runs before the
     * constructor body, whose invalidateAll call replaces it with 0x2.
     */
    public   long mDirtyFlags = 0xffffffffffffffffL;
}
