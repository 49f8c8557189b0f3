/*
 * Gives typed access to the views of edite_category_layout: a RelativeLayout root holding a create
 * TextView, an EditText, an inner RelativeLayout and a title TextView. inflate builds the view
 * tree unattached, optionally adds it to a parent, and passes it to bind. bind resolves the four
 * children by id and throws if any of them is absent.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.voiceroom.R;

public final class EditeCategoryLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView createCategoryTv;

  @NonNull
  public final EditText editCategoryEt;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final TextView editTitleTv;

  public EditeCategoryLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView createCategoryTv, @NonNull EditText editCategoryEt,
      @NonNull RelativeLayout editLayout, @NonNull TextView editTitleTv) {
    this.rootView = rootView;
    this.createCategoryTv = createCategoryTv;
    this.editCategoryEt = editCategoryEt;
    this.editLayout = editLayout;
    this.editTitleTv = editTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditeCategoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root; adding it to the parent is a
    // separate step.
    View root = inflater.inflate(R.layout.edite_category_layout, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditeCategoryLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to report its resource id.
    int id;
    missingId: {
      // The lookups stop at the first miss; for example, if edit_category_et is absent,
      // edit_layout and edit_title_tv are never searched and id still holds edit_category_et.
      id = R.id.create_category_tv;
      TextView createCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (createCategoryTv == null) {
        break missingId;
      }

      id = R.id.edit_category_et;
      EditText editCategoryEt = ViewBindings.findChildViewById(rootView, id);
      if (editCategoryEt == null) {
        break missingId;
      }

      id = R.id.edit_layout;
      RelativeLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.edit_title_tv;
      TextView editTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (editTitleTv == null) {
        break missingId;
      }

      // rootView itself becomes the root field, so it must be a RelativeLayout or the cast throws.
      return new EditeCategoryLayoutBinding((RelativeLayout) rootView, createCategoryTv,
          editCategoryEt, editLayout, editTitleTv);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
