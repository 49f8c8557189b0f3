/*
 * Typed handle for dialog_chat_group_publish. It exposes the layout's views, a nested binding for
 * the included layout_feed_chat_group, and one bindable ChatGroupPublishActivity variable. The
 * static inflateView and bindView factories delegate to ViewDataBinding.inflateInternal and bind
 * for that layout id, and the short overloads fill in DataBindingUtil.getDefaultComponent().
 * Reading the variable goes through getActivity, which returns the stored field. Writing goes
 * through the abstract setActivity, so the subclass can flag the change before a rebind.
 */
package com.zalvotec.who.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.flowlayout.TagFlowLayout;
import com.zalvotec.who.feed.R;
import com.zalvotec.who.feed.activity.ChatGroupPublishActivity;

public abstract class DialogChatGroupPublishBinding extends ViewDataBinding {
  @NonNull
  public final TextView addTopicButton;

  @NonNull
  public final ImageView topicArrow;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final ImageView backImage;

  /**
   * Nested binding for the included layout; the subclass drives its invalidation, lifecycle owner
   * and binding passes together with its own.
   */
  @NonNull
  public final LayoutFeedChatGroupBinding layoutFeedChatGroup;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TagFlowLayout selectedTagsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView topicText;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final AppCompatCheckBox forwardCheckBox;

  /**
   * Set by setActivity and read by the click callbacks at click time; it stays null until set.
   */
  @Bindable
  public ChatGroupPublishActivity mActivity;

  /**
   * The parameter order differs from the field order, and DialogChatGroupPublishBindingImpl passes
   * its array slots in exactly this order, so both must change together.
   */
  public DialogChatGroupPublishBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addTopicButton, ImageView backImage, EditText editInput,
      AppCompatCheckBox forwardCheckBox, LayoutFeedChatGroupBinding layoutFeedChatGroup,
      TextView topicText, TagFlowLayout selectedTagsLayout, TextView titleText,
      ImageView topicArrow, ImageView topicIcon, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.backImage = backImage;
    this.editInput = editInput;
    this.forwardCheckBox = forwardCheckBox;
    this.layoutFeedChatGroup = layoutFeedChatGroup;
    this.addTopicButton = addTopicButton;
    this.selectedTagsLayout = selectedTagsLayout;
    this.topicText = topicText;
    this.topicIcon = topicIcon;
    this.topicArrow = topicArrow;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static DialogChatGroupPublishBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatGroupPublishBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller adds the returned root to a view tree.
    return ViewDataBinding.<DialogChatGroupPublishBinding>inflateInternal(inflater, R.layout.dialog_chat_group_publish, null, false, component);
  }

  @NonNull
  public static DialogChatGroupPublishBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateView(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChatGroupPublishBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing parent lets the root's layout params resolve. attachToParent true adds the root to
    // parent.
    return ViewDataBinding.<DialogChatGroupPublishBinding>inflateInternal(inflater, R.layout.dialog_chat_group_publish, parent, attachToParent, component);
  }

  public static DialogChatGroupPublishBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChatGroupPublishBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of a dialog_chat_group_publish inflation.
    return (DialogChatGroupPublishBinding)bind(component, view, R.layout.dialog_chat_group_publish);
  }

  @Nullable
  public ChatGroupPublishActivity getActivity() {
    // Returns the last value set, with no dirty-flag side effect.
    return mActivity;
  }

  /**
   * Left abstract so the concrete binding can mark its dirty flag and notify BR.activity along
   * with storing the field.
   */
  public abstract void setActivity(@Nullable ChatGroupPublishActivity activity);
}
