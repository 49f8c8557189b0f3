/*
 * Defines the data-binding contract for layout_config_item: nine view fields fixed at construction
 * plus a bindable ConfigItemViewBinder variable. Subclasses implement setViewBinder, while
 * getViewBinder just returns the field. The inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the deprecated overloads. Those call
 * ViewDataBinding with this layout's ID, so the library produces the concrete binding.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.sdk.svga.SVGAPlayerImageView;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.homegame.ConfigItemViewBinder;

public abstract class LayoutConfigItemBinding extends ViewDataBinding {
	@NonNull
	public final SVGAPlayerImageView svgaImage;

	@NonNull
	public final LinearLayout container;

	@NonNull
	public final RelativeLayout overlay;

	@NonNull
	public final ImageView firstImage;

	@NonNull
	public final ImageView secondImage;

	@NonNull
	public final ImageView thirdImage;

	@NonNull
	public final ImageView fourthImage;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final TextView descText;

	/**
	 * Holds the last value stored by the subclass setter and is null until set; because it is
	 * public, assigning it directly bypasses setViewBinder.
	 */
	@Bindable
	public ConfigItemViewBinder viewBinder;

	/**
	 * The nine views arrive already located by the library; _localFieldCount tells the base class
	 * how many observable fields to track.
	 */
	public LayoutConfigItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
			SVGAPlayerImageView svgaImage, LinearLayout container, RelativeLayout overlay,
			ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage,
			TextView titleText, TextView descText) {
		super(_bindingComponent, _root, _localFieldCount);
		this.svgaImage = svgaImage;
		this.container = container;
		this.overlay = overlay;
		this.firstImage = firstImage;
		this.secondImage = secondImage;
		this.thirdImage = thirdImage;
		this.fourthImage = fourthImage;
		this.titleText = titleText;
		this.descText = descText;
	}

	/**
	 * The concrete subclass decides how a new binder, or null, is stored and reflected in the
	 * views.
	 */
	public abstract void setViewBinder(@Nullable ConfigItemViewBinder viewBinder);

	@Nullable
	public ConfigItemViewBinder getViewBinder() {
		return viewBinder;
	}

	@NonNull
	public static LayoutConfigItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default component, so any adapters installed with
		// DataBindingUtil.setDefaultComponent apply to this binding.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static LayoutConfigItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static LayoutConfigItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static LayoutConfigItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// With a null root, attachToRoot is ignored and the view comes back unattached.
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_config_item, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static LayoutConfigItemBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.inflateInternal(inflater, R.layout.layout_config_item, null, false, component);
	}

	@Deprecated
	public static LayoutConfigItemBinding bind(@NonNull View view, @Nullable Object component) {
		// The layout ID selects the binding class, so the view should come from
		// layout_config_item.
		return bind(component, view, R.layout.layout_config_item);
	}
}
