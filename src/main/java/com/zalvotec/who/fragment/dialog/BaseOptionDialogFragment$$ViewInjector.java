/*
 * Binds and unbinds the four annotated views of BaseOptionDialogFragment. inject looks up each id
 * in the given source through the finder and stores the view in the matching field, and reset
 * clears those fields.
 */
package com.zalvotec.who.fragment.dialog;

import android.support.v7.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class BaseOptionDialogFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BaseOptionDialogFragment target, Object source) {
    // The last argument names the field for the error raised when the required view is missing.
    target.titleTv = (TextView) finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
    target.descTv = (TextView) finder.findRequiredView(source, R.id.desc_tv, "field 'descTv'");
    target.optionsRv = (RecyclerView) finder.findRequiredView(source, R.id.options_rv, "field 'optionsRv'");
    target.contentCard = (CardView) finder.findRequiredView(source, R.id.content_card, "field 'contentCard'");
  }

  public static void reset(BaseOptionDialogFragment target) {
    target.titleTv = null;
    target.descTv = null;
    target.optionsRv = null;
    target.contentCard = null;
  }
}
