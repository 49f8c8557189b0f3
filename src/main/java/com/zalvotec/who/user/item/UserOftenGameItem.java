/*
 * Item showing up to five of the user's frequent games in a single five-column grid. initView
 * builds the grid and its adapter once. bindData later parses the JSON array in the order's
 * element. It collapses the item to zero height when the array is empty; otherwise it restores
 * wrap-content height, adds a top gap and feeds the adapter.
 */
package com.zalvotec.who.user.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.reflect.TypeToken;
import com.zalvotec.common.psm.user.bean.ModelOrder;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.recycler.GridSpacingItemDecoration;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.adapter.UserOftenGameAdapter;
import com.zalvotec.who.user.bean.OftenGame;
import com.zalvotec.who.user.databinding.OffenLayoutBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;

import unnamed.DensityUtils;
import unnamed.GsonHolder;

public class UserOftenGameItem extends BaseItem<ModelOrder, OffenLayoutBinding> {
    public UserOftenGameAdapter adapter;

    public UserOftenGameItem(Context context, String uid, String label, boolean needsRefresh) {
        super(context, uid, label, needsRefresh);
    }

    @Override
    public int getLayoutId() {
        return R.layout.offen_layout;
    }

    @Override
    public void initView() {
        // Five columns match the cap of five games taken in bindData, so the list fits in one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 5);
        this.binding.oftenGameRv.setLayoutManager(gridLayoutManager);
        this.binding.oftenGameRv.addItemDecoration(new GridSpacingItemDecoration(GridSpacingItemDecoration.defaultOrientation, 5, DensityUtils.dp2px(context, (float) 13), 0, 0, false));
        // initView must run before bindData, which dereferences this adapter.
        this.adapter = new UserOftenGameAdapter(context, this.uid);
        this.binding.oftenGameRv.setAdapter(this.adapter);
    }

    @Override
    public String getDataType() {
        return "oftenGames";
    }

    @Override
    public void bindData(MvvmViewHolder<ModelOrder> mvvmViewHolder, ModelOrder modelOrder, int i) {
        super.bindData(mvvmViewHolder, modelOrder, i);
        Type type = new TypeToken<ArrayList<OftenGame>>() {
        }.getType();
        ArrayList arrayList = (ArrayList) GsonHolder.getGson().fromJson(modelOrder.element, type);
        // A null parse result and an empty array both collapse the item to zero height and drop
        // the grid's top margin.
        if (arrayList == null || arrayList.size() == 0) {
            this.binding.getRoot().getLayoutParams().height = 0;
            setViewTopMargin(this.binding.oftenGameRv, 0);
            return;
        }
        // -2 is WRAP_CONTENT, undoing a collapse left by an earlier empty bind of this reused
        // view.
        this.binding.getRoot().getLayoutParams().height = -2;
        setViewTopMargin(this.binding.oftenGameRv, DensityUtils.dp2px(context, (float) 14));
        // Caps at five: eight games give subList(0, 5), three give subList(0, 3).
        this.adapter.addFirstDataSet(arrayList.subList(0, Math.min(5, arrayList.size())));
    }

    public final void setViewTopMargin(View view, int topMargin) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) layoutParams).topMargin = topMargin;
        }
        // Layout params are reapplied even when they carry no margins, which still requests a new
        // layout.
        view.setLayoutParams(layoutParams);
    }
}
