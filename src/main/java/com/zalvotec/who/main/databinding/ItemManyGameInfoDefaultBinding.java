/*
 * Connects the item_many_game_info_default layout to typed view fields. Both inflate overloads
 * build the tree and end in bind, which looks up the content, title and title_desc children by ID
 * and passes them, with the root, to the constructor. The first child not found stops binding with
 * an exception naming its ID, and a root that is not a RelativeLayout fails at the cast.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.main.R;

public final class ItemManyGameInfoDefaultBinding implements ViewBinding {

	@NonNull
	public final RelativeLayout rootView;

	@NonNull
	public final FrameLayout content;

	/**
	 * Refers to the same RelativeLayout as rootView; bind casts the one root view and passes it
	 * for both.
	 */
	@NonNull
	public final RelativeLayout root;

	@NonNull
	public final TextView title;

	@NonNull
	public final TextView titleDesc;

	public ItemManyGameInfoDefaultBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout content, @NonNull RelativeLayout root, @NonNull TextView title, @NonNull TextView titleDesc) {
		this.rootView = rootView;
		this.content = content;
		this.root = root;
		this.title = title;
		this.titleDesc = titleDesc;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemManyGameInfoDefaultBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemManyGameInfoDefaultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is passed only so the root gets layout params that suit it; attaching is left
		// to the check below, which needs a non-null parent when attachToParent is true.
		View root = inflater.inflate(R.layout.item_many_game_info_default, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemManyGameInfoDefaultBinding bind(@NonNull View rootView) {
		int id;
		// id always holds the ID last searched, so a break leaves it on the missing child for the
		// message below.
		missingId: {
			id = R.id.content;
			FrameLayout content = ViewBindings.findChildViewById(rootView, id);
			if (content == null) {
				break missingId;
			}

			RelativeLayout root = (RelativeLayout) rootView;

			id = R.id.title;
			TextView title = ViewBindings.findChildViewById(rootView, id);
			if (title == null) {
				break missingId;
			}

			id = R.id.title_desc;
			TextView titleDesc = ViewBindings.findChildViewById(rootView, id);
			if (titleDesc == null) {
				break missingId;
			}

			return new ItemManyGameInfoDefaultBinding((RelativeLayout) rootView, content, root, title,
					titleDesc);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
