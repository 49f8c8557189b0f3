/*
 * Binds the ten views of PrepareGroupFragment and wires its two camp panels to click handlers.
 * inject finds each required view by id in the source, fails with the quoted description if one is
 * missing, and casts it to the field's declared type. For red_group and blue_group it also
 * attaches a DebouncingOnClickListener that calls selectRedGroup or selectBlueGroup. reset nulls
 * every field but leaves the listeners on the views.
 */
package com.zalvotec.who.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class PrepareGroupFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PrepareGroupFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.seat_view, "field 'seatView'");
        target.seatView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.txt_count_down, "field 'tvCountDown'");
        target.tvCountDown = (TextView) view;
        view = finder.findRequiredView(source, R.id.count_down_layout, "field 'countDownLayout'");
        target.countDownLayout = (ViewGroup) view;
        view = finder.findRequiredView(source, R.id.txt_select_group, "field 'txtSelectGroup'");
        target.txtSelectGroup = (TextView) view;
        view = finder.findRequiredView(source, R.id.red_group, "field 'redGroupLayout' and method 'selectRedGroup'");
        target.redGroupLayout = (RelativeLayout) view;
        // The debouncing listener ignores clicks that follow too closely, so a quick double tap
        // calls selectRedGroup only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectRedGroup();
            }
        });
        // The string names the field readGroupForeground exactly as the fragment declares it, and
        // is used only in the missing-view error.
        view = finder.findRequiredView(source, R.id.red_group_foreground, "field 'readGroupForeground'");
        target.readGroupForeground = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.img_red_group_check, "field 'redGroupCheck'");
        target.redGroupCheck = (ImageView) view;
        view = finder.findRequiredView(source, R.id.blue_group, "field 'blueGroupLayout' and method 'selectBlueGroup'");
        target.blueGroupLayout = (RelativeLayout) view;
        // Same debouncing as the red panel, here calling selectBlueGroup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.selectBlueGroup();
            }
        });
        view = finder.findRequiredView(source, R.id.blue_group_foreground, "field 'blueGroupForeground'");
        target.blueGroupForeground = (FrameLayout) view;
        view = finder.findRequiredView(source, R.id.img_blue_group_check, "field 'blueGroupCheck'");
        target.blueGroupCheck = (ImageView) view;
    }

    /**
     * After this, the fragment's view methods would hit null fields until inject runs again.
     */
    public static void reset(PrepareGroupFragment target) {
        target.seatView = null;
        target.tvCountDown = null;
        target.countDownLayout = null;
        target.txtSelectGroup = null;
        target.redGroupLayout = null;
        target.readGroupForeground = null;
        target.redGroupCheck = null;
        target.blueGroupLayout = null;
        target.blueGroupForeground = null;
        target.blueGroupCheck = null;
    }
}
