/*
 * Holds the data-binding object for the emoji fragment layout: a ConstraintLayout root with five
 * child views that have ids, and no layout variables. The second constructor receives the views
 * found by mapBindings and passes them to the abstract parent in slot order. The methods share the
 * dirty-flag state. invalidateAll marks the binding dirty and schedules a rebind,
 * hasPendingBindings reports that mark, and executeBindings clears it without touching any view.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.who.voiceroom.R;

public class AudioEmojiFragmentLayoutBindingImpl extends AudioEmojiFragmentLayoutBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // five ids plus the root give the array size of six passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.audio_emoji_page_indicator, 1);
        sViewsWithIds.put(R.id.audio_emoji_viewPager, 2);
        sViewsWithIds.put(R.id.empty_group, 3);
        sViewsWithIds.put(R.id.empty_icon, 4);
        sViewsWithIds.put(R.id.empty_text, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public AudioEmojiFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a six-element array, which the
        // other constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AudioEmojiFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has nothing to
        // react to.
        super(bindingComponent, root, 0
            , (CirclePageIndicator) bindings[1]
            , (ViewPager) bindings[2]
            , (Group) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root view's tag once mapping has located it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variables or fields feed this layout; any nonzero
                // value makes hasPendingBindings return true.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
