/*
 * Declares the data-binding type for item_wonderful_topic_layout and exposes its root
 * ExposureFrameLayout. The overloads without a component fetch DataBindingUtil's default component
 * and forward to the deprecated overloads. Those hand this layout's ID to ViewDataBinding, and the
 * library then returns the concrete binding registered for that layout.
 */
package com.zalvotec.who.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.who.main.R;

public abstract class ItemWonderfulTopicLayoutBinding extends ViewDataBinding {
	@NonNull
	public final ExposureFrameLayout root;

	/**
	 * _localFieldCount tells the base class how many observable fields to track; root is the view
	 * the library has already located.
	 */
	public ItemWonderfulTopicLayoutBinding(Object _bindingComponent, View _root,
			int _localFieldCount, ExposureFrameLayout root) {
		super(_bindingComponent, _root, _localFieldCount);
		this.root = root;
	}

	@NonNull
	public static ItemWonderfulTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot) {
		// When root is null the inflater ignores attachToRoot and returns the view unattached.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemWonderfulTopicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	public static ItemWonderfulTopicLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	@Deprecated
	public static ItemWonderfulTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return ViewDataBinding.<ItemWonderfulTopicLayoutBinding>inflateInternal(inflater, R.layout.item_wonderful_topic_layout, root, attachToRoot, component);
	}

	@NonNull
	@Deprecated
	public static ItemWonderfulTopicLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object component) {
		return ViewDataBinding.<ItemWonderfulTopicLayoutBinding>inflateInternal(inflater, R.layout.item_wonderful_topic_layout, null, false, component);
	}

	@Deprecated
	public static ItemWonderfulTopicLayoutBinding bind(@NonNull View view,
			@Nullable Object component) {
		// The layout ID lets the library choose the binding class, so the view is expected to come
		// from this layout.
		return bind(component, view, R.layout.item_wonderful_topic_layout);
	}
}
