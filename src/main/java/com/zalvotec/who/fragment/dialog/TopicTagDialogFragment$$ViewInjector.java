/*
 * Binds the root, content and topic list views of TopicTagDialogFragment by id, failing if any id
 * is missing from the inflated view, and sets the three fields back to null on reset so no view
 * reference outlives the hierarchy.
 */
package com.zalvotec.who.fragment.dialog;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class TopicTagDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, TopicTagDialogFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.root_layout, "field 'rootLayout'");
    target.rootLayout = (FrameLayout) view;
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.topic_rv, "field 'topicRv'");
    target.topicRv = (RecyclerView) view;
  }

  public static void reset(TopicTagDialogFragment target) {
    target.rootLayout = null;
    target.contentLayout = null;
    target.topicRv = null;
  }
}
