/*
 * Binds the three views of PrepareStandardFragment: inject finds each required view by id in the
 * source, fails with the quoted description if one is missing, and casts it to the declared field
 * type. It also makes btn_prepare call prepare through a DebouncingOnClickListener, which ignores
 * clicks that follow too closely. reset nulls all three fields.
 */
package com.zalvotec.who.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zalvotec.who.R;

public class PrepareStandardFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final PrepareStandardFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.seat_view, "field 'seatView'");
        target.seatView = (RecyclerView) view;
        view = finder.findRequiredView(source, R.id.btn_prepare, "field 'btnPrepare' and method 'prepare'");
        target.btnPrepare = (FrameLayout) view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.prepare();
            }
        });
        view = finder.findRequiredView(source, R.id.txt_count_down, "field 'tvCountDown'");
        target.tvCountDown = (TextView) view;
    }

    public static void reset(PrepareStandardFragment target) {
        target.seatView = null;
        target.btnPrepare = null;
        target.tvCountDown = null;
    }
}
