/*
 * Concrete binding for item_wonderful_topic_layout that has no variables, so a binding pass only
 * clears its dirty state. The constructor maps the single root view, tags it and marks everything
 * dirty, which schedules a rebind; executeBindings then resets the flags that hasPendingBindings
 * reads.
 */
package com.zalvotec.who.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.exposure.ExposureFrameLayout;

public class ItemWonderfulTopicLayoutBindingImpl extends ItemWonderfulTopicLayoutBinding  {

	@Nullable
	public static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	public static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		sViewsWithIds = null;
	}

	/**
	 * Starts with every bit set; invalidateAll then narrows it to 0x1, the only flag used here.
	 */
	public long mDirtyFlags = -1L;

	public ItemWonderfulTopicLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
	}
	public ItemWonderfulTopicLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0
			, (ExposureFrameLayout) bindings[0]
			);
		// Clears the root's layout tag, then setRootTag stores this binding on the root so later
		// lookups find it.
		this.root.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * No variables are declared, so nothing is stored and true is returned for any ID.
	 */
	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
}
