/*
 * Binds the shared GifsSearchModel list to rows inflated from a layout, each with one ImageView.
 * Each bind loads the first non-empty URL among animated thumbnail, static thumbnail and full GIF
 * through ImageLoader. It then subscribes a throttled click stream that passes the item to the
 * click listener. Because the list belongs to the caller, the count and contents follow its
 * changes after each notify.
 */
package com.zalvotec.common.widget.gif;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.imageloader.ImageLoader;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 动图列表的adapter
 */
public class GifSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Not copied: the adapter reads the caller's list directly.
     */
    public List<GifsSearchModel> gifs;
    public Context context;
    public OnGifItemClickListener itemClickListener;

    public GifSearchAdapter(List<GifsSearchModel> gifs, Context context){
        this.gifs = gifs;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return gifs.size();
    }

    /**
     * 动图点击回调
     */
    public void setItemClickListener(OnGifItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder == null){
            return;
        }
        final GifsSearchModel model = gifs.get(position);
        // Tried in order: animated thumbnail, static thumbnail, full-size GIF. If all are empty no
        // load starts, and a recycled view keeps the image from its earlier binding.
        if(!TextUtils.isEmpty(model.getGifthumb())){
            ImageLoader.loadUrl(context, model.getGifthumb(), ((GifViewHolder) viewHolder).imageView);
        }else if(!TextUtils.isEmpty(model.getThumb())){
            ImageLoader.loadUrl(context, model.getThumb(), ((GifViewHolder) viewHolder).imageView);
        }else if(!TextUtils.isEmpty(model.getMainurl())){
            ImageLoader.loadUrl(context, model.getMainurl(), ((GifViewHolder) viewHolder).imageView);
        }
        // throttleFirst passes the first click and drops any others within 500ms, so a double tap
        // sends one selection.
        RxView.clicks(viewHolder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(model);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated with no parent, so the RecyclerView's layout parameters are not applied at
        // inflation.
        return new GifViewHolder(View.inflate(context, R.layout.item_popup_window_gif, null));
    }

    /**
     * ViewHolder
     */
    public static class GifViewHolder extends RecyclerView.ViewHolder{
        public ImageView imageView;

        public GifViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.gifview);
        }
    }

    /**
     * 点击回调
     */
    public interface OnGifItemClickListener{
        /**
         * 点击动图回调
         */
        void onItemClick(GifsSearchModel model);
    }
}
