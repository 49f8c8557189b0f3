/*
 * Binds a draggable spirit-task panel layout to a SpiritComponent and turns taps on five of its
 * views into calls on that component. The constructor maps views, builds one ClickCallback per
 * tappable view with a source id, and calls invalidateAll, which sets the 0x2 flag.
 * executeBindings then attaches each callback to its view once. Clicks arrive back in onItemClick,
 * which switches on the source id and reads mComponent at click time. Because of that,
 * setComponent only flags 0x1 and needs no listener rebinding: a later component is picked up by
 * the next tap, and a null component makes taps do nothing.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

import unnamed.BR;
import unnamed.ClickCallback;

/**
 * Also serves as the ItemClickCallback for its own listeners, so all click routing stays inside
 * this binding.
 */
public class SpiritTaskLayoutBindingImpl extends SpiritTaskLayoutBinding implements ClickCallback.ItemClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 10 hold views found by resource id. Slots 0 to 5 are filled by mapBindings
        // from the layout's binding tags, which is why only those views get setTag(null) below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name_tv, 6);
        sViewsWithIds.put(R.id.bg_iv, 7);
        sViewsWithIds.put(R.id.spirit_task_rv, 8);
        sViewsWithIds.put(R.id.drop_btn, 9);
        sViewsWithIds.put(R.id.space_b, 10);
    }
    // click callbacks, one per source id
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback3;

    public SpiritTaskLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 must exceed the highest slot used, which is 10 (space_b).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SpiritTaskLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the parent constructor's parameters. For example, bindings[1]
        // becomes frameIv and bindings[0] is the DragConstraintLayout root.
        super(bindingComponent, root, 0
            , (com.zalvotec.core.widget.roundview.RCImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (com.zalvotec.core.widget.drag.DragConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags no longer
        // point at binding data.
        this.iconIv.setTag(null);
        this.svgaView.setTag(null);
        this.frameIv.setTag(null);
        this.badgeIv.setTag(null);
        this.svgaEffect.setTag(null);
        this.dragLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        mCallback5 = new ClickCallback(this, 5);
        mCallback2 = new ClickCallback(this, 2);
        mCallback4 = new ClickCallback(this, 4);
        mCallback3 = new ClickCallback(this, 3);
        // Schedules the first executeBindings, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The whole mask is replaced, not OR-ed, so the all-ones initial value is dropped
                // and only the listener flag 0x2 stays set.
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
        // Only BR.component is accepted. Any other id returns false and leaves the binding
        // untouched.
        if (BR.component == variableId) {
            setComponent((com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComponent(@Nullable com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent Component) {
        // Stored before flagging, so a click handled after this point sees the new component.
        this.mComponent = Component;
        synchronized(this) {
            // Sets flag 0x1, which executeBindings does not test, so the rebind triggered below
            // changes no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.component);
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
            // Reads and clears the mask under the lock, so flags set during the bind are kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Tracing the wiring: iconIv and svgaView lead to onDropClick, frameIv to
            // toggleTaskPanel, and badgeIv and svgaEffect to onTaskJump. Only frameIv passes true
            // as the last argument.
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.iconIv, this.mCallback5, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.svgaView, this.mCallback4, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.frameIv, this.mCallback1, true);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.badgeIv, this.mCallback3, false);
            com.zalvotec.core.base.mvvm.view.ViewAdapter.setOnClickCommand(this.svgaEffect, this.mCallback2, false);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // The field is copied into a local in every case so the null check and the call use the
        // same object.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {
                    component.toggleTaskPanel();
                }
                break;
            }
            // Ids 5 and 4 both end in onDropClick, and ids 2 and 3 both end in onTaskJump.
            case 5: {
                // localize variables for thread safety
                com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {
                    component.onDropClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {
                    component.onTaskJump();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {
                    component.onDropClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.zalvotec.who.voiceroom.feature.spirit.SpiritComponent component = mComponent;
                // component != null
                boolean componentJavaLangObjectNull = false;
                componentJavaLangObjectNull = (component) != (null);
                if (componentJavaLangObjectNull) {
                    component.onTaskJump();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): component
        flag 1 (0x2L): null
    flag mapping end*/
}
