/*
 * Binds the account-security screen's views to one AccountSecurityModel. The constructor picks
 * views out of a 25-slot array. setModel stores the model and marks it dirty. executeBindings
 * later reads the model's observable fields and its user-info LiveData, and from them sets row
 * visibilities and the phone-number text. mDirtyFlags is shared state guarded by
 * synchronized(this): onFieldChange and its helpers, setModel and invalidateAll set bits, while
 * executeBindings copies and clears them and then touches only the views whose bits were set. Each
 * observed field has a local id from 0 to 6, and that id must be the same in updateRegistration
 * and onFieldChange.
 */
package com.zalvotec.who.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.AccountSecurityModel;

import unnamed.UserBindingVariables;

public class ActivityNewAccountSecurityBindingImpl extends ActivityNewAccountSecurityBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 10 to 24. Slots 0 to 9 are not keyed by id here, but the
        // constructor still reads each of them: slot 0 is the root layout and slot 2 is the
        // account arrow.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_bar_container, 10);
        sViewsWithIds.put(R.id.layout_bind_phone, 11);
        sViewsWithIds.put(R.id.iv_phone, 12);
        sViewsWithIds.put(R.id.layout_bind_wx, 13);
        sViewsWithIds.put(R.id.iv_wx, 14);
        sViewsWithIds.put(R.id.arrow_wx, 15);
        sViewsWithIds.put(R.id.layout_bind_qq, 16);
        sViewsWithIds.put(R.id.iv_qq, 17);
        sViewsWithIds.put(R.id.arrow_qq, 18);
        sViewsWithIds.put(R.id.layout_bind_idcard, 19);
        sViewsWithIds.put(R.id.iv_idcard, 20);
        sViewsWithIds.put(R.id.card_title, 21);
        sViewsWithIds.put(R.id.arrow_idcard, 22);
        sViewsWithIds.put(R.id.iv_unregister, 23);
        sViewsWithIds.put(R.id.btn_unregister, 24);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    /**
     * Filled from slot 2 in the constructor; executeBindings shows it only while no phone is
     * bound, together with phoneBindHint.
     */
    @NonNull
    public final android.widget.ImageView accountArrow;

    public ActivityNewAccountSecurityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one more than the highest slot index used (24), so every id in sViewsWithIds fits
        // in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityNewAccountSecurityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, ids 0 to 6, as used by updateRegistration and
        // onFieldChange. Slot 10 is the included toolbar: it is wrapped with ToolbarBinding.bind
        // when that view exists and passed as null otherwise.
        super(bindingComponent, root, 7
            , (bindings[10] != null) ? ToolbarBinding.bind((View) bindings[10]) : null
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These setTag calls run after mapBindings has already filled the slots, so replacing the
        // tags does not change which view sits in which slot. Each view ends with a skin resource
        // string as its tag, or with null for realNameRow and phoneNumberLayout.
        this.realNameStatus.setTag(this.realNameStatus.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t6_color_666666_999999));
        this.phoneBindHint.setTag(this.phoneBindHint.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t6_color_666666_999999));
        this.qqRow.setTag(this.qqRow.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t6_color_666666_999999));
        this.wechatRow.setTag(this.wechatRow.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t6_color_666666_999999));
        this.realNameRow.setTag(null);
        this.logoutRow.setTag(this.logoutRow.getResources().getString(R.string.skin_user_session_selector_common));
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(this.rootLayout.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        this.accountArrow = (android.widget.ImageView) bindings[2];
        this.accountArrow.setTag(this.accountArrow.getResources().getString(R.string.base_skin_user_accountsecurity_arrow_account));
        this.phoneNumberLayout.setTag(null);
        this.phoneNumberText.setTag(this.phoneNumberText.getResources().getString(com.zalvotec.business.base.R.string.base_skin_text_t25_color_404040_BFBFBF));
        setRootTag(root);
        // invalidateAll runs last, so the first executeBindings sees flag 0x100 and fills every
        // view even before a model is set. With no model, every observed value unboxes to false or
        // 0: realNameRow and logoutRow are GONE, wechatRow, qqRow, phoneBindHint and
        // realNameStatus are VISIBLE, phoneNumberLayout is GONE and the phone text is null.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x100 instead of ORing it in. Every view mask in executeBindings
     * includes 0x100, so this one bit forces all views to be recomputed and all registrations to
     * be refreshed, except id 4 while a phone is bound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is from any invalidate, setModel or field change until
     * executeBindings clears the flags.
     */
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
     * Only UserBindingVariables.model is accepted. Any other id leaves the binding unchanged and
     * returns false, which tells the caller the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (UserBindingVariables.model == variableId) {
            setModel((com.zalvotec.who.user.viewmodel.AccountSecurityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before its flag is set. Bit 0x80 is part of every view mask, so on the
     * next pass each field is read from the new model and each updateRegistration moves its
     * listener to the new model's field objects. A null model gives the same results as the
     * initial bind.
     */
    @Override
    public void setModel(@Nullable com.zalvotec.who.user.viewmodel.AccountSecurityModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(UserBindingVariables.model);
        super.requestRebind();
    }

    /**
     * Called with the local id that was given to updateRegistration. Ids 0 to 6 map one to one to
     * the helpers below, and each object is cast to the type registered under its id. An unknown
     * id returns false, so no rebind is requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRealNameRequired((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelLogoutVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeModelWechatBound((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeModelQqBound((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelHideRealNameStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelGetUserInfoLiveData((androidx.lifecycle.MutableLiveData<com.zalvotec.common.psm.user.bean.UserInfo>) object, fieldId);
            case 6 :
                return onChangeModelPhoneBound((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId equals UserBindingVariables._all. It then sets bit 0x1, which
     * drives realNameRow, and returns true so a rebind is requested. Any other fieldId returns
     * false and changes nothing.
     */
    public final boolean onChangeModelRealNameRequired(androidx.databinding.ObservableField<java.lang.Boolean> ModelRealNameRequired, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the helper above; bit 0x2 drives logoutRow.
     */
    private boolean onChangeModelLogoutVisibility(androidx.databinding.ObservableField<java.lang.Integer> ModelLogoutVisibility, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern; bit 0x4 drives wechatRow.
     */
    private boolean onChangeModelWechatBound(androidx.databinding.ObservableField<java.lang.Boolean> ModelWechatBound, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern; bit 0x8 drives qqRow.
     */
    private boolean onChangeModelQqBound(androidx.databinding.ObservableField<java.lang.Boolean> ModelQqBound, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives realNameStatus. The object registered under local id 4 is
     * model.realNameVerified.
     */
    private boolean onChangeModelHideRealNameStatus(androidx.databinding.ObservableField<java.lang.Boolean> ModelHideRealNameStatus, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives phoneNumberText. The argument is the LiveData from getUserInfoLiveData,
     * registered through updateLiveDataRegistration.
     */
    private boolean onChangeModelGetUserInfoLiveData(androidx.lifecycle.MutableLiveData<com.zalvotec.common.psm.user.bean.UserInfo> ModelGetUserInfoLiveData, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives phoneBindHint, accountArrow and phoneNumberLayout, and also realNameStatus,
     * because a bound phone hides that status.
     */
    private boolean onChangeModelPhoneBound(androidx.databinding.ObservableField<java.lang.Boolean> ModelPhoneBound, int fieldId) {
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags inside the lock, then works on the copy without holding it, so a
     * field change during this pass sets fresh bits and gets its own pass instead of being lost.
     * The local visibilities start at 0, which equals View.VISIBLE, but each is applied to a view
     * only when its own mask is dirty and the value was computed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSecurityModel model = mModel;
        int realNameRowVisibility = 0;
        int logoutRowVisibility = 0;
        int wechatRowVisibility = 0;
        int qqRowVisibility = 0;
        java.lang.String modelGetUserInfoLiveDataPhoneNumber = null;
        boolean modelPhoneBoundGet = false;
        int phoneUnboundVisibility = 0;
        int phoneBoundVisibility = 0;

        // 0x1ff covers all nine flag bits. Each block below tests its own field bit plus 0x80
        // (model) and 0x100 (invalidate all).
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {
                ObservableField<Boolean> modelRealNameRequired = null;
                if (model != null) {
                    // read model.realNameRequired
                    modelRealNameRequired = model.realNameRequired;
                }
                // Attaches a listener to the current field object under id 0, or clears id 0 when
                // the field is null. safeUnbox turns a null field or null value into false. So
                // realNameRequired true gives VISIBLE, and false or absent gives GONE.
                updateRegistration(0, modelRealNameRequired);
                boolean modelRealNameRequiredGet = ViewDataBinding.safeUnbox(modelRealNameRequired != null ? modelRealNameRequired.get() : null);
                if ((dirtyFlags & 0x181L) != 0) {
                    if (modelRealNameRequiredGet) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                // read model.realNameRequired.get() ? View.VISIBLE : View.GONE
                realNameRowVisibility = modelRealNameRequiredGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x182L) != 0) {
                ObservableField<Integer> modelLogoutVisibility = null;
                if (model != null) {
                    // read model.logoutVisibility
                    modelLogoutVisibility = model.logoutVisibility;
                }
                updateRegistration(1, modelLogoutVisibility);
                // Only the exact value 1 shows the logout row. Null unboxes to 0, so a missing
                // model or value, or any other number such as 0 or 2, gives GONE.
                boolean logoutVisible = ViewDataBinding.safeUnbox(modelLogoutVisibility != null ? modelLogoutVisibility.get() : null) == 1;
                if ((dirtyFlags & 0x182L) != 0) {
                    if (logoutVisible) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // read (model.logoutVisibility.get() == 1) ? View.VISIBLE : View.GONE
                logoutRowVisibility = logoutVisible ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0x184L) != 0) {
                ObservableField<Boolean> modelWechatBound = null;
                if (model != null) {
                    // read model.wechatBound
                    modelWechatBound = model.wechatBound;
                }
                updateRegistration(2, modelWechatBound);
                // A bound account hides its row: true gives GONE, while false, null or no model
                // gives VISIBLE.
                boolean modelWechatBoundGet = ViewDataBinding.safeUnbox(modelWechatBound != null ? modelWechatBound.get() : null);
                if ((dirtyFlags & 0x184L) != 0) {
                    if (modelWechatBoundGet) {
                        dirtyFlags |= 0x400L;
                    }
                    else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read model.wechatBound.get() ? View.GONE : View.VISIBLE
                wechatRowVisibility = modelWechatBoundGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x188L) != 0) {
                ObservableField<Boolean> modelQqBound = null;
                if (model != null) {
                    // read model.qqBound
                    modelQqBound = model.qqBound;
                }
                updateRegistration(3, modelQqBound);
                // Same rule as wechatRow: qqRow is hidden only when qqBound is true.
                boolean modelQqBoundGet = ViewDataBinding.safeUnbox(modelQqBound != null ? modelQqBound.get() : null);
                if ((dirtyFlags & 0x188L) != 0) {
                    if (modelQqBoundGet) {
                        dirtyFlags |= 0x1000L;
                    }
                    else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read model.qqBound.get() ? View.GONE : View.VISIBLE
                qqRowVisibility = modelQqBoundGet ? View.GONE : View.VISIBLE;
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                LiveData<UserInfo> modelGetUserInfoLiveData = null;
                UserInfo modelGetUserInfoLiveDataGetValue = null;
                if (model != null) {
                    // read model.getUserInfoLiveData()
                    modelGetUserInfoLiveData = model.getUserInfoLiveData();
                }
                // The phone number stays null when the model, the LiveData, its current value or
                // its phoneNumber is missing, and setText then receives null.
                updateLiveDataRegistration(5, modelGetUserInfoLiveData);

                if (modelGetUserInfoLiveData != null) {
                    // read model.getUserInfoLiveData().getValue()
                    modelGetUserInfoLiveDataGetValue = modelGetUserInfoLiveData.getValue();
                }

                if (modelGetUserInfoLiveDataGetValue != null) {
                    // read model.getUserInfoLiveData().getValue().phoneNumber
                    modelGetUserInfoLiveDataPhoneNumber = modelGetUserInfoLiveDataGetValue.phoneNumber;
                }
            }

            // Also runs when only bit 0x10 is dirty, because realNameStatus depends on phoneBound
            // as well as on the hide flag. In that case the inner 0x1c0 checks fail, and
            // phoneBindHint, accountArrow and phoneNumberLayout are left as they were.
            if ((dirtyFlags & 0x1d0L) != 0) {
                ObservableField<Boolean> modelPhoneBound = null;
                if (model != null) {
                    // read model.phoneBound
                    modelPhoneBound = model.phoneBound;
                }
                updateRegistration(6, modelPhoneBound);
                modelPhoneBoundGet = ViewDataBinding.safeUnbox(modelPhoneBound != null ? modelPhoneBound.get() : null);
                if ((dirtyFlags & 0x1d0L) != 0) {
                    if (modelPhoneBoundGet) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        // 0x8000 records that no phone is bound in this pass; it is the only
                        // condition that lets the realNameVerified read below run.
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (modelPhoneBoundGet) {
                        dirtyFlags |= 0x1400000L;
                    }
                    else {
                        dirtyFlags |= 0xa00000L;
                    }
                }
                // The two values are opposites. A bound phone shows phoneNumberLayout and hides
                // phoneBindHint and accountArrow; an unbound or null value does the reverse.
                if ((dirtyFlags & 0x1c0L) != 0) {
                    // read model.phoneBound.get() ? View.GONE : View.VISIBLE
                    phoneUnboundVisibility = modelPhoneBoundGet ? View.GONE : View.VISIBLE;
                    // read model.phoneBound.get() ? View.VISIBLE : View.GONE
                    phoneBoundVisibility = modelPhoneBoundGet ? View.VISIBLE : View.GONE;
                }
            }
        }

        // model.hideRealNameStatus is only read while the phone is not bound
        boolean modelHideRealNameStatusGet = false;
        // Because of this guard, when a phone is bound the registration for id 4 is not touched in
        // this pass, and any earlier listener stays in place.
        if ((dirtyFlags & 0x8000L) != 0) {
            ObservableField<Boolean> modelHideRealNameStatus = null;
            if (model != null) {
                // read model.hideRealNameStatus
                modelHideRealNameStatus = model.realNameVerified;
            }
            updateRegistration(4, modelHideRealNameStatus);
            modelHideRealNameStatusGet = ViewDataBinding.safeUnbox(modelHideRealNameStatus != null ? modelHideRealNameStatus.get() : null);
        }

        int realNameStatusVisibility = 0;
        // realNameStatus is GONE when a phone is bound or realNameVerified is true. With
        // phoneBound false and realNameVerified false it is VISIBLE. With phoneBound true, the
        // verified value is ignored and forced to true.
        if ((dirtyFlags & 0x1d0L) != 0) {
            if (modelPhoneBoundGet) {
                modelHideRealNameStatusGet = true;
            }
            if ((dirtyFlags & 0x1d0L) != 0) {
                if (modelHideRealNameStatusGet) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
            // read (model.phoneBound.get() || model.hideRealNameStatus.get()) ? View.GONE : View.VISIBLE
            realNameStatusVisibility = modelHideRealNameStatusGet ? View.GONE : View.VISIBLE;
        }

        // Each view is written only when its mask is dirty, so a change to one field leaves the
        // other rows alone. For example, with only bit 0x8 dirty, qqRow is the only view updated.
        if ((dirtyFlags & 0x1d0L) != 0) {
            this.realNameStatus.setVisibility(realNameStatusVisibility);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.phoneBindHint.setVisibility(phoneUnboundVisibility);
            this.accountArrow.setVisibility(phoneUnboundVisibility);
            this.phoneNumberLayout.setVisibility(phoneBoundVisibility);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.qqRow.setVisibility(qqRowVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            this.wechatRow.setVisibility(wechatRowVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.realNameRow.setVisibility(realNameRowVisibility);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.logoutRow.setVisibility(logoutRowVisibility);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumberText, modelGetUserInfoLiveDataPhoneNumber);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.realNameRequired
        flag 1 (0x2L): model.logoutVisibility
        flag 2 (0x4L): model.wechatBound
        flag 3 (0x8L): model.qqBound
        flag 4 (0x10L): model.hideRealNameStatus
        flag 5 (0x20L): model.getUserInfoLiveData()
        flag 6 (0x40L): model.phoneBound
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
