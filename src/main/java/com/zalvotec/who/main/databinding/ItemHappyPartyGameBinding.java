/*
 * Holds final references to four views of the item_happy_party_game layout: a RecyclerView, two
 * LinearLayouts and an ImageView. The static bind and inflate overloads all lead to the library's
 * ViewDataBinding.bind or inflateInternal with this layout id, which builds the concrete subclass
 * that fills these fields. Forms without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.main.R;

public abstract class ItemHappyPartyGameBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView gameRecyclerView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final LinearLayout partyRootLayout;

  @NonNull
  public final ImageView titleImage;

  /**
   * Assigned once here; the subclass casts its bindings slots in exactly this parameter order, so
   * reordering parameters means reordering those casts.
   */
  public ItemHappyPartyGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView gameRecyclerView, LinearLayout moreLayout, LinearLayout partyRootLayout,
      ImageView titleImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameRecyclerView = gameRecyclerView;
    this.moreLayout = moreLayout;
    this.partyRootLayout = partyRootLayout;
    this.titleImage = titleImage;
  }

  public static ItemHappyPartyGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ItemHappyPartyGameBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The library lookup is keyed by item_happy_party_game, so pass only the root view of that
    // layout or the cast will not hold.
    return (ItemHappyPartyGameBinding)bind(bindingComponent, view, R.layout.item_happy_party_game);
  }

  @NonNull
  public static ItemHappyPartyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHappyPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false leaves it detached and only borrows
    // root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemHappyPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ItemHappyPartyGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_happy_party_game, root, attachToRoot, bindingComponent);
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemHappyPartyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false: the result
    // is detached and gets no parent layout params.
    return (ItemHappyPartyGameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_happy_party_game, null, false, bindingComponent);
  }
}
