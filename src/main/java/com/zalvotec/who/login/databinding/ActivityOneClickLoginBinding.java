/*
 * Binds the activity_one_click_login layout through plain view binding: a FrameLayout root, a
 * FrameLayout for one_key_login and a button, found once and held in final fields. Inflation goes
 * through bindView, which checks the required children in order and fails on the first one
 * missing.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.who.login.R;

public final class ActivityOneClickLoginBinding implements ViewBinding {

    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout oneKeyLogin;

    @NonNull
    public final FrameLayout rootContainer;

    @NonNull
    public final Button testDomainBtn;

    public ActivityOneClickLoginBinding(@NonNull FrameLayout rootLayout,
            @NonNull FrameLayout oneKeyLogin, @NonNull FrameLayout rootContainer,
            @NonNull Button testDomainBtn) {
        this.rootLayout = rootLayout;
        this.oneKeyLogin = oneKeyLogin;
        this.rootContainer = rootContainer;
        this.testDomainBtn = testDomainBtn;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }



    @NonNull
    public static ActivityOneClickLoginBinding bindView(@NonNull View view) {
            int id;
            id_not_found:
            {
                    id = R.id.one_key_login;
                FrameLayout oneKeyLogin = ViewBindings.findChildViewById(view, id);
                if (oneKeyLogin == null) {
                    break id_not_found;
                }

                // Not looked up: the root itself is reused, so rootContainer and rootLayout hold
                // the same object, and a root that is not a FrameLayout throws ClassCastException
                // here.
                FrameLayout rootContainer = (FrameLayout) view;

                    id = R.id.test_domain_btn;
                Button testDomainBtn = ViewBindings.findChildViewById(view, id);
                if (testDomainBtn == null) {
                    break id_not_found;
                }

                return new ActivityOneClickLoginBinding((FrameLayout) view, oneKeyLogin,
                        rootContainer, testDomainBtn);
            }
        // id still holds the id of the lookup that failed; if one_key_login is found but
        // test_domain_btn is not, the message names test_domain_btn.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ActivityOneClickLoginBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static ActivityOneClickLoginBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the result is the layout root; the parent is added to
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_one_click_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

}
