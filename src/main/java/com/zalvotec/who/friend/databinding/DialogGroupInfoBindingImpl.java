/*
 * Binds the group info dialog layout to a GroupInfoDialogFragment and sends two clicks to it. The
 * constructor collects eleven views through mapBindings, tags three of them with skin strings,
 * builds two ItemClickBinder listeners numbered 1 and 2, and calls invalidateAll. executeBindings
 * then attaches those listeners to actionIcon and titleText. bindView maps number 1 to
 * dismissDialog and number 2 to onJoinClick on the fragment that setFragment last stored.
 * mDirtyFlags, guarded by synchronized (this), records what changed before the next
 * executeBindings.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.widget.NineGridImageView;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.dialog.GroupInfoDialogFragment;
import com.zalvotec.who.friend.widget.GroupTagView;

import unnamed.Flags;
import unnamed.ItemClickBinder;

public class DialogGroupInfoBindingImpl extends DialogGroupInfoBinding implements ItemClickBinder.ViewBinder {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID to its slot in the bindings array that mapBindings fills. It lists slots 3
     * to 10, while the constructor reads slot 0 as the root layout and slots 1 and 2 as actionIcon
     * and titleText.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a new fragment and bit 0x2 marks a full invalidation; starting at -1 sets
     * every bit until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_avatar, 3);
        sViewsWithIds.put(R.id.group_name, 4);
        sViewsWithIds.put(R.id.group_num_layout, 5);
        sViewsWithIds.put(R.id.num_icon, 6);
        sViewsWithIds.put(R.id.group_num, 7);
        sViewsWithIds.put(R.id.group_tag_view, 8);
        sViewsWithIds.put(R.id.group_desc, 9);
        sViewsWithIds.put(R.id.group_card_ll, 10);
    }

    public DialogGroupInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11,
                sIncludes, sViewsWithIds));
    }

    public DialogGroupInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[5]
                , (GroupTagView) bindings[8]
                , (NineGridImageView) bindings[3]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
        );
        this.actionIcon.setTag("skin:close_icon:src");
        this.titleText.setTag("skin:group_join_btn:bgDrawable|skin:group_join_text:textColor");
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag("skin:ui_dialog_bottom_bg:bgDrawable");
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickBinder(this, 1);
        mCallback2 = new ItemClickBinder(this, 2);
        // Runs after both listeners are assigned, so the 0x2 bit it sets makes the first
        // executeBindings attach non-null callbacks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only Flags.FLAG_THIRD is accepted; the cast throws ClassCastException for a value that
        // is not a fragment, while null passes through and clears the fragment.
        if (Flags.FLAG_THIRD == variableId) {
            setFragment((GroupInfoDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable GroupInfoDialogFragment DialogFragment) {
        // A new fragment only marks bit 0x1, which executeBindings ignores; the listeners need no
        // rebinding because bindView reads mFragment each time it runs.
        this.mFragment = DialogFragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(Flags.FLAG_THIRD);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void bindView(int _inverseBindingVariable, View _view) {
        // Numbers 1 and 2 match the ids given to mCallback1 and mCallback2, and any other number
        // does nothing; while mFragment is null, the null checks drop the call.
        switch (_inverseBindingVariable) {
            case 1: {
                GroupInfoDialogFragment dialogFragment = this.mFragment;
                if (dialogFragment != null) {
                    dialogFragment.dismissDialog();
                }
                break;
            }
            case 2: {
                GroupInfoDialogFragment dialogFragment = this.mFragment;
                if (dialogFragment != null) {
                    dialogFragment.onJoinClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setFragment alone the flags read 0x1, and 0x1 & 0x2 is 0, so nothing is
        // reattached; after invalidateAll they read 0x2 and both listeners are set again.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setOnClickCommand(this.actionIcon,
                    mCallback1, false);
            ViewAdapter.setOnClickCommand(this.titleText,
                    mCallback2, false);
        }
    }
}
