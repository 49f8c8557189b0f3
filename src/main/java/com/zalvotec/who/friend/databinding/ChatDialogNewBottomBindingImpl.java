/*
 * Connects the views of the chat bottom bar layout to typed fields and keeps a one-bit dirty state
 * for rebinding. The first constructor maps the inflated tree into a nine-slot array using
 * sViewsWithIds, and the second hands those slots to the parent constructor in its parameter
 * order. executeBindings only clears the flag, since the layout binds no variables.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class ChatDialogNewBottomBindingImpl extends ChatDialogNewBottomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot in the array built by mapBindings; slot 0 is the root, so the
        // eight ids take 1 to 8.
        sViewsWithIds.put(R.id.input_voice_iv, 1);
        sViewsWithIds.put(R.id.quote_title, 2);
        sViewsWithIds.put(R.id.quote_close, 3);
        sViewsWithIds.put(R.id.input_et, 4);
        sViewsWithIds.put(R.id.voice_tips_tv, 5);
        sViewsWithIds.put(R.id.input_emoji_iv, 6);
        sViewsWithIds.put(R.id.quick_msg_iv, 7);
        sViewsWithIds.put(R.id.send_btn, 8);
    }

    public ChatDialogNewBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the root plus the eight ids above; for example input_et maps to slot 4, which
        // the next constructor reads as bindings[4] and casts to BracketEmojiEditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ChatDialogNewBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // rootLayout is slot 0, the root itself; its tag is cleared after mapping and setRootTag
        // then stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at all ones after super returns, and this call from the
                // constructor narrows it to one bit, so hasPendingBindings stays true until
                // executeBindings runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
