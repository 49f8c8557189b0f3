/*
 * Binds the message card layout, which declares no variables. The constructor maps the view tree
 * into an array, passes its slots to the superclass fields and flags a pending rebind. A rebind
 * pass only clears mDirtyFlags, so hasPendingBindings reports true after construction and false
 * once executeBindings has run.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class ItemMessageUnifyMsgV4BindingImpl extends ItemMessageUnifyMsgV4Binding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgView, 1);
        sViewsWithIds.put(R.id.avatarAndTitleLl, 2);
        sViewsWithIds.put(R.id.overlayerLayout, 3);
        sViewsWithIds.put(R.id.overlayerBg, 4);
        sViewsWithIds.put(R.id.avatarLeftIv, 5);
        sViewsWithIds.put(R.id.avatarRightIv, 6);
        sViewsWithIds.put(R.id.avatarLeftCover, 7);
        sViewsWithIds.put(R.id.avatarRightCover, 8);
        sViewsWithIds.put(R.id.titleTv, 9);
        sViewsWithIds.put(R.id.subTitleTv, 10);
        sViewsWithIds.put(R.id.buttonLl, 11);
        sViewsWithIds.put(R.id.leftButton, 12);
        sViewsWithIds.put(R.id.buttonSpace, 13);
        sViewsWithIds.put(R.id.rightButton, 14);
        sViewsWithIds.put(R.id.buttonDescTv, 15);
        sViewsWithIds.put(R.id.countDownLl, 16);
        sViewsWithIds.put(R.id.countDownTv, 17);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public ItemMessageUnifyMsgV4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 18 covers the root plus the 17 mapped ids; the view with R.id.titleTv,
        // for example, lands in slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ItemMessageUnifyMsgV4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, not slot order: the first argument is
        // slot 2 for avatarAndTitleLl and the last is slot 9 for titleTv. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then stores this binding on root
        // so it can be found from the view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; invalidateAll replaces that
        // with 0x1 and schedules a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // non-zero while a rebind is pending
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
