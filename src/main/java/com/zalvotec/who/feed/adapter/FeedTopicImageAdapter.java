/*
 * Shows topic images in square grid cells that are each a third of the screen width minus a fixed
 * margin. setImageUrls replaces the URL list and redraws everything. Each bind sizes the cell and
 * then has Glide load a sized variant of that URL, center-cropped, with a skin placeholder.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.who.feed.R;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DensityUtils;
import unnamed.FeedImageUrls;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUrlUtil;
import unnamed.SkinManager;

/**
 * 图片多图 adapter
 */

public class FeedTopicImageAdapter extends RecyclerView.Adapter<FeedTopicImageAdapter.TopicImageViewHolder> {

	public List<String> imageUrls;
	public Context context;

	public FeedTopicImageAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getItemCount() {
		if (this.imageUrls == null) {
			return 0;
		} else {
			return this.imageUrls.size();
		}
	}


	private int calculateImageWidth(Context context, int columnCount) {
		return  (context.getResources().getDisplayMetrics().widthPixels - (columnCount - 1) * DensityUtils.dp2px(this.context, 11.0F) - DensityUtils.dp2px(this.context, 28.0F))/ columnCount;
	}

	private int getColumnCount() {
		return 3;
	}


	@Override
	public void onBindViewHolder(TopicImageViewHolder holder, int position) {
		// The cell size comes from calculateImageSize; calculateImageWidth is not used on this
		// path.
		int imageSize = calculateImageSize();
		ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
		params.width = imageSize;
		params.height = imageSize;

		int columnCount = getColumnCount();
		FeedImageUrls.imageUrlFitWidth(context, imageUrls.get(position), columnCount, 28, 4);
		// ImageUrlUtil.getSizedUrl receives the raw URL with 339 as its size argument. centerCrop
		// fills the square cell whatever the source aspect ratio.
		RequestBuilder glideRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
				.load(ImageUrlUtil.getSizedUrl(imageUrls.get(position), 339))
				.centerCrop())
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
				.placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"));
		glideRequest.into(holder.imageView);
	}
	@NonNull
	@Override
	public TopicImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.feed_image_item_layout, parent, false);
		return new TopicImageViewHolder(view);
	}

	public static class TopicImageViewHolder extends RecyclerView.ViewHolder {

		public ImageView imageView;


		public TopicImageViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.image_feed);
		}
	}
	/**
	 * A 1080px screen at density 3 takes off 36dp = 108px, so each cell is (1080 - 108) / 3 =
	 * 324px on a side.
	 */
	public final int calculateImageSize() {
		int width = context.getResources().getDisplayMetrics().widthPixels;
		int margin = DensityUtils.dp2px(context, 36);
		return (width - margin) / 3;
	}
	/**
	 * Keeps the caller's list reference without copying it, then redraws every cell.
	 */
	public void setImageUrls(List<String> imageUrls) {
		this.imageUrls = imageUrls;
		notifyDataSetChanged();
	}
}
