/*
 * Binds the activity_sms layout through plain view binding, holding twenty final fields in which
 * the root appears twice and one included layout is held as its own binding. bindView fills those
 * fields by looking up eighteen ids below the root in a fixed order. It wraps the included toolbar
 * view in a ToolbarBinding and either returns a full instance or throws for the first id it cannot
 * find. Both inflateView overloads inflate the layout and hand its root to bindView, so every
 * instance built through them passes the same checks.
 */
package com.zalvotec.who.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvotec.core.base.databinding.ToolbarBinding;
import com.zalvotec.who.login.R;
import com.zalvotec.who.login.widget.FormatEditText;
import com.zalvotec.who.login.widget.MaterialEditText;

public final class ActivitySmsBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * A nested binding for the included toolbar layout rather than a view; its views are reached
     * through that object's fields.
     */
    @NonNull
    public final ToolbarBinding actionBarContainer;

    @NonNull
    public final TextView complete;

    @NonNull
    public final TextView country;

    @NonNull
    public final TextView countryCode;

    @NonNull
    public final RelativeLayout countryCodeLayout;

    /**
     * Typed as this module's own widget classes, so the views under these ids must be of those
     * classes or the assignment in bindView throws ClassCastException.
     */
    @NonNull
    public final FormatEditText inputPhone;

    @NonNull
    public final MaterialEditText inputVcode;

    @NonNull
    public final LinearLayout layoutQq;

    @NonNull
    public final LinearLayout layoutQuicklogin;

    /**
     * Same object as rootLayout, because bindView fills both from the root view; changing the
     * layout root type affects both fields.
     */
    @NonNull
    public final LinearLayout rootLayoutAlias;

    @NonNull
    public final LinearLayout layoutUsernameLogin;

    @NonNull
    public final LinearLayout layoutWechatLogin;

    @NonNull
    public final RelativeLayout loginParent;

    @NonNull
    public final ImageView qqLogin;

    @NonNull
    public final TextView quickLogin;

    @NonNull
    public final TextView retryVcode;

    @NonNull
    public final TextView tvSecondTitle;

    @NonNull
    public final ImageView usernameLogin;

    @NonNull
    public final ImageView wechatLogin;

    /**
     * Arguments are positional, and several neighbours share a type: three TextViews follow
     * actionBarContainer, and five LinearLayouts start at layoutQq. A wrong order therefore still
     * compiles and binds views to the wrong fields.
     */
    public ActivitySmsBinding(@NonNull LinearLayout rootLayout,
            @NonNull ToolbarBinding actionBarContainer, @NonNull TextView complete,
            @NonNull TextView country, @NonNull TextView countryCode,
            @NonNull RelativeLayout countryCodeLayout, @NonNull FormatEditText inputPhone,
            @NonNull MaterialEditText inputVcode, @NonNull LinearLayout layoutQq,
            @NonNull LinearLayout layoutQuicklogin, @NonNull LinearLayout rootLayoutAlias,
            @NonNull LinearLayout layoutUsernameLogin, @NonNull LinearLayout layoutWechatLogin,
            @NonNull RelativeLayout loginParent, @NonNull ImageView qqLogin,
            @NonNull TextView quickLogin, @NonNull TextView retryVcode,
            @NonNull TextView tvSecondTitle, @NonNull ImageView usernameLogin,
            @NonNull ImageView wechatLogin) {
        this.rootLayout = rootLayout;
        this.actionBarContainer = actionBarContainer;
        this.complete = complete;
        this.country = country;
        this.countryCode = countryCode;
        this.countryCodeLayout = countryCodeLayout;
        this.inputPhone = inputPhone;
        this.inputVcode = inputVcode;
        this.layoutQq = layoutQq;
        this.layoutQuicklogin = layoutQuicklogin;
        this.rootLayoutAlias = rootLayoutAlias;
        this.layoutUsernameLogin = layoutUsernameLogin;
        this.layoutWechatLogin = layoutWechatLogin;
        this.loginParent = loginParent;
        this.qqLogin = qqLogin;
        this.quickLogin = quickLogin;
        this.retryVcode = retryVcode;
        this.tvSecondTitle = tvSecondTitle;
        this.usernameLogin = usernameLogin;
        this.wechatLogin = wechatLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }



    @NonNull
    public static ActivitySmsBinding bindView(@NonNull View view) {
            int id;
            // A failed lookup breaks out of this block, skipping the constructor, to the error
            // path after it; id is assigned before every lookup, so it always names the id that
            // failed.
            id_not_found:
            {
                id = R.id.action_bar_container;
                // Fetched as a plain View because the include becomes a ToolbarBinding on the next
                // step rather than being stored as a view.
                View actionBarContainerView = ViewBindings.findChildViewById(view, id);
                if (actionBarContainerView == null) {
                  break id_not_found;
                }
                // The nested binding is built only after its root was found, so a missing include
                // is reported here by its id.
                ToolbarBinding actionBarContainer = ToolbarBinding.bind(actionBarContainerView);

                id = R.id.complete;
                // findChildViewById searches the views below the root, not the root itself, and
                // the result is cast to the declared type at this assignment.
                TextView complete = ViewBindings.findChildViewById(view, id);
                if (complete == null) {
                  break id_not_found;
                }

                id = R.id.country;
                TextView country = ViewBindings.findChildViewById(view, id);
                if (country == null) {
                  break id_not_found;
                }

                id = R.id.country_code;
                TextView countryCode = ViewBindings.findChildViewById(view, id);
                if (countryCode == null) {
                  break id_not_found;
                }

                id = R.id.country_code_layout;
                RelativeLayout countryCodeLayout = ViewBindings.findChildViewById(view, id);
                if (countryCodeLayout == null) {
                  break id_not_found;
                }

                id = R.id.input_phone;
                FormatEditText inputPhone = ViewBindings.findChildViewById(view, id);
                if (inputPhone == null) {
                  break id_not_found;
                }

                id = R.id.input_vcode;
                MaterialEditText inputVcode = ViewBindings.findChildViewById(view, id);
                if (inputVcode == null) {
                  break id_not_found;
                }

                id = R.id.layout_qq;
                LinearLayout layoutQq = ViewBindings.findChildViewById(view, id);
                if (layoutQq == null) {
                  break id_not_found;
                }

                id = R.id.layout_quicklogin;
                LinearLayout layoutQuicklogin = ViewBindings.findChildViewById(view, id);
                if (layoutQuicklogin == null) {
                  break id_not_found;
                }

                // No lookup for this field: the root view is reused, and the cast requires the
                // layout root to be a LinearLayout.
                LinearLayout rootLayoutAlias = (LinearLayout) view;

                id = R.id.layout_username_login;
                LinearLayout layoutUsernameLogin = ViewBindings.findChildViewById(view, id);
                if (layoutUsernameLogin == null) {
                  break id_not_found;
                }

                id = R.id.layout_wechat_login;
                LinearLayout layoutWechatLogin = ViewBindings.findChildViewById(view, id);
                if (layoutWechatLogin == null) {
                  break id_not_found;
                }

                id = R.id.login_parent;
                RelativeLayout loginParent = ViewBindings.findChildViewById(view, id);
                if (loginParent == null) {
                  break id_not_found;
                }

                id = R.id.qq_login;
                ImageView qqLogin = ViewBindings.findChildViewById(view, id);
                if (qqLogin == null) {
                  break id_not_found;
                }

                id = R.id.quick_login;
                TextView quickLogin = ViewBindings.findChildViewById(view, id);
                if (quickLogin == null) {
                  break id_not_found;
                }

                id = R.id.retry_vcode;
                TextView retryVcode = ViewBindings.findChildViewById(view, id);
                if (retryVcode == null) {
                  break id_not_found;
                }

                id = R.id.tv_second_title;
                TextView tvSecondTitle = ViewBindings.findChildViewById(view, id);
                if (tvSecondTitle == null) {
                  break id_not_found;
                }

                id = R.id.username_login;
                ImageView usernameLogin = ViewBindings.findChildViewById(view, id);
                if (usernameLogin == null) {
                  break id_not_found;
                }

                id = R.id.wechat_login;
                ImageView wechatLogin = ViewBindings.findChildViewById(view, id);
                if (wechatLogin == null) {
                  break id_not_found;
                }

                // Reached only when all eighteen lookups returned non-null, so every argument
                // passed here is a view or binding that was found.
                return new ActivitySmsBinding((LinearLayout) view, actionBarContainer, complete,
                    country, countryCode, countryCodeLayout, inputPhone, inputVcode, layoutQq,
                    layoutQuicklogin, rootLayoutAlias, layoutUsernameLogin, layoutWechatLogin,
                    loginParent, qqLogin, quickLogin, retryVcode, tvSecondTitle, usernameLogin,
                    wechatLogin);
            }
        // Reached only after a break. For example, if every lookup through retry_vcode succeeds
        // and tv_second_title is missing, id holds R.id.tv_second_title and the message ends with
        // that resource's name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivitySmsBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, null, false);
    }

    @NonNull
    public static ActivitySmsBinding inflateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate returning the layout root, which bindView requires,
        // while a non-null parent still supplies layout params; attachToParent true with a null
        // parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_sms, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bindView(root);
    }

}
