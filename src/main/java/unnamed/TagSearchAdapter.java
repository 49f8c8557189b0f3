/*
 * List adapter that shows topic search results, one row per topic, with the search keyword
 * highlighted in each name. Rows reuse recycled views through a cached holder. The last row,
 * unless hideCreateItem is set, is drawn as a create-topic entry instead of a normal result.
 * Normal rows show a feed count, an optional mark image loaded asynchronously with Glide, and an
 * optional type label. Every row has its skin attributes reapplied through SkinManager.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.common.bean.TopicModel;
import com.zalvotec.who.feed.R;

import java.util.ArrayList;

public class TagSearchAdapter extends BaseAdapter {
	public Context context;

	public ArrayList<TopicModel> topics;

	public LayoutInflater inflater;

	public String keyword;

	/**
	 * When false, getView draws the last position as the create row rather than a normal result.
	 */
	public boolean hideCreateItem;

	public TagSearchAdapter(Context context, ArrayList<TopicModel> topics, String keyword) {
		super();
		this.topics = topics;
		this.keyword = keyword;
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	public void setHideCreateItem(boolean hideCreateItem) {
		this.hideCreateItem = hideCreateItem;
	}

	/**
	 * Colors and bolds only the first occurrence of keyword; for example, "travel tips" with
	 * keyword "tips" gives i = 7 and spans from 7 to 11. Null content yields an empty builder, and
	 * no match returns the plain text. keyword must be non-null, because indexOf rejects null.
	 */
	public final Spannable highlightKeyword(String content) {
		if (content == null) {
			return new SpannableStringBuilder("");
		}

		int i = content.indexOf(keyword);
		if (i == -1) {
			return new SpannableStringBuilder(content);
		}

		SpannableStringBuilder ssb = new SpannableStringBuilder(content);
		ssb.setSpan(new ForegroundColorSpan(context.getResources().getColor(com.zalvotec.sdk.permission.R.color.text_t3_color_light)), i, i + keyword.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		ssb.setSpan(new StyleSpan(Typeface.BOLD), i, i + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return ssb;
	}

	@Override
	public int getCount() {
		if (topics == null) {
			return 0;
		}
		return topics.size();
	}

	@Override
	public Object getItem(int position) {
		if (topics == null) {
			return null;
		}
		return topics.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A fresh row is inflated without a parent, and its child views are cached in a holder
		// stored as the view's tag; recycled rows reuse that holder.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.m_feed_item_search_tag, null);
			holder = new ViewHolder();

			holder.tagContent = (TextView) convertView.findViewById(R.id.tag_content);
			holder.dynamicCount = (TextView) convertView.findViewById(R.id.dynamic_count);
			holder.tagTypeIcon = (TextView) convertView.findViewById(R.id.tag_type_icon);
			holder.tagMark = (ImageView) convertView.findViewById(R.id.tag_mark);
			holder.tagIcon = (ImageView) convertView.findViewById(R.id.tag_icon);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		TopicModel topic = (TopicModel) getItem(position);
		if (topic != null) {
			// Tags the mark view with this topic's mark URL before any load, so a late image
			// callback can tell whether the recycled view still belongs to this topic.
			holder.tagMark.setTag(topic.tagMark);
			// Unless hideCreateItem is set, the last position doubles as the create row: its name
			// keeps any '#', and both the mark and the type label are hidden.
			if (position == getCount() - 1 && !hideCreateItem) {
				holder.dynamicCount.setText("创建话题");
				holder.tagContent.setText(highlightKeyword(topic.name));
				holder.tagMark.setVisibility(View.GONE);
				holder.tagTypeIcon.setVisibility(View.GONE);
			} else {
				holder.dynamicCount.setText(String.format("%s 动态", topic.feedCount));
				// Strips every '#' before highlighting, so match positions refer to the stripped
				// text.
				holder.tagContent.setText(highlightKeyword(topic.name.replaceAll("#", "")));

				if (TextUtils.isEmpty(topic.tagMark)) {
					holder.tagMark.setVisibility(View.GONE);
				} else {
					holder.tagMark.setVisibility(View.VISIBLE);

					final ViewHolder capturedHolder = holder;

					Glide.with(context).load(topic.tagMark)
							.dontTransform()
							.into(new BitmapTarget<Drawable>() {
						@Override
						public void onResourceReady(@NonNull Drawable resource, @Nullable ImageTransition<? super Drawable> transition) {
							// Drops the image if the holder's mark tag no longer equals this
							// topic's URL, which happens when the row was rebound to another topic
							// before loading finished.
							if (!topic.tagMark.equals(capturedHolder.tagMark.getTag())) {
								return;
							}
							capturedHolder.tagMark.setImageDrawable(resource);
						}

						@Override
						public void onLoadCleared(@Nullable Drawable placeholder) {
							// Removes the drawable when the load target is cleared, so the view
							// keeps no cleared resource.
							capturedHolder.tagMark.setImageDrawable(null);
						}
					});
				}

				if (!TextUtils.isEmpty(topic.tagTypeDesc)) {
					holder.tagTypeIcon.setVisibility(View.VISIBLE);
					holder.tagTypeIcon.setText(topic.tagTypeDesc);
				} else {
					holder.tagTypeIcon.setVisibility(View.GONE);
				}

				// With both the mark and the type label visible and a name longer than 9
				// characters (for example 10), the type label is hidden again. The length uses the
				// raw name, including any '#'.
				if (holder.tagMark.getVisibility() == View.VISIBLE && holder.tagTypeIcon.getVisibility() == View.VISIBLE && topic.name.length() > 9) {
					holder.tagTypeIcon.setVisibility(View.GONE);
				}
			}
		}
		// Skin keys are set and applied on every bind, even when topic is null, so recycled rows
		// pick up the current skin.
		holder.tagTypeIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_tag_type_bg_normal));
		SkinManager.getInstance().applySkinView(holder.tagTypeIcon);

		holder.tagIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(R.string.skin_feed_topic_add_publish));
		SkinManager.getInstance().applySkinView(holder.tagIcon);

		holder.tagContent.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
		SkinManager.getInstance().applySkinView(holder.tagContent);

		holder.dynamicCount.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
		SkinManager.getInstance().applySkinView(holder.dynamicCount);

		return convertView;
	}

	/**
	 * Caches a row's child views so recycled rows skip findViewById.
	 */
	public static class ViewHolder {
		public TextView tagContent;
		public TextView dynamicCount;
		public TextView tagTypeIcon;
		public ImageView tagMark, tagIcon;
	}
}
