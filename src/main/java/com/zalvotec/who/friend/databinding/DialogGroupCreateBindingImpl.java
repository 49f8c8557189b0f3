/*
 * Implements DialogGroupCreateBinding for dialog_group_create. mapBindings fills a 25-slot array
 * from the root, and the constructor hands the slots to the base fields, tags three views with
 * skin strings, and creates four ItemClickBinder listeners. mDirtyFlags records pending work under
 * the object's lock: setFragment and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them. Listeners are installed only on a full rebind. bindView, keyed by
 * the ids given to ItemClickBinder, calls the fragment handler for the matching id using mFragment
 * as it stands at that moment.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.dialog.GroupCreateDialogFragment;

import unnamed.BR;
import unnamed.ItemClickBinder;

public class DialogGroupCreateBindingImpl extends DialogGroupCreateBinding implements ItemClickBinder.ViewBinder {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps view ids to slots in the bindings array. Slots 5 to 24 come from here, while slots
        // 0 to 4 have no entry and are read directly by the constructor; for example, bindings[4]
        // becomes closeIcon and bindings[1] becomes secondaryCloseIcon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_root, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.name_icon, 7);
        sViewsWithIds.put(R.id.group_name_tv, 8);
        sViewsWithIds.put(R.id.layout_input, 9);
        sViewsWithIds.put(R.id.edit_input, 10);
        sViewsWithIds.put(R.id.name_empty_tip_icon, 11);
        sViewsWithIds.put(R.id.name_empty_tip_tv, 12);
        sViewsWithIds.put(R.id.tip, 13);
        sViewsWithIds.put(R.id.create_group, 14);
        sViewsWithIds.put(R.id.label_icon, 15);
        sViewsWithIds.put(R.id.label_name_tv, 16);
        sViewsWithIds.put(R.id.label_tip_bubble_layout, 17);
        sViewsWithIds.put(R.id.label_tip_icon, 18);
        sViewsWithIds.put(R.id.label_tip_tv, 19);
        sViewsWithIds.put(R.id.label_select_pre_tv, 20);
        sViewsWithIds.put(R.id.label_select_tv, 21);
        sViewsWithIds.put(R.id.select_label_tip, 22);
        sViewsWithIds.put(R.id.tab_layout, 23);
        sViewsWithIds.put(R.id.rv, 24);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * The unnamed ImageView at slot 3; executeBindings gives it mCallback4.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    // bit 0: fragment changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public DialogGroupCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array, covering slot indexes 0 through 24 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    public DialogGroupCreateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order. For example,
        // the first view argument is bindings[4] (closeIcon), then bindings[1]
        // (secondaryCloseIcon), then bindings[2] (createGroupText).
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (androidx.constraintlayout.widget.Group) bindings[14], (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.EditText) bindings[10], (android.widget.TextView) bindings[8], (android.widget.ImageView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.LinearLayout) bindings[17], (android.widget.ImageView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.LinearLayout) bindings[9], (android.widget.ImageView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.ImageView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[24], (android.widget.TextView) bindings[22], (com.google.android.material.tabs.TabLayout) bindings[23], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[6]);
        // Both close icons get the same tag string, and createGroupText gets two entries joined by
        // '|'. These tags are set before the root tag and listeners.
        this.closeIcon.setTag("skin:close_icon:src");
        this.secondaryCloseIcon.setTag("skin:close_icon:src");
        this.createGroupText.setTag("skin:group_join_btn:bgDrawable|skin:group_join_text:textColor");
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback4 = new ItemClickBinder(this, 3);
        this.mCallback1 = new ItemClickBinder(this, 1);
        this.mCallback5 = new ItemClickBinder(this, 4);
        this.mCallback6 = new ItemClickBinder(this, 2);
        // Replaces the initial -1 in mDirtyFlags with 0x2 and requests a rebind, so the first
        // executeBindings attaches all four click listeners.
        invalidateAll();
    }

    @Override
    public final void bindView(int sourceId, View view) {
        // Each case reads mFragment once into a local and skips the call when it is null. A click
        // before setFragment, or after setting null, does nothing, and an unknown id is ignored.
        switch (sourceId) {
            case 1: {
                GroupCreateDialogFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onSecondaryCloseIconClick();
                }
                break;
            }
            case 2: {
                GroupCreateDialogFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onCreateGroupClick();
                }
                break;
            }
            case 3: {
                GroupCreateDialogFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onIconClick();
                }
                break;
            }
            case 4: {
                GroupCreateDialogFragment fragment = this.mFragment;
                if (fragment != null) {
                    fragment.onCloseIconClick();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x1 left by setFragment alone, even though
            // executeBindings acts only on 0x2.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced. executeBindings never reads
            // 0x1, so no work is lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (0 was passed as the local field count), so no field change ever
        // marks the binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the fragment variable id is accepted. A value of another type throws
        // ClassCastException in the cast, and any other id returns false with state unchanged.
        if (BR.fragment == variableId) {
            setFragment((com.zalvotec.who.friend.dialog.GroupCreateDialogFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.zalvotec.who.friend.dialog.GroupCreateDialogFragment Fragment) {
        // Stored outside the lock. Clicks read this field directly, so the new fragment takes
        // effect on the next click without reattaching listeners.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for the fragment id, then requests a rebind. That pass
        // clears 0x1 without touching any view.
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setFragment or invalidateAll that
            // runs during binding sets fresh bits and schedules another pass instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // After construction or invalidateAll the flags are 0x2, so all four listeners are
        // attached, each with false as the third argument. After a lone setFragment the flags are
        // 0x1 and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.closeIcon, this.mCallback5, false);
            ViewAdapter.setOnClickCommand(this.secondaryCloseIcon, this.mCallback1, false);
            ViewAdapter.setOnClickCommand(this.createGroupText, this.mCallback6, false);
            ViewAdapter.setOnClickCommand(this.mboundView3, this.mCallback4, false);
        }
    }
}
