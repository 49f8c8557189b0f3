/*
 * Lays out keepsake icons as a vertical list of rows, each row its own horizontal RecyclerView
 * showing up to spanCount keepsakes. The outer adapter counts rows and, on each bind, gives the
 * row a new RowAdapter for that row index. RowAdapter maps a row position to a keepsake index
 * using the same keepsakes list and spanCount. Each keepsake shows its icon and number on a
 * rounded background whose colour follows SkinManager's night mode. Every tap calls the
 * no-argument RelationClickListener passed to the constructor.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.RelationNew;

import java.util.List;

import unnamed.SkinManager;
import unnamed.DensityUtils;

public class RelationBannerAdapter extends RecyclerView.Adapter<RelationBannerAdapter.ViewHolder> {

    public List<RelationNew.SpecialFloorDTO.KeepsakeDTO> keepsakes;
    public RelationClickListener listener;
    public RelationClickListener secondaryListener;
    public Context context;
    // 控制每行显示的数量
    public int spanCount = 3;

    public RelationBannerAdapter(List<RelationNew.SpecialFloorDTO.KeepsakeDTO> keepsakes, RelationClickListener listener, Context context) {
        this.keepsakes = keepsakes;
        this.listener = listener;
        this.context = context;
    }

    public static Context getContext(RelationBannerAdapter adapter) {
        return adapter.context;
    }

    @Override
    public int getItemCount() {
        // 计算需要显示的行数
        return (keepsakes.size() + spanCount - 1) / spanCount;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.r_v);
        }
    }

    public class RowAdapter extends RecyclerView.Adapter<RelationViewHolder> {

        /**
         * The zero-based row this adapter shows; it starts at keepsake rowIndex * spanCount.
         */
        public int rowIndex;

        public RowAdapter(int rowIndex) {
            this.rowIndex = rowIndex;
        }

        @Override
        public int getItemCount() {
            // 每行显示的列数取决于剩余礼物的数量
            return keepsakes.size() - rowIndex * spanCount >= spanCount ? spanCount : keepsakes.size() % spanCount;
        }

        @Override
        public void onBindViewHolder(@NonNull RelationViewHolder holder, int position) {
            // With spanCount 3, row 2, position 0 maps to keepsake index 6.
            int index = position + rowIndex * spanCount;
            // 将数据绑定到ViewHolder
            RelationNew.SpecialFloorDTO.KeepsakeDTO keepsake = keepsakes.get(index);
            ImageLoader.loadUrl(holder.itemView.getContext(), keepsake.getIcon(), holder.iconView);
            holder.textView.setText(String.valueOf(keepsake.getNum()));

            // The click carries no keepsake or position, so the listener gets the same call for
            // every icon.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick();
                    }
                }
            });

            // Both branches set the background and text colour, so a recycled holder does not keep
            // the other mode's look. The background drawable is rebuilt on each bind.
            if (SkinManager.getInstance().isNightMode()) {
                holder.iconView.setBackground(createBackground("#FF242424"));
                holder.textView.setTextColor(getContext(RelationBannerAdapter.this).getResources().getColor(com.zalvotec.business.base.R.color.white));
            } else {
                holder.iconView.setBackground(createBackground("#FFF6F8FA"));
                holder.textView.setTextColor(getContext(RelationBannerAdapter.this).getResources().getColor(R.color.m_user_color_40000000_dark));
            }
        }

        @NonNull
        @Override
        public RelationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RelationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_relation_cp_props, parent, false));
        }
    }

    /**
     * Parses an ARGB hex string such as #FF242424 and returns a new rectangle drawable with 8 dp
     * rounded corners. Color.parseColor throws IllegalArgumentException on a malformed string.
     */
    public GradientDrawable createBackground(String color) {
        int colorValue = Color.parseColor(color);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(colorValue);
        drawable.setShape(GradientDrawable.RECTANGLE);
        // 设置圆角半径
        drawable.setCornerRadius(DensityUtils.dp2px(context, 8.0F));
        return drawable;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A fresh RowAdapter and LinearLayoutManager are set on each bind, so a recycled row view
        // shows the row for its new position.
        RowAdapter rowAdapter = new RowAdapter(position);
        holder.recyclerView.setAdapter(rowAdapter);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_relation_cp_props, parent, false));
    }



    public static class RelationViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView textView;
        public RelationViewHolder(@NonNull View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.icon);
            textView = itemView.findViewById(R.id.text);
        }
    }

    // 点击事件接口
    public interface RelationClickListener {
        void onItemClick();
    }
}
