/*
 * Wraps the album item layout in a holder with typed fields for its `RelativeLayout` root, a
 * delete image and a rounded photo view. Inflation builds the tree and passes it to `bind`. `bind`
 * resolves both children by ID and throws on the first one missing, so a constructed holder always
 * has every view present.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.roundview.RCWHImageView;
import com.zalvotec.who.user.R;

public final class ItemAlbumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final RCWHImageView photo;

  /**
   * `delete` and `photo` must be children of `rootView`; `bind` ensures this by looking them up
   * under it.
   */
  public ItemAlbumBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull RCWHImageView photo) {
    this.rootView = rootView;
    this.delete = delete;
    this.photo = photo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only, then adds the view below;
    // `attachToParent` true with a null parent would fail at `addView`.
    View root = inflater.inflate(R.layout.item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumBinding bind(@NonNull View rootView) {
    // After a failed lookup, `id` holds the missing view's ID: if `delete` is absent the message
    // names `delete`, and `photo` is never looked up.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.photo;
      RCWHImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      // Requires the layout root to be a `RelativeLayout`; otherwise the cast throws.
      return new ItemAlbumBinding((RelativeLayout) rootView, delete, photo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
