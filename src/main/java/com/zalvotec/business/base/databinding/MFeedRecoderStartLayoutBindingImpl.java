/*
 * A concrete binding for the recording-start layout. It maps ids to slots, casts each slot to the
 * parent's typed fields and keeps the root ConstraintLayout as mboundView0. A single dirty bit
 * records a pending rebind. The layout has no bindings to evaluate, so running bindings only
 * clears that bit. The constructor calls invalidateAll, so a rebind is requested once after
 * creation.
 */
package com.zalvotec.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.business.base.R;
import com.zalvotec.common.widget.voice.CircularProgressBar;

public class MFeedRecoderStartLayoutBindingImpl extends MFeedRecoderStartLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The ids map to slots this way: feed_sec_tex is slot 1 (timeText), tv_start_point is 2
    // (unitText), recoding_anim is 3 (animView), recording_icon is 4 (recordingIcon),
    // recoder_start is 5 (recoderStart) and tv_recording is 6 (tipText).
    sViewsWithIds.put(R.id.feed_sec_tex, 1);
    sViewsWithIds.put(R.id.tv_start_point, 2);
    sViewsWithIds.put(R.id.recoding_anim, 3);
    sViewsWithIds.put(R.id.recording_icon, 4);
    sViewsWithIds.put(R.id.recoder_start, 5);
    sViewsWithIds.put(R.id.tv_recording, 6);
  }
  @NonNull
  public final ConstraintLayout mboundView0;

  public MFeedRecoderStartLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has seven slots. Slot 0 is the root and slots 1 to 6 are the views mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public MFeedRecoderStartLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent's parameter order, not slot order. For example, slot 6
    // becomes tipText and slot 2 becomes unitText, last.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (CircularProgressBar) bindings[5]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears any lookup tag on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The all-ones field initializer is replaced by this single bit during construction.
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
    // Stores nothing and reports true for any variableId.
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
