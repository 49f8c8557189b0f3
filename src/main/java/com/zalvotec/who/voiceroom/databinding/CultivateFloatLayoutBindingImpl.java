/*
 * Concrete binding for cultivate_float_layout that owns two included cultivate_item_layout
 * bindings. mapBindings fills five slots: 0 the root, 1 the container, 2 and 3 the includes, and 4
 * the background view. The constructor registers both children as contained bindings.
 * Invalidation, the pending check, the lifecycle owner and execution are all passed on to both
 * children. Local field ids 0 and 1 track the children, and a whole-binding change reported by
 * either sets its own dirty bit.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

import unnamed.BR;

public class CultivateFloatLayoutBindingImpl extends CultivateFloatLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The includes sit inside slot 1, the container; the arrays pair each layout name with its
        // target slot, so the first include fills slot 2 and becomes itemLayoutOne.
        sIncludes.setIncludes(1, 
            new String[] {"cultivate_item_layout", "cultivate_item_layout"},
            new int[] {2, 3},
            new int[] {R.layout.cultivate_item_layout, R.layout.cultivate_item_layout});
        sViewsWithIds = new SparseIntArray();
        // Only backgroundView is found by id here; the include table locates the two item layouts.
        sViewsWithIds.put(R.id.backgroundView, 4);
    }

    public CultivateFloatLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CultivateFloatLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields, one per child binding, matching the ids 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[4]
            , (com.zalvotec.who.voiceroom.databinding.CultivateItemLayoutBinding) bindings[2]
            , (com.zalvotec.who.voiceroom.databinding.CultivateItemLayoutBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (com.zalvotec.who.voiceroom.feature.cultivate.ConstraintFloatLayout) bindings[0]
            );
        // Clears the tags on container and root, which the layout set so that mapBindings could
        // find them.
        this.containerLayout.setTag(null);
        this.rootLayout.setTag(null);
        // Makes this binding the container of each child, so a child's rebind request goes through
        // this parent.
        setContainedBinding(this.itemLayoutOne);
        setContainedBinding(this.itemLayoutTwo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the whole layout, kept apart from the child bits 0x1 and 0x2.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so after this call every binding in the tree is pending.
        itemLayoutOne.invalidateAll();
        itemLayoutTwo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending if this binding's flags are set or if either child still has work, e.g.
        // flags 0 but itemLayoutOne dirty gives true.
        if (itemLayoutOne.hasPendingBindings()) {
            return true;
        }
        if (itemLayoutTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children share the parent's lifecycle owner, so any LiveData they observe follows the
        // same lifecycle.
        itemLayoutOne.setLifecycleOwner(lifecycleOwner);
        itemLayoutTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The id is the local field index given when observing: 0 is itemLayoutOne and 1 is
        // itemLayoutTwo; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLayoutOne((com.zalvotec.who.voiceroom.databinding.CultivateItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeItemLayoutTwo((com.zalvotec.who.voiceroom.databinding.CultivateItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemLayoutOne(com.zalvotec.who.voiceroom.databinding.CultivateItemLayoutBinding ItemLayoutOne, int fieldId) {
        // Only a whole-binding notification (BR._all) marks this binding dirty; any other field id
        // returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItemLayoutTwo(com.zalvotec.who.voiceroom.databinding.CultivateItemLayoutBinding ItemLayoutTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so a change that arrives
            // during their execution sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in order, itemLayoutOne first.
        executeBindingsOn(itemLayoutOne);
        executeBindingsOn(itemLayoutTwo);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemLayoutOne
        flag 1 (0x2L): itemLayoutTwo
        flag 2 (0x4L): null
    flag mapping end*/
}
