/*
 * Shows album photos as thumbnails in a grid, opens a full-screen photo browser when one is
 * tapped, and shows a delete control on each photo while delete mode is on. Each bind works out a
 * thumbnail size from the screen width and loads the photo's large image URL through Glide. When
 * the image arrives, its drawable dimensions are written back onto the item. A tap passes the
 * large URLs of all items, the recycler view and the tapped position to the browser. Delete mode
 * is read only while a row is being bound, so rows must be bound again before a change to it
 * shows.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.zalvotec.common.widget.imagepreview.PhotoShareCallBackImp;
import com.zalvotec.core.base.WBContext;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.AlbumRootBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DensityUtils;
import unnamed.AppProcessUtils;
import unnamed.PhotoBrowserBuilder;
import unnamed.SkinManager;
import rx.functions.Action1;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.jakewharton.rxbinding.view.RxView;

public class AlbumAdapter extends BaseAdapter<AlbumRootBean.AlbumBean> {

    // 相册删除模式
    public boolean deleteMode = false;
    public Context context;
    public String scopeId;
    public DeleteListener deleteListener;
    /**
     * Passed to the photo browser on every tap, together with the R.id.photo view id.
     */
    public RecyclerView recyclerView;
    /**
     * Created on the first tap, then cleared and refilled on every tap. It holds all items' large
     * URLs, not only chosen ones.
     */
    public List<String> selectedPhotos;

    public AlbumAdapter(Context context, String scopeId, RecyclerView recyclerView) {
        super(context);
        this.context = context;
        this.scopeId = scopeId;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemViewLayoutId(int position, AlbumRootBean.AlbumBean item) {
        return R.layout.item_album;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder viewHolder, final AlbumRootBean.AlbumBean item, final int position) {
        // Screen width minus 52dp, split into three columns with integer division. For example, on
        // a 1080px screen where 52dp is 156px, the size is (1080 - 156) / 3 = 308px.
        final int size = (DensityUtils.getScreenWidth(WBContext.getContext()) - DensityUtils.dip2px(WBContext.getContext(), 52)) / 3;
        ImageView imageView = viewHolder.getView(R.id.photo);
        loadImage(imageView, item.getIconImgLarge(), item, size);

        // 跳转详情图片
        RxView.clicks(viewHolder.itemView).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void _r) {
                if (selectedPhotos == null) {
                    selectedPhotos = new ArrayList<>();
                }
                selectedPhotos.clear();
                // URLs are copied in adapter order, so an item's index in the list matches its
                // adapter position. That is why the bound position can be passed straight to the
                // browser.
                for (int i = 0; i < mData.size(); i++) {
                    selectedPhotos.add(mData.get(i).getIconImgLarge());
                }

                PhotoBrowserBuilder.create(context)
                        .setRecyclerUrls(selectedPhotos, recyclerView, R.id.photo)
                        .position(position)
                        .showShare(true)
                        .hideBar(false)
                        .showIndicator(false)
                        .setShareCallback(new PhotoShareCallBackImp())
                        .processName(AppProcessUtils.getCurrentProcessName(context))
                        .show();
            }
        });

        View delView = viewHolder.getView(R.id.delete);
        if (deleteMode) {
            delView.setVisibility(View.VISIBLE);
            delView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured when the row was bound may be stale if items were
                    // removed since then, so the bound item's current index is looked up instead.
                    int current = mData != null ? mData.indexOf(item) : -1;
                    // Does nothing when no listener is set, or when the item is no longer in mData
                    // (indexOf returned -1). indexOf matches by equals.
                    if (deleteListener != null && current >= 0) {
                        AlbumRootBean.AlbumBean bean = mData.get(current);
                        deleteListener.onDelete(current, bean);
                    }
                }
            });
        } else {
            delView.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled row, bound earlier in delete mode, from still
            // deleting after delete mode is turned off.
            delView.setOnClickListener(null);
        }
    }

    /**
     * override(size) asks Glide for a size-by-size image. The placeholder comes from the current
     * skin's resources, not from the app drawables.
     */
    public final void loadImage(final ImageView imageView, String url, final AlbumRootBean.AlbumBean item, int size) {
        Glide.with(context)
                .load(url)
                .placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"))
                .override(size)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        Drawable errDrawable =  SkinManager.getInstance().getSkinResources().getDrawable("ic_album_error_default");
                        // Sets the skin's error drawable on the view directly. Returning false
                        // lets Glide carry on with its normal failure handling.
                        imageView.setImageDrawable(errDrawable);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Only positive dimensions are stored. A drawable with no intrinsic size
                        // reports -1, and in that case the item keeps its earlier values. The
                        // values stored are those of the drawable Glide delivers.
                        if (resource.getIntrinsicHeight() > 0 && resource.getIntrinsicWidth() > 0) {
                            item.imageHeight = resource.getIntrinsicHeight();
                            item.imageWidth = resource.getIntrinsicWidth();
                        }
                        return false;
                    }
                })
                .into(imageView);
    }

    /**
     * Only stores the flag; rows already on screen change on their next bind.
     */
    public void setDeleteMode(boolean deleteMode) {
        this.deleteMode = deleteMode;
    }

    public void setDeleteListener(DeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    /**
     * The callback gets the item's current index in mData, not the position it was bound at,
     * together with the item itself.
     */
    public interface DeleteListener {

        void onDelete(int position, AlbumRootBean.AlbumBean bean);
    }
}
