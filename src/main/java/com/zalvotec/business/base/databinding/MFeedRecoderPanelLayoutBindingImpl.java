/*
 * A concrete binding for the recorder panel. It gathers the layout's views into a slot array,
 * passes them to the abstract parent's constructor and records with one dirty bit whether a rebind
 * is pending. The layout binds no variables, so executeBindings only clears that bit and then runs
 * the bindings of whichever stubs have been inflated. Construction ends with invalidateAll, which
 * schedules one rebind right after creation.
 */
package com.zalvotec.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.zalvotec.business.base.R;

public class MFeedRecoderPanelLayoutBindingImpl extends MFeedRecoderPanelLayoutBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 2, 3 and 4 are the normal, start and finish stubs, slot 6 is the check box and slot 7
    // is the text view. Slots 0, 1 and 5 are not looked up by id here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recoder_nomal, 2);
    sViewsWithIds.put(R.id.recoder_start, 3);
    sViewsWithIds.put(R.id.recoder_finish, 4);
    sViewsWithIds.put(R.id.sync_voice_sign, 6);
    sViewsWithIds.put(R.id.m_feed_show_feed, 7);
  }

  public MFeedRecoderPanelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // mapBindings scans every root and returns an array of 8 entries, one for each slot from 0 to
    // 7.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
  }
  public MFeedRecoderPanelLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slot 4 becomes finishStub and slot 2 becomes normalStub, so the proxies do not follow slot
    // order. Each stub gets a new ViewStubProxy.
    super(bindingComponent, roots[0], 0
        , (ImageView) bindings[0]
        , (FrameLayout) bindings[5]
        , (ImageView) bindings[1]
        , (TextView) bindings[7]
        , new ViewStubProxy((ViewStub) bindings[4])
        , new ViewStubProxy((ViewStub) bindings[2])
        , new ViewStubProxy((ViewStub) bindings[3])
        , (AppCompatCheckBox) bindings[6]
        );
    // Clears the lookup tags on these views. mFeedDelVoice instead receives the text of
    // base_skin_feed_clean_recorde_icon as its tag, so getTag() on it returns that string and not
    // null.
    this.closeIconIv.setTag(null);
    this.bottomLayout.setTag(null);
    this.mFeedDelVoice.setTag(mFeedDelVoice.getResources().getString(R.string.base_skin_feed_clean_recorde_icon));
    // Links each proxy to this binding, so a binding created when its stub inflates is tied to
    // this parent.
    this.finishStub.setContainingBinding(this);
    this.normalStub.setContainingBinding(this);
    this.startStub.setContainingBinding(this);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because nothing observable is tracked. The all-ones field initializer
        // is overwritten here during construction.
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
   * Stores nothing and returns true for every variableId.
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
    // A stub that has not been inflated has no binding and is skipped.
    if (finishStub.getBinding() != null) {
      executeBindingsOn(finishStub.getBinding());
    }
    if (normalStub.getBinding() != null) {
      executeBindingsOn(normalStub.getBinding());
    }
    if (startStub.getBinding() != null) {
      executeBindingsOn(startStub.getBinding());
    }
  }
  public long mDirtyFlags = 0xffffffffffffffffL;
}
