/*
 * Shows a ranking of weekly winners in a two-column grid and groups entries by the month of their
 * saturdayDate. bind sizes each cell as a square, loads the avatar, opens the user's profile on
 * click and fills a day/month badge. The badge background depends on isWeekStar. addPeople adds
 * incoming people to the inherited months list, starting a new group whenever the month differs
 * from the last group's month, and then refreshes the whole adapter.
 */
package com.zalvotec.who.nativegame.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.bean.SortPeopleInfoByMonth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.GameRouter;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 周王榜适配器，按月份分组
 */
public class WeekKingAdapter extends RankKingAdapter {

    public WeekKingAdapter(Fragment fragment, int spanCount, int type) {
        // Uses the fragment's activity as the context, so the fragment must be attached when the
        // adapter is built; the click handler later casts that context to Activity.
        super(fragment.getActivity(), spanCount, type);
    }

    @Override
    public void bind(NormalViewHolder holder, final SortPeopleInfo people) {
        // Subtracts three 16 dp gaps and splits the rest over two columns; for example, 1080 px
        // width at density 3 gives (1080 - 144) / 2 = 468 px.
        float itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 16 * 3))/2f;
        FrameLayout.LayoutParams kingLayoutParams = (FrameLayout.LayoutParams) holder.kingLayout.getLayoutParams();
        kingLayoutParams.width = kingLayoutParams.height = (int) (itemWidth);
        holder.kingLayout.setLayoutParams(kingLayoutParams);
        Glide.with(context).asBitmap().load(people.userIcon).into(holder.avatar);
        holder.name.setText(people.username);
        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Builds a minimal UserInfo from the ranking entry, using the same icon
                        // URL for both the large and small image.
                        UserInfo userInfo = new UserInfo();
                        userInfo.imageUrlLarge = people.userIcon;
                        userInfo.uid = people.uid;
                        userInfo.username = people.username;
                        userInfo.imgUrlSmall = people.userIcon;
                        GameRouter.openUserProfile((Activity) context, userInfo, "billboard");
                    }
                });
        // An isWeekStar of 0 picks the normal badge background; any other value picks the star
        // background.
        holder.dateLayout.setBackgroundResource(people.isWeekStar==0? R.drawable.rank_level_bg_normal:R.drawable.rank_level_bg_star);
        // saturdayDate must be yyyy-MM-dd; if empty or unparsable, the day and month views are
        // left empty.
        holder.dayText.setText("");
        // Both texts are cleared first so a recycled cell never keeps an earlier entry's date.
        holder.monthText.setText("");
        if(!TextUtils.isEmpty(people.saturdayDate)){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = dateFormat.parse(people.saturdayDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                  // Formats the day with two digits, so day 9 shows as "09".
                  holder.dayText.setText(String.format("%02d",calendar.get(Calendar.DAY_OF_MONTH)));
                // Calendar.MONTH is zero-based, so 1 is added; March (2) shows as "03".
                holder.monthText.setText(String.format("%02d",calendar.get(Calendar.MONTH)+1));
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }


    }

    @Override
    public void addPeople(List<SortPeopleInfo> peopleList) {
        if(peopleList == null){
            return;
        }
        for (SortPeopleInfo people : peopleList){
            // People with an empty or unparsable date get an empty month key and are grouped
            // together under "".
            String dateOfWeek = "";
            if(!TextUtils.isEmpty(people.saturdayDate)){
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = dateFormat.parse(people.saturdayDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    dateOfWeek = String.format("%02d",calendar.get(Calendar.MONTH)+1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            SortPeopleInfoByMonth month = null;
            if(months.size()>0){
                month = months.get(months.size()-1);
            }
            // Only the last group is compared, so grouping depends on input order; months 05, 05,
            // 04, 05 give three groups of sizes 2, 1 and 1.
            if(months.size() == 0 || !TextUtils.equals(month.month,dateOfWeek)){
                //新的月份
                month = new SortPeopleInfoByMonth();
                month.month = dateOfWeek;
                months.add(month);
            }
            month.list.add(people);
        }
        // A full refresh is used because an append can either grow an existing group or add a new
        // one.
        notifyDataSetChanged();
    }
}
