/*
 * Declares typed handles for the views of the activity_login_wb_new layout and the static
 * factories that create or attach a binding for it. Each overload without a component argument
 * substitutes DataBindingUtil.getDefaultComponent() and delegates. As a result, every bindView
 * call ends in ViewDataBinding.bind and every inflateView call ends in inflateInternal, all with
 * the same layout id. The concrete subclass supplies every view through the constructor, and
 * because the fields are final, a binding's view references do not change after construction.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.who.login.R;

public abstract class ActivityLoginWbNewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView assistantIv;
    @NonNull
    public final ImageView lastLoginPop;
    @NonNull
    public final ImageView loginBg;
    @NonNull
    public final TextView loginPhoneTv;
    @NonNull
    public final FrameLayout loginPhoneView;
    @NonNull
    public final ImageView loginTipIv;
    /**
     * Typed as a plain View, so callers get no subclass-specific methods for this view without a
     * cast.
     */
    @NonNull
    public final View loginTypeCardView;
    @NonNull
    public final RecyclerView loginTypeRv;
    /**
     * Holds the binding object of an included layout rather than a view, so that layout's views
     * are reached through this object's own fields.
     */
    @NonNull
    public final OneKeyLoginPrivacyAgreementBottomBinding privacyLayout;
    @NonNull
    public final Button testDomainBtn;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments are positional, and their order differs from the field order above: titleText
     * comes fourth, right after loginBg. Because titleText and loginPhoneTv are both TextView,
     * passing them in the wrong order still compiles and silently swaps the two fields.
     */
    public ActivityLoginWbNewBinding(Object component, View view, int idx, ImageView assistantIv,
            ImageView lastLoginPop, ImageView loginBg, TextView titleText, TextView loginPhoneTv,
            FrameLayout loginPhoneView, ImageView loginTipIv, View loginTypeCardView, RecyclerView loginTypeRv,
            OneKeyLoginPrivacyAgreementBottomBinding privacyLayout, Button testDomainBtn) {
        super(component, view, idx);
        this.assistantIv = assistantIv;
        this.lastLoginPop = lastLoginPop;
        this.loginBg = loginBg;
        this.titleText = titleText;
        this.loginPhoneTv = loginPhoneTv;
        this.loginPhoneView = loginPhoneView;
        this.loginTipIv = loginTipIv;
        this.loginTypeCardView = loginTypeCardView;
        this.loginTypeRv = loginTypeRv;
        this.privacyLayout = privacyLayout;
        this.testDomainBtn = testDomainBtn;
    }



    public static ActivityLoginWbNewBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginWbNewBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding created for this layout id is not an
        // ActivityLoginWbNewBinding.
        return (ActivityLoginWbNewBinding)bind(component, view, R.layout.activity_login_wb_new);
    }

    @NonNull
    public static ActivityLoginWbNewBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginWbNewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityLoginWbNewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root; root may be null, in
        // which case no parent supplies layout params.
        return (ActivityLoginWbNewBinding)inflateInternal(inflater, R.layout.activity_login_wb_new, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityLoginWbNewBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the root view stays detached until a
        // caller adds it.
        return (ActivityLoginWbNewBinding)inflateInternal(inflater, R.layout.activity_login_wb_new, null, false, component);
    }

}
