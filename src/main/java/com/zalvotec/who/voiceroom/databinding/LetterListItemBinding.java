/*
 * Declares the data-binding type for a letter list row. The row holds an avatar icon, an item
 * ConstraintLayout, six text views and a separator View. The class stores these view references as
 * final fields. The static inflate and bind methods pass R.layout.letter_list_item to the data
 * binding library, which builds the concrete binding and supplies the views. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public abstract class LetterListItemBinding extends ViewDataBinding {
  @NonNull
  public final View separator;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final TextView sixthText;

  /**
   * Arguments follow the field declaration order, from separator first to sixthText last, and each
   * reference is stored as passed.
   */
  public LetterListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separator, ImageView avatarIcon, ConstraintLayout itemLayout, TextView firstText,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
    this.avatarIcon = avatarIcon;
    this.itemLayout = itemLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  @NonNull
  public static LetterListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the Object overload with the default component, so there is no root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LetterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LetterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attaching happens only when attachToRoot is true. The returned binding
    // always wraps the inflated row.
    return ViewDataBinding.<LetterListItemBinding>inflateInternal(inflater, R.layout.letter_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LetterListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LetterListItemBinding>inflateInternal(inflater, R.layout.letter_list_item, null, false, component);
  }

  public static LetterListItemBinding bind(@NonNull View view) {
    // Binds a view already inflated from letter_list_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LetterListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library's bind is typed to ViewDataBinding.
    return (LetterListItemBinding)bind(component, view, R.layout.letter_list_item);
  }
}
