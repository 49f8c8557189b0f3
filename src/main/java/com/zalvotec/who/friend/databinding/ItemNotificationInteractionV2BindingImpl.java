/*
 * Resolves the layout's views into typed fields without binding any data. A static table gives
 * each of 23 view ids a slot, and mapBindings uses it to fill an array from the root view. The
 * second constructor casts each slot to its widget type and passes them all to the superclass.
 * After that, the only state is mDirtyFlags: invalidateAll sets it and asks for a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class ItemNotificationInteractionV2BindingImpl extends ItemNotificationInteractionV2Binding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots run from 1 to 23, and slot 0 holds the root view. That makes 24 slots, the size
        // passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userIcon, 1);
        sViewsWithIds.put(R.id.redDot, 2);
        sViewsWithIds.put(R.id.typeIcon, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.vipLevel, 5);
        sViewsWithIds.put(R.id.relation, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.content2Text, 8);
        sViewsWithIds.put(R.id.content3TextFlag, 9);
        sViewsWithIds.put(R.id.content3Text, 10);
        sViewsWithIds.put(R.id.quoteBg, 11);
        sViewsWithIds.put(R.id.quoteImage, 12);
        sViewsWithIds.put(R.id.quoteTitle, 13);
        sViewsWithIds.put(R.id.quoteContent, 14);
        sViewsWithIds.put(R.id.quoteDelete, 15);
        sViewsWithIds.put(R.id.time, 16);
        sViewsWithIds.put(R.id.bottomBarrier, 17);
        sViewsWithIds.put(R.id.actionContainer, 18);
        sViewsWithIds.put(R.id.action1, 19);
        sViewsWithIds.put(R.id.action2, 20);
        sViewsWithIds.put(R.id.endBarrier, 21);
        sViewsWithIds.put(R.id.content1Image, 22);
        sViewsWithIds.put(R.id.content1Text, 23);
    }

    public ItemNotificationInteractionV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 24-entry array from the root's hierarchy using sViewsWithIds, and
        // the second constructor then reads the views from it by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public ItemNotificationInteractionV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot its id was given in the static table. For example,
        // bindings[19] is the R.id.action1 view and bindings[0] is the root ConstraintLayout.
        // Reordering these arguments changes which constructor parameter gets which widget, and a
        // mismatched cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.Barrier) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[22]
            , (com.zalvotec.core.widget.emoji.bracket.widget.BracketEmojiTextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (com.zalvotec.core.widget.EmojiTextView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            );
        // Clears the root's tag before setRootTag links this binding to the root. invalidateAll
        // runs last, so the first pass is requested only after every field is set.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is a long, which Java does not write atomically, so every read and write of
        // it holds the instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and once executeBindings sets the flag to 0 this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // No variable is stored, and every id is reported as handled.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Resetting the flag is the entire pass; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x1, and
     * executeBindings resets it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
