/*
 * Concrete binding for dialog_team_hall_item with no observable fields. It maps the inflated views
 * into the fields declared by DialogTeamHallItemBinding and tracks a dirty flag. The public
 * constructor collects the views into a 20-slot array via mapBindings, using the id-to-slot table
 * built in the static block. The second constructor then hands each slot to the parent in field
 * order. executeBindings only clears the flag without writing to any view, so the flag is all the
 * state invalidateAll, hasPendingBindings and executeBindings manage.
 */
package com.zalvotec.core.gameinvite.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.gameinvite.R;

public class DialogTeamHallItemBindingImpl extends DialogTeamHallItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array. Slot 0 holds the root layout, so the ids
        // use slots 1 to 19 and mapBindings is asked for 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_nick, 2);
        sViewsWithIds.put(R.id.iv_gender, 3);
        sViewsWithIds.put(R.id.iv_vip, 4);
        sViewsWithIds.put(R.id.labels_content, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.tv_info, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.iv_game_icon, 10);
        sViewsWithIds.put(R.id.tv_game_name, 11);
        sViewsWithIds.put(R.id.tv_member, 12);
        sViewsWithIds.put(R.id.iv_avatar_3, 13);
        sViewsWithIds.put(R.id.iv_avatar_2, 14);
        sViewsWithIds.put(R.id.iv_avatar_1, 15);
        sViewsWithIds.put(R.id.barrier_action, 16);
        sViewsWithIds.put(R.id.tv_action, 17);
        sViewsWithIds.put(R.id.iv_action, 18);
        sViewsWithIds.put(R.id.tv_full, 19);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTeamHallItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Example: the view with id tv_nick lands in slot 2 and is passed on as tvNick;
        // iv_avatar_1 lands in slot 15 and becomes ivAvatar1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DialogTeamHallItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0 because this binding observes no fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (com.zalvotec.core.widget.SquareImageView) bindings[1]
            , (com.zalvotec.core.widget.SquareImageView) bindings[15]
            , (com.zalvotec.core.widget.SquareImageView) bindings[14]
            , (com.zalvotec.core.widget.SquareImageView) bindings[13]
            , (com.zalvotec.core.widget.SquareImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.zalvotec.core.widget.flowlayout.FlowLayout) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The view in slot 0 has its tag cleared; setRootTag(root) then associates this binding
        // with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set, and this call narrows it to 1 and schedules a
        // rebind. The flag therefore reads 1 until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this instance's lock, the same lock that executeBindings and
                // hasPendingBindings take, so a set and a clear cannot interleave.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending. After construction the value is 1, so this
            // returns true until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; no view is written here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
