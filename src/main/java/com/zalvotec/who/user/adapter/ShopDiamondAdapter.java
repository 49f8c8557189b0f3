/*
 * Lays out diamond packages as half-width selectable cards, each with an optional two-column grid
 * of prize lines. bindDataToItemView does the full bind: it records the bind position on the item,
 * sizes the card, fills counts and prices, and shows the selection overlay from item.isSelect().
 * The payload overload of onBindViewHolder redraws only that overlay when it receives
 * PAYLOAD_SELECT, and falls back to a full bind when there is no payload or an error occurs. Taps
 * pass a 500 ms throttle and a connectivity check before the optional listener gets the item.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.DiamondProduct;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.NetworkUtils3;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import com.jakewharton.rxbinding.view.RxView;
import unnamed.ViewSizeUtils;

/**
 * 商店钻石
 */
public class ShopDiamondAdapter extends BaseAdapter<DiamondProduct> {
    public OnItemClickListener listener;
    /**
     * Integer payload that asks onBindViewHolder to refresh only the selection overlay of a row.
     */
    public static final int PAYLOAD_SELECT = 1;

    public ShopDiamondAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, DiamondProduct item) {
        return R.layout.shop_diamond_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final DiamondProduct item, int position) {
        if (item == null || getContext() == null){
            return;
        }
        Typeface type = Typeface.createFromAsset(holder.getContext().getAssets(), "fonts/BebasNeue.ttf");
        ((TextView) holder.getView(R.id.item_text)).setTypeface(type);
        // Stores the adapter position on the item itself, so the item carries the position it was
        // last bound at.
        item.setPosition(position);
        if (holder.getView(R.id.cl_root) != null){
            SkinManager.getInstance().applySkin(holder.getView(R.id.cl_root));
        }
        // Same width rule as the coin cards: a 1080 px screen with a 42 px gap gives (1080 - 126)
        // / 2 = 477 px per card.
        int width = (int) ((DensityUtils.getScreenWidth(getContext()) - DensityUtils.dip2px(getContext(),
                14.0f) * 3) / 2.0f);
        ViewSizeUtils.setSize(holder.itemView, getContext(),
                width, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.prize_desc);
        // The prize grid shows getShowDescSize() cells; a size of zero or less hides the grid.
        if(item.getShowDescSize()>0){
            recyclerView.setVisibility(View.VISIBLE);
            // A recycled card whose grid already holds a PrizeDescAdapter only gets new data. The
            // spacing decoration and layout manager are therefore added once per grid and do not
            // stack up on later binds.
            if(recyclerView.getAdapter()!=null&& recyclerView.getAdapter() instanceof PrizeDescAdapter){
                ((PrizeDescAdapter) recyclerView.getAdapter()).update(item.getShowDescSize(),item.getPrizeDescList());
            }else {
                recyclerView.addItemDecoration(new SpaceItemDecoration2(DensityUtils.dip2px(getContext(),
                        4.0f)));
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(),2));
                // Nested scrolling is turned off so the inner grid does not join the outer list's
                // nested scrolling.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(new PrizeDescAdapter(item.getShowDescSize(),item.getPrizeDescList()));
            }
        }else {
            recyclerView.setVisibility(View.GONE);
        }
        // The original price, written as amount then currency, is shown struck through only when
        // its text is non-empty.
        if (!TextUtils.isEmpty(item.getOriginalPriceYuan())){
            holder.setVisible(R.id.originPrice_tv, true);
            holder.setText(R.id.originPrice_tv, item.getOriginalPriceYuan() + item.getPriceCurrency());
            TextView textView = (TextView) holder.getView(R.id.originPrice_tv);
            textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            holder.setVisible(R.id.originPrice_tv, false);
        }
        // The sale price puts the currency before the amount, so currency "$" and price "6" give
        // "$6".
        holder.setText(R.id.item_text,String.valueOf(item.getCount()))
                .setText(R.id.item_unit, item.getDesc())
                .setText(R.id.buy_diamond_price, item.getPriceCurrency() + item.getPriceYuan());
        // The shape overlay and check icon follow isSelect(); the payload path below sets the same
        // pair the same way.
        if (item.isSelect()) {
            holder.setVisible(R.id.view_shape, true);
            holder.setVisible(R.id.iv_select, true);
        } else {
            holder.setVisible(R.id.view_shape, false);
            holder.setVisible(R.id.iv_select, false);
        }
        // Only the first tap in each 500 ms window passes; offline taps show a toast instead of
        // calling the listener.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void v) {
                if (!NetworkUtils3.isConnected(mContext)){
                    AppToastUtil.show(mContext.getResources().getString(com.zalvotec.business.base.R.string.tips_network_error));
                    return;
                }
                if (listener != null){
                    listener.onItemClick(item);
                }
            }
        });
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A null or empty payload list means a full bind through the two-argument
        // onBindViewHolder.
        if (payloads != null && payloads.size() > 0){
            try {
                // The data index leaves out header rows: with one header, adapter position 3 reads
                // mData index 2.
                DiamondProduct item = mData.get(position - getHeaderViewCount());
                for (Object payload : payloads) {
                    // Only Integer payloads equal to PAYLOAD_SELECT change anything. Other
                    // payloads are ignored, and because the list is non-empty, no full bind
                    // happens either.
                    if (payload instanceof Integer) {
                        if (Integer.parseInt(payload.toString()) == PAYLOAD_SELECT) {
                            if (item.isSelect()) {
                                holder.setVisible(R.id.view_shape, true);
                                holder.setVisible(R.id.iv_select, true);
                            } else {
                                holder.setVisible(R.id.view_shape, false);
                                holder.setVisible(R.id.iv_select, false);
                            }
                        }
                    }
                }
            }catch (Exception e){
                // Any failure, such as a position outside mData, falls back to a full bind of the
                // row.
                onBindViewHolder(holder, position);
            }
        } else {
            onBindViewHolder(holder, position);
        }
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(DiamondProduct product);
    }


    /**
     * Shares a fixed spacing between the two columns of the prize grid. Even positions get it on
     * the right and odd ones on the left, so a spacing of 12 px puts the columns 24 px apart and
     * leaves no offset on the outer edges.
     */
    public static class SpaceItemDecoration2 extends RecyclerView.ItemDecoration {
        public final int spacing;

        public SpaceItemDecoration2(int spacing) {
            this.spacing = spacing;
        }


        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            // Without a layout manager the position cannot be read, so the offsets are left as
            // they were passed in.
            if(parent.getLayoutManager()==null)return;
            int position = parent.getLayoutManager().getPosition(view);
            if (position % 2 == 0) {
                // Left item
                outRect.left = 0;
                outRect.right = spacing;
            } else {
                // Right item
                outRect.left = spacing;
                outRect.right = 0;
            }
        }
    }
    /**
     * Shows exactly showCount single-line cells, which may be more or fewer than the entries in
     * descList.
     */
    public static class PrizeDescAdapter extends RecyclerView.Adapter<PrizeDescAdapter.DescViewHolder>{
        public int showCount;
        public List<String> descList;
        public PrizeDescAdapter(int showCount, List<String> descList) {
            this.showCount=showCount;
            this.descList=descList;
        }
        @Override
        public int getItemCount() {
            return showCount;
        }
        @Override
        public void onBindViewHolder(@NonNull DescViewHolder holder, int position) {
            TextView desc = ((TextView)holder.itemView);
            // Cells past the end of descList, or cells when there is no list, show a single space
            // so each cell still holds a line of text.
            if(descList!=null&& position < descList.size()){
                desc.setText(descList.get(position));
                // Text color is set again on bind so a recycled cell follows the current dark-mode
                // setting.
                if(SkinManager.getInstance().isDarkMode()){
                    desc.setTextColor(Color.parseColor("#a6ffffff"));
                }else {
                    desc.setTextColor(Color.parseColor("#a6000000"));
                }
            }else{
                desc.setText(" ");
            }
        }
        @NonNull
        @Override
        public DescViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            TextView desc=new TextView(parent.getContext());
            if(SkinManager.getInstance().isDarkMode()){
                desc.setTextColor(Color.parseColor("#a6ffffff"));
            }else {
                desc.setTextColor(Color.parseColor("#a6000000"));
            }
            desc.setTextSize(8);
            desc.setText(" ");
            desc.setSingleLine();
            desc.setEllipsize(TextUtils.TruncateAt.END);
            return new DescViewHolder(desc);
        }
        /**
         * Replaces both the count and the list, then redraws every cell; called when a recycled
         * card keeps its inner adapter.
         */
        public void update(int showSize, List<String> prizeDescList) {
            this.showCount=showSize;
            this.descList=prizeDescList;
            this.notifyDataSetChanged();
        }
        public static class DescViewHolder extends RecyclerView.ViewHolder{
            public DescViewHolder(@NonNull View itemView) {
                super(itemView);
            }
        }
    }
}
