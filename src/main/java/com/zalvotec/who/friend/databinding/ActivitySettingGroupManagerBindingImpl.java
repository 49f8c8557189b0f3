/*
 * Concrete binding for activity_setting_group_manager that also serves as the ViewBinder of an
 * ItemClickBinder. The constructor maps six slots (the root, addBtn, the included toolbar and
 * three views with ids), stores them, creates the click callback and marks the binding dirty with
 * bit 2. On the next binding pass, executeBindings installs that callback on addBtn through
 * ViewAdapter.setOnClickCommand. bindView then calls notifyFinish on the current view model.
 */
package com.zalvotec.who.friend.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.viewmodel.SettingGroupManagerViewModel;

import unnamed.BR;
import unnamed.ItemClickBinder;

/**
 * {@link ActivitySettingGroupManagerBinding} 绑定类IMPL
 */
public class ActivitySettingGroupManagerBindingImpl extends ActivitySettingGroupManagerBinding
    implements ItemClickBinder.ViewBinder {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @Nullable
  public final ToolbarBinding toolbar;
  @NonNull
  public final FrameLayout rootLayout;
  /**
   * Created once with this binding as its ViewBinder and id 1.
   */
  @Nullable
  public final View.OnClickListener callback;
  /**
   * Bit 1 marks a changed view model and bit 2 a full pass. executeBindings reads and clears both
   * together under the lock.
   */
  public long mDirtyFlags;

  public ActivitySettingGroupManagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.manager_tv, 3);
    sViewsWithIds.put(R.id.layout, 4);
    sViewsWithIds.put(R.id.rv, 5);
  }

  public ActivitySettingGroupManagerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order: addBtn comes from slot 1, layout from 4, managerTv
    // from 3 and rv from 5.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[1],
        (android.widget.FrameLayout) bindings[4], (android.widget.TextView) bindings[3],
        (androidx.recyclerview.widget.RecyclerView) bindings[5]);
    this.mDirtyFlags = -1L;
    this.addBtn.setTag(null);
    // The toolbar include slot may be empty, which leaves the field null.
    this.toolbar = bindings[2] != null ? ToolbarBinding.bind((View) bindings[2]) : null;
    this.rootLayout = (android.widget.FrameLayout) bindings[0];
    this.rootLayout.setTag(
        rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
    this.setRootTag(root);
    // Assigned before invalidateAll, so the callback already exists when the first requested pass
    // installs it.
    this.callback = new ItemClickBinder(this, 1);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((SettingGroupManagerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  //设置viewModel到layout里
  @Override
  public void setViewModel(@Nullable SettingGroupManagerViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Sets only bit 1, so a new view model alone does not reinstall the click listener; that
      // happens only after invalidateAll sets bit 2.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  //按钮点击回调
  @Override
  public final void bindView(int type, View view) {
    //这里只有一个点击事件，所以没必要根据type来做switch
    if (mViewModel != null) {
      // The model is read at click time, so a view model set after the listener was installed
      // still receives the call; with no model set, the click does nothing.
      mViewModel.notifyFinish();
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  //layout中绑定点击事件到函数
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing under the lock lets flags set during the pass schedule the next one.
      // For example, after construction dirtyFlags is 2, the test below passes and the listener is
      // set; after a later setViewModel it is 1 and nothing is reinstalled.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewAdapter.setOnClickCommand(addBtn, callback, false);
    }
  }
}
