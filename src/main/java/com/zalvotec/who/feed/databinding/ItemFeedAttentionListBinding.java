/*
 * Holds typed references to the views of the item_feed_attention_list layout, whose root is a
 * LinearLayout and whose children include three parallel sets of views with names ending in 1, 2
 * and 3. Both inflate overloads build the view tree and pass its root to bind. bind looks up every
 * required child by id, then either builds the holder or throws an exception naming the first id
 * it could not find. The holder keeps no other state, and its fields are final and set once by the
 * constructor.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCImageView;
import com.zalvotec.who.feed.R;

public final class ItemFeedAttentionListBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns; bind stores the same object in rootLayout as well.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final RCImageView imageIcon1;

  @NonNull
  public final RCImageView imageIcon2;

  @NonNull
  public final RCImageView imageIcon3;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout layout3;

  /**
   * Holds the same instance as rootView, because bind casts the root for this field instead of
   * searching for it by id.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final Space space;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final ImageView topicAdd1;

  @NonNull
  public final ImageView topicAdd2;

  @NonNull
  public final ImageView topicAdd3;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final TextView topicTitle;

  @NonNull
  public final TextView topicTitleTv1;

  @NonNull
  public final TextView topicTitleTv2;

  @NonNull
  public final TextView topicTitleTv3;

  @NonNull
  public final TextView tvNum1;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  /**
   * Stores each view as given without checking it; bind is the path that makes sure every argument
   * was actually found.
   */
  public ItemFeedAttentionListBinding(@NonNull LinearLayout rootView, @NonNull Space bottomSpace,
      @NonNull RCImageView imageIcon1, @NonNull RCImageView imageIcon2,
      @NonNull RCImageView imageIcon3, @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout layout3, @NonNull LinearLayout rootLayout, @NonNull Space space,
      @NonNull LinearLayout titleLayout, @NonNull ImageView topicAdd1, @NonNull ImageView topicAdd2,
      @NonNull ImageView topicAdd3, @NonNull ImageView topicIcon, @NonNull TextView topicTitle,
      @NonNull TextView topicTitleTv1, @NonNull TextView topicTitleTv2,
      @NonNull TextView topicTitleTv3, @NonNull TextView tvNum1, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.imageIcon1 = imageIcon1;
    this.imageIcon2 = imageIcon2;
    this.imageIcon3 = imageIcon3;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.rootLayout = rootLayout;
    this.space = space;
    this.titleLayout = titleLayout;
    this.topicAdd1 = topicAdd1;
    this.topicAdd2 = topicAdd2;
    this.topicAdd3 = topicAdd3;
    this.topicIcon = topicIcon;
    this.topicTitle = topicTitle;
    this.topicTitleTv1 = topicTitleTv1;
    this.topicTitleTv2 = topicTitleTv2;
    this.topicTitleTv3 = topicTitleTv3;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
  }

  /**
   * Declares LinearLayout as the return type so callers get the concrete root type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has nothing to build the root's layout_ attributes against, so
   * those attributes do not become layout params.
   */
  @NonNull
  public static ItemFeedAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedAttentionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, so the parent only supplies layout params.
    // Attaching happens through addView below, which means bind runs on the same root in both
    // cases. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_feed_attention_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedAttentionListBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so when the block is left early it still holds the id of the
    // view that was missing.
    int id;
    // Each step searches for one id and breaks out on null; the return inside the block runs only
    // if every lookup succeeds. For example, if image_icon2 is absent, id equals R.id.image_icon2
    // at the break, image_icon3 and later ids are never searched, and the exception names
    // image_icon2.
    missingId: {
      id = R.id.bottom_space;
      // findChildViewById searches the descendants of the root but never matches the root itself.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.image_icon1;
      RCImageView imageIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon1 == null) {
        break missingId;
      }

      id = R.id.image_icon2;
      RCImageView imageIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon2 == null) {
        break missingId;
      }

      id = R.id.image_icon3;
      RCImageView imageIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon3 == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      // The root is taken as it is rather than looked up, because the child search cannot return
      // the root. If the root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.topic_add1;
      ImageView topicAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (topicAdd1 == null) {
        break missingId;
      }

      id = R.id.topic_add2;
      ImageView topicAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (topicAdd2 == null) {
        break missingId;
      }

      id = R.id.topic_add3;
      ImageView topicAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (topicAdd3 == null) {
        break missingId;
      }

      id = R.id.topic_icon;
      ImageView topicIcon = ViewBindings.findChildViewById(rootView, id);
      if (topicIcon == null) {
        break missingId;
      }

      id = R.id.topic_title;
      TextView topicTitle = ViewBindings.findChildViewById(rootView, id);
      if (topicTitle == null) {
        break missingId;
      }

      id = R.id.topic_title_tv1;
      TextView topicTitleTv1 = ViewBindings.findChildViewById(rootView, id);
      if (topicTitleTv1 == null) {
        break missingId;
      }

      id = R.id.topic_title_tv2;
      TextView topicTitleTv2 = ViewBindings.findChildViewById(rootView, id);
      if (topicTitleTv2 == null) {
        break missingId;
      }

      id = R.id.topic_title_tv3;
      TextView topicTitleTv3 = ViewBindings.findChildViewById(rootView, id);
      if (topicTitleTv3 == null) {
        break missingId;
      }

      id = R.id.tv_num1;
      TextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and rootLayout end up referring to one
      // object.
      return new ItemFeedAttentionListBinding((LinearLayout) rootView, bottomSpace, imageIcon1,
          imageIcon2, imageIcon3, layout1, layout2, layout3, rootLayout, space, titleLayout,
          topicAdd1, topicAdd2, topicAdd3, topicIcon, topicTitle, topicTitleTv1, topicTitleTv2,
          topicTitleTv3, tvNum1, tvNum2, tvNum3);
    }
    // Reached only through a break. It turns the numeric id left in id into its resource name, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
