/*
 * Gives typed, final references to the views of the dialog_gift_limit_setting layout, whose root
 * is a RelativeLayout. Callers either inflate the layout with one of the two inflate methods, both
 * of which end in bind, or pass an existing tree to bind directly. bind looks up twenty-one
 * descendant views by id in a fixed order and throws, naming the first one that is absent, so an
 * instance it returns carries no null view. Beyond these references the class keeps no state and
 * does nothing with the views.
 */
package com.zalvotec.core.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.gift.R;
import com.zalvotec.core.gift.core.view.NumKeyboardView;
import com.zalvotec.core.widget.ToggleButton;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Every field is public
 * final and set once in the constructor, so an instance cannot be pointed at another tree.
 */
public final class DialogGiftLimitSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind finds every other field among its
   * descendants.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final LinearLayout dialogCard;

  /**
   * The two limit inputs are exposed as they are; nothing here reads, parses or checks their text.
   */
  @NonNull
  public final EditText etDailyLimit;

  @NonNull
  public final EditText etSingleLimit;

  @NonNull
  public final NumKeyboardView keyBoard;

  @NonNull
  public final LinearLayout layoutDailyLimitInput;

  @NonNull
  public final LinearLayout layoutKeyboardContainer;

  @NonNull
  public final LinearLayout layoutSingleLimitInput;

  /**
   * The three toggles are com.zalvotec.core.widget.ToggleButton, not android.widget.ToggleButton,
   * so the layout must use that class for switch_daily_limit, switch_reminder and
   * switch_single_limit.
   */
  @NonNull
  public final ToggleButton switchDailyLimit;

  @NonNull
  public final ToggleButton switchReminder;

  @NonNull
  public final ToggleButton switchSingleLimit;

  @NonNull
  public final TextView tvDailyLimitDescription;

  @NonNull
  public final TextView tvDailyLimitName;

  @NonNull
  public final TextView tvLimitDescription;

  @NonNull
  public final TextView tvLimitTitle;

  @NonNull
  public final TextView tvReminderDescription;

  @NonNull
  public final TextView tvReminderName;

  @NonNull
  public final TextView tvSingleLimitDescription;

  @NonNull
  public final TextView tvSingleLimitName;

  public DialogGiftLimitSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnConfirm,
      @NonNull FrameLayout cardContainer, @NonNull LinearLayout dialogCard,
      @NonNull EditText etDailyLimit, @NonNull EditText etSingleLimit,
      @NonNull NumKeyboardView keyBoard, @NonNull LinearLayout layoutDailyLimitInput,
      @NonNull LinearLayout layoutKeyboardContainer, @NonNull LinearLayout layoutSingleLimitInput,
      @NonNull ToggleButton switchDailyLimit, @NonNull ToggleButton switchReminder,
      @NonNull ToggleButton switchSingleLimit, @NonNull TextView tvDailyLimitDescription,
      @NonNull TextView tvDailyLimitName, @NonNull TextView tvLimitDescription,
      @NonNull TextView tvLimitTitle, @NonNull TextView tvReminderDescription,
      @NonNull TextView tvReminderName, @NonNull TextView tvSingleLimitDescription,
      @NonNull TextView tvSingleLimitName) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.cardContainer = cardContainer;
    this.dialogCard = dialogCard;
    this.etDailyLimit = etDailyLimit;
    this.etSingleLimit = etSingleLimit;
    this.keyBoard = keyBoard;
    this.layoutDailyLimitInput = layoutDailyLimitInput;
    this.layoutKeyboardContainer = layoutKeyboardContainer;
    this.layoutSingleLimitInput = layoutSingleLimitInput;
    this.switchDailyLimit = switchDailyLimit;
    this.switchReminder = switchReminder;
    this.switchSingleLimit = switchSingleLimit;
    this.tvDailyLimitDescription = tvDailyLimitDescription;
    this.tvDailyLimitName = tvDailyLimitName;
    this.tvLimitDescription = tvLimitDescription;
    this.tvLimitTitle = tvLimitTitle;
    this.tvReminderDescription = tvReminderDescription;
    this.tvReminderName = tvReminderName;
    this.tvSingleLimitDescription = tvSingleLimitDescription;
    this.tvSingleLimitName = tvSingleLimitName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftLimitSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater builds no layout params for the root from its XML layout
    // attributes, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftLimitSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params. Attaching
    // is done by hand below, which needs a non-null parent whenever attachToParent is true, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gift_limit_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogGiftLimitSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding exactly the failed
    // view's id, and reaching the return means all twenty-one were found. The order decides which
    // id is reported: with both btn_cancel and tv_limit_title absent, the error names btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the descendants of rootView, and its result is cast to the
      // declared type unchecked. A view of the wrong class under a matching id therefore throws
      // ClassCastException here instead of breaking out.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.card_container;
      FrameLayout cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.dialog_card;
      LinearLayout dialogCard = ViewBindings.findChildViewById(rootView, id);
      if (dialogCard == null) {
        break missingId;
      }

      id = R.id.et_daily_limit;
      EditText etDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (etDailyLimit == null) {
        break missingId;
      }

      id = R.id.et_single_limit;
      EditText etSingleLimit = ViewBindings.findChildViewById(rootView, id);
      if (etSingleLimit == null) {
        break missingId;
      }

      id = R.id.key_board;
      NumKeyboardView keyBoard = ViewBindings.findChildViewById(rootView, id);
      if (keyBoard == null) {
        break missingId;
      }

      id = R.id.layout_daily_limit_input;
      LinearLayout layoutDailyLimitInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyLimitInput == null) {
        break missingId;
      }

      id = R.id.layout_keyboard_container;
      LinearLayout layoutKeyboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutKeyboardContainer == null) {
        break missingId;
      }

      id = R.id.layout_single_limit_input;
      LinearLayout layoutSingleLimitInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleLimitInput == null) {
        break missingId;
      }

      id = R.id.switch_daily_limit;
      ToggleButton switchDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (switchDailyLimit == null) {
        break missingId;
      }

      id = R.id.switch_reminder;
      ToggleButton switchReminder = ViewBindings.findChildViewById(rootView, id);
      if (switchReminder == null) {
        break missingId;
      }

      id = R.id.switch_single_limit;
      ToggleButton switchSingleLimit = ViewBindings.findChildViewById(rootView, id);
      if (switchSingleLimit == null) {
        break missingId;
      }

      id = R.id.tv_daily_limit_description;
      TextView tvDailyLimitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLimitDescription == null) {
        break missingId;
      }

      id = R.id.tv_daily_limit_name;
      TextView tvDailyLimitName = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyLimitName == null) {
        break missingId;
      }

      id = R.id.tv_limit_description;
      TextView tvLimitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitDescription == null) {
        break missingId;
      }

      id = R.id.tv_limit_title;
      TextView tvLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitTitle == null) {
        break missingId;
      }

      id = R.id.tv_reminder_description;
      TextView tvReminderDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderDescription == null) {
        break missingId;
      }

      id = R.id.tv_reminder_name;
      TextView tvReminderName = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderName == null) {
        break missingId;
      }

      id = R.id.tv_single_limit_description;
      TextView tvSingleLimitDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLimitDescription == null) {
        break missingId;
      }

      id = R.id.tv_single_limit_name;
      TextView tvSingleLimitName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleLimitName == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout. This cast runs only after every lookup succeeds,
      // so a root of another type throws ClassCastException only when no view is missing.
      return new DialogGiftLimitSettingBinding((RelativeLayout) rootView, btnCancel, btnConfirm,
          cardContainer, dialogCard, etDailyLimit, etSingleLimit, keyBoard, layoutDailyLimitInput,
          layoutKeyboardContainer, layoutSingleLimitInput, switchDailyLimit, switchReminder,
          switchSingleLimit, tvDailyLimitDescription, tvDailyLimitName, tvLimitDescription,
          tvLimitTitle, tvReminderDescription, tvReminderName, tvSingleLimitDescription,
          tvSingleLimitName);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
