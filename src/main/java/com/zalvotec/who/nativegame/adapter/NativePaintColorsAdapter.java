/*
 * Binds the cells of a second color and brush palette, laid out like the brush palette but framed
 * with a different checked drawable and captioned from the entry's hint. Icon entries (paint types
 * 2 and 3) start a Glide load and keep the returned target as a tag on the paint_operation_item
 * view. When that view is later bound to a circle entry, the stored target is cleared first, so a
 * late icon cannot replace the circle. Circle entries build an oval from the entry's color string,
 * then set the lock image and caption from the lock flag.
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
import com.zalvotec.who.nativegame.bean.ColorListBean;

import unnamed.DensityUtils;
import unnamed.ViewSizeUtils;
import unnamed.BitmapTarget;
import unnamed.ImageTransition;

public class NativePaintColorsAdapter extends BaseAdapter<ColorListBean.ColorList> {
    public NativePaintColorsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewLayoutId(int position, ColorListBean.ColorList item) {
        return R.layout.native_paint_color_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, ColorListBean.ColorList item, int position) {
        // Same seven-column sizing with 13dp margins; a 720px screen with 26px for 13dp gives (720
        // - 52) / 7 = 95.4, so a 95px square.
        int itemWid = (int) ((DensityUtils.getScreenWidth(getContext()) - (DensityUtils.dp2px(getContext(),13) * 2)) / 7f);
        ViewSizeUtils.setViewSize(holder.itemView,getContext(),itemWid,itemWid);

        if (item.isChecked()){
            holder.itemView.setBackgroundResource(R.drawable.teles_choice_bg);
        }else {
            holder.itemView.setBackgroundResource(0);
        }

        if (item.getPaintType() == 2 || item.getPaintType() == 3){
            // Glide's into() returns the target it was given, so the tag holds the live request
            // for this view; its callbacks write straight to the view without checking which entry
            // it now shows.
            holder.getView(R.id.paint_operation_item).setTag(R.id.paint_operation_item, com.bumptech.glide.Glide.with(mContext).load(item.getIcon())
                    .into(new BitmapTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
                            holder.getView(R.id.paint_operation_item).setBackground(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                            holder.getView(R.id.paint_operation_item).setBackground(null);
                        }
                    }));
            // For icon entries the caption is always visible, even when the hint is empty.
            holder.setVisible(R.id.lock_text,true)
                    .setText(R.id.lock_text,item.getHint());
            if (item.isLock()){
                holder.setImageResource(R.id.paint_operation_item, R.drawable.default_lock);
            }else {
                holder.setImageResource(R.id.paint_operation_item,0);
            }
            return;
        }

        // This must run before the circle is set: clearing a target can fire its onLoadCleared,
        // which sets the background to null, so clearing afterwards could wipe the new circle.
        Object pendingIcon = holder.getView(R.id.paint_operation_item).getTag(R.id.paint_operation_item);
        if (pendingIcon instanceof com.bumptech.glide.request.target.Target) {
            com.bumptech.glide.Glide.with(mContext).clear((com.bumptech.glide.request.target.Target<?>) pendingIcon);
            // The tag is dropped so a later circle bind does not try to clear the same target
            // again.
            holder.getView(R.id.paint_operation_item).setTag(R.id.paint_operation_item, null);
        }

        GradientDrawable mGroupDrawable = new GradientDrawable();
        // Brush entries fade from the entry's color to white over a 12dp radius instead of getting
        // a stroke.
        if (item.getPaintType() == 4){ //涂鸦笔
            mGroupDrawable.setShape(GradientDrawable.OVAL);
            mGroupDrawable.setSize(DensityUtils.dp2px(mContext,60), DensityUtils.dp2px(mContext,60));
            mGroupDrawable.setUseLevel(false);
            mGroupDrawable.setGradientType(GradientDrawable.RADIAL_GRADIENT);
            mGroupDrawable.setGradientRadius(DensityUtils.dp2px(mContext,12));
            // Each color string must parse as a decimal int, e.g. "-16777216" for opaque black;
            // other text throws NumberFormatException here.
            mGroupDrawable.setColors(new int[]{
                    Integer.parseInt(item.getColor()),
                    Integer.parseInt(item.getColor()),
                    holder.getContext().getResources().getColor(com.zalvotec.business.base.R.color.white)});
        } else { //颜色
            mGroupDrawable.setShape(GradientDrawable.OVAL);
            mGroupDrawable.setSize(DensityUtils.dp2px(mContext,60), DensityUtils.dp2px(mContext,60));
            mGroupDrawable.setStroke(DensityUtils.dp2px(mContext,1),mContext.getResources().getColor(com.zalvotec.business.base.R.color.white));
            mGroupDrawable.setColor(Integer.parseInt(item.getColor()));
        }

        // The caption starts hidden and is shown again below only for locked entries.
        holder.getView(R.id.paint_operation_item).setBackground(mGroupDrawable);
        holder.setVisible(R.id.lock_text,false);


        holder.getView(R.id.paint_operation_item).setBackground(mGroupDrawable);
        holder.setVisible(R.id.lock_text,false);

        // Type 0 shows the hint only when locked and non-empty; other circle types show it
        // whenever locked; unlocked entries hide it and pass 0 to drop a recycled lock image.
        if (item.getPaintType() == 0){
            if (item.isLock()){
                holder.setImageResource(R.id.paint_operation_item, R.drawable.default_lock);

                if (!TextUtils.isEmpty(item.getHint())){
                    holder.setVisible(R.id.lock_text,true)
                            .setText(R.id.lock_text,item.getHint());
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
                        .setText(R.id.lock_text,item.getHint());
            }else {
                holder.setImageResource(R.id.paint_operation_item,0);
                holder.setVisible(R.id.lock_text,false);
            }
        }
    }
}
