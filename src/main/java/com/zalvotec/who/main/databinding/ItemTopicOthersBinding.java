/*
 * Connects the item_topic_others layout to typed fields with the same four children as item_topic:
 * bg, game_icon, recommend_text and title. The inflate overloads create the view tree and always
 * end in bind, which resolves those children in order and stops at the first absent one, reporting
 * its resource name. The root FrameLayout is cast and stored as both rootView and rootFrame.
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

public final class ItemTopicOthersBinding implements ViewBinding {
	@NonNull
	public final FrameLayout rootView;

	@NonNull
	public final ImageView bg;

	@NonNull
	public final ImageView gameIcon;

	@NonNull
	public final TextView recommendText;

	@NonNull
	public final TextView title;

	/**
	 * Holds the same FrameLayout as rootView; there is no separate container view.
	 */
	@NonNull
	public final FrameLayout rootFrame;

	public ItemTopicOthersBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
			@NonNull ImageView gameIcon, @NonNull TextView recommendText, @NonNull TextView title,
			@NonNull FrameLayout rootFrame) {
		this.rootView = rootView;
		this.bg = bg;
		this.gameIcon = gameIcon;
		this.recommendText = recommendText;
		this.title = title;
		this.rootFrame = rootFrame;
	}

	@Override
	@NonNull
	public FrameLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemTopicOthersBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTopicOthersBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Supplying the parent while passing false yields layout params from that parent without
		// adding the view; the manual addView below then needs a non-null parent.
		View root = inflater.inflate(R.layout.item_topic_others, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTopicOthersBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = R.id.bg;
			ImageView bg = ViewBindings.findChildViewById(rootView, id);
			if (bg == null) {
				break missingId;
			}

			id = R.id.game_icon;
			ImageView gameIcon = ViewBindings.findChildViewById(rootView, id);
			if (gameIcon == null) {
				break missingId;
			}

			id = R.id.recommend_text;
			TextView recommendText = ViewBindings.findChildViewById(rootView, id);
			if (recommendText == null) {
				break missingId;
			}

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			FrameLayout rootFrame = (FrameLayout) rootView;

			return new ItemTopicOthersBinding((FrameLayout) rootView, bg, gameIcon, recommendText,
					title, rootFrame);
		}
		// Turns the last ID tried into a readable package:type/entry name, such as one ending in
		// id/title when the title view is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
