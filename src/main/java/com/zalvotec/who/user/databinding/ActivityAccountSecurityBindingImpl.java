/*
 * Concrete binding for the account-security screen that turns the model's observables into view
 * visibilities and the phone number text. Each observable has one bit in mDirtyFlags: 0x1
 * logoutVisibility, 0x2 wechatBound, 0x4 qqBound, 0x8 realNameVerified, 0x10 userInfo, 0x20
 * phoneBound. Bit 0x40 marks a new model and 0x80 a full invalidation. setModel and the onChange
 * handlers set those bits, and requestRebind schedules executeBindings. executeBindings takes a
 * snapshot of the bits, re-reads only the affected values, re-registers the observables in slots 0
 * to 5, and calls only the setters whose mask matched.
 */
package com.zalvotec.who.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.AccountSecurityModel;

import unnamed.UserBindingVariables;

public class ActivityAccountSecurityBindingImpl extends ActivityAccountSecurityBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id go into slots 11 to 21; the constructor also reads slots 0 to 10,
        // which this table does not assign.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_container, 11);
        sViewsWithIds.put(R.id.layout_bind_phone, 12);
        sViewsWithIds.put(R.id.iv_phone, 13);
        sViewsWithIds.put(R.id.layout_bind_wx, 14);
        sViewsWithIds.put(R.id.iv_wx, 15);
        sViewsWithIds.put(R.id.layout_bind_qq, 16);
        sViewsWithIds.put(R.id.iv_qq, 17);
        sViewsWithIds.put(R.id.layout_bind_idcard, 18);
        sViewsWithIds.put(R.id.iv_idcard, 19);
        sViewsWithIds.put(R.id.iv_unregister, 20);
        sViewsWithIds.put(R.id.btn_unregister, 21);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAccountSecurityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot index (21) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ActivityAccountSecurityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves observable slots 0 to 5, the same numbers onFieldChange switches on and
        // updateRegistration uses. The argument order must follow the parent constructor's
        // parameter list, not slot order.
        super(bindingComponent, root, 6
            , bindings[11] != null ? ToolbarBinding.bind((android.view.View) bindings[11]) : null
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The three arrow images get the same string resource as their tag, looked up through each
        // view's Resources.
        this.arrowPhone.setTag(arrowPhone.getResources().getString(R.string.base_skin_user_accountsecurity_arrow_account));
        this.arrowQq.setTag(arrowQq.getResources().getString(R.string.base_skin_user_accountsecurity_arrow_account));
        this.arrowWx.setTag(arrowWx.getResources().getString(R.string.base_skin_user_accountsecurity_arrow_account));
        // Tags are cleared on views that this binding drives; the others get string resources as
        // their tags.
        this.btnUnregister.setTag(null);
        this.idCardStatus.setTag(null);
        this.layoutAccount.setTag(null);
        this.layoutBindQq.setTag(null);
        this.layoutMobile.setTag(layoutMobile.getResources().getString(R.string.skin_user_session_selector_common));
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        this.llBind.setTag(null);
        this.tvPhone.setTag(tvPhone.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t25_color_404040_BFBFBF));
        setRootTag(root);
        // Runs after all fields and tags are set, so the first pass sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xd0,
                // 0xe0, 0xe8), so a full invalidation recomputes every view.
                mDirtyFlags = 0x80L;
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
        // Only the model variable is recognized; any other id returns false so the caller knows it
        // was not taken.
        if (UserBindingVariables.model == variableId) {
            setModel((com.zalvotec.who.user.viewmodel.AccountSecurityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AccountSecurityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(UserBindingVariables.model);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration or
        // updateLiveDataRegistration; unknown slots return false and set nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLogoutVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeWechatBound((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeQqBound((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeRealNameVerified((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeUserInfo((androidx.lifecycle.MutableLiveData<com.zalvotec.common.psm.user.bean.UserInfo>) object, fieldId);
            case 5 :
                return onChangePhoneBound((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLogoutVisibility(androidx.databinding.ObservableField<java.lang.Integer> logoutVisibility, int fieldId) {
        // Only a whole-object change counts; other field ids return false and leave the flags
        // untouched.
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWechatBound(androidx.databinding.ObservableField<java.lang.Boolean> wechatBound, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeQqBound(androidx.databinding.ObservableField<java.lang.Boolean> qqBound, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRealNameVerified(androidx.databinding.ObservableField<java.lang.Boolean> realNameVerified, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeUserInfo(androidx.lifecycle.MutableLiveData<com.zalvotec.common.psm.user.bean.UserInfo> userInfo, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePhoneBound(androidx.databinding.ObservableField<java.lang.Boolean> phoneBound, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // set new bits and trigger a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSecurityModel model = mModel;
        int layoutMobileVisibility = 0;
        int layoutBindQqVisibility = 0;
        int arrowWxVisibility = 0;
        int arrowQqVisibility = 0;
        int layoutAccountVisibility = 0;
        String userInfoPhoneNumber = null;
        boolean phoneBoundValue = false;
        int idCardStatusVisibility = 0;
        int llBindVisibility = 0;

        // When no low-byte bit is set every local keeps its default, and no setter below runs
        // because all of their masks fall inside this byte.
        if ((dirtyFlags & 0xffL) != 0) {

            // Each block runs if its own observable's bit, the model bit 0x40 or the invalidate
            // bit 0x80 is set; 0xc1 is 0x80 | 0x40 | 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<Integer> logoutVisibility = null;
                if (model != null) {
                    logoutVisibility = model.logoutVisibility;
                }
                // Re-registering every pass moves the listener onto the current model's field, or
                // drops it when the model is null.
                updateRegistration(0, logoutVisibility);
                // safeUnbox turns null into 0, so a missing model or value hides layoutMobile;
                // only a value of exactly 1 shows it.
                boolean logoutVisible = ViewDataBinding.safeUnbox(logoutVisibility != null ? logoutVisibility.get() : null) == 1;
                // These high bits record which branch was taken; of all such bits set in this
                // method, only 0x40000 is tested again below.
                dirtyFlags |= logoutVisible ? 0x200000L : 0x100000L;
                layoutMobileVisibility = logoutVisible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<Boolean> wechatBound = null;
                if (model != null) {
                    wechatBound = model.wechatBound;
                }
                updateRegistration(1, wechatBound);
                boolean wechatBoundValue = ViewDataBinding.safeUnbox(wechatBound != null ? wechatBound.get() : null);
                dirtyFlags |= wechatBoundValue ? 0x802000L : 0x401000L;
                // A true wechatBound hides layoutBindQq and shows arrowWx; a null value unboxes to
                // false and gives the reverse.
                layoutBindQqVisibility = wechatBoundValue ? View.GONE : View.VISIBLE;
                arrowWxVisibility = wechatBoundValue ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<Boolean> qqBound = null;
                if (model != null) {
                    qqBound = model.qqBound;
                }
                updateRegistration(2, qqBound);
                boolean qqBoundValue = ViewDataBinding.safeUnbox(qqBound != null ? qqBound.get() : null);
                // A true qqBound shows arrowQq and hides layoutAccount; null counts as false.
                dirtyFlags |= qqBoundValue ? 0x8200L : 0x4100L;
                arrowQqVisibility = qqBoundValue ? View.VISIBLE : View.GONE;
                layoutAccountVisibility = qqBoundValue ? View.GONE : View.VISIBLE;
            }

            // userInfo is LiveData, so it is registered with updateLiveDataRegistration; tvPhone
            // gets null if the model, the LiveData or its value is missing.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<UserInfo> userInfo = null;
                if (model != null) {
                    userInfo = model.getUserInfoLiveData();
                }
                updateLiveDataRegistration(4, userInfo);
                UserInfo userInfoValue = null;
                if (userInfo != null) {
                    userInfoValue = userInfo.getValue();
                }
                if (userInfoValue != null) {
                    userInfoPhoneNumber = userInfoValue.phoneNumber;
                }
            }

            if ((dirtyFlags & 0xe8L) != 0) {
                ObservableField<Boolean> phoneBound = null;
                if (model != null) {
                    phoneBound = model.phoneBound;
                }
                updateRegistration(5, phoneBound);
                phoneBoundValue = ViewDataBinding.safeUnbox(phoneBound != null ? phoneBound.get() : null);
                // 0x40000 is set only when phoneBound is false, and that bit gates the real-name
                // read below.
                dirtyFlags |= phoneBoundValue ? 0x80000L : 0x40000L;
                // 0xe0 leaves out the real-name bit 0x8, so a change to realNameVerified alone
                // does not touch idCardStatus or llBind.
                if ((dirtyFlags & 0xe0L) != 0) {
                    dirtyFlags |= phoneBoundValue ? 0xa000000L : 0x5000000L;
                    idCardStatusVisibility = phoneBoundValue ? View.GONE : View.VISIBLE;
                    llBindVisibility = phoneBoundValue ? View.VISIBLE : View.GONE;
                }
            }
        }

        boolean phoneOrRealNameVerified = false;
        // the real-name state is only read when no phone is bound
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableField<Boolean> realNameVerified = null;
            if (model != null) {
                realNameVerified = model.realNameVerified;
            }
            updateRegistration(3, realNameVerified);
            phoneOrRealNameVerified = ViewDataBinding.safeUnbox(realNameVerified != null ? realNameVerified.get() : null);
        }

        int arrowPhoneVisibility = 0;
        int btnUnregisterVisibility = 0;
        // For example, phoneBound false with realNameVerified true gives arrowPhone VISIBLE and
        // btnUnregister GONE; with both false the reverse. A true phoneBound forces the combined
        // value to true without reading the real-name field.
        if ((dirtyFlags & 0xe8L) != 0) {
            if (phoneBoundValue) {
                phoneOrRealNameVerified = true;
            }
            dirtyFlags |= phoneOrRealNameVerified ? 0x20800L : 0x10400L;
            arrowPhoneVisibility = phoneOrRealNameVerified ? View.VISIBLE : View.GONE;
            btnUnregisterVisibility = phoneOrRealNameVerified ? View.GONE : View.VISIBLE;
        }

        // The setters repeat the masks of the blocks above, so each view is updated only when one
        // of its inputs changed.
        if ((dirtyFlags & 0xe8L) != 0) {
                this.arrowPhone.setVisibility(arrowPhoneVisibility);
                this.btnUnregister.setVisibility(btnUnregisterVisibility);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
                this.arrowQq.setVisibility(arrowQqVisibility);
                this.layoutAccount.setVisibility(layoutAccountVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
                this.arrowWx.setVisibility(arrowWxVisibility);
                this.layoutBindQq.setVisibility(layoutBindQqVisibility);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
                this.idCardStatus.setVisibility(idCardStatusVisibility);
                this.llBind.setVisibility(llBindVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
                this.layoutMobile.setVisibility(layoutMobileVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
                // TextViewBindingAdapter.setText compares with the current text before setting it.
                TextViewBindingAdapter.setText(this.tvPhone, userInfoPhoneNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
