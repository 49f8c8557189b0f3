/*
 * Concrete profile settings binding that sets the visibility of three rows from data. tvPassword
 * follows the user info's vipOpt, tvEmail follows the model's gone field, and phoneItem follows
 * the phone number held by UserInfoSPManager. setModel and the two change callbacks only raise
 * bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits,
 * re-reads only the sources whose bits are set, re-registers the observed LiveData and
 * ObservableField under local ids 0 and 1, and applies visibility. The constructor's invalidateAll
 * sets the full-rebind bit, so the first pass evaluates every row.
 */
package com.zalvotec.who.user.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.ProfileSettingModel;

import unnamed.UserBindingVariables;

public class ActivityUserInfoBindingImpl extends ActivityUserInfoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 4 have no entry here: 0 is the root layout, 1 to 3 are the email, phone and
        // password rows, and 4 is the toolbar include, all resolved in the constructor.
        sViewsWithIds.put(R.id.setting_layout, 5);
        sViewsWithIds.put(R.id.user_avatar_item, 6);
        sViewsWithIds.put(R.id.avatar_list, 7);
        sViewsWithIds.put(R.id.avatar_desc, 8);
        sViewsWithIds.put(R.id.avator_divider, 9);
        sViewsWithIds.put(R.id.nickname_item, 10);
        sViewsWithIds.put(R.id.avatar_switcher, 11);
        sViewsWithIds.put(R.id.gender_item, 12);
        sViewsWithIds.put(R.id.birthday, 13);
        sViewsWithIds.put(R.id.voice_signature, 14);
        sViewsWithIds.put(R.id.same_tag, 15);
        sViewsWithIds.put(R.id.location_item, 16);
        sViewsWithIds.put(R.id.gift_wall, 17);
        sViewsWithIds.put(R.id.identity_nameplate, 18);
        sViewsWithIds.put(R.id.identity_avatar_pendant, 19);
        sViewsWithIds.put(R.id.cat_item, 20);
        sViewsWithIds.put(R.id.prestige_item, 21);
        sViewsWithIds.put(R.id.album_item, 22);
        sViewsWithIds.put(R.id.rose_item, 23);
        sViewsWithIds.put(R.id.custom_layout, 24);
    }
    // views
    @Nullable
    public final com.zalvotec.core.base.databinding.ToolbarBinding mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Sets 0x4 so that the next pass re-reads both the user info and the gone field from the new
     * model; notifyPropertyChanged lets observers of the binding itself see the change.
     */
    @Override
    public void setModel(@Nullable com.zalvotec.who.user.viewmodel.ProfileSettingModel Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(UserBindingVariables.model);
        super.requestRebind();
    }

    // bit 0x1: model.getUserInfo(), 0x2: model.gone, 0x4: model, 0x8: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;


    public ActivityUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots cover indexes 0 to 24; the highest index is the custom layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public ActivityUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // Two local fields match the registrations in executeBindings: id 0 for the user info
        // LiveData and id 1 for the gone field.
        super(bindingComponent, root, 2
            , (com.zalvotec.core.widget.ItemEditView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.zalvotec.core.widget.ItemEditView) bindings[11]
            , (android.view.View) bindings[9]
            , (com.zalvotec.core.widget.ItemEditView) bindings[13]
            , (com.zalvotec.core.widget.ItemEditView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (com.zalvotec.core.widget.ItemEditView) bindings[12]
            , (com.zalvotec.core.widget.ItemEditView) bindings[17]
            , (com.zalvotec.core.widget.ItemEditView) bindings[19]
            , (com.zalvotec.core.widget.ItemEditView) bindings[18]
            , (com.zalvotec.core.widget.ItemEditView) bindings[16]
            , (com.zalvotec.core.widget.ItemEditView) bindings[10]
            , (com.zalvotec.core.widget.ItemEditView) bindings[2]
            , (com.zalvotec.core.widget.ItemEditView) bindings[21]
            , (com.zalvotec.core.widget.ItemEditView) bindings[23]
            , (com.zalvotec.core.widget.ItemEditView) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalvotec.core.widget.ItemEditView) bindings[1]
            , (com.zalvotec.core.widget.ItemEditView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.zalvotec.core.widget.ItemEditView) bindings[14]
            );
        this.mboundView0 = bindings[4] != null ? com.zalvotec.core.base.databinding.ToolbarBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView1 = (android.widget.LinearLayout) bindings[0];
        this.mboundView1.setTag(mboundView1.getResources().getString(com.zalvotec.business.base.R.string.base_skin_background_b9_color_FFFFFF_1A1A1A));
        // The phone, email and password rows share one skin tag string; the other rows receive no
        // tag here.
        this.phoneItem.setTag(phoneItem.getResources().getString(R.string.skin_user_item_edit_view));
        this.tvEmail.setTag(tvEmail.getResources().getString(R.string.skin_user_item_edit_view));
        this.tvPassword.setTag(tvPassword.getResources().getString(R.string.skin_user_item_edit_view));
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. It is part of every mask tested in executeBindings,
                // so all three rows are recomputed, and it is the only bit that refreshes
                // phoneItem.
                mDirtyFlags = 0x8L;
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
        if (UserBindingVariables.model == variableId) {
            setModel((com.zalvotec.who.user.viewmodel.ProfileSettingModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the registration calls in executeBindings; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserInfo((MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelGone((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelGone(ObservableField<Boolean> object, int fieldId) {
        // Only a whole-object change (_all) marks the field dirty; returning true lets the base
        // class schedule the rebind, and any other property id is ignored.
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeModelUserInfo(MutableLiveData<UserInfo> object, int fieldId) {
        // Same rule as for the gone field, but this sets bit 0x1, which feeds only the tvPassword
        // computation.
        if (fieldId == UserBindingVariables._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so a change that arrives during this pass sets
            // fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        ProfileSettingModel model = this.model;
        int goneVisibility = View.GONE;
        int tvPasswordVisibility;
        int tvEmailVisibility;
        // 0xf is the union of all four input bits; when none is set, both rows default to VISIBLE,
        // but neither setVisibility call below runs.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers user info, model and full rebind. For example, if only the gone field
            // changed (0x2), then 0x2 & 0xd is 0, and the LiveData is neither re-read nor
            // re-registered.
            long userInfoDirtyFlags = dirtyFlags & 0xdL;
            if (userInfoDirtyFlags != 0) {
                LiveData userInfo = null;
                if (model != null) {
                    userInfo = model.getUserInfo();
                }
                // Re-registering with the current LiveData, which may be null, moves the observer
                // when the model or its LiveData has changed; LiveData updates reach onFieldChange
                // only while a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, userInfo);
                UserInfo userInfoValue = null;
                if (userInfo != null) {
                    userInfoValue = (UserInfo) userInfo.getValue();
                }
                // A null model, LiveData, value or vipOpt all count as empty and hide tvPassword.
                boolean vipOptEmpty = TextUtils.isEmpty(userInfoValue != null ? userInfoValue.vipOpt : null);
                if (userInfoDirtyFlags != 0) {
                    dirtyFlags |= vipOptEmpty ? 0x200L : 0x100L;
                }
                tvPasswordVisibility = vipOptEmpty ? View.GONE : View.VISIBLE;
            } else {
                tvPasswordVisibility = View.VISIBLE;
            }
            // 0xe covers gone, model and full rebind, so a change to the user info alone (0x1)
            // skips this block.
            long goneDirtyFlags = dirtyFlags & 0xeL;
            if (goneDirtyFlags != 0) {
                ObservableField<Boolean> gone = null;
                if (model != null) {
                    gone = model.gone;
                }
                updateRegistration(1, gone);
                // safeUnbox turns a null Boolean into false, so an absent model or an unset field
                // hides tvEmail, while true shows it.
                boolean goneValue = ViewDataBinding.safeUnbox(gone != null ? gone.get() : null);
                if (goneDirtyFlags != 0) {
                    dirtyFlags |= goneValue ? 0x20L : 0x10L;
                }
                tvEmailVisibility = goneValue ? View.VISIBLE : View.GONE;
            } else {
                tvEmailVisibility = View.VISIBLE;
            }
        } else {
            tvEmailVisibility = View.VISIBLE;
            tvPasswordVisibility = View.VISIBLE;
        }
        long rebindAllFlags = dirtyFlags & 0x8L;
        if (rebindAllFlags != 0 && rebindAllFlags != 0) {
            dirtyFlags |= TextUtils.isEmpty(UserInfoSPManager.getInstance().getPhoneNumber()) ? 0x80L : 0x40L;
        }
        // The stored phone number is read only on a full rebind, so saving or clearing it later
        // leaves phoneItem unchanged until invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.phoneItem.setVisibility(!TextUtils.isEmpty(UserInfoSPManager.getInstance().getPhoneNumber()) ? View.VISIBLE : goneVisibility);
        }
        // Each row is written only when one of its inputs was dirty, using the same mask that
        // decided whether its value was computed.
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvEmail.setVisibility(tvEmailVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvPassword.setVisibility(tvPasswordVisibility);
        }
    }
}
