/*
 * Binds the ten view fields of PostFeedActivity to the views with matching ids in a source, and
 * clears them again. inject finds each id through the finder, casts the view to the field's type
 * and assigns it. reset sets the same ten fields back to null, so the two lists must be kept in
 * step when a field is added or removed.
 */
package com.zalvotec.who.activity;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class PostFeedActivity$$ViewInjector {
  /**
   * The quoted description names the field and is used in the error raised when an id is missing
   * from the source; a view of another class fails at the cast instead.
   */
  public static void inject(ButterKnife.Finder finder, final PostFeedActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topic_tag_text, "field 'topicTagText'");
    target.topicTagText = (TextView) view;
    view = finder.findRequiredView(source, R.id.topic_tag_layout, "field 'topicTagLayout'");
    target.topicTagLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.forward_content, "field 'forwardContent'");
    target.forwardContent = (EditText) view;
    view = finder.findRequiredView(source, R.id.forward_image, "field 'forwardImage'");
    target.forwardImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.forward_message, "field 'forwardMessage'");
    target.forwardMessage = (TextView) view;
    view = finder.findRequiredView(source, R.id.forward_content_layout, "field 'forwardContentLayout'");
    target.forwardContentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.topic_tag_tip_text, "field 'topicTagTipText'");
    target.topicTagTipText = (TextView) view;
    view = finder.findRequiredView(source, R.id.arrow_right_icon, "field 'arrowRightIcon'");
    target.arrowRightIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.forward_checkbox, "field 'forwardCheckbox'");
    target.forwardCheckbox = (AppCompatCheckBox) view;
    view = finder.findRequiredView(source, R.id.forward_check_layout, "field 'forwardCheckLayout'");
    target.forwardCheckLayout = (LinearLayout) view;
  }

  /**
   * After reset the fields stay null until inject runs again.
   */
  public static void reset(PostFeedActivity target) {
    target.topicTagText = null;
    target.topicTagLayout = null;
    target.forwardContent = null;
    target.forwardImage = null;
    target.forwardMessage = null;
    target.forwardContentLayout = null;
    target.topicTagTipText = null;
    target.arrowRightIcon = null;
    target.forwardCheckbox = null;
    target.forwardCheckLayout = null;
  }
}
