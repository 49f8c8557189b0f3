/*
 * Shows feed images as square cells in a three-column grid. setImageModels replaces the list and
 * redraws it. Each bind sizes the cell from the screen width, builds a sized URL from the model's
 * large image and writes it back into iconImg, then loads it with Glide and stores the decoded
 * bitmap's size on the same model. A click hands the position and that same model list to the
 * registered ImageClickListener, so the receiver sees the URLs and sizes that earlier binds filled
 * in.
 */
package com.zalvotec.who.feed.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.zalvotec.sdk.photopreview.previewlibrary.bean.ImageModel;
import com.zalvotec.who.feed.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DebouncedClickListener;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import unnamed.DensityUtils;
import unnamed.FeedImageUrls;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import unnamed.SkinManager;

/**
 * 图片多图 adapter
 */

public class FeedRecommendMultiImageAdapter extends RecyclerView.Adapter<FeedRecommendMultiImageAdapter.MultiImageViewHolder> {

	/**
	 * The click callback casts this list to ArrayList, so setImageModels needs to be given an
	 * ArrayList.
	 */
	public List<ImageModel> imageModels;
	public Context context;
	public ImageClickListener clickListener;
	public FeedRecommendMultiImageAdapter(Context context) {
		this.context = context;
	}


	@Override
	public int getItemCount() {
		if (this.imageModels == null) {
			return 0;
		} else {
			return this.imageModels.size();
		}
	}

	/**
	 * Subtracts one 4dp gap between each pair of columns plus a fixed 52dp, then divides the rest
	 * evenly. For example, a 1080px screen at density 3 gives (1080 - 2*12 - 156) / 3 = 300px per
	 * cell.
	 */
	private int calculateImageWidth(Context context, int columnCount) {
		return  (context.getResources().getDisplayMetrics().widthPixels - (columnCount - 1) * DensityUtils.dp2px(this.context, 4.0F) - DensityUtils.dp2px(this.context, 52.0F))/ columnCount;
	}

	/**
	 * This returns 0 only when no list is set. In that case getItemCount is also 0, so
	 * onBindViewHolder never runs and calculateImageWidth is never asked to divide by 0.
	 */
	private int getColumnCount() {
		if (this.imageModels == null) {
			return 0;
		} else {
			return 3;
		}
	}


	@Override
	public void onBindViewHolder(MultiImageViewHolder holder, final int position) {
		int columnCount = getColumnCount();
		int imageWidth = calculateImageWidth(context, columnCount);

		ViewGroup.LayoutParams params = holder.imageView.getLayoutParams();
		params.width = imageWidth;
		params.height = imageWidth;

		// The sized URL overwrites iconImg on the shared model, so anything that later reads the
		// list, such as the click receiver, gets this URL.
		String url = FeedImageUrls.imageUrlFitWidth(context, imageModels.get(position).iconImgLarge, columnCount, 28, 4);
		imageModels.get(position).iconImg = url;
		// The bitmap is decoded at exactly the cell size and prefers RGB_565, which uses half the
		// bytes per pixel of ARGB_8888. The same skin drawable serves as both placeholder and
		// error image.
		RequestBuilder glideRequest = (RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(context)
				.asBitmap()
				.load(url)
				.override(imageWidth, imageWidth))
				.format(DecodeFormat.PREFER_RGB_565))
				.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
				.placeholder(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6")))
				.error(SkinManager.getInstance().getSkinResources().getDrawable("img_placeholder_r6"));
		glideRequest.listener(new RequestListener<Bitmap>() {
		@Override
		public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
			return false;
		}

		@Override
		public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
			// The position is captured when the cell is bound, so the bounds check stops a late
			// callback from indexing a list that has since shrunk. Both callbacks return false, so
			// Glide still puts the bitmap into the view.
			if(bitmap!=null&&!bitmap.isRecycled()){
				if(position<imageModels.size()){
					                  //缩放前的宽高
					imageModels.get(position).imgHeight = bitmap.getHeight();
					imageModels.get(position).imgWidth = bitmap.getWidth();
				}
			}
			return false;
		}
	}).into(holder.imageView);

		// The debounced listener filters out rapid repeat taps before the event reaches
		// clickListener.
		holder.imageView.setOnClickListener(new DebouncedClickListener() {
			@Override
			public void onClick(View v) {
				if (clickListener != null) {
					clickListener.onItemClick(holder.imageView, position, (ArrayList<ImageModel>) imageModels);
				}
			}
		});
	}
	@NonNull
	@Override
	public MultiImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(context).inflate(R.layout.feed_image_item_layout, parent, false);
		return new MultiImageViewHolder(view);
	}

	public void setClickListener(ImageClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public interface ImageClickListener {
		void onItemClick(View view, int position, ArrayList<ImageModel> imageModels);
	}

	public static class MultiImageViewHolder extends RecyclerView.ViewHolder {

		public ImageView imageView;


		public MultiImageViewHolder(View itemView) {
			super(itemView);
			imageView = itemView.findViewById(R.id.image_feed);
		}
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show up in binds and in
	 * click callbacks.
	 */
	public void setImageModels(List<ImageModel> imageModels) {
		this.imageModels = imageModels;
		notifyDataSetChanged();
	}
}
