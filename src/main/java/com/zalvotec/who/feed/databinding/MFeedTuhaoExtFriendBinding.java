/*
 * Exposes the views of the m_feed_tuhao_ext_friend layout, a RelativeLayout root with an arrow
 * ImageView, two TextViews, a MaskImageView, a RelativeLayout with the id cf_strike and a
 * LinearLayout with the id desc. bind looks up six children by id and takes contentLayout as the
 * root itself. It ends with a NullPointerException naming the first id it cannot find. Both
 * inflate overloads pass their result through bind.
 */
package com.zalvotec.who.feed.databinding;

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

import com.zalvotec.core.widget.MaskImageView;
import com.zalvotec.who.feed.R;

public final class MFeedTuhaoExtFriendBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowIcon;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView cfDesc;

    @NonNull
    public final MaskImageView cfIcon;

    @NonNull
    public final TextView cfNickname;

    @NonNull
    public final RelativeLayout cfStrike;

    @NonNull
    public final LinearLayout descLayout;

    public MFeedTuhaoExtFriendBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView arrowIcon, @NonNull RelativeLayout contentLayout,
            @NonNull TextView cfDesc, @NonNull MaskImageView cfIcon,
            @NonNull TextView cfNickname, @NonNull RelativeLayout cfStrike,
            @NonNull LinearLayout descLayout) {
        this.rootView = rootView;
        this.arrowIcon = arrowIcon;
        this.contentLayout = contentLayout;
        this.cfDesc = cfDesc;
        this.cfIcon = cfIcon;
        this.cfNickname = cfNickname;
        this.cfStrike = cfStrike;
        this.descLayout = descLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MFeedTuhaoExtFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root has no parent-derived layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MFeedTuhaoExtFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so the layout root, not the parent, reaches bind. A true
        // attachToParent with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.m_feed_tuhao_ext_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MFeedTuhaoExtFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The arrow lookup comes first, so if arrow and desc are both absent, the message
            // names arrow.
            id = R.id.arrow;
            ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
            if (arrowIcon == null) {
                break missingId;
            }

            // The cast sits between lookups. With arrow present, a root that is not a
            // RelativeLayout throws ClassCastException even if cf_des is also absent, so the
            // missing-id message never appears in that case.
            RelativeLayout contentLayout = (RelativeLayout) rootView;

            id = R.id.cf_des;
            TextView cfDesc = ViewBindings.findChildViewById(rootView, id);
            if (cfDesc == null) {
                break missingId;
            }

            id = R.id.cf_icon;
            MaskImageView cfIcon = ViewBindings.findChildViewById(rootView, id);
            if (cfIcon == null) {
                break missingId;
            }

            id = R.id.cf_nickname;
            TextView cfNickname = ViewBindings.findChildViewById(rootView, id);
            if (cfNickname == null) {
                break missingId;
            }

            id = R.id.cf_strike;
            RelativeLayout cfStrike = ViewBindings.findChildViewById(rootView, id);
            if (cfStrike == null) {
                break missingId;
            }

            // desc is the last lookup, so reaching the constructor means every required child
            // exists under the root.
            id = R.id.desc;
            LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
            if (descLayout == null) {
                break missingId;
            }

            // rootView and contentLayout are passed as the same RelativeLayout instance.
            return new MFeedTuhaoExtFriendBinding((RelativeLayout) rootView, arrowIcon,
                    contentLayout, cfDesc, cfIcon, cfNickname, cfStrike, descLayout);
        }
        // id still holds the value set before the failed lookup, which is what makes the reported
        // name accurate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
