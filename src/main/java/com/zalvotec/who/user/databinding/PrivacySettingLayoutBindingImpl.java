/*
 * Binds the privacy setting layout, which can have more than one root view, to typed fields:
 * fourteen binding slots are filled from the inflated views, the three rows and the privacy
 * container get a string resource as their tag, and the binding holds no variables. The
 * constructor leaves a single dirty bit set and asks for a rebind. executeBindings then only
 * clears the flags, so hasPendingBindings is true just between an invalidateAll and the next
 * executeBindings.
 */
package com.zalvotec.who.user.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.user.R;

public class PrivacySettingLayoutBindingImpl extends PrivacySettingLayoutBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the fourteen-entry bindings array. Slots 0 to 4 are not
        // listed here: slot 0 is the first root view and slots 1 to 4 are filled from the views'
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.default_mode_title, 5);
        sViewsWithIds.put(R.id.default_mode_desc, 6);
        sViewsWithIds.put(R.id.default_mode_choice, 7);
        sViewsWithIds.put(R.id.online_mode_title, 8);
        sViewsWithIds.put(R.id.online_mode_desc, 9);
        sViewsWithIds.put(R.id.online_mode_choice, 10);
        sViewsWithIds.put(R.id.hide_mode_title, 11);
        sViewsWithIds.put(R.id.hide_mode_desc, 12);
        sViewsWithIds.put(R.id.hide_mode_choice, 13);
    }
    // views
    @NonNull
    public final android.view.View rootView;
    @NonNull
    public final android.widget.RelativeLayout privacyContainer;

    public PrivacySettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] views) {
        // Passes 14 as the slot count so that index 13, the highest slot mapped above, fits in the
        // array.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 14, sIncludes, sViewsWithIds));
    }
    public PrivacySettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] views, Object[] bindings) {
        // Only the first root view becomes the binding root; the 0 means no observable fields are
        // tracked.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        // Each row's tag is replaced by a string resource, which also overwrites the marker tag
        // that mapBindings read to find the row.
        this.firstRow.setTag(firstRow.getResources().getString(R.string.skin_user_selector_common));
        this.secondRow.setTag(secondRow.getResources().getString(R.string.skin_user_selector_common));
        this.rootView = (android.view.View) bindings[0];
        // Clears the marker tag so the root is left with no tag of its own.
        this.rootView.setTag(null);
        this.privacyContainer = (android.widget.RelativeLayout) bindings[1];
        this.privacyContainer.setTag(privacyContainer.getResources().getString(R.string.skin_user_selector_common));
        this.thirdRow.setTag(thirdRow.getResources().getString(R.string.skin_user_selector_common));
        // Tags every root view with this binding, so the binding can later be found from any of
        // them.
        setRootTag(views);
        // Runs last, after every field is assigned: it sets the dirty flags to 1 and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps invalidateAll and executeBindings from interleaving their writes to
        // mDirtyFlags.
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
        // No variables are declared, so any id is accepted, nothing is stored and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound into the views, so clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
