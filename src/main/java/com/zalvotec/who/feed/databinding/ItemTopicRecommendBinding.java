/*
 * Binds the item_topic_recommend layout, whose LinearLayout root holds one required ImageView.
 * inflate builds the layout, adds it to the parent if asked, and passes the root to bind. bind
 * resolves the image by id and throws a NullPointerException naming the id when it is absent, so a
 * binding it returns always has both fields set.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.feed.R;

public final class ItemTopicRecommendBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView topicRecommendIv;

  public ItemTopicRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView topicRecommendIv) {
    this.rootView = rootView;
    this.topicRecommendIv = topicRecommendIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root. Attaching is done separately and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topic_recommend_iv;
      ImageView topicRecommendIv = ViewBindings.findChildViewById(rootView, id);
      if (topicRecommendIv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the view passed to bind is not a
      // LinearLayout.
      return new ItemTopicRecommendBinding((LinearLayout) rootView, topicRecommendIv);
    }
    // Reached only after the lookup fails; converts the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
