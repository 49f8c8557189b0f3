/*
 * Shows keepsakes as a banner of pages. Each page holds a horizontal RecyclerView driven by its
 * own KeepsakeRowAdapter, which shows up to itemsPerRow keepsakes from the shared list. The outer
 * count is 1 when everything fits in one row and Integer.MAX_VALUE otherwise, and each row adapter
 * folds its page number back onto a real page with a modulo, so pages repeat. Static icons load
 * through ImageLoader, while keepsakes with only a dynamic icon play an SVGA animation whose
 * parsed entity and playing view are cached per row adapter by that URL. releaseAll stops and
 * frees what every row adapter created so far holds.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.widget.SquareSVGAPlayerImageView;
import com.zalvotec.core.widget.SquareImageView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.sdk.utils.image.ImageUtils;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.RelationNew;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import unnamed.BitmapTarget;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.ImageTransition;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;
import unnamed.RoundedDrawable;
import unnamed.SVGADynamicEntity;
import com.jakewharton.rxbinding.view.RxView;

public class UserSakeBannerAdapter extends RecyclerView.Adapter<UserSakeBannerAdapter.ViewHolder> {
    /**
     * Every row adapter created in onBindViewHolder is kept here so releaseAll can stop its
     * animations and free its cached entities. A recycled holder reuses its existing adapter and
     * adds nothing.
     */
    public List<KeepsakeRowAdapter> rowAdapters = new ArrayList<>();

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView bannerList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Inner horizontal list that shows one page of keepsakes.
            bannerList = itemView.findViewById(R.id.r_v);
        }
    }

    public Context context;
    public List<RelationNew.SpecialFloorDTO.KeepsakeDTO> keepsakes;
    public OnKeepsakeClickListener listener;
    /**
     * Used both as the threshold for a single outer page and as the page size handed to each row
     * adapter.
     */
    public int itemsPerRow = 5; // 每页5个item（5列）

    public interface OnKeepsakeClickListener {
        void onKeepsakeClick(RelationNew.SpecialFloorDTO.KeepsakeDTO keepsake);
    }

    public UserSakeBannerAdapter(Context context, List<RelationNew.SpecialFloorDTO.KeepsakeDTO> keepsakes, OnKeepsakeClickListener listener) {
        this.context = context;
        this.keepsakes = keepsakes;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        // Five or fewer keepsakes, including none, give a single page. A larger list gets a huge
        // count so the user can keep scrolling, and the row adapter maps each position back onto a
        // real page.
        return keepsakes.size() <= itemsPerRow ? 1 : Integer.MAX_VALUE; // 避免无效滑动
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Forces the inner list to the full screen width so one page fills the outer list's
        // viewport.
        holder.bannerList.getLayoutParams().width = DensityUtils.getScreenWidth(context);
        // A new holder has no adapter yet, so it gets its own row adapter and layout manager. A
        // recycled holder keeps its adapter and only switches page; notifyDataSetChanged is needed
        // there because both the items and their count depend on the page.
        if (holder.bannerList.getAdapter() == null) {
            KeepsakeRowAdapter bannerRowAdapter = new KeepsakeRowAdapter(keepsakes, itemsPerRow, context, listener);
            rowAdapters.add(bannerRowAdapter);

            bannerRowAdapter.setPage(position);
            holder.bannerList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            holder.bannerList.setAdapter(bannerRowAdapter);
        } else {
            KeepsakeRowAdapter bannerRowAdapter = (KeepsakeRowAdapter) holder.bannerList.getAdapter();
            bannerRowAdapter.setPage(position);
            bannerRowAdapter.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.banner_relation_cp_props, parent, false));
    }

    /**
     * Stops and releases the SVGA state of every row adapter created so far, then forgets them, so
     * later binds start a fresh list.
     */
    public void releaseAll() {
        for (KeepsakeRowAdapter bannerRowAdapter : rowAdapters) {
            bannerRowAdapter.releaseSvga();
        }
        rowAdapters.clear();
    }

    // 每页的RecyclerView适配器
    public class KeepsakeRowAdapter extends RecyclerView.Adapter<UserSakeViewHolder> {
        /**
         * Parsed SVGA entities keyed by dynamic icon URL. An entry is added when a load finishes,
         * so a later bind with the same URL skips the network.
         */
        public LinkedHashMap<String, SVGAVideoEntity> entityCache = new LinkedHashMap<>();
        /**
         * The one view currently playing each URL's animation. When another view takes a URL the
         * old one is stopped, so a URL plays in at most one view of this row adapter.
         */
        public LinkedHashMap<String, SquareSVGAPlayerImageView> viewCache = new LinkedHashMap<>();
        public Context context;
        public List<RelationNew.SpecialFloorDTO.KeepsakeDTO> keepsakes;

        public int itemsPerPage;
        public OnKeepsakeClickListener clickListener;
        /**
         * Rounded background drawn into the "tokenbg" slot. It is null when converting the skin
         * drawable throws, and that slot then stays unset.
         */
        public Bitmap backgroundBitmap;

        /**
         * Raw position from the outer adapter, possibly far beyond the real page count; it is
         * always reduced modulo the page count before use.
         */
        public int page;

        public KeepsakeRowAdapter(List<RelationNew.SpecialFloorDTO.KeepsakeDTO> keepsakes, int itemsPerPage,
                                  Context context, OnKeepsakeClickListener clickListener) {
            this.keepsakes = keepsakes;
            this.itemsPerPage = itemsPerPage;
            this.context = context;
            this.clickListener = clickListener;
            Drawable d = SkinManager.getInstance().getSkinResources().getDrawable("shape_gift_white_bg");
            try {
                backgroundBitmap = RoundedDrawable.drawableToBitmap(d);
            } catch (Exception e) {
                backgroundBitmap = null;
            }
        }

        @Override
        public int getItemCount() {
            // With 12 keepsakes and 5 per page: 12 / 5 = 2, and the remainder of 2 adds a page,
            // giving 3 pages. Page 7 maps to 7 % 3 = 1, which is not the last page, so it shows 5
            // items. Page 8 maps to 2, the last page, so it shows 12 % 5 = 2 items. An empty list
            // gives 0 pages and 0 items.
            int numPages = UserSakeBannerAdapter.this.keepsakes.size() / itemsPerPage;
            if (keepsakes.size() % itemsPerPage > 0) {
                numPages++;
            }
            if (numPages == 0) {
                return 0;
            }
            int itemNum = page % numPages + 1 >= numPages ? keepsakes.size() % itemsPerPage
                    : itemsPerPage;
            // An exact multiple would leave the last page with a remainder of 0. For example, 10
            // keepsakes give 2 pages, and page 1 shows 5 items instead of 0.
            if (keepsakes.size() % itemsPerPage == 0) {
                itemNum = itemsPerPage;
            }
            return itemNum;
        }

        @Override
        public void onBindViewHolder(@NonNull UserSakeViewHolder holder, int position) {

            // Same page count as getItemCount. It is at least 1 here, because a row with 0 pages
            // reports 0 items and is never bound.
            int numPages = UserSakeBannerAdapter.this.keepsakes.size() / itemsPerPage;
            if (keepsakes.size() % itemsPerPage > 0) {
                numPages++;
            }
            ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
            // Splits the screen width minus a margin on each side evenly across the columns. For
            // example, a 1080 px screen and a 42 px margin give (1080 - 84) / 5 = 199 px per cell.
            params.width = (DensityUtils.getScreenWidth(context) - context.getResources().getDimensionPixelSize(com.zalvotec.sdk.base.R.dimen.basic_base_width_14dp) * 2) / itemsPerPage;
            // Offsets the position by the items on earlier pages. On page 8 of a 12-item list, 8 %
            // 3 = 2, so positions 0 and 1 read keepsakes 10 and 11.
            int realPosition = position + (page % numPages * itemsPerPage);
            RelationNew.SpecialFloorDTO.KeepsakeDTO item = keepsakes.get(realPosition);
            holder.countView.setText("x" + item.getNum());


            String dynamicIcon = item.getDynamicIcon();
            // A static icon wins over an animation. The SVGA view is hidden so a recycled holder
            // no longer shows a previous item's animation.
            if (!TextUtils.isEmpty(item.getIcon())) { //静态
                ImageLoader.loadUrl(context, ImageUrlUtil.getResizedUrl(item.getIcon(), 180, 180), holder.iconView);
                holder.svgaView.setVisibility(View.GONE);
                holder.iconView.setVisibility(View.VISIBLE);
            } else { //svga
                if (!TextUtils.isEmpty(dynamicIcon)) {
                    holder.svgaView.setVisibility(View.VISIBLE);
                    holder.iconView.setVisibility(View.GONE);
                    // Reached only when the static icon is empty, so loadSvga always receives an
                    // empty icon here and the token slot is left unset.
                    loadSvga(holder.svgaView, item.getIcon(), item.getDynamicIcon());
                } else { //svga icon 没有数据，清空之前展示
                    holder.svgaView.setVisibility(View.GONE);
                    holder.iconView.setVisibility(View.GONE);
                }
            }


            // throttleFirst passes only the first tap in each 500 ms window, so a quick double tap
            // reports one click. The item captured here is the keepsake bound at this moment.
            RxView.clicks(holder.itemView)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            if (clickListener != null) {
                                clickListener.onKeepsakeClick(item);
                            }
                        }
                    });

        }

        /**
         * Plays the animation for key. The icon bitmap, when there is an icon, is drawn into the
         * "token" slot, and the background into "tokenbg" when one exists. A cached entity skips
         * the network load.
         */
        private void loadSvga(final SquareSVGAPlayerImageView view, final String icon, final String key) {
            final SVGAVideoEntity entity = entityCache.get(key);
            if (entity == null) {
                // A fresh dynamic entity is built per load and set on the view before setSource,
                // so the token and background images are attached before loading starts.
                final SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                BitmapTarget<Bitmap> tokenTarget = new BitmapTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@Nullable Bitmap bitmap, @Nullable ImageTransition<? super Bitmap> transition) {

                        if (bitmap != null) {
                            setTokenBitmap(dynamicEntity, bitmap, "token");
                        }
                        if (backgroundBitmap != null) {
                            setTokenBitmap(dynamicEntity, backgroundBitmap, "tokenbg");
                        }
                        view.setDynamicEntity(dynamicEntity);

                        // Hands the key to this view and stops the view that held it before; views
                        // are compared by hashCode.
                        if (viewCache.get(key) != null) {
                            if (viewCache.get(key).hashCode() != view.hashCode()) {
                                viewCache.get(key).stopAnimation(true);
                                viewCache.put(key, view);
                            }
                        } else {
                            viewCache.put(key, view);
                        }

                        view.setSource(key)
                                .loadWithCallback(new SquareSVGAPlayerImageView.LoadCallback() {
                                    @Override
                                    public void onLoaded(SVGAVideoEntity svgaVideoEntity) {
                                        // The entity is stored only from this callback, and from
                                        // then on a bind with this key takes the cached branch
                                        // below.
                                        entityCache.put(key, svgaVideoEntity);
                                    }
                                });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                };
                // fetchBitmap drops an empty url without calling back, so a keepsake without a
                // static icon loads its animation with no token image.
                if (TextUtils.isEmpty(icon)) {
                    tokenTarget.onResourceReady(null, (ImageTransition<? super Bitmap>) null);
                } else {
                    ImageLoader.fetchBitmap(context, icon, tokenTarget);
                }
            } else {
                // Same handover of the key as in the loading path; the cached entity then plays at
                // once without reloading.
                if (viewCache.get(key) != null) {
                    if (viewCache.get(key).hashCode() != view.hashCode()) {
                        viewCache.get(key).stopAnimation(true);
                        viewCache.put(key, view);
                    }
                } else {
                    viewCache.put(key, view);
                }
                view.setVideoItem(entity);
                view.startAnimation();
            }
        }


        private void setTokenBitmap(SVGADynamicEntity dynamicEntity, Bitmap bitmap, String key) {
            dynamicEntity.setDynamicImage(bitmap, key);
        }

        @NonNull
        @Override
        public UserSakeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new UserSakeViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.user_token_item_layout, parent, false));
        }

        public void releaseSvga() {
            // Views are stopped before the entities they may be playing are released. Both maps
            // are cleared, so a later bind loads everything again.
            for (Map.Entry<String, SquareSVGAPlayerImageView> en : viewCache.entrySet()) {
                en.getValue().stopAnimation(true);
            }
            viewCache.clear();
            for (Map.Entry<String, SVGAVideoEntity> en : entityCache.entrySet()) {
                en.getValue().release();
            }
            entityCache.clear();
        }

        /**
         * Only stores the number. The adapter must be notified afterwards for the change to show,
         * as the outer bind does for recycled holders.
         */
        public void setPage(int page) {
            this.page = page;
        }
    }


    public static class UserSakeViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rootLayout;
        public SquareImageView iconView;
        public SquareSVGAPlayerImageView svgaView;
        public TextView countView;

        public UserSakeViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looks up the four child views once so each bind can use them directly.
            rootLayout = itemView.findViewById(R.id.token_rl_root);
            iconView = itemView.findViewById(R.id.token_icon);
            svgaView = itemView.findViewById(R.id.token_svga_view);
            countView = itemView.findViewById(R.id.token_count);
        }
    }
}
