/*
 * Concrete game-notification binding that finds its views through an id-to-slot table and tracks
 * rebind state with a dirty-flag word. Construction maps the root's id-bearing views into a
 * twelve-slot array and passes the slots to the parent in its parameter order. It then tags the
 * root and marks the binding dirty. With no variables or observed fields, executeBindings has
 * nothing to apply and only clears the flag.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.who.friend.R;

public class ItemNotificationGameBindingImpl extends ItemNotificationGameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root; each entry sends a view id to its array index. For example,
        // R.id.content goes to slot 8, which the constructor passes as the content argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 1);
        sViewsWithIds.put(R.id.gameIcon, 2);
        sViewsWithIds.put(R.id.redDot, 3);
        sViewsWithIds.put(R.id.gameName, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.content, 8);
        sViewsWithIds.put(R.id.small_icon, 9);
        sViewsWithIds.put(R.id.more_txt, 10);
        sViewsWithIds.put(R.id.more_icon, 11);
    }

    public ItemNotificationGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 12 covers the root plus the eleven ids mapped above; sIncludes is null,
        // so no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ItemNotificationGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageFilterView) bindings[1]
            , (EmojiTextView) bindings[8]
            , (ImageFilterView) bindings[2]
            , (TextView) bindings[4]
            , (ImageFilterView) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (ImageFilterView) bindings[9]
            , (TextView) bindings[5]
            , (EmojiTextView) bindings[7]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root so the view can
        // later be traced back to this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass through executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single set bit is enough to make hasPendingBindings report true until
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, which matches the zero observed-field count passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so binding just resets the flags to zero,
            // which ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
