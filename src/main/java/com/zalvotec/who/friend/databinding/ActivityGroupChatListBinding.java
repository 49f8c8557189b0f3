/*
 * Wraps the activity_group_chat_list layout, whose root is itself a FragmentContainerView, so
 * rootView and container hold the same view. Both inflate overloads build the view tree from the
 * layout resource, optionally add it to a parent, and pass the root to bind, which builds the
 * holder.
 */
package com.zalvotec.who.friend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.who.friend.R;

public final class ActivityGroupChatListBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView container;

  public ActivityGroupChatListBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false and added to the parent by hand afterwards, so
    // bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_group_chat_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupChatListBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here: the root is cast directly, so a root of any other type throws
    // ClassCastException.
    FragmentContainerView container = (FragmentContainerView) rootView;

    return new ActivityGroupChatListBinding((FragmentContainerView) rootView, container);
  }
}
