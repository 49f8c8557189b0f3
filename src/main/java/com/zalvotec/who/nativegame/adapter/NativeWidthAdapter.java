/*
 * Binds a row of brush-width choices. Six cells share the screen width, each showing a dot scaled
 * to its stroke width, an optional width label and a checked frame whose drawable depends on the
 * hosting screen. paddingPx, given at construction, is the margin taken from each side before the
 * width is divided.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.activity.NativeGamePaintActivity;
import com.zalvotec.who.nativegame.bean.NativePaintWidthItem;

import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;

public class NativeWidthAdapter extends BaseAdapter<NativePaintWidthItem> {
    public int paddingPx;
    public NativeWidthAdapter(Context context,int paddingPx) {
        super(context);
        this.paddingPx = paddingPx;
    }

    @Override
    public int getItemViewLayoutId(int position, NativePaintWidthItem item) {
        return R.layout.native_paint_opration_item_layout;
    }


    @Override
    public void bindDataToItemView(BaseViewHolder holder, NativePaintWidthItem item, int position) {
        holder.setImageResource(R.id.paint_operation_item,item.bgDrawable);

        // Width and height differ because only the width loses 2 * paddingPx first; for example
        // 1080px with paddingPx 30 gives cells 170 wide and 180 high.
        int itemWid = (int) ((DensityUtils.getScreenWidth(getContext()) - (paddingPx * 2)) / 6f);
        int itemHei = (int) (DensityUtils.getScreenWidth(getContext()) / 6f);
        int iconWid;
        // Matched as text, so the width must print exactly as "1.0", "3.0" and so on; with itemWid
        // 170, 1.0 gives 6px, 8.0 gives 34px and 32.0 gives 85px, while any other value falls back
        // to 36dp.
        switch (String.valueOf(item.width)){
            case "1.0":
                iconWid = (int) (itemWid / 25f);
                break;
            case "3.0":
                iconWid = (int) (itemWid / 10f);
                break;
            case "8.0":
                iconWid = (int) (itemWid / 5f);
                break;
            case "16.0":
                iconWid = (int) (itemWid / 3f);
                break;
            case "32.0":
                iconWid = (int) (itemWid / 2f);
                break;
            default:
                iconWid = DensityUtils.dp2px(getContext(), 36);
                break;
        }

        holder.setViewSize(R.id.paint_operation_item,iconWid,iconWid);

        // Type 3 hides the label; type 1 uses black text and every other type uses white.
        if (item.type != 3){
            holder.setVisible(R.id.width_name,true)
            .setText(R.id.width_name,getContext().getResources().getString(R.string.paint_width_name_str,item.widthName))
            .setTextColor(R.id.width_name,item.type == 1 ? getContext().getResources().getColor(com.zalvotec.sdk.permission.R.color.black)
            : getContext().getResources().getColor(com.zalvotec.business.base.R.color.white));
        }else {
            holder.setVisible(R.id.width_name,false);
        }

        ViewSizeUtils.setViewSize(holder.itemView,getContext(),itemWid,itemHei);
        if (item.isChecked){
            // The checked frame differs by host: paint_choice_bg inside NativeGamePaintActivity,
            // teles_choice_bg anywhere else.
            if (mContext instanceof NativeGamePaintActivity){
                holder.itemView.setBackgroundResource(R.drawable.paint_choice_bg);
            }else {
                holder.itemView.setBackgroundResource(R.drawable.teles_choice_bg);
            }
        }else {
            holder.itemView.setBackgroundResource(0);
        }
    }
}
