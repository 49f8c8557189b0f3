/*
 * Concrete binding for the dazi card layout that composes three award item bindings with twelve
 * id-mapped views. The static tables give sixteen array slots: slot 0 is the root
 * ConstraintLayout, slots 1 to 3 are the included award layouts, and slots 4 to 15 come from
 * sViewsWithIds. Each child has its own dirty bit set through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to all three children
 * after handling this object's own state.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalvotec.who.friend.R;

import unnamed.BR;

public class ItemDaziLayoutBindingImpl extends ItemDaziLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 16 must cover every slot index used below, the highest being 15; setIncludes(0, ...)
        // places the three includes inside the root view at slots 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"item_dazi_award", "item_dazi_award", "item_dazi_award"},
            new int[] {1, 2, 3},
            new int[] {R.layout.item_dazi_award, R.layout.item_dazi_award, R.layout.item_dazi_award});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_head_left_iv, 4);
        sViewsWithIds.put(R.id.item_head_right_iv, 5);
        sViewsWithIds.put(R.id.item_sub_title, 6);
        sViewsWithIds.put(R.id.item_dazi_card_bg, 7);
        sViewsWithIds.put(R.id.item_dazi_card_delete_tv, 8);
        sViewsWithIds.put(R.id.item_dazi_card_iv, 9);
        sViewsWithIds.put(R.id.item_dazi_card_title, 10);
        sViewsWithIds.put(R.id.item_dazi_card_tv, 11);
        sViewsWithIds.put(R.id.item_dazi_card_btn_sub, 12);
        sViewsWithIds.put(R.id.award_view_group, 13);
        sViewsWithIds.put(R.id.dazi_award_tips_ll, 14);
        sViewsWithIds.put(R.id.dazi_award_tips_tv, 15);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemDaziLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemDaziLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local fields, one per child binding, matching the ids 0 to 2 handled
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (ItemDaziAwardBinding) bindings[1]
            , (ItemDaziAwardBinding) bindings[2]
            , (ItemDaziAwardBinding) bindings[3]
            , (Group) bindings[13]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        // Registers each child as contained by this binding; invalidateAll below dereferences the
        // children, so these calls and the super call that stores them must come before it.
        setContainedBinding(this.awardItemOne);
        setContainedBinding(this.awardItemTwo);
        setContainedBinding(this.awardItemThree);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 (0x8) stands for the binding as a whole, apart from the three per-child
                // bits.
                mDirtyFlags = 0x8L;
        }
        awardItemOne.invalidateAll();
        awardItemTwo.invalidateAll();
        awardItemThree.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here too, even when this object's own flags
        // are zero.
        if (awardItemOne.hasPendingBindings()) {
            return true;
        }
        if (awardItemTwo.hasPendingBindings()) {
            return true;
        }
        if (awardItemThree.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Children get the same owner as this binding, so all four share one lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        awardItemOne.setLifecycleOwner(lifecycleOwner);
        awardItemTwo.setLifecycleOwner(lifecycleOwner);
        awardItemThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 follow the order awardItemOne, awardItemTwo, awardItemThree; any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onAwardItemOneChanged((ItemDaziAwardBinding) object, fieldId);
            case 1 :
                return onAwardItemTwoChanged((ItemDaziAwardBinding) object, fieldId);
            case 2 :
                return onAwardItemThreeChanged((ItemDaziAwardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onAwardItemOneChanged(ItemDaziAwardBinding AwardItemOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the child dirty. For example, with mDirtyFlags at 0, a
     * BR._all change on the second child ORs in 0x2, giving 0x2, and hasPendingBindings returns
     * true until executeBindings resets it. Any other field id returns false and sets nothing.
     */
    public final boolean onAwardItemTwoChanged(ItemDaziAwardBinding AwardItemTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onAwardItemThreeChanged(ItemDaziAwardBinding AwardItemThree, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are zeroed before the children execute, so a bit set during their pass survives
        // for the next one.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(awardItemOne);
        executeBindingsOn(awardItemTwo);
        executeBindingsOn(awardItemThree);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): awardItemOne
        flag 1 (0x2L): awardItemTwo
        flag 2 (0x4L): awardItemThree
        flag 3 (0x8L): null
    flag mapping end*/
}
