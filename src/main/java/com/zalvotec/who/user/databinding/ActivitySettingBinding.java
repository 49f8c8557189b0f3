/*
 * Holds final references to the views of the settings layout, including the push, sound and
 * vibrate toggles, together with the bound SettingModel. The inflate overloads build
 * R.layout.activity_setting through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * an already inflated view through ViewDataBinding.bind. In both cases the library returns an
 * instance of a concrete subclass, which passes the views to the constructor. The model is
 * assigned through the abstract setSettingModel and read back with getSettingModel.
 */
package com.zalvotec.who.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalvotec.core.widget.ToggleButton;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.viewmodel.SettingModel;

/**
 * The class is abstract, so a subclass must supply setSettingModel and the rebind methods of
 * ViewDataBinding before it can be created.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout accountLayout;

    @NonNull
    public final RelativeLayout privacyLayout;

    @NonNull
    public final RelativeLayout blockLayout;

    @NonNull
    public final RelativeLayout notifyLayout;

    @NonNull
    public final RelativeLayout cacheLayout;

    @NonNull
    public final RelativeLayout aboutLayout;

    @NonNull
    public final RelativeLayout feedbackLayout;

    @NonNull
    public final LinearLayout helpLayout;

    @NonNull
    public final RelativeLayout versionLayout;

    @NonNull
    public final LinearLayout logoutLayout;

    /**
     * pushToggle, soundToggle and vibrateToggle are the com.zalvotec.core.widget ToggleButton, not
     * the android.widget one.
     */
    @NonNull
    public final ToggleButton pushToggle;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout bottomLayout;

    @NonNull
    public final RelativeLayout sectionLayout;

    @NonNull
    public final RelativeLayout footerLayout;

    /**
     * The scroll container is kept as a field, so callers can reach it directly, for example to
     * change the scroll position.
     */
    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ToggleButton soundToggle;

    @NonNull
    public final TextView versionText;

    @NonNull
    public final RelativeLayout titleLayout;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView logoutText;

    @NonNull
    public final ToggleButton vibrateToggle;

    @Bindable
    public SettingModel mSettingModel;

    /**
     * _localFieldCount sizes the base class's table of observed objects. The views must come in
     * exactly this parameter order, because several neighbours share a type, such as the
     * RelativeLayout rows, and a swap would still compile.
     */
    public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout,
        RelativeLayout accountLayout,
        RelativeLayout privacyLayout,
        RelativeLayout blockLayout,
        RelativeLayout notifyLayout,
        RelativeLayout cacheLayout,
        RelativeLayout aboutLayout,
        RelativeLayout feedbackLayout,
        LinearLayout helpLayout,
        RelativeLayout versionLayout,
        LinearLayout logoutLayout,
        ToggleButton pushToggle,
        ImageView arrowIcon,
        LinearLayout contentLayout,
        RelativeLayout bottomLayout,
        RelativeLayout sectionLayout,
        RelativeLayout footerLayout,
        ScrollView scrollView,
        ToggleButton soundToggle,
        TextView versionText,
        RelativeLayout titleLayout,
        ImageView leftIcon,
        ImageView rightIcon,
        TextView logoutText,
        ToggleButton vibrateToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.accountLayout = accountLayout;
        this.privacyLayout = privacyLayout;
        this.blockLayout = blockLayout;
        this.notifyLayout = notifyLayout;
        this.cacheLayout = cacheLayout;
        this.aboutLayout = aboutLayout;
        this.feedbackLayout = feedbackLayout;
        this.helpLayout = helpLayout;
        this.versionLayout = versionLayout;
        this.logoutLayout = logoutLayout;
        this.pushToggle = pushToggle;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.bottomLayout = bottomLayout;
        this.sectionLayout = sectionLayout;
        this.footerLayout = footerLayout;
        this.scrollView = scrollView;
        this.soundToggle = soundToggle;
        this.versionText = versionText;
        this.titleLayout = titleLayout;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.logoutText = logoutText;
        this.vibrateToggle = vibrateToggle;
    }

    /**
     * The subclass decides how the model is stored and when views are refreshed; getSettingModel
     * reads mSettingModel.
     */
    public abstract void setSettingModel(@Nullable SettingModel settingModel);

    @Nullable
    public SettingModel getSettingModel() {
        return mSettingModel;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, null unless one was installed, with no parent
        // and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent, but the returned binding
        // still wraps the layout's own root.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id ties the result to activity_setting whatever parent the caller
        // passes.
        return (ActivitySettingBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With no parent, the layout params of the XML root are not resolved against any
        // container.
        return (ActivitySettingBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_setting, null, false, bindingComponent);
    }

    public static ActivitySettingBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated activity_setting layout; the default
        // component is used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // ViewDataBinding.bind goes through DataBindingUtil, which returns the existing binding
        // for a view that was already bound instead of creating a second one.
        return (ActivitySettingBinding)bind(bindingComponent, view, R.layout.activity_setting);
    }
}
