/*
 * Binds a list of ProductList.Produce items into inflated rows showing price, description and
 * diamond count, and keeps a single selection. A click calls selectItem, which marks only the
 * clicked index as selected and passes the same list back to setProductList. The resulting
 * notifyDataSetChanged rebinds every row, and binding a selected item is what reports it to the
 * listener. productList is the state shared by binding, counting and selection, and the listener
 * is called on each bind of a selected item, not once per click.
 */
package com.zalvotec.common.support.pay.dialog.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.common.support.pay.module.ProductList;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * @Description 商城item的adapter
 */
public final class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.Holder> {

    @Nullable
    public List<ProductList.Produce> productList;
    @NonNull
    public Typeface typeface;
    @Nullable
    public OnProduceSelectListener listener;
    /**
     * When true, every bound row's height is forced to itemHeight instead of the layout's own
     * value.
     */
    public final boolean fixedHeight;
    public int itemHeight;

    public RechargeAdapter(@NonNull Context context, boolean fixedHeight) {
        super();
        this.fixedHeight = fixedHeight;
        int screenWidth = DensityUtils.getScreenWidth(context);

        // Row height is a fixed fraction of screen width, truncated by the int cast: a
        // 1080-px-wide screen gives 1080 × 0.31466666 ≈ 339.84, so 339 px.
        float scaleHeightItem = 0.31466666F;
        this.itemHeight = (int)(screenWidth * scaleHeightItem);
        // Loaded once here and reused for every diamond-count view at bind time.
        this.typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
    }

    @Override
    @NonNull
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params,
        // which applyItemHeight then edits.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recharge_item_layout, parent, false);
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, final int position) {
        if (isFixedHeight()) {
            View itemView = holder.itemView;
            applyItemHeight(itemView);
        }
        List<ProductList.Produce> displayList = productList;
        if (displayList != null) {
            ProductList.Produce item = displayList.get(position);
            if (item != null) {
                holder.getMainLayout().setSelected(item.isSelect);
                // Price is an int appended after the yen sign and a space, so price 6 shows "¥ 6".
                holder.getMoneyView().setText("\u00a5 " + item.price);
                holder.getDescView().setText(item.desc);
                // diamondCount is a String, so this sets text rather than looking up a string
                // resource.
                holder.getDiamondView().setText(item.diamondCount);
                holder.getDiamondView().setTypeface(typeface);
                if (item.isSelect) {
                    // After a click, the full rebind reaches the selected row and this calls the
                    // listener with its item.
                    notifySelected(item);
                }
            }
        }


        // The lambda captures the bind-time position, and each selection triggers a full rebind,
        // so the click handlers are re-created with current positions.
        holder.getMainLayout().setOnClickListener(view -> onItemClicked(RechargeAdapter.this, position, view));
    }

    public static final void onItemClicked(RechargeAdapter adapter, int position, View view) {
        adapter.selectItem(position);
    }

    @Override
    public int getItemCount() {
        return productList == null ? 0 : productList.size();
    }

    public final boolean isFixedHeight() {
        return this.fixedHeight;
    }

    /**
     * Any index outside 0..size-1 leaves every item unselected, and a null or empty list does
     * nothing and triggers no redraw. For example, size 3 and index 1 set the flags to false,
     * true, false.
     */
    public final void selectItem(int index) {
        List<ProductList.Produce> displayList = this.productList;
        if (displayList != null && !(displayList.size() <= 0)) {
            int count = displayList.size();

            for (int i = 0; i < count; i++) {
                ProductList.Produce item = displayList.get(i);
                item.isSelect = i == index;
            }
            // Passing the same list back triggers notifyDataSetChanged, which redraws the rows
            // and, through binding, notifies the listener.
            setProductList(displayList);
        }
    }

    public final void applyItemHeight(View view) {
        // Changes the existing layout params in place, so the new height applies on the next
        // layout pass.
        view.getLayoutParams().height = this.itemHeight;
    }

    public final void setListener(@Nullable RechargeAdapter.OnProduceSelectListener listener) {
        this.listener = listener;
    }

    public final void notifySelected(ProductList.Produce item) {
        OnProduceSelectListener localListener = this.listener;
        if (localListener != null) {
            localListener.onProduceSelected(item);
        }
    }

    /**
     * 设置产品列表
     */
    public final void setProductList(@Nullable List<ProductList.Produce> data) {
        // Null is swapped for an empty list, so getItemCount returns 0 and later selectItem calls
        // do nothing.
        this.productList = data;
        if (this.productList == null) {
            this.productList = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public interface OnProduceSelectListener {
        void onProduceSelected(@NonNull ProductList.Produce item);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        @NonNull
        public final LinearLayout mainLayout;
        @NonNull
        public final TextView diamondView;
        @NonNull
        public final TextView descView;
        @NonNull
        public final TextView moneyView;

        public Holder(@NonNull View itemView) {
            super(itemView);
            // Each child is looked up once per holder and cast to its expected view type, so
            // reused holders skip the lookups.
            View ll_main = itemView.findViewById(R.id.ll_main);
            this.mainLayout = (LinearLayout) ll_main;
            View tv_diamond = itemView.findViewById(R.id.tv_diamond);
            this.diamondView = (TextView) tv_diamond;
            View tv_des = itemView.findViewById(R.id.tv_des);
            this.descView = (TextView) tv_des;
            View tv_money = itemView.findViewById(R.id.tv_money);
            this.moneyView = (TextView) tv_money;
        }

        @NonNull
        public final LinearLayout getMainLayout() {
            return this.mainLayout;
        }

        @NonNull
        public final TextView getDiamondView() {
            return this.diamondView;
        }

        @NonNull
        public final TextView getMoneyView() {
            return this.moneyView;
        }

        @NonNull
        public final TextView getDescView() {
            return this.descView;
        }
    }
}
