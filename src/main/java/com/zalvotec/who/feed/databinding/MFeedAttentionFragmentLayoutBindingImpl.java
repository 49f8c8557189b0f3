/*
 * Concrete binding for the attention fragment layout. It walks the inflated tree once, picks out
 * the views listed in sViewsWithIds by their slot numbers, and hands them to the parent
 * constructor as typed fields. The layout has no binding variables and no observed fields, so
 * setVariable, onFieldChange and executeBindings never touch a view. The only state is dirtyFlags:
 * invalidateAll sets it and executeBindings clears it, each while holding the binding's own lock.
 */
package com.zalvotec.who.feed.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.who.feed.R;

public class MFeedAttentionFragmentLayoutBindingImpl extends MFeedAttentionFragmentLayoutBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the layout root, so
    // these slots run from 1 to 18.
    sViewsWithIds.put(R.id.rootView, 1);
    sViewsWithIds.put(R.id.follow_list_layout, 2);
    sViewsWithIds.put(R.id.common_rv, 3);
    sViewsWithIds.put(R.id.recomment_topic_layout, 4);
    sViewsWithIds.put(R.id.recomment_scrollView, 5);
    sViewsWithIds.put(R.id.shadow_layout, 6);
    sViewsWithIds.put(R.id.layout_bg, 7);
    sViewsWithIds.put(R.id.recomment_list, 8);
    sViewsWithIds.put(R.id.bottom_layout, 9);
    sViewsWithIds.put(R.id.m_feed_jump_tv, 10);
    sViewsWithIds.put(R.id.space, 11);
    sViewsWithIds.put(R.id.m_feed_attention_tv, 12);
    sViewsWithIds.put(R.id.empty_view, 13);
    sViewsWithIds.put(R.id.tv_retry, 14);
    sViewsWithIds.put(R.id.pb_loading, 15);
    sViewsWithIds.put(R.id.m_feed_attention_tv_v2, 16);
    sViewsWithIds.put(R.id.new_content_tips, 17);
    sViewsWithIds.put(R.id.new_content, 18);
  }
  @NonNull
  public final android.widget.FrameLayout rootLayout;

  /**
   * Starts at -1, which counts as dirty, and the constructor's invalidateAll call then sets it to
   * 1.
   */
  public long dirtyFlags = -1;

  public MFeedAttentionFragmentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 19 is the array size: the root in slot 0 plus the 18 mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  public MFeedAttentionFragmentLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, bottomLayout
    // comes first but reads slot 9, the slot given to R.id.bottom_layout above.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[9]
        , (com.zalvotec.sdk.ptr.WBRefreshRecyclerView) bindings[3]
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[7]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.ImageView) bindings[15]
        , (com.zalvotec.sdk.ui.widget.recyclerview.WBRecyclerView) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[5]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.FrameLayout) bindings[1]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.Space) bindings[11]
        , (android.widget.TextView) bindings[14]
        );
    // Slot 0 holds the layout root. Its plain tag is cleared, and setRootTag then links this
    // binding to root so a later bind on the same view can find it.
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Schedules the first rebind, so hasPendingBindings reports true until executeBindings has
    // run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because no variables are tracked.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any non-zero value counts as pending, including the initial -1.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variable id without storing the value, so a caller never sees an
    // unknown-variable result.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the dirty state, because the layout has no expressions to apply to its views.
      this.dirtyFlags = 0;
    }
  }
}
