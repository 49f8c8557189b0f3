/*
 * Holds final references to the views of the privacy settings layout, plus the bound
 * PrivacySettingModel, and offers the static entry points for that layout. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_privacy_setting, and every bind
 * overload ends in ViewDataBinding.bind. In both cases the data binding library returns an
 * instance of a concrete subclass, which hands the mapped views to the constructor. The model is
 * assigned only through the abstract setPrivacySettingModel, and getPrivacySettingModel returns
 * whatever was stored.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.PrivacySettingModel;

/**
 * The class is abstract, so only a subclass that implements setPrivacySettingModel and the rebind
 * methods of ViewDataBinding can be created. Every view field is final and set once in the
 * constructor.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout anonymousLayout;

    @NonNull
    public final LinearLayout blockItemLayout;

    @NonNull
    public final ConstraintLayout nicknameSearchLayout;

    @NonNull
    public final RelativeLayout defaultLayout;

    @NonNull
    public final RelativeLayout defaultLayout1;

    @NonNull
    public final RelativeLayout locationLayout;

    @NonNull
    public final TextView feedTitle;

    @NonNull
    public final RelativeLayout friendStatusLayout;

    /**
     * This toggle and the other ToggleButton fields are the com.zalvotec.core.widget class, not
     * android.widget.ToggleButton.
     */
    @NonNull
    public final ToggleButton friendStatusToggle;

    @NonNull
    public final TextView getRoom;

    @NonNull
    public final RelativeLayout openLocationLayout;

    @NonNull
    public final TextView locationTitle;

    @NonNull
    public final ToggleButton nicknameToggle;

    @Bindable
    public PrivacySettingModel mPrivacySettingModel;

    /**
     * This is a nested binding for an included layout, not a view; its own views are reached
     * through its fields.
     */
    @NonNull
    public final PrivacySettingLayoutBinding privacySettingLayout;

    @NonNull
    public final TextView openLocation;

    @NonNull
    public final ToggleButton privacyToggle;

    @NonNull
    public final RelativeLayout protectionLayout;

    @NonNull
    public final ToggleButton protectionToggle;

    @NonNull
    public final RelativeLayout rankFlowerLayout;

    @NonNull
    public final TextView rankFlowerTitle;

    @NonNull
    public final RelativeLayout rankMoneyLayout;

    @NonNull
    public final TextView rankMoneyTitle;

    @NonNull
    public final RelativeLayout rankRelationLayout;

    @NonNull
    public final TextView rankRelationTitle;

    @NonNull
    public final ToggleButton recommendToggle;

    @NonNull
    public final RelativeLayout showOnlineLayout;

    @NonNull
    public final ToggleButton showOnlineToggle;

    @NonNull
    public final ToggleButton rankFlowerSwitch;

    @NonNull
    public final ToggleButton rankMoneySwitch;

    @NonNull
    public final ToggleButton rankRelationSwitch;

    @NonNull
    public final ToggleButton showFeedSwitch;

    @NonNull
    public final ToggleButton showLocationSwitch;

    @NonNull
    public final TextView nicknameSearchText;

    /**
     * _localFieldCount sizes the base class's table of observed objects, one entry per id used
     * with updateRegistration. The views must arrive in exactly this parameter order, because many
     * neighbouring parameters share a type and a swap would still compile. For example, the
     * subclass passes bindings[6] as the fifteenth view argument, privacySettingLayout.
     */
    public ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView icon,
        LinearLayout anonymousLayout,
        LinearLayout blockItemLayout,
        ConstraintLayout nicknameSearchLayout,
        RelativeLayout defaultLayout,
        RelativeLayout defaultLayout1,
        RelativeLayout locationLayout,
        TextView feedTitle,
        RelativeLayout friendStatusLayout,
        ToggleButton friendStatusToggle,
        TextView getRoom,
        RelativeLayout openLocationLayout,
        TextView locationTitle,
        ToggleButton nicknameToggle,
        PrivacySettingLayoutBinding privacySettingLayout,
        TextView openLocation,
        ToggleButton privacyToggle,
        RelativeLayout protectionLayout,
        ToggleButton protectionToggle,
        RelativeLayout rankFlowerLayout,
        TextView rankFlowerTitle,
        RelativeLayout rankMoneyLayout,
        TextView rankMoneyTitle,
        RelativeLayout rankRelationLayout,
        TextView rankRelationTitle,
        ToggleButton recommendToggle,
        RelativeLayout showOnlineLayout,
        ToggleButton showOnlineToggle,
        ToggleButton rankFlowerSwitch,
        ToggleButton rankMoneySwitch,
        ToggleButton rankRelationSwitch,
        ToggleButton showFeedSwitch,
        ToggleButton showLocationSwitch,
        TextView nicknameSearchText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.anonymousLayout = anonymousLayout;
        this.blockItemLayout = blockItemLayout;
        this.nicknameSearchLayout = nicknameSearchLayout;
        this.defaultLayout = defaultLayout;
        this.defaultLayout1 = defaultLayout1;
        this.locationLayout = locationLayout;
        this.feedTitle = feedTitle;
        this.friendStatusLayout = friendStatusLayout;
        this.friendStatusToggle = friendStatusToggle;
        this.getRoom = getRoom;
        this.openLocationLayout = openLocationLayout;
        this.locationTitle = locationTitle;
        this.nicknameToggle = nicknameToggle;
        this.privacySettingLayout = privacySettingLayout;
        this.openLocation = openLocation;
        this.privacyToggle = privacyToggle;
        this.protectionLayout = protectionLayout;
        this.protectionToggle = protectionToggle;
        this.rankFlowerLayout = rankFlowerLayout;
        this.rankFlowerTitle = rankFlowerTitle;
        this.rankMoneyLayout = rankMoneyLayout;
        this.rankMoneyTitle = rankMoneyTitle;
        this.rankRelationLayout = rankRelationLayout;
        this.rankRelationTitle = rankRelationTitle;
        this.recommendToggle = recommendToggle;
        this.showOnlineLayout = showOnlineLayout;
        this.showOnlineToggle = showOnlineToggle;
        this.rankFlowerSwitch = rankFlowerSwitch;
        this.rankMoneySwitch = rankMoneySwitch;
        this.rankRelationSwitch = rankRelationSwitch;
        this.showFeedSwitch = showFeedSwitch;
        this.showLocationSwitch = showLocationSwitch;
        this.nicknameSearchText = nicknameSearchText;
    }

    /**
     * The subclass stores the value in mPrivacySettingModel, marks it dirty and requests a rebind.
     * getPrivacySettingModel then returns that stored value.
     */
    public abstract void setPrivacySettingModel(@Nullable PrivacySettingModel privacySettingModel);

    @Nullable
    public PrivacySettingModel getPrivacySettingModel() {
        return mPrivacySettingModel;
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default component from DataBindingUtil, which is null unless one
        // was installed. It inflates with no parent and does not attach.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent, but the returned binding
        // still wraps the layout's own root, not parent.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id ties the result to activity_privacy_setting whatever parent the
        // caller passes.
        return (ActivityPrivacySettingBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_privacy_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the layout params of the XML root are not resolved against any
        // container.
        return (ActivityPrivacySettingBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_privacy_setting, null, false, bindingComponent);
    }

    /**
     * The view must be the root of an already inflated activity_privacy_setting layout, for
     * example one set with setContentView. The default component is used.
     */
    public static ActivityPrivacySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPrivacySettingBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // ViewDataBinding.bind goes through DataBindingUtil, which returns the existing binding
        // for a view that was already bound instead of creating a second one.
        return (ActivityPrivacySettingBinding)bind(bindingComponent, view, R.layout.activity_privacy_setting);
    }
}
