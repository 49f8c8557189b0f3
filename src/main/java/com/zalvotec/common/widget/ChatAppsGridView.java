/*
 * Shows a grid of chat action entries built in code: three shared entries followed by a
 * type-specific set, fed through an AppsAdapter into the inflated grid. The grid is filled only
 * inside setOnAppClickListener, so setType must be called before it. Calling setType afterwards
 * does not rebuild the grid.
 */
package com.zalvotec.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.beldavia.bean.AppBean;
import com.zalvotec.who.R;
import com.zalvotec.who.adapter.AppsAdapter;

import java.util.ArrayList;

public class ChatAppsGridView extends RelativeLayout {

    public static final int TYPE_NORMAL = 1;
    /**
     * populateApps uses these type values to choose which extra entries to add.
     */
    public static final int TYPE_GAME = TYPE_NORMAL + 1;

    protected View rootView;

    protected int type = TYPE_NORMAL;
    protected AppsAdapter.OnAppClickListener appClickListener;

    public ChatAppsGridView(Context context) {
        this(context, null);
    }

    public ChatAppsGridView(Context context, AttributeSet attrs) {
        // attrs is not passed to super, so XML attributes are not applied to this layout.
        super(context, null);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as root attaches the layout and returns this view, so rootView is
        // this view itself.
        rootView = inflater.inflate(R.layout.view_apps, this);
        this.setBackgroundColor(getResources().getColor(R.color.white));
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOnAppClickListener(AppsAdapter.OnAppClickListener listener) {
        appClickListener = listener;
        populateApps();
    }

    protected void populateApps() {
        GridView gridView = (GridView) rootView.findViewById(R.id.gv_apps);

        // Entries 1 to 3 are common, 4 and 5 are added for TYPE_NORMAL, and 6 to 8 for TYPE_GAME;
        // any other type value gets only the first three.
        ArrayList<AppBean> appBeans = new ArrayList<>();
        appBeans.add(new AppBean(1, R.drawable.new_dice, getResources().getString(R.string.str_shaizi)));
        appBeans.add(new AppBean(2, R.drawable.new_gallery, getResources().getString(R.string.str_xiangce)));
        appBeans.add(new AppBean(3, R.drawable.new_camera, getResources().getString(R.string.str_paizhao)));

        if (type == TYPE_NORMAL) {
            appBeans.add(new AppBean(4, R.drawable.gift, getResources().getString(R.string.str_send_gift)));
            appBeans.add(new AppBean(5, R.drawable.anonymous_letter, getResources().getString(R.string.str_anonymous_letter)));
        } else if (type == TYPE_GAME) {
            appBeans.add(new AppBean(6, R.drawable.new_come_on, getResources().getString(R.string.str_kuaijinka)));
            appBeans.add(new AppBean(7, R.drawable.new_pause, getResources().getString(R.string.str_zantingka)));
            appBeans.add(new AppBean(8, R.drawable.new_music, getResources().getString(R.string.str_diangeka)));
        }

        // A new adapter is built on each call, so calling setOnAppClickListener again replaces
        // both the grid contents and the listener.
        AppsAdapter adapter = new AppsAdapter(getContext(), appBeans);
        adapter.setOnAppClickListener(appClickListener);

        gridView.setAdapter(adapter);
    }
}
