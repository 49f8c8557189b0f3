/*
 * Connects the item_unify_jump layout to typed fields: a background image, description and title
 * texts, an update overlay image and a RoundProgressBar, under a LinearLayout root. The inflate
 * overloads create the tree and finish in bind, which resolves the five children by ID and throws,
 * naming the ID, at the first one not found. The root is exposed twice, as rootView and root.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.widget.RoundProgressBar;
import com.zalvotec.who.main.R;

public final class ItemUnifyJumpBinding implements ViewBinding {
	@NonNull
	public final LinearLayout rootView;

	@NonNull
	public final ImageView gameBg;

	@NonNull
	public final TextView gameDesc;

	/**
	 * The same LinearLayout as rootView, assigned from a cast of the root in bind.
	 */
	@NonNull
	public final LinearLayout root;

	@NonNull
	public final TextView gameTitle;

	@NonNull
	public final ImageView updateLayer;

	@NonNull
	public final RoundProgressBar updateProgressBar;

	public ItemUnifyJumpBinding(@NonNull LinearLayout rootView, @NonNull ImageView gameBg,
			@NonNull TextView gameDesc, @NonNull LinearLayout root, @NonNull TextView gameTitle,
			@NonNull ImageView updateLayer, @NonNull RoundProgressBar updateProgressBar) {
		this.rootView = rootView;
		this.gameBg = gameBg;
		this.gameDesc = gameDesc;
		this.root = root;
		this.gameTitle = gameTitle;
		this.updateLayer = updateLayer;
		this.updateProgressBar = updateProgressBar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemUnifyJumpBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemUnifyJumpBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent supplies layout params without the inflater attaching; the explicit addView
		// below requires a non-null parent.
		View root = inflater.inflate(R.layout.item_unify_jump, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemUnifyJumpBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.game_bg;
			ImageView gameBg = ViewBindings.findChildViewById(rootView, id);
			if (gameBg == null) {
				break missingId;
			}

			id = R.id.game_desc;
			TextView gameDesc = ViewBindings.findChildViewById(rootView, id);
			if (gameDesc == null) {
				break missingId;
			}

			// The cast sits between lookups, so a root that is not a LinearLayout throws
			// ClassCastException after game_bg and game_desc are found but before game_title,
			// update_layer or update_progress_bar are checked.
			LinearLayout root = (LinearLayout) rootView;

			id = R.id.game_title;
			TextView gameTitle = ViewBindings.findChildViewById(rootView, id);
			if (gameTitle == null) {
				break missingId;
			}

			id = R.id.update_layer;
			ImageView updateLayer = ViewBindings.findChildViewById(rootView, id);
			if (updateLayer == null) {
				break missingId;
			}

			id = R.id.update_progress_bar;
			RoundProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
			if (updateProgressBar == null) {
				break missingId;
			}

			return new ItemUnifyJumpBinding((LinearLayout) rootView, gameBg, gameDesc, root,
					gameTitle, updateLayer, updateProgressBar);
		}
		// id is the last ID attempted, e.g. R.id.update_progress_bar when all other children
		// exist, and getResourceName makes it readable.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
