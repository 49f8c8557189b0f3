/*
 * Renders a month calendar grid in a RecyclerView, starting with dayOffset blank cells and then
 * one cell per DaysBean. Each visible day's status picks a constellation image and border, its
 * mark toggles an icon, and status and mark together decide whether a coloured date label shows.
 * The caller supplies days, offset, constellation and listener through setters and must notify the
 * adapter itself, because no setter does. Clicking a cell hands its DaysBean to the listener.
 */
package com.zalvotec.who.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldavia.bean.SignData;
import com.zalvotec.protocol.di.scope.ContextLife;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.SignInActivity;

import java.util.List;

import javax.inject.Inject;

/**
 * 日历itemView
 */
public class MonthAdapter extends RecyclerView.Adapter {

    /**
     * Activity context injected through the constructor; used both for inflating cells and for
     * loading resources while binding.
     */
    private Context context;
    private List<SignData.MonthsBean.DaysBean> days;
    private SignInActivity.Constellation constellation;
    /**
     * Count of leading empty cells before the first day; with 3, positions 0 to 2 are hidden and
     * position 3 shows days.get(0).
     */
    private int dayOffset;
    private OnConstellationClickListener listener;

    public interface OnConstellationClickListener {
        void onConstellationClick(SignData.MonthsBean.DaysBean bean);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DayViewHolder instances,
        // whatever viewType is.
        bindDayViewHolder((DayViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDayViewHolder(parent, viewType);
    }

    @Inject
    public MonthAdapter(@ContextLife(contextType = "Activity") Context context) {
        this.context = context;
    }

    public DayViewHolder createDayViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null root, so the item layout's root layout_ attributes have no parent
        // to resolve against.
        return new DayViewHolder(LayoutInflater.from(context).inflate(R.layout.item_day, null));
    }

    public void bindDayViewHolder(DayViewHolder holder, int position) {
        // Holders are recycled, so visibility is set on both branches; a hidden placeholder reused
        // for a real day is made visible again.
        if (position < dayOffset) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
            // Index is shifted by the offset: with dayOffset 3, position 5 reads days.get(2).
            final SignData.MonthsBean.DaysBean day = days.get(position - dayOffset);
            // With no constellation set, a visible cell only has its visibility updated; images,
            // label and click listener stay as last bound.
            if (constellation != null) {
                holder.particularIv.setVisibility(day.getMark() == 1 ? View.VISIBLE : View.GONE);
                // Status 0 hides the image but keeps its space and the constellation's own border;
                // 1 and 3 show image2, 2 and 4 show image1; 3 and 4 use the shared
                // constellation_border instead. Any other status leaves the images as last bound.
                switch (day.getStatus()){
                    case 0:
                        holder.constellationIv.setVisibility(View.INVISIBLE);
                        holder.constellationBorder.setImageResource(constellation.borderResId);
                        break;
                    case 1:
                        holder.constellationIv.setVisibility(View.VISIBLE);
                        holder.constellationIv.setImageResource(constellation.image2ResId);
                        holder.constellationBorder.setImageResource(constellation.borderResId);
                        break;
                    case 2:
                        holder.constellationIv.setVisibility(View.VISIBLE);
                        holder.constellationIv.setImageResource(constellation.image1ResId);
                        holder.constellationBorder.setImageResource(constellation.borderResId);
                        break;
                    case 3:
                        holder.constellationIv.setVisibility(View.VISIBLE);
                        holder.constellationIv.setImageResource(constellation.image2ResId);
                        holder.constellationBorder.setImageResource(R.drawable.constellation_border);
                        break;
                    case 4:
                        holder.constellationIv.setVisibility(View.VISIBLE);
                        holder.constellationIv.setImageResource(constellation.image1ResId);
                        holder.constellationBorder.setImageResource(R.drawable.constellation_border);
                        break;
                }
                // A fresh listener per bind captures this position's day; the field is read at
                // click time, so a listener set after binding still receives clicks.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onConstellationClick(day);
                        }
                    }
                });

                // The date is split on '-' and the label shows the second and third parts joined
                // by '.', so "a-b-c" becomes "b.c"; fewer than three parts throws.
                String[] dateSplit = day.getDate().split("-");
                // Status 3 or 4 wins over the mark: yellow icon and yellow text. Otherwise mark 1
                // gives a grey icon and white text, and anything else hides the label.
                if (day.getStatus() == 3 || day.getStatus() == 4){
                    Drawable drawable = context.getResources().getDrawable(R.drawable.sign_time_yellow);
                    // setCompoundDrawables uses the drawable's own bounds, so they are set to its
                    // intrinsic size first; without this the icon would have zero size.
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());

                    holder.itemDate.setVisibility(View.VISIBLE);

                    holder.itemDate.setCompoundDrawables(drawable,null,null,null);
                    holder.itemDate.setTextColor(Color.parseColor("#f8e41a"));
                    holder.itemDate.setText(dateSplit[1]+"."+dateSplit[2]);
                }else if (day.getMark() == 1){
                    Drawable drawable = context.getResources().getDrawable(R.drawable.sign_time_grey);
                    drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());

                    holder.itemDate.setCompoundDrawables(drawable,null,null,null);
                    holder.itemDate.setVisibility(View.VISIBLE);
                    holder.itemDate.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.itemDate.setText(dateSplit[1]+"."+dateSplit[2]);
                }else{
                    holder.itemDate.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows even when an offset is set; otherwise the row count is the
        // placeholders plus the days.
        return days == null ? 0 : days.size() + dayOffset;
    }

    public void setDayOffset(int dayOffset) {
        this.dayOffset = dayOffset;
    }

    public void setConstellation(SignInActivity.Constellation constellation) {
        this.constellation = constellation;
    }

    public void setDays(List<SignData.MonthsBean.DaysBean> days) {
        this.days = days;
    }

    public void setOnConstellationClickListener(OnConstellationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Looks up the four child views once per inflated cell so binding avoids repeated findViewById
     * calls.
     */
    public static class DayViewHolder extends RecyclerView.ViewHolder {
        ImageView constellationIv;
        ImageView constellationBorder;
        ImageView particularIv;
        TextView itemDate;

        public DayViewHolder(View itemView) {
            super(itemView);
            constellationIv = (ImageView) itemView.findViewById(R.id.constellation_iv);
            constellationBorder = (ImageView) itemView.findViewById(R.id.constellation_border);
            particularIv = (ImageView) itemView.findViewById(R.id.particular_iv);
            itemDate = (TextView) itemView.findViewById(R.id.item_date);
        }
    }
}
