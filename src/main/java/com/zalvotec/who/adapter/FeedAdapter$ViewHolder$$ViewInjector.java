/*
 * Copies view references from an inflated feed row into a FeedAdapter.ViewHolder, and clears them
 * again. inject looks up each view by its resource id. The six header views are required. The rest
 * are optional because only some of the four row layouts contain them, so those fields stay null
 * for rows whose layout lacks the view. reset nulls every field that inject sets, in the same
 * order.
 */
package com.zalvotec.who.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class FeedAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FeedAdapter.ViewHolder target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is missing, so every
    // layout used with this holder must contain these six ids.
    view = finder.findRequiredView(source, R.id.ll_header, "field 'llHeader'");
    target.llHeader = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = (TextView) view;
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) view;
    view = finder.findRequiredView(source, R.id.desc, "field 'desc'");
    target.desc = (TextView) view;
    view = finder.findRequiredView(source, R.id.ib_more, "field 'ibMore'");
    target.ibMore = (ImageButton) view;
    // From here on a missing id yields null instead of an error, so callers check the row type
    // before touching these fields.
    view = finder.findOptionalView(source, R.id.text);
    target.text = (TextView) view;
    view = finder.findOptionalView(source, R.id.image);
    target.image = (ImageView) view;
    view = finder.findOptionalView(source, R.id.delete);
    target.delete = view;
    view = finder.findOptionalView(source, R.id.reply);
    target.reply = view;
    view = finder.findOptionalView(source, R.id.relate_container);
    target.relateView = view;
    view = finder.findOptionalView(source, R.id.relate_user_icon);
    target.relateUserIcon = (ImageView) view;
    view = finder.findOptionalView(source, R.id.relate_user_name);
    target.relateUserName = (TextView) view;
    view = finder.findOptionalView(source, R.id.relate_desc);
    target.relateDesc = (TextView) view;
    view = finder.findOptionalView(source, R.id.ll_comment);
    target.llComment = (LinearLayout) view;
    view = finder.findOptionalView(source, R.id.tv_message);
    target.tvMessage = (TextView) view;
    view = finder.findOptionalView(source, R.id.tv_bottom_name);
    target.tvBottomName = (TextView) view;
    view = finder.findOptionalView(source, R.id.tv_image_message);
    target.tvImageMessage = (TextView) view;
    view = finder.findOptionalView(source, R.id.rose);
    target.tvRose = (TextView) view;
    view = finder.findOptionalView(source, R.id.zhuanfa);
    target.ivZhuanfa = (ImageView) view;
  }

  /**
   * Drops the holder's references to the row's views; the views themselves are left as they are.
   */
  public static void reset(FeedAdapter.ViewHolder target) {
    target.llHeader = null;
    target.userIcon = null;
    target.userName = null;
    target.time = null;
    target.desc = null;
    target.ibMore = null;
    target.text = null;
    target.image = null;
    target.delete = null;
    target.reply = null;
    target.relateView = null;
    target.relateUserIcon = null;
    target.relateUserName = null;
    target.relateDesc = null;
    target.llComment = null;
    target.tvMessage = null;
    target.tvBottomName = null;
    target.tvImageMessage = null;
    target.tvRose = null;
    target.ivZhuanfa = null;
  }
}
