/*
 * Implements the friend-recommend binding for a layout with no binding expressions. The views with
 * ids are found in one tree walk at construction and handed to the base class, and the rebind
 * cycle only clears a dirty flag. mDirtyFlags starts with every bit set, and invalidateAll in the
 * constructor resets it to 1. It drops to 0 when the library runs executeBindings on its next
 * frame, and hasPendingBindings reports true until then.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

/**
 * No variables; the views are looked up by id and only the pending-rebind flag is tracked.
 */
public class DialogFriendRecommendBindingImpl extends DialogFriendRecommendBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its slot in the array that mapBindings fills. The slot numbers must
        // match the bindings[] indices cast in the second constructor, so adding a view means
        // adding both an entry here and a matching cast.
        sViewsWithIds.put(R.id.btn_add_friend, 1);
        sViewsWithIds.put(R.id.btn_expression1, 2);
        sViewsWithIds.put(R.id.btn_expression2, 3);
        sViewsWithIds.put(R.id.btn_send_msg, 4);
        sViewsWithIds.put(R.id.cl_card_root, 5);
        sViewsWithIds.put(R.id.interaction_layout, 6);
        sViewsWithIds.put(R.id.iv_avatar, 7);
        sViewsWithIds.put(R.id.iv_expression1, 8);
        sViewsWithIds.put(R.id.iv_expression2, 9);
        sViewsWithIds.put(R.id.iv_free_tag, 10);
        sViewsWithIds.put(R.id.iv_gender, 11);
        sViewsWithIds.put(R.id.ll_close_capsule, 12);
        sViewsWithIds.put(R.id.pag_view, 13);
        sViewsWithIds.put(R.id.recommend_layout, 14);
        sViewsWithIds.put(R.id.tv_countdown, 15);
        sViewsWithIds.put(R.id.tv_expression1, 16);
        sViewsWithIds.put(R.id.tv_expression2, 17);
        sViewsWithIds.put(R.id.tv_level, 18);
        sViewsWithIds.put(R.id.tv_nickname, 19);
        sViewsWithIds.put(R.id.tv_reason, 20);
        sViewsWithIds.put(R.id.tv_welcome, 21);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * The array size of 22 covers slot 0 for the root plus slots 1 to 21 listed in sViewsWithIds.
     */
    public DialogFriendRecommendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, the id views follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public DialogFriendRecommendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (org.libpag.PAGView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        // The root is cast to FrameLayout, so the layout's top view must be one. Its tag is
        // cleared because it only served to find the view during mapping. setRootTag then stores
        // this binding on the root so the library can find it from the view.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings pass. With no expressions, that pass only clears the
        // dirty flag.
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
