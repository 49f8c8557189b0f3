/*
 * Builds the finished-state binding in one pass over the view tree. mapBindings fills a seven-slot
 * array, with the root frame in slot 0 and the six id-mapped views in slots 1 to 6, and the
 * constructor casts each slot into a field. There are no variables or observed fields, so the
 * dirty-flag cycle only sets and clears one bit.
 */
package com.zalvotec.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.sdk.svga.SVGAImageView;

public class MFeedRecoderFinishLayoutBindingImpl extends MFeedRecoderFinishLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must match the bindings indexes cast in the constructor below.
    sViewsWithIds.put(R.id.audio_play_bt, 1);
    sViewsWithIds.put(R.id.audio_stop_bt, 2);
    sViewsWithIds.put(R.id.playing_anim, 3);
    sViewsWithIds.put(R.id.status_text, 4);
    sViewsWithIds.put(R.id.time_text, 5);
    sViewsWithIds.put(R.id.unit_text, 6);
  }
  @NonNull
  public final FrameLayout mboundView0;

  public MFeedRecoderFinishLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root plus six id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public MFeedRecoderFinishLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[2]
        , (SVGAImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // Clears the root frame's plain tag. setRootTag then stores this binding on the root, so the
    // binding can be looked up from the view.
    this.mboundView0.setTag(null);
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports any variable id as set but stores nothing.
    return true;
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
  /**
   * Starts all-ones, so hasPendingBindings is true from construction. The constructor's
   * invalidateAll sets it to 0x1, and executeBindings brings it to 0.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
