/*
 * Concrete binding for red_package_layout. It maps the layout's views into a five-slot array,
 * passes them to the parent's fields and tracks pending rebinds in a single dirty-flag word. The
 * layout has no variables and no observed fields, so a binding pass only resets the flags.
 */
package com.zalvotec.who.voiceroom.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.redpacket.HorizontalInfiniteCycleViewPager;
import com.zalvotec.who.voiceroom.api.R;

public class RedPackageLayoutBindingImpl extends RedPackageLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Views that have IDs are placed at fixed slots 2 to 4. Slots 0 and 1 are not listed here and
    // are filled by mapBindings itself.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.red_package_iv, 2);
    sViewsWithIds.put(R.id.red_user_icon_iv, 3);
    sViewsWithIds.put(R.id.red_package_time_tv, 4);
  }

  public RedPackageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  public RedPackageLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 0 holds the root view, so cycleViewPager is the layout root. The zero means no local
    // fields are observed.
    super(bindingComponent, roots[0], 0
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (HorizontalInfiniteCycleViewPager) bindings[0]
        , (ImageView) bindings[3]
        );
    this.redPackageLayout.setTag(null);
    this.cycleViewPager.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the initial all-ones value with a single bit marks one pending rebind.
        // requestRebind schedules executeBindings, which clears the flag again, so
        // hasPendingBindings stays true until then.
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
  public long mDirtyFlags = 0xffffffffffffffffL;
}
