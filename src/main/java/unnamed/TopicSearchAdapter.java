/*
 * Supplies rows for a topic search list. Each row shows the topic name with the search keyword's
 * characters marked, a post count, an optional mark image loaded with Glide, and an optional type
 * label. Rows reuse their views through ViewHolder2 stored as the view tag, and every bound row
 * reapplies skin resources to its four views. highlightKeywords keeps per-character search offsets
 * in charOffsets and clears them on each call. showCreateButton changes how the last row is drawn.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TopicSearchAdapter extends BaseAdapter {
   public LayoutInflater inflater;
   public String keyword;
   public Context context;
   public ArrayList<TopicModel> topics;
   /**
    * Maps each keyword character to the index after its last marked occurrence, so a repeated
    * character marks a later match; valid only during one highlightKeywords call.
    */
   public Map<String, Integer> charOffsets = new HashMap<>();
   public boolean showCreateButton;

   public TopicSearchAdapter(Context context, ArrayList<TopicModel> topics, String keyword) {
      this.topics = topics;
      this.keyword = keyword;
      this.context = context;
      // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
      this.inflater = (LayoutInflater)context.getSystemService("layout_inflater");
   }

   // Highlights each keyword character at its next occurrence in the text
   public final Spannable highlightKeywords(String text) {
      this.charOffsets.clear();
      if (text == null) {
         // A null text gives an empty span, and the keyword is not read.
         return new SpannableStringBuilder("");
      } else {
         SpannableStringBuilder builder = new SpannableStringBuilder(text);
         int index;
         // A one-character keyword, untrimmed, marks only its first occurrence. A keyword of
         // length 0 skips the loop and returns the text with nothing marked.
         if (this.keyword.length() == 1) {
            index = text.indexOf(this.keyword);
            if (index == -1) {
               return new SpannableStringBuilder(text);
            } else {
               return this.highlightChar(index, builder);
            }
         } else {
            // The loop bound and the characters both come from the trimmed keyword.
            for(int i = 0; i < this.keyword.trim().length(); ++i) {
               String character = this.keyword.trim().substring(i, i + 1);
               int fromIndex;
               if (this.charOffsets.containsKey(character)) {
                  fromIndex = this.charOffsets.get(character);
               } else {
                  fromIndex = 0;
               }

               // For keyword "aa" and text "banana": the first 'a' is found at 1 and the offset
               // becomes 2; the second search from 2 finds 3, so indices 1 and 3 are marked. A
               // character not found marks nothing.
               index = text.indexOf(character, fromIndex);
               if (index != -1) {
                  this.highlightChar(index, builder);
                  this.charOffsets.put(character, index + 1);
               }
            }

            return builder;
         }
      }
   }

   /**
    * Marks one character at index in the builder it was given and returns that builder.
    */
   public final SpannableStringBuilder highlightChar(int index, SpannableStringBuilder builder) {
      ForegroundColorSpan span = new ForegroundColorSpan(this.context.getResources().getColor(com.zalvotec.business.base.R.color.global_link_text_color));
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge stays outside the
      // span; StyleSpan(1) is Typeface.BOLD.
      builder.setSpan(span, index, index + 1, 33);
      builder.setSpan(new StyleSpan(1), index, index + 1, 33);
      return builder;
   }

   public void setShowCreateButton(boolean showCreateButton) {
      this.showCreateButton = showCreateButton;
   }

   public int getCount() {
      // A null list gives zero rows rather than an exception.
      return this.topics == null ? 0 : this.topics.size();
   }

   public Object getItem(int position) {
      return this.topics == null ? null : this.topics.get(position);
   }

   public long getItemId(int position) {
      return (long)position;
   }

   public View getView(int position, View convertView, ViewGroup parent) {
      TopicSearchAdapter.ViewHolder2 holder;
      if (convertView == null) {
         // Views are looked up only when a new row is inflated; a recycled row gets them back from
         // its tag.
         convertView = this.inflater.inflate(com.zalvotec.who.feed.R.layout.m_feed_item_search_tag, (ViewGroup)null);
         holder = new TopicSearchAdapter.ViewHolder2();
         holder.tagContent = (TextView)convertView.findViewById(com.zalvotec.who.feed.R.id.tag_content);
         holder.dynamicCount = (TextView)convertView.findViewById(com.zalvotec.who.feed.R.id.dynamic_count);
         holder.tagMark = (ImageView)convertView.findViewById(com.zalvotec.who.feed.R.id.tag_mark);
         holder.tagIcon = (ImageView)convertView.findViewById(com.zalvotec.who.feed.R.id.tag_icon);
         holder.tagTypeIcon = (TextView)convertView.findViewById(com.zalvotec.who.feed.R.id.tag_type_icon);
         convertView.setTag(holder);
      } else {
         holder = (TopicSearchAdapter.ViewHolder2)convertView.getTag();
      }

      TopicModel topic = (TopicModel)this.getItem(position);
      if (topic != null) {
         // The view is tagged with the mark URL, so an image load finished after the row was
         // rebound to another topic can detect the change.
         holder.tagMark.setTag(topic.tagMark);
         // When showCreateButton is false, the last row gets a fixed count label, keeps any '#' in
         // the name and hides both the mark and the type label.
         if (position == this.getCount() - 1 && !this.showCreateButton) {
            holder.dynamicCount.setText("创建话题");
            holder.tagContent.setText(this.highlightKeywords(topic.name));
            holder.tagMark.setVisibility(8);
            holder.tagTypeIcon.setVisibility(8);
         } else {
            // The count is formatted with %s, so it appears however feedCount converts to text.
            holder.dynamicCount.setText(String.format("%s 动态", topic.feedCount));
            holder.tagContent.setText(this.highlightKeywords(topic.name.replaceAll("#", "")));
            if (TextUtils.isEmpty(topic.tagMark)) {
               holder.tagMark.setVisibility(8);
            } else {
               holder.tagMark.setVisibility(0);
               BitmapTarget<Drawable> target = new BitmapTarget<Drawable>() {
                  @Override
                  public void onLoadCleared(@Nullable Drawable drawable) {
                     holder.tagMark.setImageDrawable((Drawable)null);
                  }

                  @Override
                  public void onResourceReady(@NonNull Drawable drawable, @Nullable ImageTransition<? super Drawable> transition) {
                     // Ignores an image whose URL no longer matches the view's tag, so a recycled
                     // row never shows another topic's mark.
                     if (!topic.tagMark.equals(holder.tagMark.getTag())) {
                        return;
                     }
                     holder.tagMark.setImageDrawable(drawable);
                  }
               };
               ((RequestBuilder)Glide.with(this.context).load(topic.tagMark).centerCrop()).into(target);
            }

            if (!TextUtils.isEmpty(topic.tagTypeDesc)) {
               holder.tagTypeIcon.setVisibility(0);
               holder.tagTypeIcon.setText(topic.tagTypeDesc);
            } else {
               holder.tagTypeIcon.setVisibility(8);
            }

            // When both the mark and the type label would show and the name is longer than 9
            // characters, the label is hidden to make room.
            if (holder.tagMark.getVisibility() == 0 && holder.tagTypeIcon.getVisibility() == 0 && topic.name.length() > 9) {
               holder.tagTypeIcon.setVisibility(8);
            }
         }

         // Each skin key is stored on its view as a tag right before applySkin is called on that
         // view, and this runs for both kinds of row.
         holder.tagTypeIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, this.context.getString(com.zalvotec.who.feed.R.string.skin_feed_tag_type_bg_normal));
         SkinManager.getInstance().applySkin(holder.tagTypeIcon);
         holder.tagIcon.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, this.context.getString(com.zalvotec.who.feed.R.string.skin_feed_topic_add_publish));
         SkinManager.getInstance().applySkin(holder.tagIcon);
         holder.tagContent.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, this.context.getString(com.zalvotec.business.base.R.string.base_skin_text_t4_color_000000_FFFFFF));
         SkinManager.getInstance().applySkin(holder.tagContent);
         holder.dynamicCount.setTag(com.cyrabex.wbskin.R.id.skin_tag_id, this.context.getString(com.zalvotec.business.base.R.string.base_skin_text_t7_color_999999_666666));
         SkinManager.getInstance().applySkin(holder.dynamicCount);
      }

      return convertView;
   }

   /**
    * Caches the five row views of one recycled convertView, so findViewById runs once per inflated
    * row.
    */
   public static class ViewHolder2 {
      public TextView tagContent;
      public TextView dynamicCount;
      public TextView tagTypeIcon;
      public ImageView tagMark;
      public ImageView tagIcon;
   }
}
