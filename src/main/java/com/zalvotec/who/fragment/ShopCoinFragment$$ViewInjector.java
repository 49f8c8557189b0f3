/*
 * Binds ShopCoinFragment's recyclerView to the coin_recyclerView view found in the given source,
 * and sets that field back to null on reset.
 */
package com.zalvotec.who.fragment;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class ShopCoinFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zalvotec.who.fragment.ShopCoinFragment target, Object source) {
    target.recyclerView = (com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView) finder.findRequiredView(source, R.id.coin_recyclerView, "field 'recyclerView'");
  }

  public static void reset(com.zalvotec.who.fragment.ShopCoinFragment target) {
    target.recyclerView = null;
  }
}
