/*
 * Concrete binding for the compact voice player layout. It fills the twelve view slots from one
 * bindings array and clears the tags of the views found through tags. It tracks a single dirty bit
 * even though no variables or expressions are bound. invalidateAll sets the bit and requests a
 * rebind, executeBindings only clears it, and hasPendingBindings reports whether it is still set.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.voiceroom.R;

public class CompactVoicePlayerViewBindingImpl extends CompactVoicePlayerViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.guess_number_view, 9);
    sViewsWithIds.put(R.id.state_mute_view, 10);
    sViewsWithIds.put(R.id.state_text_view, 11);
  }

  public CompactVoicePlayerViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 12 is the size of the bindings array, one slot for each index from 0 to 11.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
  }
  public CompactVoicePlayerViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
      Object[] bindings) {
    // bindings[0] is the root RippleBackground. The casts follow the superclass parameter order,
    // not index order; for example, avatarImage comes from slot 3 and pagImageView from slot 2.
    super(bindingComponent, roots[0], 0
        , (com.zalvotec.common.widget.VipImageLayout) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (org.libpag.PAGImageView) bindings[2]
        , (com.zalvotec.sdk.svga.SVGAPlayerImageView) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (com.zalvotec.core.widget.RippleBackground) bindings[0]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        );
    // guessNumberView, stateMuteView and stateTextView are left alone here because they were found
    // by id, not by tag.
    this.vipImageLayout.setTag(null);
    this.avatarImage.setTag(null);
    this.pagImageView.setTag(null);
    this.svgaImageView.setTag(null);
    this.levelImage.setTag(null);
    this.frameLayout.setTag(null);
    this.nameText.setTag(null);
    this.rippleBackground.setTag(null);
    this.nameLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0, the one flag this binding uses, so the next executeBindings has
        // something to clear.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts with all bits set, so a new instance reports pending work until its
        // first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id and object and returns true for every call without storing anything.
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
      // With no expressions to apply, clearing the flags is the whole rebind, and
      // hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
