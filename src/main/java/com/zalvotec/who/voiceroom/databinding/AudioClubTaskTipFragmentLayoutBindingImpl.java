/*
 * Concrete binding for the club task tip layout. mapBindings fills a five-slot array from the id
 * table, and the constructor hands the slots to the base fields. Since nothing is stored by
 * setVariable and executeBindings touches no view, the binding's only state is one dirty bit that
 * construction sets and executeBindings clears.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class AudioClubTaskTipFragmentLayoutBindingImpl extends AudioClubTaskTipFragmentLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // board_layout, tips_title_tv, tips_second_title_tv and make_task_tv take slots 1 to 4;
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.board_layout, 1);
        sViewsWithIds.put(R.id.tips_title_tv, 2);
        sViewsWithIds.put(R.id.tips_second_title_tv, 3);
        sViewsWithIds.put(R.id.make_task_tv, 4);
    }
    @NonNull
    public final android.widget.RelativeLayout rootLayout;

    public AudioClubTaskTipFragmentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AudioClubTaskTipFragmentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.zalvotec.who.voiceroom.widget.TailLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's plain view tag is set from a string resource before setRootTag attaches the
        // binding to the same view.
        this.rootLayout.setTag(rootLayout.getResources().getString(R.string.skin_voice_audio_follow_ui_notice_bg));
        setRootTag(root);
        // mDirtyFlags has just been set to all ones by its initializer; this call lowers it to 1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is ignored, and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags change; no view depends on them.
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
