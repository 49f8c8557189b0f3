/*
 * Declares the typed view fields of the nickname step and two ways to get them. inflate builds the
 * layout and its binding together, and bind wraps a view that already exists. Both go through the
 * default binding component, and the subclass supplies the views through the constructor.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.login.R;

/**
 * Data-binding base for fragment_complete_username: back, skip, the nickname field, the random
 * nickname icon and the next button.
 */
public abstract class FragmentCompleteUsernameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final ImageView randomOneIcon;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final EditText usernameEt;

  public FragmentCompleteUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, TextView nextBtn, ImageView randomOneIcon, TextView skipTv, EditText usernameEt) {
    // _localFieldCount is the number of observables the subclass tracks; the concrete binding
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each view reference is fixed for the life of the binding.
    this.backIv = backIv;
    this.nextBtn = nextBtn;
    this.randomOneIcon = randomOneIcon;
    this.skipTv = skipTv;
    this.usernameEt = usernameEt;
  }

  @NonNull
  public static FragmentCompleteUsernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_complete_username through the runtime, which chooses the concrete binding
    // class for this layout and returns it already filled.
    return ViewDataBinding.<FragmentCompleteUsernameBinding>inflateInternal(inflater, R.layout.fragment_complete_username, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCompleteUsernameBinding bind(@NonNull View view) {
    // Wraps an already inflated view. The cast relies on the view being the root of
    // fragment_complete_username.
    return (FragmentCompleteUsernameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_complete_username);
  }
}
