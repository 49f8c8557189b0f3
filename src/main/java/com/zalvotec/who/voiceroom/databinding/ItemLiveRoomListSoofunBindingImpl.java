/*
 * Concrete binding for the soofun item layout. A static table gives each id-bearing view a slot,
 * mapBindings fills an array of 15 slots from the root, and the constructor hands those slots to
 * the parent's view fields. Binding state is a single dirty-flag word guarded by this object's
 * lock. invalidateAll marks it, hasPendingBindings reports it, and executeBindings only clears it
 * without writing to any view.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class ItemLiveRoomListSoofunBindingImpl extends ItemLiveRoomListSoofunBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1 so that any non-zero check sees pending work. The constructor then sets it to 1
     * through invalidateAll, and executeBindings resets it to 0.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns. Slot 0 is the root, so the
        // fourteen ids take slots 1 to 14, and the size of 15 passed below must stay one larger
        // than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover_background, 1);
        sViewsWithIds.put(R.id.cover_top_image_iv, 2);
        sViewsWithIds.put(R.id.label1, 3);
        sViewsWithIds.put(R.id.label2, 4);
        sViewsWithIds.put(R.id.cover_image, 5);
        sViewsWithIds.put(R.id.tag_icon, 6);
        sViewsWithIds.put(R.id.cover_title, 7);
        sViewsWithIds.put(R.id.cover_desc_tv, 8);
        sViewsWithIds.put(R.id.tags_title, 9);
        sViewsWithIds.put(R.id.user_layout, 10);
        sViewsWithIds.put(R.id.room_people_icon, 11);
        sViewsWithIds.put(R.id.user_count_num, 12);
        sViewsWithIds.put(R.id.borderView, 13);
        sViewsWithIds.put(R.id.newRoomIcon, 14);
    }

    public ItemLiveRoomListSoofunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ItemLiveRoomListSoofunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in the parent constructor's parameter order, not slot order. For example,
        // borderView comes first and reads slot 13, the slot assigned to R.id.borderView above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[1]
            , (com.zalvotec.core.widget.MarqueeTextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (com.zalvotec.who.voiceroom.widget.LiveLabelView) bindings[3]
            , (com.zalvotec.who.voiceroom.widget.LiveLabelView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (com.zalvotec.core.widget.FlowAvatarLayout) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that mapBindings has read it. setRootTag then ties this
        // binding to the root view, so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting the flag under the lock keeps it consistent with hasPendingBindings and
        // executeBindings, which read and clear it under the same lock.
        synchronized(this) {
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
        // Accepts any variable id and ignores the value, so every call reports success without
        // changing a view.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flags to 0, after which hasPendingBindings returns false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
