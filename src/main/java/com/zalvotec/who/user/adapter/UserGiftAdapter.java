/*
 * Shows recently received gifts, each with a resized icon and an "x" count. When a gift has a
 * dynamic picture, an SVGA animation takes the icon's place. The constructor turns a skinned
 * rounded background into a bitmap once. For each animated row, loadSvga fetches the gift's static
 * icon and layers it with that background into a dynamic entity before the animation is loaded. A
 * fresh token stored on the player view at each load discards bitmap results that arrive after the
 * view has been rebound.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.widget.SquareSVGAPlayerImageView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import unnamed.RoundedDrawable;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.RecentGiftListBean;

import unnamed.BitmapTarget;
import unnamed.SVGADynamicEntity;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;
import unnamed.AppStringUtils;

public class UserGiftAdapter extends BaseAdapter<RecentGiftListBean> {
    public Bitmap backgroundBitmap;

    public UserGiftAdapter(Context context) {
        super(context);
        // The drawable is read from the current skin, so the bitmap matches the skin active when
        // the adapter is built.
        Drawable bg = SkinManager.getInstance().getSkinResources().getDrawable("shape_gift_white_bg");
        try {
            backgroundBitmap = RoundedDrawable.drawableToBitmap(bg);
        } catch (Exception e) {
            backgroundBitmap = null;
        }
    }

    @Override
    public int getItemViewLayoutId(int viewType, RecentGiftListBean recentGiftListBean) {
        return R.layout.user_gift_item_layout;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder baseViewHolder, RecentGiftListBean recentGiftListBean, int position) {
        ImageView giftIcon = (ImageView) baseViewHolder.getView(R.id.gift_icon);
        // The count text is reskinned on every bind, because rows are recycled.
        SkinManager.getInstance().applySkin(baseViewHolder.getView(R.id.gift_count));
        // The static icon is requested at 180 by 180 with a skinned placeholder, and a count of 3
        // shows as "x3". This load happens even when the icon is hidden below.
        baseViewHolder.loadImage(
                R.id.gift_icon,
                ImageUrlUtil.getResizedUrl(recentGiftListBean.getIcon(), 180, 180),
                SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6")).setText(
                R.id.gift_count, "x" + recentGiftListBean.getCount());
        String dynamicIcon = recentGiftListBean.getDynamicPic();
        SquareSVGAPlayerImageView svgaPlayerView = (SquareSVGAPlayerImageView) baseViewHolder.itemView.findViewById(R.id.svga_view);
        // A non-empty dynamic picture hides the static icon and plays the animation in its place.
        // Otherwise the player is hidden and the icon shown.
        if (AppStringUtils.isNotEmpty(dynamicIcon)) {
            svgaPlayerView.setVisibility(View.VISIBLE);
            giftIcon.setVisibility(View.GONE);
            loadSvga(svgaPlayerView, recentGiftListBean.getIcon(), dynamicIcon);
        } else {
            svgaPlayerView.setVisibility(View.GONE);
            giftIcon.setVisibility(View.VISIBLE);
        }
    }

    public final void loadSvga(final SquareSVGAPlayerImageView view, String url, final String dynamicIcon) {
        final SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
        // A new Object is unique to this call, so comparing it by identity later tells whether
        // this is still the latest load for the view.
        final Object loadToken = new Object();
        view.setTag(R.id.svga_view, loadToken);
        ImageLoader.fetchBitmap(getContext(), url, new BitmapTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                // If the view was rebound in the meantime, its tag holds a newer token and this
                // result is dropped. That stops a recycled row from showing another gift's image.
                if (view.getTag(R.id.svga_view) != loadToken) {
                    return;
                }
                // The fetched icon goes under the key "gift", and the background under "giftbg"
                // only when it was built.
                applyLayerBitmap(dynamicEntity, resource, "gift");
                if (backgroundBitmap != null) {
                    applyLayerBitmap(dynamicEntity, backgroundBitmap, "giftbg");
                }

                // The layers are attached to the view before the animation source is set and
                // loaded.
                view.setDynamicEntity(dynamicEntity);
                view.setSource(dynamicIcon).load();
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }

    /**
     * Binds a bitmap to the named key of the dynamic entity.
     */
    public final void applyLayerBitmap(SVGADynamicEntity dynamicEntity, Bitmap b, String key) {
        dynamicEntity.setDynamicImage(b, key);
    }
}
