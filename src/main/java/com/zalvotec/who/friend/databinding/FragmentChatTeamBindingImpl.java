/*
 * Binds the chat-team fragment layout through the data-binding runtime. The two-argument
 * constructor has mapBindings collect eight views into an array, using sViewsWithIds to place
 * views that have ids at slots 3 to 7. The three-argument constructor then hands those slots to
 * the superclass fields and keeps the root and the included pop window itself. The layout binds no
 * variables, so mDirtyFlags only records whether a rebind is pending, and executeBindings just
 * clears it.
 */
package com.zalvotec.who.friend.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.friend.R;

public class FragmentChatTeamBindingImpl extends FragmentChatTeamBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; slots 0 to 2 are missing
        // here because mapBindings fills them from the views' binding tags.
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.team_container, 4);
        sViewsWithIds.put(R.id.send_panel, 5);
        // These two ids come from the base module's R class, so the entries depend on that
        // module's layout ids.
        sViewsWithIds.put(com.zalvotec.business.base.R.id.operation_panel, 6);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.extra_panel, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // include
    @Nullable
    public final com.zalvotec.business.base.databinding.RecordPopWindowBinding recordPopWindow;

    public FragmentChatTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 8 sizes the bindings array: the highest slot used, 7, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentChatTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (com.zalvotec.common.psm.msgpanel.sendpanel.SendPanel) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            );
        // Clears the binding marker tag from the view after mapBindings has read it.
        this.chatFrame.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is replaced with a string resource instead of being cleared, so any code
        // that reads the root's tag gets that string.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
        // The include is optional: when slot 2 is null, recordPopWindow stays null instead of
        // failing.
        this.recordPopWindow = bindings[2] != null ? com.zalvotec.business.base.databinding.RecordPopWindowBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than running it now.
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
        // Every variable id is accepted and ignored, and the method returns true even though the
        // layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply; clearing the flags makes hasPendingBindings return false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
