/*
 * Gives typed access to the views of the phone_idcard_bind layout: a mobile number and
 * verification code form, a name and number form, headers, submit buttons and a nested toolbar
 * binding. The inflate overloads create the layout and then hand its root to bind. bind resolves
 * every child by id and passes the results to the constructor, so an instance exists only when all
 * twenty views were found. The fields are final and set once, so a rebuilt view tree needs a new
 * binding from bind.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;
import com.zalvotec.who.login.widget.FormatEditText;

/**
 * Immutable holder whose fields mirror the layout's children one for one; getRoot satisfies the
 * ViewBinding contract so callers can pass the root to setContentView or return it from a
 * fragment.
 */
public final class PhoneIdcardBindBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts the inflated root to RelativeLayout to obtain it.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final RelativeLayout bindPhoneLayout;

  @NonNull
  public final TextView countryCode;

  /**
   * Not a plain view but the binding of an included toolbar layout, so its own children are
   * reached through this object.
   */
  @NonNull
  public final IdcardBindToobarBinding fragmentToolbar;

  @NonNull
  public final TextView getVerificationCode;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final LinearLayout headerPhone;

  @NonNull
  public final RelativeLayout idCardLayout;

  /**
   * Custom FormatEditText rather than a plain EditText, so bind casts the found view to that class
   * and fails with ClassCastException if the layout declares another type under this id.
   */
  @NonNull
  public final FormatEditText inputMobile;

  @NonNull
  public final EditText inputVerificationCode;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText number;

  @NonNull
  public final TextView oneKeyLoginOtherHandle;

  @NonNull
  public final TextView submitIdCard;

  @NonNull
  public final TextView submitMobile;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePhone;

  @NonNull
  public final LinearLayout verificationCodeLayout;

  @NonNull
  public final TextView whyBind;

  /**
   * Only stores references and does no lookup or checking; bind is the path that guarantees every
   * argument is a real child of root.
   */
  public PhoneIdcardBindBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout bindPhoneLayout, @NonNull TextView countryCode,
      @NonNull IdcardBindToobarBinding fragmentToolbar, @NonNull TextView getVerificationCode,
      @NonNull LinearLayout header, @NonNull LinearLayout headerPhone,
      @NonNull RelativeLayout idCardLayout, @NonNull FormatEditText inputMobile,
      @NonNull EditText inputVerificationCode, @NonNull TextView mobile, @NonNull EditText name,
      @NonNull EditText number, @NonNull TextView oneKeyLoginOtherHandle,
      @NonNull TextView submitIdCard, @NonNull TextView submitMobile, @NonNull TextView title,
      @NonNull TextView titlePhone, @NonNull LinearLayout verificationCodeLayout,
      @NonNull TextView whyBind) {
    this.root = root;
    this.bindPhoneLayout = bindPhoneLayout;
    this.countryCode = countryCode;
    this.fragmentToolbar = fragmentToolbar;
    this.getVerificationCode = getVerificationCode;
    this.header = header;
    this.headerPhone = headerPhone;
    this.idCardLayout = idCardLayout;
    this.inputMobile = inputMobile;
    this.inputVerificationCode = inputVerificationCode;
    this.mobile = mobile;
    this.name = name;
    this.number = number;
    this.oneKeyLoginOtherHandle = oneKeyLoginOtherHandle;
    this.submitIdCard = submitIdCard;
    this.submitMobile = submitMobile;
    this.title = title;
    this.titlePhone = titlePhone;
    this.verificationCodeLayout = verificationCodeLayout;
    this.whyBind = whyBind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * Shorthand for a detached inflate with no parent, so the root gets no parent-derived layout
   * params.
   */
  @NonNull
  public static PhoneIdcardBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, even when attachToParent is true, and the view is
   * added afterwards by hand; passing attachToParent true with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static PhoneIdcardBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_idcard_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so lookups search the freshly inflated subtree and never
    // the parent's other children.
    return bind(root);
  }

  /**
   * Each child is searched under rootView by its id in a fixed order, and each failed lookup
   * leaves id pointing at the failing view.
   */
  @NonNull
  public static PhoneIdcardBindBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first one missing is reported by its id.
    int id;
    // Any break jumps past the successful return to the throw below, so id at that moment names
    // the first missing view; for example, if country_code is absent, the lookup of
    // bind_phone_layout has already passed and the message names country_code.
    missingId: {
      id = R.id.bind_phone_layout;
      RelativeLayout bindPhoneLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bindPhoneLayout == null) {
        break missingId;
      }

      id = R.id.country_code;
      TextView countryCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.fragment_toolbar;
      // Looked up as a plain View because an included layout is wrapped in its own binding here
      // rather than cast to a widget class.
      View fragmentToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentToolbar == null) {
        break missingId;
      }
      IdcardBindToobarBinding binding_fragmentToolbar = IdcardBindToobarBinding.bind(fragmentToolbar);

      id = R.id.get_verification_code;
      TextView getVerificationCode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getVerificationCode == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header_phone;
      LinearLayout headerPhone = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerPhone == null) {
        break missingId;
      }

      id = R.id.id_card_layout;
      RelativeLayout idCardLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (idCardLayout == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      FormatEditText inputMobile = (FormatEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.input_verification_code;
      EditText inputVerificationCode = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputVerificationCode == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      EditText number = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.one_key_login_other_handle;
      TextView oneKeyLoginOtherHandle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oneKeyLoginOtherHandle == null) {
        break missingId;
      }

      id = R.id.submit_id_card;
      TextView submitIdCard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitIdCard == null) {
        break missingId;
      }

      id = R.id.submit_mobile;
      TextView submitMobile = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitMobile == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_phone;
      TextView titlePhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titlePhone == null) {
        break missingId;
      }

      id = R.id.verification_code_layout;
      LinearLayout verificationCodeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.why_bind;
      TextView whyBind = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (whyBind == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other root
      // type fails with ClassCastException after all children were found.
      return new PhoneIdcardBindBinding((RelativeLayout) rootView, bindPhoneLayout, countryCode,
          binding_fragmentToolbar, getVerificationCode, header, headerPhone, idCardLayout,
          inputMobile, inputVerificationCode, mobile, name, number, oneKeyLoginOtherHandle,
          submitIdCard, submitMobile, title, titlePhone, verificationCodeLayout, whyBind);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message reads like the id in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
