/*
 * Maps the eight view slots of the platform input dialog, wires five click listeners once, and
 * routes each click to a method on the current PlatformInputDialogFragment. A long bitmask records
 * pending work: bit 0x1 marks a new fragment and bit 0x2 marks a full invalidate. executeBindings
 * consumes the mask under the object lock and attaches listeners only when bit 0x2 is set.
 * onItemClick reads mFragment at click time, so replacing the fragment needs no rewiring.
 */
package com.zalvotec.who.op.api.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.common.psm.msgpanel.EmojiPanelView;
import com.zalvotec.core.base.mvvm.view.ViewAdapter;
import com.zalvotec.core.widget.EmojiEditText;
import com.zalvotec.openplatform.view.PlatformInputDialogFragment;
import com.zalvotec.who.op.api.R;

import unnamed.BR;
import unnamed.ItemClickListener;

public class DialogPlatformInputBindingImpl extends DialogPlatformInputBinding implements ItemClickListener.ItemClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only slots 5 to 7 are keyed by view id here; the constructor reads every slot from the same
   * bindings array.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // binding indices of the views that have ids but no binding expressions
  static {
    sViewsWithIds.put(R.id.input_layout, 5);
    sViewsWithIds.put(R.id.emoji_panel, 6);
    sViewsWithIds.put(R.id.confirm_text, 7);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  // listeners
  @Nullable
  public final View.OnClickListener callback5;

  @Nullable
  public final View.OnClickListener callback3;

  @Nullable
  public final View.OnClickListener callback4;

  @Nullable
  public final View.OnClickListener callback1;

  @Nullable
  public final View.OnClickListener callback2;

  /**
   * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 straight away.
   * Any nonzero value makes hasPendingBindings report true.
   */
  public long dirtyFlags = -1L;

  /**
   * Collects the views under root into an eight-element array via mapBindings and delegates to the
   * array constructor.
   */
  public DialogPlatformInputBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the total number of binding slots, indices 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }


  public DialogPlatformInputBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order is 0 root LinearLayout, 1 edit text, 2 left icon, 3 right icon, 4 title, 5 input
    // layout, 6 emoji panel, 7 confirm text. The 0 after root means no observable fields are
    // tracked, which matches onFieldChange always returning false.
    super(bindingComponent, root, 0
          , (ImageView) bindings[2]
          , (ImageView) bindings[3]
          , (EmojiPanelView) bindings[6]
          , (EmojiEditText) bindings[1]
          , (ConstraintLayout) bindings[5]
          , (TextView) bindings[4]
          , (TextView) bindings[7]
          );
    // Clears tags on the views in slots 0 to 4; the views in slots 5 to 7 are left as they are.
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.inputEditText.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    // listeners
    callback5 = new ItemClickListener(this, 5);
    // Each listener carries a number that onItemClick switches on; the five numbers match its five
    // cases.
    callback3 = new ItemClickListener(this, 3);
    callback4 = new ItemClickListener(this, 4);
    callback1 = new ItemClickListener(this, 1);
    callback2 = new ItemClickListener(this, 2);
    // Schedules the first executeBindings, which is the pass that attaches the listeners to the
    // views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, so a pending 0x1 from an earlier setFragment is dropped;
      // executeBindings never reads bit 0x1, so nothing is lost.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, telling the caller the variable does not belong to this
    // layout.
    if (BR.fragment == variableId) {
      setFragment((PlatformInputDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFragment(@Nullable PlatformInputDialogFragment Fragment) {
    // The field is stored before the flag is set, so the rebind requested below already sees the
    // new fragment; the listeners read mFragment themselves on each click.
    this.mFragment = Fragment;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.fragment);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Example: right after construction the mask is 0x2, and setFragment makes it 0x3. This pass
    // copies 0x3 and clears the field, and because 0x2 is set all five listeners are attached. A
    // later setFragment leaves only 0x1, so the next pass changes nothing.
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a bit set by another thread after this point
      // survives for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ViewAdapter.setOnClickCommand(this.leftIcon, callback3, false);
      ViewAdapter.setOnClickCommand(this.rightIcon, callback4, false);
      ViewAdapter.setOnClickCommand(this.inputEditText, callback2, false);
      ViewAdapter.setOnClickCommand(this.rootLayout, callback1, false);
      ViewAdapter.setOnClickCommand(this.confirmText, callback5, false);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // Case 1 is the root and cancels the dialog, 2 is the edit text and hides the emoji panel, 3
    // is the left icon and clears input, 4 is the right icon and toggles the emoji panel, 5 is the
    // confirm text and confirms. A number with no case does nothing.
    switch(sourceId) {
      case 5: {
        // localize variables for thread safety
        boolean FragmentJavaLangObjectNull = false;
        // Reading the field once means the null test and the call use the same reference even if
        // setFragment runs meanwhile; with no fragment set, the click is ignored.
        com.zalvotec.openplatform.view.PlatformInputDialogFragment Fragment = mFragment;

        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {

          Fragment.onConfirm();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean FragmentJavaLangObjectNull = false;
        com.zalvotec.openplatform.view.PlatformInputDialogFragment Fragment = mFragment;

        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {

          Fragment.clearInput();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        boolean FragmentJavaLangObjectNull = false;
        com.zalvotec.openplatform.view.PlatformInputDialogFragment Fragment = mFragment;

        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {

          Fragment.toggleEmojiPanel();
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        boolean FragmentJavaLangObjectNull = false;
        com.zalvotec.openplatform.view.PlatformInputDialogFragment Fragment = mFragment;

        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {

          Fragment.cancelDialog();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean FragmentJavaLangObjectNull = false;
        com.zalvotec.openplatform.view.PlatformInputDialogFragment Fragment = mFragment;

        FragmentJavaLangObjectNull = (Fragment) != (null);
        if (FragmentJavaLangObjectNull) {

          Fragment.hideEmojiPanel();
        }
        break;
      }
    }
  }
}
