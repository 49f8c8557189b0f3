/*
 * Wraps the item_oftenplay_layout_item layout, whose root is itself the only bound view: text and
 * rootView both refer to the same ExposureTextView. bind does no child lookup, so it fails only on
 * a null view or on a root of another type, which the cast rejects.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvotec.core.widget.exposure.ExposureTextView;
import com.zalvotec.who.main.R;

public final class ItemOftenplayLayoutItemBinding implements ViewBinding {
	@NonNull
	public final ExposureTextView rootView;

	@NonNull
	public final ExposureTextView text;

	public ItemOftenplayLayoutItemBinding(@NonNull ExposureTextView rootView, @NonNull ExposureTextView text) {
		this.rootView = rootView;
		this.text = text;
	}

	@Override
	@NonNull
	public ExposureTextView getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemOftenplayLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemOftenplayLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.item_oftenplay_layout_item, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemOftenplayLayoutItemBinding bind(@NonNull View rootView) {
		// A cast of null succeeds, so without this check the binding would hold null views despite
		// the non-null annotations.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}

		ExposureTextView text = (ExposureTextView) rootView;

		return new ItemOftenplayLayoutItemBinding((ExposureTextView) rootView, text);
	}
}
