/*
 * Connects the item_topic_short layout to typed fields for a count text, a game icon and a title
 * inside a FrameLayout root. inflate creates the tree and passes it to bind, which searches the
 * three children in that order and throws at the first one missing. The root itself is only cast,
 * never searched, and is exposed as both rootView and rootFrame.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;

public final class ItemTopicShortBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootView;

	@NonNull
	public final TextView count;

	@NonNull
	public final ImageView gameIcon;

	@NonNull
	public final TextView title;

	@NonNull
	public final FrameLayout rootFrame;

	public ItemTopicShortBinding(@NonNull FrameLayout rootView, @NonNull TextView count,
			@NonNull ImageView gameIcon, @NonNull TextView title, @NonNull FrameLayout rootFrame) {
		this.rootView = rootView;
		this.count = count;
		this.gameIcon = gameIcon;
		this.title = title;
		this.rootFrame = rootFrame;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTopicShortBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTopicShortBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Passing the parent with attach false gives the root matching layout params; attaching
		// happens below only when asked, and then parent must not be null.
		View root = inflater.inflate(R.layout.item_topic_short, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTopicShortBinding bind(@NonNull View rootView) {
		int id;
		// On any break, id still holds the child that was not found, e.g. R.id.game_icon when
		// count exists but the icon does not.
		missingId: {
			id = R.id.count;
			TextView count = ViewBindings.findChildViewById(rootView, id);
			if (count == null) {
				break missingId;
			}

			id = R.id.game_icon;
			ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
			if (gameIcon == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			FrameLayout rootFrame = (FrameLayout) rootView;

			return new ItemTopicShortBinding((FrameLayout) rootView, count, gameIcon, title,
					rootFrame);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
