/*
 * Binds and unbinds CommentContentLayout's contentTv field: inject looks up R.id.content_tv in the
 * source and fails if it is absent, and reset sets the field back to null.
 */
package com.zalvotec.who.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

// Generated code from Butter Knife. Do not modify!
public class CommentContentLayout$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommentContentLayout target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
    target.contentTv = (TextView) view;
  }

  public static void reset(CommentContentLayout target) {
    target.contentTv = null;
  }
}
