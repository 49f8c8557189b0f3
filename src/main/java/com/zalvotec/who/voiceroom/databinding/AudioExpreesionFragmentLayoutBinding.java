/*
 * Binds the expression fragment layout by looking up seven child views under a RelativeLayout root
 * and keeping them in final fields. inflate creates the tree, optionally adds it to a parent, and
 * then calls bind; bind can also be called on a tree inflated elsewhere. bind checks each required
 * view in a fixed order and throws a NullPointerException naming the first id it could not find.
 * The page indicator and pager are looked up by the audio_emoji ids, so this layout must use those
 * ids for them.
 */
package com.zalvotec.who.voiceroom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zalvotec.core.widget.CirclePageIndicator;
import com.zalvotec.who.voiceroom.R;

public final class AudioExpreesionFragmentLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final CirclePageIndicator pageIndicator;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TextView clickCountTv;

    @NonNull
    public final TextView forUTv;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView receiveNameTv;

    @NonNull
    public final RelativeLayout receiveUserLayout;

    public AudioExpreesionFragmentLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull CirclePageIndicator pageIndicator, @NonNull ViewPager viewPager,
            @NonNull TextView clickCountTv, @NonNull TextView forUTv, @NonNull ImageView iconView,
            @NonNull TextView receiveNameTv, @NonNull RelativeLayout receiveUserLayout) {
        this.rootView = rootView;
        this.pageIndicator = pageIndicator;
        this.viewPager = viewPager;
        this.clickCountTv = clickCountTv;
        this.forUTv = forUTv;
        this.iconView = iconView;
        this.receiveNameTv = receiveNameTv;
        this.receiveUserLayout = receiveUserLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AudioExpreesionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false, so the view is created
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioExpreesionFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the parent still supplies
        // layout params while the view is added by hand below.
        View root = inflater.inflate(R.layout.audio_expreesion_fragment_layout, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioExpreesionFragmentLayoutBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Each failed lookup breaks out of this labelled block. On success the method returns from
        // inside the block, so reaching the code after it means a view was missing.
        missingId: {
            id = R.id.audio_emoji_page_indicator;
            // findChildViewById searches under rootView for the id and returns null if no view
            // matches.
            CirclePageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.audio_emoji_viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.click_count_tv;
            TextView clickCountTv = ViewBindings.findChildViewById(rootView, id);
            if (clickCountTv == null) {
                break missingId;
            }

            id = R.id.for_u;
            TextView forUTv = ViewBindings.findChildViewById(rootView, id);
            if (forUTv == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.receive_name;
            TextView receiveNameTv = ViewBindings.findChildViewById(rootView, id);
            if (receiveNameTv == null) {
                break missingId;
            }

            id = R.id.receive_user_layout;
            RelativeLayout receiveUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiveUserLayout == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of another type throws ClassCastException
            // here.
            return new AudioExpreesionFragmentLayoutBinding((RelativeLayout) rootView, pageIndicator,
                    viewPager, clickCountTv, forUTv, iconView, receiveNameTv, receiveUserLayout);
        }
        // Turns the numeric id into its resource name for a readable error message.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if R.id.icon is absent, the first four lookups pass, id holds R.id.icon at the
        // break, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
