/*
 * Shows keepsakes, each with a resized icon and an "x" count. When a keepsake has a dynamic icon,
 * an SVGA animation replaces the icon. Loaded animation entities are cached in entityCache by
 * dynamic icon. On a miss, loadSvga fetches the static icon, layers it with the skinned background
 * bitmap built in the constructor, loads the animation and stores the result once loaded. On a
 * hit, the cached entity is played at once. Row taps, throttled to one per 500 ms, pass the
 * keepsake, its cached entity (null until loaded) and the position to an optional
 * SakeItemListener.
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
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import unnamed.RoundedDrawable;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.RelationNew;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import unnamed.BitmapTarget;
import rx.functions.Action1;
import unnamed.SVGADynamicEntity;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;
import unnamed.AppStringUtils;
import com.jakewharton.rxbinding.view.RxView;

public class UserSakeAdapter extends BaseAdapter<RelationNew.SpecialFloorDTO.KeepsakeDTO> {

    public LinkedHashMap<String, SVGAVideoEntity> entityCache = new LinkedHashMap<>(); // loaded SVGA entities, keyed by their source

    public Bitmap backgroundBitmap;

    public SakeItemListener listener;

    public UserSakeAdapter(Context context, ArrayList<RelationNew.SpecialFloorDTO.KeepsakeDTO> data) {
        super(context);
        // The initial list is handed to the base adapter before the background bitmap is built.
        addFirstDataSet(data);
        Drawable bg = SkinManager.getInstance().getSkinResources().getDrawable("shape_gift_white_bg");
        try {
            backgroundBitmap = RoundedDrawable.drawableToBitmap(bg);
        } catch (Exception e) {
            // If conversion fails, the field stays null and animations are built without the
            // background layer.
            backgroundBitmap = null;
        }
    }


    @Override
    public void bindDataToItemView(BaseViewHolder baseViewHolder, final RelationNew.SpecialFloorDTO.KeepsakeDTO keepsakeDTO, final int position) {
        final ImageView iconView = (ImageView) baseViewHolder.getView(R.id.token_icon);
        // The count text is reskinned on every bind, because rows are recycled.
        SkinManager.getInstance().applySkin(baseViewHolder.getView(R.id.token_count));
        // The icon is requested at 180 by 180 with a skinned placeholder, and a count of 2 shows
        // as "x2".
        baseViewHolder.loadImage(
                R.id.token_icon,
                ImageUrlUtil.getResizedUrl(keepsakeDTO.getIcon(), 180, 180),
                SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6")).setText(
                R.id.token_count, "x" + keepsakeDTO.getNum());

        final String dynamicIcon = keepsakeDTO.getDynamicIcon();

        final SquareSVGAPlayerImageView svgaPlayerView = (SquareSVGAPlayerImageView) baseViewHolder.itemView.findViewById(R.id.token_svga_view);
        // A non-empty dynamic icon swaps the static icon for the animation player. Otherwise the
        // player is hidden.
        if (AppStringUtils.isNotEmpty(dynamicIcon)) {
            svgaPlayerView.setVisibility(View.VISIBLE);
            iconView.setVisibility(View.GONE);
            loadSvga(svgaPlayerView, keepsakeDTO.getIcon(), dynamicIcon);
        } else {
            svgaPlayerView.setVisibility(View.GONE);
            iconView.setVisibility(View.VISIBLE);
        }

        RxView.clicks(baseViewHolder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void v) {
                        if (listener != null) {
                            // The cache is read when the tap happens, not at bind time, so a tap
                            // before the animation finishes loading passes a null entity.
                            listener.onSakeClick(keepsakeDTO, entityCache.get(dynamicIcon), position);
                        }
                    }
                });
    }

    @Override
    public int getItemViewLayoutId(int viewType, RelationNew.SpecialFloorDTO.KeepsakeDTO keepsakeDTO) {
        return R.layout.user_token_item_layout;
    }

    private void loadSvga(final SquareSVGAPlayerImageView view, String url, final String dynamicIcon) {
        // Looks the entity up by the dynamic icon string, the same key the listener later uses.
        SVGAVideoEntity entity = entityCache.get(dynamicIcon);
        // The tag records which dynamic icon this view was last bound to, so a late bitmap can be
        // checked against it.
        view.setTag(R.id.token_svga_view, dynamicIcon);
        if (entity == null) {
            final SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
            ImageLoader.fetchBitmap(getContext(), url, new BitmapTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable ImageTransition<? super Bitmap> transition) {
                    // The check uses equals on the icon string, so a result is dropped only when
                    // the view now shows a different dynamic icon.
                    if (!dynamicIcon.equals(view.getTag(R.id.token_svga_view))) {
                        return;
                    }
                    // The fetched icon goes under the key "token", and the background under
                    // "tokenbg" only when it was built.
                    applyLayerBitmap(dynamicEntity, resource, "token");
                    if (backgroundBitmap != null) {
                        applyLayerBitmap(dynamicEntity, backgroundBitmap, "tokenbg");
                    }

                    view.setDynamicEntity(dynamicEntity);
                    view.setSource(dynamicIcon)
                            .loadWithCallback(new SquareSVGAPlayerImageView.LoadCallback() {
                                @Override
                                public void onLoaded(SVGAVideoEntity videoEntity) {
                                    // Caches the entity once the animation has loaded, so later
                                    // binds of the same dynamic icon skip the bitmap fetch.
                                    entityCache.put(dynamicIcon, videoEntity);
                                }
                            });
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        } else {
            // On a cache hit, the stored entity is set and started directly, without fetching the
            // icon bitmap again.
            view.setVideoItem(entity);
            view.startAnimation();
        }
    }

    public void setListener(SakeItemListener listener) {
        this.listener = listener;
    }

    private void applyLayerBitmap(SVGADynamicEntity dynamicEntity, Bitmap b, String key) {
        dynamicEntity.setDynamicImage(b, key);
    }

    /**
     * Receives the tapped keepsake, its cached animation entity if loaded, and the bound position.
     */
    public interface SakeItemListener {
        void onSakeClick(RelationNew.SpecialFloorDTO.KeepsakeDTO dto, SVGAVideoEntity videoEntity, int position);
    }

}
