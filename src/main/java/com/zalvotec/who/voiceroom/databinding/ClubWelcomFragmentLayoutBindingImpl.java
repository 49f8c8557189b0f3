/*
 * Concrete binding for the club welcome layout that wires its extra text as a close control. The
 * constructor maps the tree into ten slots, creates one ClickCallback with source id 1 and forces
 * a first pass, in which executeBindings attaches that callback to extraText. A click lands in
 * onItemClick, which calls dismissWithEvent on whatever fragment is set at that moment.
 * setFragment only raises flag 0x1, which needs no view update because the fragment is read at
 * click time.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.feature.fans.club.fragment.AudioClubWelcomeFragment;
import com.zalvotec.who.voiceroom.widget.TailLayout;

import unnamed.BR;
import unnamed.ClickCallback;

/**
 * Implements ClickCallback.Listener so the single click callback routes back into
 * onItemClick with its source id.
 */
public class ClubWelcomFragmentLayoutBindingImpl extends ClubWelcomFragmentLayoutBinding implements ClickCallback.ItemClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 come from ids. Slots 0 and 1, the root and extraText, are not in this table
        // and are filled by mapBindings from their tags, which is why both tags are cleared below.
        sViewsWithIds.put(R.id.svga, 2);
        sViewsWithIds.put(R.id.welcome_layout, 3);
        sViewsWithIds.put(R.id.club_number_tv, 4);
        sViewsWithIds.put(R.id.club_get_tv, 5);
        sViewsWithIds.put(R.id.board_layout, 6);
        sViewsWithIds.put(R.id.club_tips_tv, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.welcome_title_tv, 9);
    }
    @Nullable
    public final View.OnClickListener mCallback1;

    public ClubWelcomFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: root, extraText and the eight ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ClubWelcomFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so the slots come out of sequence; extraText,
        // for example, is slot 1.
        super(bindingComponent, root, 0
            , (TailLayout) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[8]
            , (RelativeLayout) bindings[0]
            , (SVGAPlayerImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[9]
            );
        this.extraText.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        // Created once and kept, so every rebind attaches the same listener, and clicks reach
        // onItemClick with source id 1.
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for bindings with no variable input, so a full rebind re-attaches
                // the click listener.
                mDirtyFlags = 0x2L;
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
        // Only the fragment variable is known; any other id returns false so the caller can tell
        // the variable was not taken.
        if (BR.fragment == variableId) {
            setFragment((AudioClubWelcomeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable AudioClubWelcomeFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a flag raised after this point
            // schedules a later pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Bit 0x1 alone, set by setFragment, does not reach this branch, so changing the
            // fragment never re-attaches the listener.
            ViewAdapter.setOnClickCommand(this.extraText, mCallback1, false);
        }
    }

    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // sourceId is not checked because this binding creates only one callback. The field is
        // read now so the click goes to the fragment set at click time.
        AudioClubWelcomeFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull;
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {
            fragment.dismissWithEvent();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
