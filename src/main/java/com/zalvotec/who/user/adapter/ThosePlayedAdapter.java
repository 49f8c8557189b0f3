/*
 * Binds each past-game record to a row holding a date block, a time, a game description, a
 * four-column grid of the players and an optional report icon. The date block shows either the day
 * in the custom font with its month, or, when a descriptive text is present, that text alone in
 * the day view. A fresh ThoseGridAdapter handles the player cells on each bind. The report icon's
 * visibility follows isShowReportIcon, while its click action is set up only when a report URL
 * exists.
 */
package com.zalvotec.who.user.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.user.R;
import com.zalvotec.who.user.bean.ThosePlayList;

import java.util.concurrent.TimeUnit;

import unnamed.AppInfoSpManager;
import rx.functions.Action1;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import unnamed.StatisticsTracker;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 一起玩过的人
 */

public class ThosePlayedAdapter extends BaseAdapter<ThosePlayList> {

    /**
     * Loaded once in the constructor and reused for the day text of every row.
     */
    public Typeface typeface;

    public ThosePlayedAdapter(Context context) {
        super(context);
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
    }

    @Override
    public int getItemViewLayoutId(int viewType, ThosePlayList item) {
        return R.layout.those_player_list_item;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, final ThosePlayList item, int position) {
        if (item == null) {
            return;
        }

        TextView daytv = (TextView) holder.getView(R.id.those_player_dayid);
        TextView monthtv = (TextView) holder.getView(R.id.those_player_monthid);
        TextView timetv = (TextView) holder.getView(R.id.those_player_thimeid);
        View lldesc = holder.getView(R.id.those_player_descid_rl);
        TextView descTv = (TextView) holder.getView(R.id.those_player_descid);
        ImageView reportIv = (ImageView) holder.getView(R.id.those_player_report_iv);
        FrameLayout fl= (FrameLayout) holder.getView(R.id.container);

        // The date views start hidden on each bind, so a recycled row shows only what this item
        // provides.
        monthtv.setVisibility(View.GONE);
        timetv.setVisibility(View.GONE);
        daytv.setVisibility(View.GONE);
        SkinManager.getInstance().applySkin(fl);
        if (item.getGame_time() != null) {
            // An empty desc shows the day at 20 sp in the custom font plus the month. A non-empty
            // desc replaces both and appears in the day view at 18 sp in the default bold font.
            if (TextUtils.isEmpty(item.getGame_time().getDesc())) {
                if (!TextUtils.isEmpty(item.getGame_time().getDay())) {
                    daytv.setTypeface(typeface, Typeface.BOLD);
                    daytv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
                    daytv.setVisibility(View.VISIBLE);
                    daytv.setText(item.getGame_time().getDay());
                }
                if (!TextUtils.isEmpty(item.getGame_time().getMonth())) {
                    monthtv.setVisibility(View.VISIBLE);
                    monthtv.setText(item.getGame_time().getMonth());
                }
            } else {
                daytv.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                daytv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
                daytv.setVisibility(View.VISIBLE);
                daytv.setText(item.getGame_time().getDesc());
            }

            // The time line shows whenever it has text, whichever date form was chosen.
            if (!TextUtils.isEmpty(item.getGame_time().getTime())) {
                timetv.setVisibility(View.VISIBLE);
                timetv.setText(item.getGame_time().getTime());
            }
        }


        if (!TextUtils.isEmpty(item.getGame_desc())) {
            descTv.setVisibility(View.VISIBLE);
            descTv.setText(item.getGame_desc());
        } else {
            // INVISIBLE rather than GONE keeps the description's space in the row.
            descTv.setVisibility(View.INVISIBLE);
        }

        RecyclerView gridView = (RecyclerView) holder.getView(R.id.thos_player_gridviewid);
        // A new layout manager and adapter are created on every bind. Rows with no users get
        // no adapter.
        gridView.setLayoutManager(new GridLayoutManager(mContext,4));
        gridView.setAdapter(null);
        if (item.getUser_info() != null) {
            if(item.getUser_info().size() > 0) {
                ThoseGridAdapter adapter = new ThoseGridAdapter(mContext);
                adapter.setDataList(item.getUser_info());
                gridView.setAdapter(adapter);
            }
        }
        if (!TextUtils.isEmpty(item.getReportUrl())) {
            // Taps are throttled to one per 500 ms. A tap opens the item's report URL and logs the
            // click only when AppInfoSpManager holds a non-empty report H5 value.
            RxView.clicks(reportIv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void v) {
                    if (!TextUtils.isEmpty(AppInfoSpManager.getInstance().getReportH5())) {
                        RouteNavigator.navigate(getContext(), item.getReportUrl());
                        StatisticsTracker.trackModuleButtonClick("message_list_meet", "person_i_meet", "report");
                    }
                }
            });
        } else {
            // Without a report URL the icon's click listener is removed, so a recycled row keeps
            // no earlier report action.
            reportIv.setOnClickListener(null);
        }
        reportIv.setVisibility(item.isShowReportIcon() ? View.VISIBLE : View.GONE);
        // The description block is hidden only when there is neither description text nor a report
        // icon.
        if (TextUtils.isEmpty(item.getGame_desc()) && !item.isShowReportIcon()) {
            lldesc.setVisibility(View.GONE);
        } else {
            lldesc.setVisibility(View.VISIBLE);
        }
    }
}
