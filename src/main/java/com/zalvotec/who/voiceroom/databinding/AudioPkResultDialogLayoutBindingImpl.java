/*
 * Binds the PK result dialog layout to an AudioRoomPkResultDialogFragment variable and routes
 * clicks on four views to that fragment's onClick. The constructor unpacks the mapped views by
 * index, hands them to the superclass, builds four numbered listeners and schedules a full bind.
 * executeBindings installs the listeners on a full rebind. onItemClick reads the current fragment
 * on each click, so a replaced fragment takes effect without reinstalling anything. A dirty-flag
 * word, locked on this, records what still has to be bound.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

public class AudioPkResultDialogLayoutBindingImpl extends AudioPkResultDialogLayoutBinding implements unnamed.ClickCallback.ItemClickCallback {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 5 to 22 of the bindings array; slots 0 to 4 are not listed here,
        // and the constructor reads slot 0 as the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pk_result_layout, 5);
        sViewsWithIds.put(R.id.title_iv, 6);
        sViewsWithIds.put(R.id.mine_layout, 7);
        sViewsWithIds.put(R.id.mine_crown_icon_iv, 8);
        sViewsWithIds.put(R.id.mine_user_name_tv, 9);
        sViewsWithIds.put(R.id.other_layout, 10);
        sViewsWithIds.put(R.id.other_crown_icon_iv, 11);
        sViewsWithIds.put(R.id.other_user_name_tv, 12);
        sViewsWithIds.put(R.id.vs_tv, 13);
        sViewsWithIds.put(R.id.score_progress_layout, 14);
        sViewsWithIds.put(R.id.mine_score_tv, 15);
        sViewsWithIds.put(R.id.other_score_tv, 16);
        sViewsWithIds.put(R.id.line, 17);
        sViewsWithIds.put(R.id.line1, 18);
        sViewsWithIds.put(R.id.score_tv, 19);
        sViewsWithIds.put(R.id.rank_tv, 20);
        sViewsWithIds.put(R.id.auto_tv, 21);
        sViewsWithIds.put(R.id.time_tv, 22);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener listener4;
    /**
     * Each listener is built with this binding and a number from 1 to 4, the same numbers
     * onItemClick switches on. listener1 is set on rightAvatar, listener2 on resultIcon, listener3
     * on scoreText and listener4 on timeText.
     */
    @Nullable
    public final android.view.View.OnClickListener listener2;
    @Nullable
    public final android.view.View.OnClickListener listener3;
    @Nullable
    public final android.view.View.OnClickListener listener1;

    public AudioPkResultDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 23 slots (indices 0 to 22), which the other constructor
        // then unpacks by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public AudioPkResultDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, matching onFieldChange, which tracks
        // nothing; each cast must match the view type in the layout or a ClassCastException is
        // thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the four clickable views and the root now that they are held in
        // fields; setRootTag then associates the root with this binding.
        this.scoreText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rightAvatar.setTag(null);
        this.resultIcon.setTag(null);
        setRootTag(root);
        // listeners
        listener4 = new unnamed.ClickCallback(this, 4);
        listener2 = new unnamed.ClickCallback(this, 2);
        listener3 = new unnamed.ClickCallback(this, 3);
        listener1 = new unnamed.ClickCallback(this, 1);
        // Overwrites the all-ones start value of mDirtyFlags with 0x2 and requests the first bind,
        // after the listeners exist so executeBindings can install them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost because
                // 0x1 triggers no work in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1 or 0x2, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the TYPE_HIGHLIGHT id is accepted, and the value is cast to the fragment type, so
        // an object of another type throws ClassCastException; any other id returns false and
        // changes nothing.
        if (unnamed.ActionTypes.TYPE_HIGHLIGHT == variableId) {
            setDialogFragment((com.zalvotec.who.voiceroom.fragment.AudioRoomPkResultDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogFragment(@Nullable com.zalvotec.who.voiceroom.fragment.AudioRoomPkResultDialogFragment DialogFragment) {
        // The field is written first, so a click handled after this line already reaches the new
        // fragment, whether or not a rebind has run.
        this.mDialogFragment = DialogFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(unnamed.ActionTypes.TYPE_HIGHLIGHT);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags in one locked step, so bits that another thread sets during
        // binding are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and 0x2 & 0x2 is nonzero, so the
        // listeners are installed; after only setDialogFragment the flags are 0x1, and 0x1 & 0x2
        // is 0, so nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.scoreText, listener3, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.timeText, listener4, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.rightAvatar, listener1, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.resultIcon, listener2, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int flag,android.view.View view) {
        // All four cases do the same thing: they read mDialogFragment at click time and pass the
        // clicked view to its onClick, so the fragment has to tell the views apart by the view
        // itself; with no fragment set, the click is ignored.
        switch(flag) {
            case 1: {
                // dialogFragment != null
                boolean dialogFragmentJavaLangObjectNull = false;
                // dialogFragment
                com.zalvotec.who.voiceroom.fragment.AudioRoomPkResultDialogFragment dialogFragment = this.mDialogFragment;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {


                    dialogFragment.onClick(view);
                }
                break;
            }
            case 2: {
                // dialogFragment != null
                boolean dialogFragmentJavaLangObjectNull = false;
                // dialogFragment
                com.zalvotec.who.voiceroom.fragment.AudioRoomPkResultDialogFragment dialogFragment = this.mDialogFragment;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {


                    dialogFragment.onClick(view);
                }
                break;
            }
            case 3: {
                // dialogFragment != null
                boolean dialogFragmentJavaLangObjectNull = false;
                // dialogFragment
                com.zalvotec.who.voiceroom.fragment.AudioRoomPkResultDialogFragment dialogFragment = this.mDialogFragment;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {


                    dialogFragment.onClick(view);
                }
                break;
            }
            case 4: {
                // dialogFragment != null
                boolean dialogFragmentJavaLangObjectNull = false;
                // dialogFragment
                com.zalvotec.who.voiceroom.fragment.AudioRoomPkResultDialogFragment dialogFragment = this.mDialogFragment;



                dialogFragmentJavaLangObjectNull = (dialogFragment) != (null);
                if (dialogFragmentJavaLangObjectNull) {


                    dialogFragment.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialogFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
