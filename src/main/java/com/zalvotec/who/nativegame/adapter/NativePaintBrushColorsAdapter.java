/*
 * Binds each color or brush entry of a palette grid. Every cell is sized to a seventh of the
 * screen width less side margins and framed when checked. It is drawn either from a remote icon
 * (paint types 2 and 3) or from a circle built in code from the entry's color string. The entry is
 * stored as a tag on the item view before any asynchronous load starts, and the load callbacks
 * compare against that tag, so the tag must be written before the load. A lock image and a caption
 * are set last, from the entry's lock flag and description.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.ColorConfigBean;

import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;
import unnamed.BitmapTarget;
import unnamed.ImageTransition;

public class NativePaintBrushColorsAdapter extends BaseAdapter<ColorConfigBean.ColorBean> {
    public NativePaintBrushColorsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, ColorConfigBean.ColorBean item) {
        return R.layout.native_paint_brush_color_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, ColorConfigBean.ColorBean item, int position) {
        // Seven cells share the screen width after a 13dp margin on each side; for example a
        // 1080px screen with 39px for 13dp gives (1080 - 78) / 7 = 143.14, truncated to a 143px
        // square.
        int itemWid = (int) ((DensityUtils.getScreenWidth(getContext()) - (DensityUtils.dp2px(getContext(),13) * 2)) / 7f);
        ViewSizeUtils.setViewSize(holder.itemView,getContext(),itemWid,itemWid);
        // Written before any branch, so every rebind replaces it, circle entries included, and a
        // load started for an earlier entry no longer matches.
        holder.itemView.setTag(R.id.paint_operation_item, item);

        // The checked frame is removed with resource 0 when unchecked, because a recycled cell may
        // still carry it from a previous entry.
        if (item.isChecked()){
            holder.itemView.setBackgroundResource(R.drawable.paint_choice_bg);
        }else {
            holder.itemView.setBackgroundResource(0);
        }

        // Icon entries always show the caption, even an empty one, and return early so none of the
        // circle drawing below runs for them.
        if (item.getPaintType() == 2 || item.getPaintType() == 3){
            com.bumptech.glide.Glide.with(mContext).load(item.getIcon())
                    .into(new BitmapTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                            // The holder may be rebound to another item before the load finishes,
                            // so the result is applied only while the cell still shows this item.
                            if (holder.itemView.getTag(R.id.paint_operation_item) != item) return;
                            holder.getView(R.id.paint_operation_item).setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            if (holder.itemView.getTag(R.id.paint_operation_item) != item) return;
                            holder.getView(R.id.paint_operation_item).setBackground(null);
                        }
                    });
            holder.setVisible(R.id.lock_text,true)
                    .setText(R.id.lock_text,item.getDesc());
            if (item.isLock()){
                holder.setImageResource(R.id.paint_operation_item, R.drawable.default_lock);
            }else {
                holder.setImageResource(R.id.paint_operation_item,0);
            }
            return;
        }

        GradientDrawable mGroupDrawable = new GradientDrawable();
        // A radial gradient with colors [c, c, white] over a 12dp radius: the entry's color holds
        // through the inner half and then fades to white at the edge, with no stroke.
        if (item.getPaintType() == 4){ //涂鸦笔
            mGroupDrawable.setShape(GradientDrawable.OVAL);
            mGroupDrawable.setSize(DensityUtils.dp2px(mContext,60), DensityUtils.dp2px(mContext,60));
            mGroupDrawable.setUseLevel(false);
            mGroupDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            mGroupDrawable.setGradientRadius(DensityUtils.dp2px(mContext,12));
            // getColor() must be a decimal int string in ARGB form, such as "-65536" for opaque
            // red; any other text makes Integer.parseInt throw NumberFormatException during the
            // bind.
            mGroupDrawable.setColors(new int[]{
                    Integer.parseInt(item.getColor()),
                    Integer.parseInt(item.getColor()),
                    holder.getContext().getResources().getColor(com.zalvotec.business.base.R.color.white)});
        } else { //颜色
            // Plain colors become a solid 60dp circle with a 1dp white ring, so dark and light
            // colors both keep a visible outline.
            mGroupDrawable.setShape(GradientDrawable.OVAL);
            mGroupDrawable.setSize(DensityUtils.dp2px(mContext,60), DensityUtils.dp2px(mContext,60));
            mGroupDrawable.setStroke(DensityUtils.dp2px(mContext,1),mContext.getResources().getColor(com.zalvotec.business.base.R.color.white));
            mGroupDrawable.setColor(Integer.parseInt(item.getColor()));
        }

        holder.getView(R.id.paint_operation_item).setBackground(mGroupDrawable);

        // Type 0 shows the caption only when locked and the description is non-empty; other circle
        // types show it whenever locked, even with empty text; unlocked cells always hide it and
        // pass 0 so a recycled cell drops the lock image.
        if (item.getPaintType() == 0){
            if (item.isLock()){
                holder.setImageResource(R.id.paint_operation_item, R.drawable.default_lock);
                if (!TextUtils.isEmpty(item.getDesc())){
                    holder.setVisible(R.id.lock_text,true)
                            .setText(R.id.lock_text,item.getDesc());
                }else {
                    holder.setVisible(R.id.lock_text,false);
                }
            }else {
                holder.setImageResource(R.id.paint_operation_item,0);
                holder.setVisible(R.id.lock_text,false);
            }
        }else {
            if (item.isLock()){
                holder.setImageResource(R.id.paint_operation_item, R.drawable.default_lock);
                holder.setVisible(R.id.lock_text,true)
                        .setText(R.id.lock_text,item.getDesc());
            }else {
                holder.setImageResource(R.id.paint_operation_item,0);
                holder.setVisible(R.id.lock_text,false);
            }
        }
    }
}
