/*
 * Binds the SMS login screen layout to typed view references. inflate builds the view tree from
 * activity_sms_expand and hands its root to bind, which looks up each required child by id and
 * passes them all to the constructor. The constructor only stores references, so each field is set
 * once and never changes. bind checks views in a fixed order and stops at the first missing one,
 * throwing with that id's resource name. A root that is not a LinearLayout fails the cast instead.
 * The toolbar field wraps the action_bar_container child through ToolbarBinding.bind rather than
 * holding the raw view.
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

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.widget.FormatEditText;
import com.zalvotec.who.login.widget.MaterialEditText;

public final class ActivitySmsExpandBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind fills it by casting rootView to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Built by ToolbarBinding.bind from the view found under R.id.action_bar_container, not looked
   * up under an id of its own.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView countryCode;

  @NonNull
  public final RelativeLayout countryCodeLayout;

  @NonNull
  public final FormatEditText inputPhone;

  @NonNull
  public final MaterialEditText inputVcode;

  @NonNull
  public final LinearLayout layoutQq;

  @NonNull
  public final LinearLayout layoutQuicklogin;

  /**
   * This is the same object as root: bind casts rootView once for each of the two constructor
   * parameters.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout layoutUserProtocol;

  @NonNull
  public final LinearLayout layoutUsernameLogin;

  @NonNull
  public final LinearLayout loginParent;

  @NonNull
  public final ImageView qqLogin;

  @NonNull
  public final TextView retryVcode;

  @NonNull
  public final Button testDomainBtn;

  @NonNull
  public final TextView secondTitle;

  @NonNull
  public final ImageView usernameLogin;

  @NonNull
  public final TextView cyrabexUserProtocol;

  @NonNull
  public final AppCompatCheckBox cyrabexUserProtocolCheckbox;

  @NonNull
  public final ImageView wechatLogin;

  public ActivitySmsExpandBinding(@NonNull LinearLayout root, @NonNull ToolbarBinding toolbar,
      @NonNull TextView complete, @NonNull TextView country, @NonNull TextView countryCode,
      @NonNull RelativeLayout countryCodeLayout, @NonNull FormatEditText inputPhone,
      @NonNull MaterialEditText inputVcode, @NonNull LinearLayout layoutQq,
      @NonNull LinearLayout layoutQuicklogin, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout layoutUserProtocol, @NonNull LinearLayout layoutUsernameLogin,
      @NonNull LinearLayout loginParent, @NonNull ImageView qqLogin, @NonNull TextView retryVcode,
      @NonNull Button testDomainBtn, @NonNull TextView secondTitle,
      @NonNull ImageView usernameLogin, @NonNull TextView cyrabexUserProtocol,
      @NonNull AppCompatCheckBox cyrabexUserProtocolCheckbox, @NonNull ImageView wechatLogin) {
    this.root = root;
    this.toolbar = toolbar;
    this.complete = complete;
    this.country = country;
    this.countryCode = countryCode;
    this.countryCodeLayout = countryCodeLayout;
    this.inputPhone = inputPhone;
    this.inputVcode = inputVcode;
    this.layoutQq = layoutQq;
    this.layoutQuicklogin = layoutQuicklogin;
    this.rootLayout = rootLayout;
    this.layoutUserProtocol = layoutUserProtocol;
    this.layoutUsernameLogin = layoutUsernameLogin;
    this.loginParent = loginParent;
    this.qqLogin = qqLogin;
    this.retryVcode = retryVcode;
    this.testDomainBtn = testDomainBtn;
    this.secondTitle = secondTitle;
    this.usernameLogin = usernameLogin;
    this.cyrabexUserProtocol = cyrabexUserProtocol;
    this.cyrabexUserProtocolCheckbox = cyrabexUserProtocolCheckbox;
    this.wechatLogin = wechatLogin;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivitySmsExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmsExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent while leaving attachment to the next step; attachToParent true with a null parent
    // fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sms_expand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every child by id in the order below, and the first lookup that returns null breaks
   * out of the labeled block with id still holding that id, so only that one is reported. For
   * example, if complete is present but country is missing, id is R.id.country when the block
   * exits and the message names that resource.
   */
  @NonNull
  public static ActivitySmsExpandBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The block never completes normally with a result except through the return below; every
    // break lands at the throw after it.
    missingId: {
      id = R.id.action_bar_container;
      View actionBarContainer = ViewBindings.findChildViewById(rootView, id);
      // A missing action bar container is handled by skipping this whole branch, which also exits
      // the block, with id left at R.id.action_bar_container.
      if (actionBarContainer != null) {
        ToolbarBinding toolbar = ToolbarBinding.bind(actionBarContainer);
        id = R.id.complete;
        TextView complete = ViewBindings.findChildViewById(rootView, id);
        if (complete == null) {
          break missingId;
        }

        id = R.id.country;
        TextView country = ViewBindings.findChildViewById(rootView, id);
        if (country == null) {
          break missingId;
        }

        id = R.id.country_code;
        TextView countryCode = ViewBindings.findChildViewById(rootView, id);
        if (countryCode == null) {
          break missingId;
        }

        id = R.id.country_code_layout;
        RelativeLayout countryCodeLayout = ViewBindings.findChildViewById(rootView, id);
        if (countryCodeLayout == null) {
          break missingId;
        }

        id = R.id.input_phone;
        FormatEditText inputPhone = ViewBindings.findChildViewById(rootView, id);
        if (inputPhone == null) {
          break missingId;
        }

        id = R.id.input_vcode;
        MaterialEditText inputVcode = ViewBindings.findChildViewById(rootView, id);
        if (inputVcode == null) {
          break missingId;
        }

        id = R.id.layout_qq;
        LinearLayout layoutQq = ViewBindings.findChildViewById(rootView, id);
        if (layoutQq == null) {
          break missingId;
        }

        id = R.id.layout_quicklogin;
        LinearLayout layoutQuicklogin = ViewBindings.findChildViewById(rootView, id);
        if (layoutQuicklogin == null) {
          break missingId;
        }

        // No lookup is needed here because rootLayout is the root view itself, so it cannot be
        // missing; a root of another type throws ClassCastException.
        LinearLayout rootLayout = (LinearLayout) rootView;

        id = R.id.layout_user_protocol;
        LinearLayout layoutUserProtocol = ViewBindings.findChildViewById(rootView, id);
        if (layoutUserProtocol == null) {
          break missingId;
        }

        id = R.id.layout_username_login;
        LinearLayout layoutUsernameLogin = ViewBindings.findChildViewById(rootView, id);
        if (layoutUsernameLogin == null) {
          break missingId;
        }

        id = R.id.login_parent;
        LinearLayout loginParent = ViewBindings.findChildViewById(rootView, id);
        if (loginParent == null) {
          break missingId;
        }

        id = R.id.qq_login;
        ImageView qqLogin = ViewBindings.findChildViewById(rootView, id);
        if (qqLogin == null) {
          break missingId;
        }

        id = R.id.retry_vcode;
        TextView retryVcode = ViewBindings.findChildViewById(rootView, id);
        if (retryVcode == null) {
          break missingId;
        }

        id = R.id.test_domain_btn;
        Button testDomainBtn = ViewBindings.findChildViewById(rootView, id);
        if (testDomainBtn == null) {
          break missingId;
        }

        id = R.id.tv_second_title;
        TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
        if (secondTitle == null) {
          break missingId;
        }

        id = R.id.username_login;
        ImageView usernameLogin = ViewBindings.findChildViewById(rootView, id);
        if (usernameLogin == null) {
          break missingId;
        }

        id = R.id.cyrabex_user_protocol;
        TextView cyrabexUserProtocol = ViewBindings.findChildViewById(rootView, id);
        if (cyrabexUserProtocol == null) {
          break missingId;
        }

        id = R.id.cyrabex_user_protocol_checkbox;
        AppCompatCheckBox cyrabexUserProtocolCheckbox = ViewBindings.findChildViewById(rootView, id);
        if (cyrabexUserProtocolCheckbox == null) {
          break missingId;
        }

        id = R.id.wechat_login;
        ImageView wechatLogin = ViewBindings.findChildViewById(rootView, id);
        if (wechatLogin == null) {
          break missingId;
        }

        return new ActivitySmsExpandBinding((LinearLayout) rootView, toolbar, complete, country,
            countryCode, countryCodeLayout, inputPhone, inputVcode, layoutQq, layoutQuicklogin,
            rootLayout, layoutUserProtocol, layoutUsernameLogin, loginParent, qqLogin, retryVcode,
            testDomainBtn, secondTitle, usernameLogin, cyrabexUserProtocol, cyrabexUserProtocolCheckbox,
            wechatLogin);
      }
    }
    // Reached only after a break or a missing action bar container; getResourceName turns the int
    // id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
