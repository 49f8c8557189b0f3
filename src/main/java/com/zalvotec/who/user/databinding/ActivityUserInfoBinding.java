/*
 * Declares the view handles for the profile settings screen: many ItemEditView rows, the avatar
 * list with its description and divider, and the container layouts. A concrete subclass resolves
 * these views, passes them to the constructor in alphabetical parameter order, and implements
 * setModel so that the ProfileSettingModel drives the visibility of some rows. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with the activity_user_info
 * layout id. The deprecated overloads take an explicit binding component; the others use the
 * default one.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.widget.ItemEditView;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.ProfileSettingModel;

public abstract class ActivityUserInfoBinding extends ViewDataBinding {

    /**
     * Nullable
     */
    @Bindable
    public ProfileSettingModel model;
    @NonNull
    public final ItemEditView albumItem;

    @NonNull
    public final TextView avatarDesc;

    @NonNull
    public final RecyclerView avatarList;

    @NonNull
    public final ItemEditView avatarSwitcher;

    @NonNull
    public final View avatorDivider;

    @NonNull
    public final ItemEditView birthday;

    @NonNull
    public final ItemEditView catItem;

    @NonNull
    public final LinearLayout customLayout;

    @NonNull
    public final ItemEditView genderItem;

    @NonNull
    public final ItemEditView giftWall;

    @NonNull
    public final ItemEditView identityAvatarPendant;

    @NonNull
    public final ItemEditView identityNameplate;

    @NonNull
    public final ItemEditView locationItem;

    @NonNull
    public final ItemEditView nicknameItem;

    /**
     * In the subclass this row is shown only when UserInfoSPManager holds a non-empty phone
     * number, and it is checked only on a full rebind.
     */
    @NonNull
    public final ItemEditView phoneItem;

    @NonNull
    public final ItemEditView prestigeItem;

    @NonNull
    public final ItemEditView roseItem;

    @NonNull
    public final ItemEditView sameTag;

    @NonNull
    public final LinearLayout settingLayout;

    /**
     * In the subclass this row is visible only while the model's gone field holds true.
     */
    @NonNull
    public final ItemEditView tvEmail;

    /**
     * In the subclass this row is visible only when the user info's vipOpt text is non-empty.
     */
    @NonNull
    public final ItemEditView tvPassword;

    @NonNull
    public final LinearLayout userAvatarItem;

    @NonNull
    public final ItemEditView voiceSignature;


    /**
     * Every view arrives already cast by the subclass from its bindings array; the subclass passes
     * 2 as localFieldCount, one slot for the user info LiveData and one for the gone field.
     */
    public ActivityUserInfoBinding(Object bindingComponent, View root, int localFieldCount, ItemEditView albumItem, TextView avatarDesc, RecyclerView avatarList, ItemEditView avatarSwitcher, View avatorDivider, ItemEditView birthday, ItemEditView catItem, LinearLayout customLayout, ItemEditView genderItem, ItemEditView giftWall, ItemEditView identityAvatarPendant, ItemEditView identityNameplate, ItemEditView locationItem, ItemEditView nicknameItem, ItemEditView phoneItem, ItemEditView prestigeItem, ItemEditView roseItem, ItemEditView sameTag, LinearLayout settingLayout, ItemEditView tvEmail, ItemEditView tvPassword, LinearLayout userAvatarItem, ItemEditView voiceSignature) {
        super(bindingComponent, root, localFieldCount);
        this.albumItem = albumItem;
        this.avatarDesc = avatarDesc;
        this.avatarList = avatarList;
        this.avatarSwitcher = avatarSwitcher;
        this.avatorDivider = avatorDivider;
        this.birthday = birthday;
        this.catItem = catItem;
        this.customLayout = customLayout;
        this.genderItem = genderItem;
        this.giftWall = giftWall;
        this.identityAvatarPendant = identityAvatarPendant;
        this.identityNameplate = identityNameplate;
        this.locationItem = locationItem;
        this.nicknameItem = nicknameItem;
        this.phoneItem = phoneItem;
        this.prestigeItem = prestigeItem;
        this.roseItem = roseItem;
        this.sameTag = sameTag;
        this.settingLayout = settingLayout;
        this.tvEmail = tvEmail;
        this.tvPassword = tvPassword;
        this.userAvatarItem = userAvatarItem;
        this.voiceSignature = voiceSignature;
    }

    @Deprecated
    public static ActivityUserInfoBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        // The layout id lets the library return the implementation generated for
        // activity_user_info; a view from another layout does not yield this type.
        return (ActivityUserInfoBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.activity_user_info);
    }

    public static ActivityUserInfoBinding bind(@NonNull View root) {
        return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, using the component given.
        return (ActivityUserInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with the default component, so both paths build the
        // same implementation.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public ProfileSettingModel getModel() {
        return model;
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind, so views update on the
     * next binding pass rather than immediately.
     */
    public abstract void setModel(@Nullable ProfileSettingModel model);

}
