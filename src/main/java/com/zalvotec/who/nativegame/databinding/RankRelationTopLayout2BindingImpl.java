/*
 * Wires tap handling for a view tree with first, second and third rank blocks, each holding two
 * avatar views, so that a tap calls openProfile on the current RankRelationListTop2Item. The
 * constructor gathers views into a slot array with mapBindings, creates six ClickListenerAdapter
 * objects numbered 1 to 6, and calls invalidateAll. The next binding pass sees dirty bit 0x2 and
 * attaches those adapters to the avatars. setItem only stores the item and sets bit 0x1, which
 * executeBindings never reads. onItemClick turns the adapter number into a profile index and reads
 * mItem at tap time, so a later setItem changes the target without new listeners.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.items.RankRelationListTop2Item;

import unnamed.BR;
import unnamed.ClickListenerAdapter;

public class RankRelationTopLayout2BindingImpl extends RankRelationTopLayout2Binding implements ClickListenerAdapter.OnItemClickListener {

    /**
     * No included layouts take part in mapBindings for this tree, so this stays null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array for views found by ID rather than by binding
     * tag. Slot 0 is the root and slots 1 to 6 hold the six MaskImageView avatars, so the ID slots
     * start at 7.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the constructor. For example,
        // rank_top2_layout goes to slot 7 and is cast to LinearLayout there. Every value must stay
        // below the 34 slots passed to mapBindings.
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
        sViewsWithIds.put(R.id.rank_top3_layout, 25);
        sViewsWithIds.put(R.id.third_flag, 26);
        sViewsWithIds.put(R.id.third_user_name, 27);
        sViewsWithIds.put(R.id.third_sex_icon, 28);
        sViewsWithIds.put(R.id.third_level_icon, 29);
        sViewsWithIds.put(R.id.third_user_name2, 30);
        sViewsWithIds.put(R.id.third_sex_icon2, 31);
        sViewsWithIds.put(R.id.third_level_icon2, 32);
        sViewsWithIds.put(R.id.third_flower, 33);
    }

    /**
     * Bit 0x1 marks a new item and bit 0x2 a full rebind, always accessed under this object's
     * lock. The constructor's invalidateAll replaces the initial value with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Six click forwarders, one per avatar view, created once in the constructor so the same
     * objects are reattached on every full rebind.
     */
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public RankRelationTopLayout2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 34-slot array, placing tagged views by their tag
        // number and other views through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    public RankRelationTopLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing observable is tracked. Each cast depends on the
        // layout: changing a view's type or slot without updating this list throws
        // ClassCastException or hands over the wrong view.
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
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[25]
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
                , (MaskImageView) bindings[5]
                , (MaskImageView) bindings[6]
                , (ImageView) bindings[26]
                , (TextView) bindings[33]
                , (ImageView) bindings[29]
                , (ImageView) bindings[32]
                , (ImageView) bindings[28]
                , (ImageView) bindings[31]
                , (TextView) bindings[27]
                , (TextView) bindings[30]);
        // Clears the binding tag that mapBindings used to locate each avatar and the root, so the
        // views keep no leftover tag.
        this.firstAvatarIv.setTag(null);
        this.firstAvatarIv2.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondAvatarIv.setTag(null);
        this.secondAvatarIv2.setTag(null);
        this.thirdAvatarIv.setTag(null);
        this.thirdAvatarIv2.setTag(null);
        // Stores this binding on root so a later bind of the same view can return it.
        setRootTag(root);
        // listeners
        mCallback4 = new ClickListenerAdapter(this, 4);
        mCallback2 = new ClickListenerAdapter(this, 2);
        mCallback6 = new ClickListenerAdapter(this, 6);
        mCallback5 = new ClickListenerAdapter(this, 5);
        mCallback3 = new ClickListenerAdapter(this, 3);
        mCallback1 = new ClickListenerAdapter(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops a pending 0x1, which loses nothing because
            // executeBindings only tests 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.item belongs to this binding, and any other ID returns false. A non-null value
        // of another type throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((RankRelationListTop2Item) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RankRelationListTop2Item Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 is set, but executeBindings never tests it, so the requested rebind changes
            // no views. The new item still takes effect because taps read mItem when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given zero local fields, so no observable ever reports here and the answer
        // is always false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Bits set while this pass runs stay in mDirtyFlags
            // and lead to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // click callbacks are wired only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {
            // Avatar-to-index map after the callback hop: the first pair gives 0 and 1, the second
            // pair 2 and 3, the third pair 4 and 5. Example: secondAvatarIv2 uses mCallback2,
            // whose case calls openProfile(3).
            ViewAdapter.setOnClickCommand(this.firstAvatarIv, mCallback3, false);
            ViewAdapter.setOnClickCommand(this.firstAvatarIv2, mCallback4, false);
            ViewAdapter.setOnClickCommand(this.secondAvatarIv, mCallback1, false);
            ViewAdapter.setOnClickCommand(this.secondAvatarIv2, mCallback2, false);
            ViewAdapter.setOnClickCommand(this.thirdAvatarIv, mCallback5, false);
            ViewAdapter.setOnClickCommand(this.thirdAvatarIv2, mCallback6, false);
        }
    }
    // listener impl
    @Override
    public final void onItemClick(int __internalIndex, View viewClick) {
        // Each case reads mItem at tap time and skips the call when no item is set, so taps before
        // setItem do nothing. Example: thirdAvatarIv uses adapter 5, which calls openProfile(4).
        switch(__internalIndex) {
            case 4:
                {
                    RankRelationListTop2Item item = this.mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        item.openProfile(1);
                    }
                    break;
                }
            case 2:
                {
                    RankRelationListTop2Item item = this.mItem;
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
                    RankRelationListTop2Item item = this.mItem;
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
                    RankRelationListTop2Item item = this.mItem;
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
                    RankRelationListTop2Item item = this.mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        item.openProfile(0);
                    }
                    break;
                }
            case 1:
                {
                    RankRelationListTop2Item item = this.mItem;
                    // item != null
                    boolean itemJavaLangObjectNull = false;



                    itemJavaLangObjectNull = (item) != (null);
                    if (itemJavaLangObjectNull) {




                        item.openProfile(2);
                    }
                    break;
                }
        }
    }
}
