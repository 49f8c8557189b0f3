/*
 * Concrete binding for the chat dialog layout: it walks the inflated tree once, stores each view
 * with an id in a numbered slot, and feeds those slots to the abstract parent in its positional
 * order. The root ConstraintLayout has no parent field, so it is kept here in mboundView0. After
 * construction it tracks only whether a rebind is pending. No variables or observable fields
 * exist, so executeBindings has nothing to apply and just clears the flag.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.friend.R;

public class ChatDialogNewLayoutBindingImpl extends ChatDialogNewLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 36 follow the order of the ids in the layout; slot 0 is the root and is kept
        // separately in mboundView0.
        sViewsWithIds.put(R.id.root_bg, 1);
        sViewsWithIds.put(R.id.tab_rv, 2);
        sViewsWithIds.put(R.id.new_chat, 3);
        sViewsWithIds.put(R.id.exit_team_iv, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.session_list_layout, 6);
        sViewsWithIds.put(R.id.back_btn, 7);
        sViewsWithIds.put(R.id.session_list_content, 8);
        sViewsWithIds.put(R.id.pop_layout, 9);
        sViewsWithIds.put(R.id.pop_triangle_flag_down, 10);
        sViewsWithIds.put(R.id.switch_pop_view, 11);
        sViewsWithIds.put(R.id.pop_triangle_flag_up, 12);
        sViewsWithIds.put(R.id.live_container, 13);
        sViewsWithIds.put(R.id.live_cover, 14);
        sViewsWithIds.put(R.id.ripple_layout, 15);
        sViewsWithIds.put(R.id.mic_group, 16);
        sViewsWithIds.put(R.id.iv_mic_switch, 17);
        sViewsWithIds.put(R.id.tv_mic_switch, 18);
        sViewsWithIds.put(R.id.mic_switch_click, 19);
        sViewsWithIds.put(R.id.iv_voice_switch, 20);
        sViewsWithIds.put(R.id.tv_voice_switch, 21);
        sViewsWithIds.put(R.id.voice_switch_click, 22);
        sViewsWithIds.put(R.id.iv_quit, 23);
        sViewsWithIds.put(R.id.tv_quit, 24);
        sViewsWithIds.put(R.id.quick_click, 25);
        sViewsWithIds.put(R.id.room_tip, 26);
        sViewsWithIds.put(R.id.setting_layout, 27);
        sViewsWithIds.put(R.id.more_btn, 28);
        sViewsWithIds.put(R.id.close_iv, 29);
        sViewsWithIds.put(R.id.anchor, 30);
        sViewsWithIds.put(R.id.live_container_group, 31);
        sViewsWithIds.put(R.id.voice_close_iv, 32);
        sViewsWithIds.put(R.id.chat_disabled_tip, 33);
        sViewsWithIds.put(R.id.chat_layout, 34);
        sViewsWithIds.put(R.id.pop_bg, 35);
        sViewsWithIds.put(R.id.pop_hint, 36);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatDialogNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the root plus the 36 ids above; adding an id needs this count raised, or the new
        // slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ChatDialogNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and parameter order are two separate lists: the first argument is
        // bindings[30], the anchor id, and live_cover, put at slot 14, reaches liveCover as the
        // eleventh argument. Reordering either list without the other moves views into the wrong
        // fields; a type mismatch shows up as a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[30]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[25]
            , (com.zalvotec.core.widget.RippleView) bindings[15]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.zalvotec.who.friend.widget.ChatDialogPopView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        // Slot 0 holds the layout root, the same view as root, cast to the layout's top type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, and setRootTag then stores this binding on root so
        // DataBindingUtil.getBinding can find it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A long field write is not guaranteed atomic in Java, so every read and write of
                // mDirtyFlags goes under this object's lock.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value, so a fresh binding
            // reports pending work until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, so a caller cannot tell a known
        // variable from an unknown one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable field is registered, which matches the 0 local field count
        // passed to the parent.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; no view is updated, so hasPendingBindings turns false
            // right after the first scheduled run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
