/*
 * Concrete binding for activity_chat_quote_msg_info: it resolves the container and the quote text
 * view, tags the container with a string resource, and keeps a dirty-flag word that
 * executeBindings just clears. No variables exist, so setVariable stores nothing.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class ActivityChatQuoteMsgInfoBindingImpl extends ActivityChatQuoteMsgInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The quote text view takes slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.quote_info_text, 1);
    }

    public ActivityChatQuoteMsgInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root plus the one mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityChatQuoteMsgInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.zalvotec.who.friend.widget.QuoteInfoTextText) bindings[1]
            );
        // Instead of clearing the tag, the root keeps a string resource from the base module as
        // its tag.
        this.container.setTag(container.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings reports true until executeBindings runs.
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
        // Returns true for every id while storing nothing, since this layout has no variables.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
