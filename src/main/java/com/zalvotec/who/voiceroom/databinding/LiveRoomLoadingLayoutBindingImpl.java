/*
 * Builds the view binding for a live-room loading layout. The static table assigns 60 view ids to
 * slots 1 to 60. The two-argument constructor has the library walk the inflated tree into a
 * 61-entry array, and the three-argument constructor casts each entry into the parent's fields.
 * The binding has no variables or expressions, so its rebind cycle only sets a single dirty flag
 * and clears it.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.who.voiceroom.R;

/**
 * Has no view fields of its own; every view reference is stored by the superclass constructor
 * through the super call below.
 */
public class LiveRoomLoadingLayoutBindingImpl extends LiveRoomLoadingLayoutBinding  {

    /**
     * Null, so mapBindings registers no included sub-layouts and creates no nested bindings for
     * this layout.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes into the bindings array. Slot 0 is kept for
     * the root, and a view whose id is absent here is never captured.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the bindings index read in the three-argument constructor.
        // Moving an id to another slot without changing its cast hands the wrong view to the
        // parent, or throws ClassCastException where the cast types differ.
        sViewsWithIds.put(R.id.normal_layout, 1);
        sViewsWithIds.put(R.id.loading_back, 2);
        sViewsWithIds.put(R.id.userInfo, 3);
        sViewsWithIds.put(R.id.loading_close, 4);
        sViewsWithIds.put(R.id.loading_rank, 5);
        sViewsWithIds.put(R.id.rank_1, 6);
        sViewsWithIds.put(R.id.rank_2, 7);
        sViewsWithIds.put(R.id.rank_3, 8);
        sViewsWithIds.put(R.id.title1, 9);
        sViewsWithIds.put(R.id.title2, 10);
        sViewsWithIds.put(R.id.album_view, 11);
        sViewsWithIds.put(R.id.player_icon, 12);
        sViewsWithIds.put(R.id.player_name1, 13);
        sViewsWithIds.put(R.id.player1, 14);
        sViewsWithIds.put(R.id.player2, 15);
        sViewsWithIds.put(R.id.player3, 16);
        sViewsWithIds.put(R.id.player4, 17);
        sViewsWithIds.put(R.id.player5, 18);
        sViewsWithIds.put(R.id.player6, 19);
        sViewsWithIds.put(R.id.player7, 20);
        sViewsWithIds.put(R.id.player8, 21);
        sViewsWithIds.put(R.id.party_layout, 22);
        sViewsWithIds.put(R.id.party_back, 23);
        sViewsWithIds.put(R.id.party_title, 24);
        sViewsWithIds.put(R.id.party_title1, 25);
        sViewsWithIds.put(R.id.party_title2, 26);
        sViewsWithIds.put(R.id.party_loading_more, 27);
        sViewsWithIds.put(R.id.party_line, 28);
        sViewsWithIds.put(R.id.party, 29);
        sViewsWithIds.put(R.id.player_bg, 30);
        sViewsWithIds.put(R.id.party_player1, 31);
        sViewsWithIds.put(R.id.party_player2, 32);
        sViewsWithIds.put(R.id.party_player3, 33);
        sViewsWithIds.put(R.id.party_player4, 34);
        sViewsWithIds.put(R.id.party_player5, 35);
        sViewsWithIds.put(R.id.party_player6, 36);
        sViewsWithIds.put(R.id.au_bg, 37);
        sViewsWithIds.put(R.id.aut1, 38);
        sViewsWithIds.put(R.id.video_layout, 39);
        sViewsWithIds.put(R.id.loading_video_back, 40);
        sViewsWithIds.put(R.id.video_info, 41);
        sViewsWithIds.put(R.id.loading_video_close, 42);
        sViewsWithIds.put(R.id.loading_video_rank, 43);
        sViewsWithIds.put(R.id.video_rank_1, 44);
        sViewsWithIds.put(R.id.video_rank_2, 45);
        sViewsWithIds.put(R.id.video_rank_3, 46);
        sViewsWithIds.put(R.id.barrier, 47);
        sViewsWithIds.put(R.id.text1, 48);
        sViewsWithIds.put(R.id.text2, 49);
        sViewsWithIds.put(R.id.text3, 50);
        sViewsWithIds.put(R.id.text4, 51);
        sViewsWithIds.put(R.id.ad1, 52);
        sViewsWithIds.put(R.id.ad2, 53);
        sViewsWithIds.put(R.id.bottom1, 54);
        sViewsWithIds.put(R.id.bottom5, 55);
        sViewsWithIds.put(R.id.bottom2, 56);
        sViewsWithIds.put(R.id.bottom3, 57);
        sViewsWithIds.put(R.id.bottom4, 58);
        sViewsWithIds.put(R.id.loadingView, 59);
        sViewsWithIds.put(R.id.loading_line, 60);
    }

    /**
     * 61 is the array size: root slot 0 plus the 60 table entries. It must grow together with the
     * table when an id is added.
     */
    public LiveRoomLoadingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    public LiveRoomLoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent constructor's parameter order exactly. The leading 0 is
        // the number of observable local fields, which agrees with onFieldChange tracking none.
        // The casts require slot 47 to be a Barrier, slot 60 a Guideline, slot 59 a ProgressBar,
        // and slots 0, 1, 22 and 39 ConstraintLayouts in the inflated layout.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[53]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[38]
            , (androidx.constraintlayout.widget.Barrier) bindings[47]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[60]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.ProgressBar) bindings[59]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[29]
            , (android.widget.ImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[49]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[51]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.view.View) bindings[44]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[46]
            );
        // Resets the plain tag of the inherited loadingContainerL view to null once mapping has
        // finished.
        this.loadingContainerL.setTag(null);
        // Stores this binding on the root view, so a later bind call on that view can find it.
        setRootTag(root);
        // Field initializers run as soon as super returns, which sets mDirtyFlags to all ones.
        // This call then replaces that value with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Marks the single pending bit and asks the library to schedule executeBindings. The lock
     * keeps this write from racing the clear in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because both the initial
     * value and invalidateAll leave mDirtyFlags non-zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every variable id as set but stores nothing, so the caller sees success and no view
     * changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change notification ever asks for a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag; with no binding expressions, nothing is written to the views.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
