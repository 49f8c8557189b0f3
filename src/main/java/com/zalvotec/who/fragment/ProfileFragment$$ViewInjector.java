/*
 * Binds the profile screen's views to fields of a ProfileFragment and wires its clickable rows to
 * the fragment's handler methods. inject must run on an inflated view hierarchy before the
 * fragment touches any of these fields, and reset later drops the stored view references. Four
 * rows get a click listener but no field, so reset has nothing of theirs to clear.
 */
package com.zalvotec.who.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zalvotec.who.R;

public class ProfileFragment$$ViewInjector
{
    public ProfileFragment$$ViewInjector()
    {
    }

    /**
     * Each lookup searches source for the id. If the view is absent, it fails with an error
     * carrying the quoted description, so a layout that lacks any of these ids stops injection at
     * that lookup.
     */
    public static void inject(ButterKnife.Finder finder, final ProfileFragment target, Object source)
    {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
        target.mTitle = (TextView)view;
        view = finder.findRequiredView(source, R.id.left_button, "field 'mLeft'");
        target.mLeft = (ImageView)view;
        view = finder.findRequiredView(source, R.id.right_button, "field 'mRight'");
        // The right button is kept as a plain View, so unlike its neighbours it needs no cast.
        target.mRight = view;
        view = finder.findRequiredView(source, R.id.icon, "field 'mIcon'");
        target.mIcon = (ImageView)view;
        view = finder.findRequiredView(source, R.id.name, "field 'mName'");
        target.mName = (TextView)view;
        view = finder.findRequiredView(source, R.id.version_text, "field 'version_text'");
        target.version_text = (TextView)view;
        view = finder.findRequiredView(source, R.id.pay, "field 'rlPay' and method 'coinPay'");
        target.rlPay = (RelativeLayout)view;
        // The pay row is both stored and clickable. The debouncing listener drops repeat clicks
        // that arrive before it re-enables itself, so a quick double tap calls coinPay once.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            public void doClick(View clicked)
            {
                target.coinPay();
            }

        });
        view = finder.findRequiredView(source, R.id.userinfo, "method 'userInfo'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            public void doClick(View clicked)
            {
                target.userInfo();
            }

        });
        view = finder.findRequiredView(source, R.id.rl_share, "method 'share'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            public void doClick(View clicked)
            {
                target.share();
            }

        });
        view = finder.findRequiredView(source, R.id.howto, "method 'howTo'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            public void doClick(View clicked)
            {
                target.howTo();
            }

        });
        view = finder.findRequiredView(source, R.id.suggest, "method 'suggest'");
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {

            public void doClick(View clicked)
            {
                target.suggest();
            }

        });
    }

    /**
     * Only the seven stored views are nulled; the click listeners stay attached to the views
     * themselves.
     */
    public static void reset(ProfileFragment target)
    {
        target.mTitle = null;
        target.mLeft = null;
        target.mRight = null;
        target.mIcon = null;
        target.mName = null;
        target.version_text = null;
        target.rlPay = null;
    }
}
