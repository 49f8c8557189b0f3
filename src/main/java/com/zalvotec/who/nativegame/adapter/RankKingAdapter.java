/*
 * Shows a ranking grouped by month: an outer list with one row per month, each row holding a
 * nested grid driven by MonthAdapter. addPeople appends people in arrival order and starts a new
 * group whenever the two-digit month of standardStatDate differs from the last group's, then
 * refreshes the whole list. Each outer bind builds a new GridLayoutManager and MonthAdapter over a
 * RecycledViewPool shared by every month grid. When type is 0, the first month's first cell packs
 * the top three people into one full-width item and later cells shift by two. MonthAdapter hands
 * ordinary cells back to this adapter through RankItemBinder.bind.
 */
package com.zalvotec.who.nativegame.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.core.base.api.vip.VipMemberManager;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.bean.SortPeopleInfo;
import com.zalvotec.who.nativegame.bean.SortPeopleInfoByMonth;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import rx.functions.Action1;
import unnamed.DensityUtils;
import unnamed.GameRouter;
import com.bumptech.glide.RequestBuilder;
import unnamed.ImageUrlUtil;
import unnamed.RankItemBinder;
import com.jakewharton.rxbinding.view.RxView;

public class RankKingAdapter extends RecyclerView.Adapter<RankKingAdapter.ViewHolder> implements RankItemBinder {

    /**
     * Month groups in display order, one outer item per group; the list starts empty and only
     * grows through addPeople.
     */
    public List<SortPeopleInfoByMonth> months;
    /**
     * Layout mode: 0 turns on the combined top-three cell for the first month and the
     * TYPE_FIRST/TYPE_NORMAL cells, while any other value renders every person as TYPE_LIST.
     */
    public int type;
    /**
     * Columns in each month's grid, and also the span the top-three cell takes so that it fills a
     * whole row.
     */
    public int spanCount;
    public Context context;

    /**
     * Shared by every nested month grid, so cell holders released by one month can be reused by
     * another instead of each grid inflating its own.
     */
    public final RecyclerView.RecycledViewPool viewPool =
            new RecyclerView.RecycledViewPool();

    public RankKingAdapter(Context context, int type, int spanCount) {
        this.context=context;
        this.type = type;
        this.spanCount = spanCount;
        months = new ArrayList<>(0);
    }

    /**
     * Only the last group is compared, so people must arrive sorted by month for each month to get
     * a single group; a month that reappears after a different one starts a second group. For
     * example, a standardStatDate in March gives Calendar.MONTH 2, plus one, formatted as "03". An
     * empty or unparseable date leaves the month as "", and consecutive such people share one
     * group. A null list returns without a refresh.
     */
    public void addPeople(List<SortPeopleInfo> people) {

        if(people == null) return;
        for(SortPeopleInfo p: people) {
            String month = "";
            if (!android.text.TextUtils.isEmpty(p.standardStatDate)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = format.parse(p.standardStatDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    month = String.format("%02d", calendar.get(Calendar.MONTH)+ 1);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // m stays null only while months is empty, and the size check below short-circuits
            // before m.month is read in that case.
            SortPeopleInfoByMonth m = null;
            if(months.size() > 0) {
                m = months.get(months.size() - 1);
            }
            if(months.size() == 0 || !TextUtils.equals(m.month, month)) {
                m = new SortPeopleInfoByMonth();
                m.month = month;
                months.add(m);
            }
            // The level icon is resolved here, once per person, before the person joins its group.
            p.levelIcon= VipMemberManager.getInstance().getPngShort(p.level);
            m.list.add(p);
        }
        // A single full refresh is done after the whole batch rather than one per person.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if(months == null) return 0;
        return months.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        // Here position is the month index; the span lookup captures it, and it is passed on to
        // MonthAdapter as that adapter's position.
        holder.monthText.setText(months.get(position).month);

        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        // When this nested RecyclerView is detached, its children go back to the shared pool so
        // other months can reuse them.
        layoutManager.setRecycleChildrenOnDetach(true);
        holder.recyclerView.setRecycledViewPool(viewPool);
        holder.recyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int pos) {
                // Only the first cell of the first month, and only when type is 0, spans every
                // column; with spanCount 3 that cell takes 3 spans and every other cell takes 1.
                return type==0&&position==0&&pos == 0 ? spanCount : 1;
            }
        });
        // Nested scrolling is turned off so the inner grid does not take part in the outer list's
        // scrolling.
        holder.recyclerView.setNestedScrollingEnabled(false);
        // A new MonthAdapter is made on each bind, and passing this adapter as the RankItemBinder
        // routes ordinary cells back to bind below.
        MonthAdapter m = new MonthAdapter(context, months.get(position), type, position, this);
        // Stable ids come from MonthAdapter.getItemId, which returns the cell position.
        m.setHasStableIds(true);
        holder.recyclerView.setAdapter(m);
    }

    @Override
    public RankKingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rank_flower_king_layout, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout titleLayout;
        public TextView monthText;
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            titleLayout = itemView.findViewById(R.id.title_layout);
            monthText = itemView.findViewById(R.id.month_tv);
            recyclerView = itemView.findViewById(R.id.rv);
        }

        public void setTitleVisibility(int visibility) {
            titleLayout.setVisibility(visibility);
        }

        /**
         * Returns the title's Y coordinate on screen in pixels, taken from the second element that
         * getLocationOnScreen fills in.
         */
        public float getTitleY() {
            int[] location = new int[2];
            titleLayout.getLocationOnScreen(location);
            return location[1];
        }
    }

    /**
     * Binds a single ranked person into a normal item holder.
     */
    @Override
    public void bind(NormalViewHolder holder, SortPeopleInfo people) {
        // The tile edge is one third of the screen width after subtracting 57 dp: if dp2px gives
        // 171 pixels on a 1080-pixel-wide screen, each tile is (1080 - 171) / 3 = 303 pixels.
        if (people == null) return;
        float width = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 57f)) / 3f;
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.kingLayout.getLayoutParams();
        // Width and height are set equal, which makes the tile square.
        layoutParams.height = layoutParams.width = (int) width;
        holder.kingLayout.setLayoutParams(layoutParams);
        ((RequestBuilder) Glide.with(context).asBitmap().load(ImageUrlUtil.getResizedUrl(people.userIcon, 318, 318))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(holder.avatar);
        holder.name.setText(people.username);

        // Clicks anywhere on the item are counted, and only the first in each 500 ms window opens
        // the profile; the cast below requires the context to be an Activity.
        RxView.clicks(holder.itemView)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // A minimal UserInfo is built from the ranking entry, with the same icon
                        // URL used for both the large and small image fields.
                        UserInfo userInfo = new UserInfo();
                        userInfo.uid = people.uid;
                        userInfo.username = people.username;
                        userInfo.imageUrlLarge = people.userIcon;
                        userInfo.imgUrlSmall = people.userIcon;
                        GameRouter.openUserProfile((Activity) context, userInfo, "billboard");
                    }
                });

        // An isWeekStar of 0 selects the normal badge background, and any other value selects the
        // star badge.
        holder.dateLayout.setBackgroundResource(people.isWeekStar == 0 ? R.drawable.rank_level_bg_normal : R.drawable.rank_level_bg_star);
        // The fallback day and month come from fixed positions in statDate: the first two
        // characters, and the two before the last. For a statDate "abcdef", day shows "ab" and
        // month shows "de".
        holder.dayText.setText(TextUtils.substring(people.statDate, 0, 2));
        holder.monthText.setText(TextUtils.substring(people.statDate, people.statDate.length() - 3, people.statDate.length() - 1));

        // When standardStatDate parses, its calendar day and month, zero-padded to two digits,
        // replace the fallback text; if parsing fails, the statDate text stays.
        if (!TextUtils.isEmpty(people.standardStatDate)) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date date = format.parse(people.standardStatDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                holder.dayText.setText(String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)));
                holder.monthText.setText(String.format("%02d", calendar.get(Calendar.MONTH)+ 1));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Holder for one ranked person, used for both TYPE_NORMAL and TYPE_LIST cells and filled by
     * RankKingAdapter.bind.
     */
    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        public FrameLayout kingLayout;
        public FrameLayout dateLayout;
        public ImageView avatar;
        public TextView name;
        public TextView dayText;
        public TextView monthText;

        public NormalViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View itemView) {
            kingLayout = itemView.findViewById(R.id.flower_king_layout);
            dateLayout = itemView.findViewById(R.id.date_layout);
            avatar = itemView.findViewById(R.id.flower_king_img);
            name = itemView.findViewById(R.id.name);
            dayText = itemView.findViewById(R.id.day_tv);
            monthText = itemView.findViewById(R.id.month_tv);
        }
    }

    /**
     * Holder for the combined first cell, with three parallel sets of views, one per top rank,
     * each filled by MonthAdapter.bindItem.
     */
    public static class TopThreeViewHolder extends RecyclerView.ViewHolder {
        public ImageView top1Avatar;
        public TextView top1Name;
        public TextView top1DayText;
        public TextView top1MonthText;
        public FrameLayout top1DateLayout;
        public FrameLayout top1Layout;
        public ImageView top2Avatar;
        public TextView top2Name;
        public TextView top2DayText;
        public TextView top2MonthText;
        public FrameLayout top2DateLayout;
        public FrameLayout top2Layout;
        public ImageView top3Avatar;
        public TextView top3Name;
        public TextView top3DayText;
        public TextView top3MonthText;
        public FrameLayout top3DateLayout;
        public FrameLayout top3Layout;

        public TopThreeViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View v) {
            top1Avatar = v.findViewById(R.id.top1_iv);
            top1Name = v.findViewById(R.id.top1_name);
            top1DayText = v.findViewById(R.id.top1_day_tv);
            top1MonthText = v.findViewById(R.id.top1_month_tv);
            top1DateLayout = v.findViewById(R.id.top1_date_layout);
            top1Layout = v.findViewById(R.id.top1_layout);

            top2Avatar = v.findViewById(R.id.top2_iv);
            top2Name = v.findViewById(R.id.top2_name);
            top2DayText = v.findViewById(R.id.top2_day_tv);
            top2MonthText = v.findViewById(R.id.top2_month_tv);
            top2DateLayout = v.findViewById(R.id.top2_date_layout);
            top2Layout = v.findViewById(R.id.top2_layout);

            top3Avatar = v.findViewById(R.id.top3_iv);
            top3Name = v.findViewById(R.id.top3_name);
            top3DayText = v.findViewById(R.id.top3_day_tv);
            top3MonthText = v.findViewById(R.id.top3_month_tv);
            top3DateLayout = v.findViewById(R.id.top3_date_layout);
            top3Layout = v.findViewById(R.id.top3_layout);
        }
    }

    /**
     * Drives one month's grid. It decides how many cells there are, which layout each cell uses,
     * and which people each cell shows.
     */
    public static class MonthAdapter extends RecyclerView.Adapter {

        /**
         * The three view types map to three item layouts in onCreateViewHolder.
         */
        public static final int TYPE_NORMAL = 1;
        public static final int TYPE_FIRST = 2;
        public static final int TYPE_LIST = 3;

        public SortPeopleInfoByMonth month;
        public int type;
        /**
         * Index of this month in the outer list; the top-three layout applies only when it is 0
         * and type is 0. The bind methods declare a local position that shadows this field.
         */
        public int position;
        public Context context;
        /**
         * Tile edge in pixels, computed with the same formula as RankKingAdapter.bind so that the
         * combined cell lines up with the ordinary tiles.
         */
        public float itemWidth;
        public RankItemBinder listener;

        public MonthAdapter(Context context, SortPeopleInfoByMonth month, int type, int position, RankItemBinder listener) {
            this.context = context;
            this.month = month;
            this.type = type;
            this.position = position;
            this.listener = listener;
            this.itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 57f)) / 3f;
        }

        @Override
        public int getItemCount() {
            if (month == null || month.list == null) return 0;
            int count = month.list.size();
            // the first month shows its top three in a single item
            if (type == 0 && position == 0) {
                // With 10 people the count is 8: item 0 holds list indexes 0 to 2 and items 1 to 7
                // hold indexes 3 to 9. With 1 to 3 people, only the combined item exists.
                count = count < 4 ? 1 : count - 2;
            }
            return count;
        }

        @Override
        public long getItemId(int position) {
            // Ids equal adapter positions, which is what the outer adapter's setHasStableIds(true)
            // relies on.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            if (type == 0) {
                // this.position is the month index and position is the cell index, so only cell 0
                // of month 0 gets TYPE_FIRST.
                return (this.position == 0 && position == 0) ? TYPE_FIRST : TYPE_NORMAL;
            } else {
                return TYPE_LIST;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int pos) {
            // From here on, position is the cell index and this.position is still the month index.
            final int position = pos;
            if (holder instanceof TopThreeViewHolder) {

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) (((TopThreeViewHolder) holder).top1Layout.getLayoutParams());
                // The first-place tile is two tile widths plus 9 dp on each side; with 303-pixel
                // tiles and a 9 dp of 27 pixels, it is 633 pixels square.
                layoutParams1.width = (int) (itemWidth * 2 + DensityUtils.dp2px(context, 9f));
                layoutParams1.height = (int) (itemWidth * 2 + DensityUtils.dp2px(context, 9f));
                ((TopThreeViewHolder) holder).top1Layout.setLayoutParams(layoutParams1);

                RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) (((TopThreeViewHolder) holder).top2Layout.getLayoutParams());
                layoutParams2.width = (int) itemWidth;
                layoutParams2.height = (int) itemWidth;
                ((TopThreeViewHolder) holder).top2Layout.setLayoutParams(layoutParams2);

                RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) (((TopThreeViewHolder) holder).top3Layout.getLayoutParams());
                layoutParams3.width = (int) itemWidth;
                layoutParams3.height = (int) itemWidth;
                ((TopThreeViewHolder) holder).top3Layout.setLayoutParams(layoutParams3);

                // Only cell 0 reaches this branch, so three entries come back, and ranks the list
                // lacks are null, which bindItem hides.
                SortPeopleInfo peopleInfos[] = getTopPeople(position);

                bindItem(((TopThreeViewHolder) holder).top1Layout, ((TopThreeViewHolder) holder).top1Avatar, ((TopThreeViewHolder) holder).top1Name, ((TopThreeViewHolder) holder).top1DateLayout, ((TopThreeViewHolder) holder).top1DayText, ((TopThreeViewHolder) holder).top1MonthText, peopleInfos[0]);
                bindItem(((TopThreeViewHolder) holder).top2Layout, ((TopThreeViewHolder) holder).top2Avatar, ((TopThreeViewHolder) holder).top2Name, ((TopThreeViewHolder) holder).top2DateLayout, ((TopThreeViewHolder) holder).top2DayText, ((TopThreeViewHolder) holder).top2MonthText, peopleInfos[1]);
                bindItem(((TopThreeViewHolder) holder).top3Layout, ((TopThreeViewHolder) holder).top3Avatar, ((TopThreeViewHolder) holder).top3Name, ((TopThreeViewHolder) holder).top3DateLayout, ((TopThreeViewHolder) holder).top3DayText, ((TopThreeViewHolder) holder).top3MonthText, peopleInfos[2]);

            } else {
                SortPeopleInfo people = null;
                // In the first month of type 0, ordinary cells are offset past the combined cell,
                // so cell 1 shows list index 3.
                if (type == 0 && this.position == 0) {
                    people = getTopPeople(position)[0];
                } else {
                    people = this.month.list.get(position);
                }

                // Without a listener, ordinary cells are left unbound.
                if (listener != null) {
                    listener.bind((NormalViewHolder) holder, people);
                }
            }
        }

        /**
         * For cell 0, this returns list indexes 0 to 2, using null for any index past the end;
         * reading index 0 requires at least one person. Any other cell gets a one-element array
         * holding the person at pos + 2, or null past the end.
         */
        public final SortPeopleInfo[] getTopPeople(int pos) {
            if (pos == 0) {
                SortPeopleInfo peopleInfos[] = new SortPeopleInfo[3];
                peopleInfos[0] = this.month.list.get(0);
                peopleInfos[1] = this.month.list.size() > 1 ? this.month.list.get(1) : null;
                peopleInfos[2] = this.month.list.size() > 2 ? this.month.list.get(2) : null;
                return peopleInfos;
            } else {
                // the first item holds the top three, so later items are shifted by two
                SortPeopleInfo peopleInfos[] = new SortPeopleInfo[1];
                peopleInfos[0] = this.month.list.size() > pos + 2 ? this.month.list.get(pos + 2) : null;
                return peopleInfos;
            }
        }

        /**
         * Fills one rank slot of the combined cell. A null person makes the slot INVISIBLE, which
         * keeps its space so the other slots don't move; VISIBLE is set again afterwards because
         * the holder may have been recycled.
         */
        public final void bindItem(FrameLayout layout, ImageView avatar, TextView name, FrameLayout dateLayout, TextView day, TextView month, SortPeopleInfo people) {
            if (people == null) {
                layout.setVisibility(View.INVISIBLE);
                return;
            }
            layout.setVisibility(View.VISIBLE);
            ((RequestBuilder) Glide.with(context).load(ImageUrlUtil.getResizedUrl(people.userIcon, 318, 318))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(avatar);
            name.setText(people.username);

            // Unlike bind, which listens on the whole item, only the avatar responds here, and the
            // first click in each 500 ms window opens the profile.
            RxView.clicks(avatar) // 点击头像
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            UserInfo userInfo = new UserInfo();
                            userInfo.uid = people.uid;
                            userInfo.username = people.username;
                            userInfo.imageUrlLarge = people.userIcon;
                            userInfo.imgUrlSmall = people.userIcon;
                            GameRouter.openUserProfile((Activity) context, userInfo, "billboard");
                        }
                    });

            dateLayout.setBackgroundResource(people.isWeekStar == 0 ? R.drawable.rank_level_bg_normal : R.drawable.rank_level_bg_star);
            // Here a parse failure clears day and month, since unlike bind there is no statDate
            // fallback.
            if (!TextUtils.isEmpty(people.standardStatDate)) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date date = format.parse(people.standardStatDate);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    day.setText(String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH)));
                    month.setText(String.format("%02d", calendar.get(Calendar.MONTH)+ 1));
                } catch (ParseException e) {
                    e.printStackTrace();
                    day.setText("");
                    month.setText("");
                }
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // TYPE_LIST cells use their own layout but the same NormalViewHolder, so that layout
            // must provide the view ids NormalViewHolder looks up.
            if (viewType == TYPE_FIRST) {
                return new TopThreeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_first_flower_king, parent, false));
            } else if (viewType == TYPE_NORMAL) {
                return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flower_king, parent, false));
            } else {
                return new NormalViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_flower_king_2, parent, false));
            }
        }
    }
}
