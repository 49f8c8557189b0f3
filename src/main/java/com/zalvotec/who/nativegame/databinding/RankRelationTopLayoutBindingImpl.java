/*
 * Makes the three rank blocks of rank_relation_top_layout respond to taps. Each of the six avatar
 * and avatar-frame views, when clicked, calls openProfile on the current RankRelationListTopItem
 * with an index from 0 to 5. The constructor fills a 37-slot view array with mapBindings, hands
 * the views to the base class, creates six numbered ClickListenerAdapter objects and forces a full
 * rebind. That pass, keyed on dirty bit 0x2, attaches the adapters, and onItemClick later turns an
 * adapter number into the profile index. setItem only records the item, so no view content is
 * bound from it here.
 */
package com.zalvotec.who.nativegame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.RankRelationListTopItem;

import unnamed.BR;
import unnamed.ClickListenerAdapter;

public class RankRelationTopLayoutBindingImpl extends RankRelationTopLayoutBinding implements ClickListenerAdapter.OnItemClickListener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ID to slot table for views located by ID. Slots 0 to 6 are taken by the root and the
     * tagged avatar views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rank_top2_layout, 7);
        sViewsWithIds.put(R.id.second_flag, 8);
        sViewsWithIds.put(R.id.second_user_name, 9);
        sViewsWithIds.put(R.id.second_sex_icon, 10);
        sViewsWithIds.put(R.id.second_level_icon, 11);
        sViewsWithIds.put(R.id.second_user_name2, 12);
        sViewsWithIds.put(R.id.second_sex_icon2, 13);
        sViewsWithIds.put(R.id.second_level_icon2, 14);
        sViewsWithIds.put(R.id.second_flower, 15);
        sViewsWithIds.put(R.id.rank_top1_layout, 16);
        sViewsWithIds.put(R.id.first_flag, 17);
        sViewsWithIds.put(R.id.first_user_name, 18);
        sViewsWithIds.put(R.id.first_sex_icon, 19);
        sViewsWithIds.put(R.id.first_level_icon, 20);
        sViewsWithIds.put(R.id.first_user_name2, 21);
        sViewsWithIds.put(R.id.first_sex_icon2, 22);
        sViewsWithIds.put(R.id.first_level_icon2, 23);
        sViewsWithIds.put(R.id.first_flower, 24);
        // The continue block adds three slots, 25 to 27, which pushes the third block to 28
        // through 36. The constructor passes bindings[25] as rankContinueLayout, bindings[26] as
        // rankContinueNum and bindings[27] as spaceTv.
        sViewsWithIds.put(R.id.rank_continue_layout, 25);
        sViewsWithIds.put(R.id.rank_continue_num, 26);
        sViewsWithIds.put(R.id.space_tv, 27);
        sViewsWithIds.put(R.id.rank_top3_layout, 28);
        sViewsWithIds.put(R.id.third_flag, 29);
        sViewsWithIds.put(R.id.third_user_name, 30);
        sViewsWithIds.put(R.id.third_sex_icon, 31);
        sViewsWithIds.put(R.id.third_level_icon, 32);
        sViewsWithIds.put(R.id.third_user_name2, 33);
        sViewsWithIds.put(R.id.third_sex_icon2, 34);
        sViewsWithIds.put(R.id.third_level_icon2, 35);
        sViewsWithIds.put(R.id.third_flower, 36);
    }

    /**
     * Bit 0x1 means a new item was set and bit 0x2 means a full rebind. Read and written only
     * under this object's lock.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Created once in the constructor and reattached on each full rebind. Each forwards its tap to
     * onItemClick with its own number.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;

    public RankRelationTopLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one more than the highest slot, 36 for third_flower, so adding an ID above 36
        // means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    public RankRelationTopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order. For example, bindings[1] and
        // bindings[2] become secondAvatar and secondAvatarFrame, and bindings[3] and bindings[4]
        // become the first pair.
        super(bindingComponent, root, 0
                , (MaskImageView) bindings[3]
                , (MaskImageView) bindings[4]
                , (ImageView) bindings[17]
                , (TextView) bindings[24]
                , (ImageView) bindings[20]
                , (ImageView) bindings[23]
                , (ImageView) bindings[19]
                , (ImageView) bindings[22]
                , (TextView) bindings[18]
                , (TextView) bindings[21]
                , (ConstraintLayout) bindings[25]
                , (TextView) bindings[26]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[28]
                , (MaskImageView) bindings[1]
                , (MaskImageView) bindings[2]
                , (ImageView) bindings[8]
                , (TextView) bindings[15]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (ImageView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[12]
                , (TextView) bindings[27]
                , (MaskImageView) bindings[5]
                , (MaskImageView) bindings[6]
                , (ImageView) bindings[29]
                , (TextView) bindings[36]
                , (ImageView) bindings[32]
                , (ImageView) bindings[35]
                , (ImageView) bindings[31]
                , (ImageView) bindings[34]
                , (TextView) bindings[30]
                , (TextView) bindings[33]);
        // Removes the binding tags that mapBindings used to find these views.
        this.firstAvatar.setTag(null);
        this.firstAvatarFrame.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondAvatar.setTag(null);
        this.secondAvatarFrame.setTag(null);
        this.thirdAvatar.setTag(null);
        this.thirdAvatarFrame.setTag(null);
        // Records this binding on the root view so binding that view again finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback1 = new ClickListenerAdapter(this, 1);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback6 = new ClickListenerAdapter(this, 6);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback3 = new ClickListenerAdapter(this, 3);
        // The first pass must run before any avatar responds to taps.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, which has no effect because only 0x2 is acted
            // on.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including a lone 0x1 from setItem.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns false for every variable ID other than BR.item.
        if (BR.item == variableId) {
            setItem((RankRelationListTopItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RankRelationListTopItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // Marks the item bit and requests a rebind, although executeBindings ignores this bit.
            // Taps still see the new item because onItemClick reads mItem each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, since the base was constructed with 0 local fields.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy, then clear, inside the lock so a setItem that races with this pass lands in
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click callbacks are wired only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Pairing: first avatar and frame give 0 and 1, second give 2 and 3, third give 4 and
            // 5. For example, firstAvatarFrame uses mCallback4, whose case opens profile 1.
            ViewAdapter.setOnClickCommand(this.firstAvatar, mCallback3, false);
            ViewAdapter.setOnClickCommand(this.firstAvatarFrame, mCallback4, false);
            ViewAdapter.setOnClickCommand(this.secondAvatar, mCallback1, false);
            ViewAdapter.setOnClickCommand(this.secondAvatarFrame, mCallback2, false);
            ViewAdapter.setOnClickCommand(this.thirdAvatar, mCallback5, false);
            ViewAdapter.setOnClickCommand(this.thirdAvatarFrame, mCallback6, false);
        }
    }
    // listener impl
    @Override
    public final void onItemClick(int __internalIndex, View viewClick) {
        // Worked trace: a tap on thirdAvatarFrame arrives as index 6 and calls openProfile(5). An
        // index outside 1 to 6 matches no case and does nothing.
        switch(__internalIndex) {
            case 4:
                {
                    // Read at tap time. A null item, before setItem or after setItem(null), makes
                    // the tap a no-op.
                    RankRelationListTopItem item = mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        item.openProfile(1);
                    }
                    break;
                }
            case 1:
                {
                    RankRelationListTopItem item = mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        item.openProfile(2);
                    }
                    break;
                }
            case 2:
                {
                    RankRelationListTopItem item = mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        item.openProfile(3);
                    }
                    break;
                }
            case 6:
                {
                    RankRelationListTopItem item = mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        item.openProfile(5);
                    }
                    break;
                }
            case 5:
                {
                    RankRelationListTopItem item = mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        item.openProfile(4);
                    }
                    break;
                }
            case 3:
                {
                    RankRelationListTopItem item = mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        item.openProfile(0);
                    }
                    break;
                }
        }
    }
}
