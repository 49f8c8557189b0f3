/*
 * Binds the record content block from R.layout.m_feed_record_content_layout: a LinearLayout root
 * holding an EmojiTextView, a RecyclerView and two ImageViews. bind finds the four views by id in
 * order, stores them with the root in final fields, and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.EmojiTextView;
import com.zalvotec.who.feed.R;

public final class MFeedRecordContentLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmojiTextView contentTv;

  /**
   * Bound to m_feed_content_iv; the field name and the id do not match, so trace it in the layout
   * by its id.
   */
  @NonNull
  public final RecyclerView contentList;

  /**
   * Comes from m_feed_invisible, while image below comes from m_feed_iv; both are plain
   * ImageViews, so swapping their ids in bind would raise no error.
   */
  @NonNull
  public final ImageView invisibleImage;

  @NonNull
  public final ImageView image;

  public MFeedRecordContentLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiTextView contentTv, @NonNull RecyclerView contentList,
      @NonNull ImageView invisibleImage, @NonNull ImageView image) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.contentList = contentList;
    this.invisibleImage = invisibleImage;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MFeedRecordContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MFeedRecordContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the view is attached afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.m_feed_record_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MFeedRecordContentLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.content_tv;
      EmojiTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      // contentTv is looked up first, so if both it and the list are missing, the message names
      // content_tv.
      id = R.id.m_feed_content_iv;
      RecyclerView contentList = ViewBindings.findChildViewById(rootView, id);
      if (contentList == null) {
        break missingId;
      }

      id = R.id.m_feed_invisible;
      ImageView invisibleImage = ViewBindings.findChildViewById(rootView, id);
      if (invisibleImage == null) {
        break missingId;
      }

      id = R.id.m_feed_iv;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root cast is checked last; a root that is not a LinearLayout throws
      // ClassCastException.
      return new MFeedRecordContentLayoutBinding((LinearLayout) rootView, contentTv, contentList,
          invisibleImage, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
