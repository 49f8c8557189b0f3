/*
 * Gives typed access to the code entry layout: four cursor images, four number text views and one
 * EditText inside a FrameLayout root. inflate inflates the layout without attaching it, adds it to
 * the parent only on request, and calls bind. bind checks nine child IDs in a fixed order, cursors
 * first, then the EditText, then the number views, and throws naming the first missing one. The
 * root is cast, not looked up.
 */
package com.zalvotec.core.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.R;

/**
 * A view binding class for the layout <code>sdk_widget_layout_validete_code.xml</code>.
 * <p>
 * The instance of this class implements {@link ViewBinding} interface hence provides access to root view of view hierarchy in XML, ie <code>android.widget.FrameLayout</code>, from which it was inflated.
 */
public final class SdkWidgetLayoutValideteCodeBinding implements ViewBinding {

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView firstCursor;

  @NonNull
  public final ImageView secondCursor;

  @NonNull
  public final ImageView thirdCursor;

  @NonNull
  public final ImageView fourthCursor;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView firstNumber;

  /**
   * Holds the view with ID four_number, the last of the four number views that bind looks up.
   */
  @NonNull
  public final TextView fourNumber;

  @NonNull
  public final TextView secondNumber;

  @NonNull
  public final TextView thirdNumber;

  /**
   * Several parameters share a type, four ImageViews and four TextViews, so swapping two of them
   * still compiles and binds the wrong views; the order must match the call in bind.
   */
  public SdkWidgetLayoutValideteCodeBinding(@NonNull FrameLayout root,
      @NonNull ImageView firstCursor, @NonNull ImageView secondCursor,
      @NonNull ImageView thirdCursor, @NonNull ImageView fourthCursor,
      @NonNull EditText editText, @NonNull TextView firstNumber, @NonNull TextView fourNumber,
      @NonNull TextView secondNumber, @NonNull TextView thirdNumber) {
    this.root = root;
    this.firstCursor = firstCursor;
    this.secondCursor = secondCursor;
    this.thirdCursor = thirdCursor;
    this.fourthCursor = fourthCursor;
    this.editText = editText;
    this.firstNumber = firstNumber;
    this.fourNumber = fourNumber;
    this.secondNumber = secondNumber;
    this.thirdNumber = thirdNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static SdkWidgetLayoutValideteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdkWidgetLayoutValideteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; attaching is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sdk_widget_layout_validete_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdkWidgetLayoutValideteCodeBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup exits this block with id naming the view that failed; only the path where
    // every view is found returns from inside.
    missingId: {
      id = R.id.cursor1;
      ImageView firstCursor = ViewBindings.findChildViewById(rootView, id);
      if (firstCursor == null) {
        break missingId;
      }

      id = R.id.cursor2;
      ImageView secondCursor = ViewBindings.findChildViewById(rootView, id);
      if (secondCursor == null) {
        break missingId;
      }

      id = R.id.cursor3;
      ImageView thirdCursor = ViewBindings.findChildViewById(rootView, id);
      if (thirdCursor == null) {
        break missingId;
      }

      id = R.id.cursor4;
      ImageView fourthCursor = ViewBindings.findChildViewById(rootView, id);
      if (fourthCursor == null) {
        break missingId;
      }

      id = R.id.edit_text_view;
      // The EditText is looked up between the cursors and the number views, and its place in this
      // sequence decides which ID is reported when several are missing.
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.first_number;
      TextView firstNumber = ViewBindings.findChildViewById(rootView, id);
      if (firstNumber == null) {
        break missingId;
      }

      id = R.id.four_number;
      TextView fourNumber = ViewBindings.findChildViewById(rootView, id);
      if (fourNumber == null) {
        break missingId;
      }

      id = R.id.second_number;
      TextView secondNumber = ViewBindings.findChildViewById(rootView, id);
      if (secondNumber == null) {
        break missingId;
      }

      id = R.id.third_number;
      TextView thirdNumber = ViewBindings.findChildViewById(rootView, id);
      if (thirdNumber == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root class throws ClassCastException here, even
      // after all nine lookups succeed.
      return new SdkWidgetLayoutValideteCodeBinding((FrameLayout) rootView, firstCursor,
          secondCursor, thirdCursor, fourthCursor, editText, firstNumber, fourNumber, secondNumber,
          thirdNumber);
    }
    // For example, if both cursor3 and four_number are absent, the cursor3 lookup fails first, so
    // the message names cursor3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
