/*
 * Implements the fame-hall binding: construction maps the layout's views into six slots, and the
 * first binding pass attaches click listeners to the back and help icons. Those clicks are routed
 * to the activity variable. A long of dirty flags records what changed: setters and invalidateAll
 * set bits and request a rebind, and executeBindings clears the bits under the same lock and
 * applies only the work they call for. The activity is read at click time, so it can be set or
 * replaced after the listeners are installed.
 */
package com.zalvotec.who.nativegame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.nativegame.R;

import unnamed.BR;

public class ActivityFramHallBindingImpl extends ActivityFramHallBinding implements unnamed.ClickListenerAdapter.OnItemClickListener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the three views mapped by id are listed; slots 0 to 2 (root, back icon, help icon)
        // are found by mapBindings through view tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ActivityFramHallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The slot indices must match sViewsWithIds and the layout's tag numbering. The local field
     * count is 0 because no observable fields are tracked, which is also why onFieldChange returns
     * false.
     */
    public ActivityFramHallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.zalvotec.core.widget.ScaleTabLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.ivBack.setTag(null);
        this.ivHelp.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new unnamed.ClickListenerAdapter(this, 2);
        mCallback1 = new unnamed.ClickListenerAdapter(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with just bit 0x2, so the first
        // executeBindings installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only a variable id equal to BR.b is accepted; any other id returns false and changes
        // nothing.
        if (BR.b == variableId) {
            setActivity((com.zalvotec.who.nativegame.activity.FameHallActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.zalvotec.who.nativegame.activity.FameHallActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.b);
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
            // Flags are copied and reset together under the lock, so a setter that runs during the
            // pass marks its change for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 installs the listeners; for example, a pass after setActivity alone sees
        // dirtyFlags 0x1 and touches no views.
        if ((dirtyFlags & 0x2L) != 0) {

            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.ivBack, mCallback1, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.ivHelp, mCallback2, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , @Nullable android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Activity != null
        boolean ActivityJavaLangObjectNull = false;
        // Activity
        com.zalvotec.who.nativegame.activity.FameHallActivity activity = mActivity;



        // mActivity is copied once, so the null check and the call use the same reference; with no
        // activity set, a click does nothing.
        ActivityJavaLangObjectNull = (activity) != (null);
        if (ActivityJavaLangObjectNull) {




            switch(sourceId) {
                case 2: {
                    activity.helpClick();
                    break;
                }
                case 1: {
                    activity.backClick();
                    break;
                }
            }} 
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Activity
        flag 1 (0x2L): null
    flag mapping end*/
}
