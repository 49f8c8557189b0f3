/*
 * Concrete binding for the shopping layout. It maps 30 slots of the inflated tree onto the
 * superclass view fields, tags the root FrameLayout with a string resource and keeps the model
 * reference. It observes no fields, and its executeBindings only clears the dirty flags, so
 * setting a ShoppingViewModel changes no view here.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalvotec.core.widget.HackyViewPager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.ShoppingViewModel;
import com.zalvotec.who.user.widget.RecyclerViewShopBanner;

import unnamed.UserBindingVariables;

public class ActivityShopingLayoutBindingImpl extends ActivityShopingLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.coor_root_view, 3);
        sViewsWithIds.put(R.id.app_bar_layout, 4);
        sViewsWithIds.put(R.id.collapsing_toolbar, 5);
        sViewsWithIds.put(com.zalvotec.business.base.R.id.toolbar, 6);
        sViewsWithIds.put(R.id.action_bar, 7);
        sViewsWithIds.put(R.id.action_left, 8);
        sViewsWithIds.put(R.id.shopping_help_iv, 9);
        sViewsWithIds.put(R.id.shop_bottom_bar, 10);
        sViewsWithIds.put(R.id.shop_money_layout, 11);
        sViewsWithIds.put(R.id.coin_layout, 12);
        sViewsWithIds.put(R.id.coin_icon, 13);
        sViewsWithIds.put(R.id.action_coin, 14);
        sViewsWithIds.put(R.id.diamod_layout, 15);
        sViewsWithIds.put(R.id.diamod_icon, 16);
        sViewsWithIds.put(R.id.action_diamond, 17);
        sViewsWithIds.put(R.id.doudou_layout, 18);
        sViewsWithIds.put(R.id.doudou_icon, 19);
        sViewsWithIds.put(R.id.action_doudou, 20);
        sViewsWithIds.put(R.id.cl_to_shop, 21);
        sViewsWithIds.put(R.id.view_bg, 22);
        sViewsWithIds.put(R.id.tv_to_shop, 23);
        sViewsWithIds.put(R.id.msg_unread_count, 24);
        sViewsWithIds.put(R.id.shopping_banner, 25);
        sViewsWithIds.put(R.id.second_title, 26);
        sViewsWithIds.put(R.id.tab_line1, 27);
        sViewsWithIds.put(R.id.tab_content, 28);
        sViewsWithIds.put(R.id.shop_viewpager, 29);
    }
    @NonNull
    public final FrameLayout rootLayout;

    public ActivityShopingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds 30 slots, indices 0 to 29, matching the highest id index 29.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    public ActivityShopingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields fits with onFieldChange always returning false. Arguments are
        // positional and must follow the superclass parameters; for example bindings[2], the
        // FrameLayout with id layout, goes to contentLayout right after doudouLayout.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (TextView) bindings[8]
            , (AppBarLayout) bindings[4]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[21]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[12]
            , (CollapsingToolbarLayout) bindings[5]
            , (CoordinatorLayout) bindings[3]
            , (ImageView) bindings[16]
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[19]
            , (LinearLayout) bindings[18]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[24]
            , (FrameLayout) bindings[26]
            , (RelativeLayout) bindings[10]
            , (HorizontalScrollView) bindings[11]
            , (HackyViewPager) bindings[29]
            , (RecyclerViewShopBanner) bindings[25]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[28]
            , (View) bindings[27]
            , (Toolbar) bindings[6]
            , (TextView) bindings[23]
            , (View) bindings[22]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // The tag is the text of a string resource from the business base module, read through the
        // root's own Resources.
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b16_color_F6F8FA_1A1A1A));
        setRootTag(root);
        // Sets 0x2 and requests a rebind, so hasPendingBindings stays true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any earlier bits, including the all-ones
                // initial value.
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
        // Only UserBindingVariables.model is accepted. Other ids return false.
        if (UserBindingVariables.model == variableId) {
            setViewModel((ShoppingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShoppingViewModel ViewModel) {
        // Only stores the reference: no dirty bit, property notification or rebind request
        // follows.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change maps to a view.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has no expressions to evaluate, so it only clears the flags under the lock;
        // after that hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
            return;
        }
    }
    /**
     * The initializer runs after the superclass constructor returns and before the rest of this
     * class's constructor body, so the invalidateAll call there replaces the all-ones value with
     * 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
