/*
 * Binds Album items into R.layout.item_album cells through CyrabexBaseAdapter's bindItem. Each
 * cell loads the small image with Glide, and a tap passes both URLs to
 * AppRuntimeUtils.openGallerySingle. The delete button shows only while deleteMode is set, and a
 * tap reports the cell's position and Album to the listener.
 */
package com.zalvotec.who.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.who.R;

import java.util.List;

/**
 * 相册格子：每格一张小图，点开看大图；删除模式下每格带删除键，点了交给 OnDeleteListener.
 */
public class AlbumAdapter extends CyrabexBaseAdapter<AlbumAdapter.Album> {

    private boolean deleteMode;
    private OnDeleteListener onDeleteListener;

    public AlbumAdapter(Context context, List<Album> albums) {
        super(context, albums, R.layout.item_album);
    }

    public void setDeleteMode(boolean deleteMode) {
        // Only sets the flag; cells that are already bound keep their delete button as it was
        // until they are bound again.
        this.deleteMode = deleteMode;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        onDeleteListener = listener;
    }

    @Override
    public void bindItem(ViewHolder holder, final Album album, final int position) {
        ImageView photo = (ImageView) holder.getView(R.id.photo);
        Glide.with(context).load(album.iconImg).into(photo);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the adapter to be built with an Activity as its context.
                AppRuntimeUtils.openGallerySingle((Activity) context, album.iconImg, album.iconImgLarge);
            }
        });
        View delete = holder.getView(R.id.delete);
        delete.setVisibility(deleteMode ? View.VISIBLE : View.GONE);
        // The click is set even while the button is hidden, and with no listener set a tap does
        // nothing; position is the one captured when the cell was bound.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(position, album);
                }
            }
        });
    }

    public interface OnDeleteListener {
        void onDelete(int position, Album album);
    }

    /**
     * 相册里的一张图：id、收到的玫瑰数、小图和大图地址
     */
    public static class Album {
        public String id;
        public String roseCount;
        public String iconImg;
        public String iconImgLarge;

        public Album(String id, String roseCount, String iconImg, String iconImgLarge) {
            this.id = id;
            this.roseCount = roseCount;
            this.iconImg = iconImg;
            this.iconImgLarge = iconImgLarge;
        }
    }
}
