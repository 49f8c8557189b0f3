/*
 * Connects the item_topic layout to typed fields for a background image, a game icon, recommend
 * text and a title. inflate builds the tree and hands it to bind, which finds the four children by
 * ID in that order and throws at the first one absent. The FrameLayout root is cast and kept
 * twice, as rootView and rootFrame.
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

public final class ItemTopicBinding implements ViewBinding {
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
	 * Same view as rootView, so either field reaches the one root FrameLayout.
	 */
	@NonNull
	public final FrameLayout rootFrame;

	public ItemTopicBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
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
	public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflating against parent without attaching gives the root layout params that suit that
		// parent; a true attachToParent with a null parent fails at addView.
		View root = inflater.inflate(R.layout.item_topic, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemTopicBinding bind(@NonNull View rootView) {
		int id;
		// Each step sets id before searching, so after a break it names the absent child: if only
		// recommend_text is missing, bg and game_icon are found and the message reports
		// recommend_text.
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

			return new ItemTopicBinding((FrameLayout) rootView, bg, gameIcon, recommendText, title,
					rootFrame);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
