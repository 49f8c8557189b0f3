/*
 * Provides view binding for layout_guide. A RelativeLayout root holds a page indicator, a question
 * icon, several LinearLayout groups with login icons, a button, a text view and an
 * AppCompatCheckBox. Inflation passes through bindView, which resolves the thirteen children one
 * by one in a fixed order and builds the binding only after every lookup succeeds. The first
 * missing child stops the search, and bindView then throws a NullPointerException carrying that
 * child's resource name. Any view added to or removed from the layout must change the field list,
 * the constructor and bindView together.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.indicatorlib.LinePageIndicator;
import com.zalvotec.who.login.R;

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootLayoutAlias;

  @NonNull
  public final LinePageIndicator indicator;

  @NonNull
  public final ImageView questionIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout userProtocolLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final ImageView phoneLoginIcon;

  @NonNull
  public final ImageView qqLoginIcon;

  @NonNull
  public final Button testDomainButton;

  @NonNull
  public final TextView userProtocolText;

  @NonNull
  public final AppCompatCheckBox userProtocolCheckbox;

  @NonNull
  public final ImageView wechatLoginIcon;

  /**
   * Takes the root twice, as rootLayout and rootLayoutAlias, followed by the thirteen children in
   * the same order bindView resolves them.
   */
  public LayoutGuideBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout rootLayoutAlias, @NonNull LinePageIndicator indicator,
      @NonNull ImageView questionIcon, @NonNull LinearLayout bottomLayout,
      @NonNull LinearLayout phoneLayout, @NonNull LinearLayout qqLayout,
      @NonNull LinearLayout userProtocolLayout, @NonNull LinearLayout wechatLayout,
      @NonNull ImageView phoneLoginIcon, @NonNull ImageView qqLoginIcon,
      @NonNull Button testDomainButton, @NonNull TextView userProtocolText,
      @NonNull AppCompatCheckBox userProtocolCheckbox, @NonNull ImageView wechatLoginIcon) {
    this.rootLayout = rootLayout;
    this.rootLayoutAlias = rootLayoutAlias;
    this.indicator = indicator;
    this.questionIcon = questionIcon;
    this.bottomLayout = bottomLayout;
    this.phoneLayout = phoneLayout;
    this.qqLayout = qqLayout;
    this.userProtocolLayout = userProtocolLayout;
    this.wechatLayout = wechatLayout;
    this.phoneLoginIcon = phoneLoginIcon;
    this.qqLoginIcon = qqLoginIcon;
    this.testDomainButton = testDomainButton;
    this.userProtocolText = userProtocolText;
    this.userProtocolCheckbox = userProtocolCheckbox;
    this.wechatLoginIcon = wechatLoginIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root view, which is the same object as rootLayoutAlias.
    return rootLayout;
  }

  @NonNull
  public static LayoutGuideBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflateLayout(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets its layout params, but attachToRoot is false so that the
    // inflated root is returned. Attachment is then done by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bindView(root);
  }

  @NonNull
  public static LayoutGuideBinding bindView(@NonNull View rootView) {
    // This cast throws ClassCastException if the root is not a RelativeLayout.
    RelativeLayout rootLayoutAlias = (RelativeLayout) rootView;

    int id;
    // Each step sets id and then searches for the child. Any null result breaks out of the block
    // with id still naming that child.
    missingId: {
      // The indicator is searched for first. Whenever it is absent, the exception names
      // R.id.indicator, whatever else is missing.
      id = R.id.indicator;
      LinePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView questionIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.layout_qq;
      LinearLayout qqLayout = ViewBindings.findChildViewById(rootView, id);
      if (qqLayout == null) {
        break missingId;
      }

      id = R.id.layout_user_protocol;
      LinearLayout userProtocolLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolLayout == null) {
        break missingId;
      }

      id = R.id.layout_wechat;
      LinearLayout wechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.phone_login;
      ImageView phoneLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginIcon == null) {
        break missingId;
      }

      id = R.id.qq_login;
      ImageView qqLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (qqLoginIcon == null) {
        break missingId;
      }

      // If every lookup before this one succeeded but the button is missing, the break leaves id
      // as R.id.test_domain_btn.
      id = R.id.test_domain_btn;
      Button testDomainButton = ViewBindings.findChildViewById(rootView, id);
      if (testDomainButton == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      TextView userProtocolText = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolText == null) {
        break missingId;
      }

      id = R.id.cyrabex_user_protocol_checkbox;
      AppCompatCheckBox userProtocolCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (userProtocolCheckbox == null) {
        break missingId;
      }

      id = R.id.wechat_login;
      ImageView wechatLoginIcon = ViewBindings.findChildViewById(rootView, id);
      if (wechatLoginIcon == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups return non-null views. The arguments follow the
      // constructor's parameter order.
      return new LayoutGuideBinding((RelativeLayout) rootView, rootLayoutAlias, indicator,
          questionIcon, bottomLayout, phoneLayout, qqLayout, userProtocolLayout, wechatLayout,
          phoneLoginIcon, qqLoginIcon, testDomainButton, userProtocolText, userProtocolCheckbox,
          wechatLoginIcon);
    }
    // The resource name of the unresolved id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
