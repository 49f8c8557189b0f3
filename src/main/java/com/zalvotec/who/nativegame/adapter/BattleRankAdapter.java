/*
 * Binds a list of rank entries to two kinds of rows. Each entry's type, read through getItemType
 * and createItemViewHolder, picks either a grade row with a progress bar or a ladder row with a
 * score. The list comes from setData and is read by position during binding, so it must be set
 * before the RecyclerView asks for the count. Both row kinds load icons through loadImage and show
 * a help icon only when the entry has a help image. Tapping that icon opens the entry's help link,
 * as an image dialog for grades and in a browser for ladders.
 */
package com.zalvotec.who.nativegame.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.app.BaseApplication;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.recycler.BaseRecyclerAdapter;
import com.zalvotec.who.nativegame.fragment.dialog.ImageDialogFragment;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import unnamed.GameRouter;
import com.bumptech.glide.RequestBuilder;
import com.jakewharton.rxbinding.view.RxView;

/**
 * 竞技段位与天梯列表Adapter
 */
@Deprecated
public class BattleRankAdapter extends BaseRecyclerAdapter<BattleGameBean.UserGameInfo, RecyclerView.ViewHolder> {
    /**
     * Set only by setData, which stores the caller's list itself rather than a copy.
     */
    public List<BattleGameBean.UserGameInfo> data;
    /**
     * Must be an AppCompatActivity, because a tap on the grade help icon casts it to get the
     * fragment manager.
     */
    public Context context;
    public LayoutInflater inflater;

    /**
     * Values of UserGameInfo.type; createItemViewHolder returns a null holder for any other value.
     */
    public static final int TYPE_GRADE = 1;
    public static final int TYPE_LADDER = 2;


    /**
     * Keeps the context for Glide loads, dialogs and activity starts, and builds the inflater that
     * createItemViewHolder uses.
     */
    public BattleRankAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemType(int position) {
        // The entry's own type field is the view type, so it must be TYPE_GRADE or TYPE_LADDER.
        return data.get(position).type;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder != null) {
            final BattleGameBean.UserGameInfo info = data.get(position);
            if (info != null) {
                if (holder instanceof GradeViewHolder) {
                    GradeViewHolder gradeViewHolder = (GradeViewHolder) holder;
                    // With no usable total, the entry carries a fractional ratio instead and the
                    // bar is scaled to 100: ratio "0.35" gives 0.35 * 100 = 35, and the int cast
                    // drops any fraction.
                    if (TextUtils.isEmpty(info.total) || TextUtils.equals(info.total, "0")) {
                        try {
                            gradeViewHolder.progressBar.setMax(100);
                            // A non-numeric ratio throws here, so the icon, title and subtitle
                            // keep whatever the recycled row showed before.
                            float ratioProgress = Float.parseFloat(info.ratio);
                            int per = (int) (ratioProgress * 100);
                            gradeViewHolder.progressBar.setProgress(per);
                            loadImage(info.icon, gradeViewHolder.icon);
                            gradeViewHolder.title.setText(info.title);
                            gradeViewHolder.num.setText(info.subTitle);
                            gradeViewHolder.progressDesc.setVisibility(View.GONE);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // Max is set before progress, so a current above the old max is not
                            // clamped to it. A bad current or total skips the rest of the block.
                            gradeViewHolder.progressBar.setMax(Integer.parseInt(info.total));
                            gradeViewHolder.progressBar.setProgress(Integer.parseInt(info.current));
                            // With current "3" and total "10", the bar shows 3 of 10 and both
                            // texts read "3/10"; only num stays visible.
                            String desc = info.current + "/" + info.total;
                            gradeViewHolder.progressDesc.setText(desc);
                            loadImage(info.icon, gradeViewHolder.icon);
                            gradeViewHolder.title.setText(info.title);
                            gradeViewHolder.num.setText(desc);
                            gradeViewHolder.progressDesc.setVisibility(View.GONE);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    if (TextUtils.isEmpty(info.helpUrl)) {
                        // INVISIBLE hides the icon but keeps its layout space.
                        gradeViewHolder.helpIcon.setVisibility(View.INVISIBLE);
                    } else {
                        gradeViewHolder.helpIcon.setVisibility(View.VISIBLE);
                        loadImage(info.helpUrl, gradeViewHolder.helpIcon);
                    }

                    // throttleFirst passes the first tap and drops any others within the next 500
                    // ms, so a quick double tap opens one dialog.
                    RxView.clicks(gradeViewHolder.helpIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    // The help link is read at tap time; an empty link makes the
                                    // tap do nothing.
                                    if (!TextUtils.isEmpty(info.helpOptionUrl)) {
                                        ImageDialogFragment.newBuilder(context, ((AppCompatActivity) context).getSupportFragmentManager())
                                                .setUrl(info.helpOptionUrl).show();
                                    }
                                }
                            });
                } else if (holder instanceof LadderViewHolder) {
                    LadderViewHolder ladderViewHolder = (LadderViewHolder) holder;
                    loadImage(info.icon, ladderViewHolder.icon);
                    ladderViewHolder.desc.setText(info.title);
                    ladderViewHolder.title.setText(info.subTitle);
                    ladderViewHolder.score.setText(info.currentScore);
                    RxView.clicks(ladderViewHolder.helpIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
                            .subscribe(new Action1<Void>() {
                                @Override
                                public void call(Void aVoid) {
                                    if (!TextUtils.isEmpty(info.helpOptionUrl)) {
                                        // Opens the help link in the browser screen that
                                        // GameRouter builds.
                                        context.startActivity(GameRouter.buildBrowserIntent(context, null, info.helpOptionUrl));
                                    }
                                }
                            });
                    // These are copied into adapter fields, so the getters return the values of
                    // the ladder entry bound most recently, not of a fixed position.
                    subTitle = info.subTitle;
                    currentScore = info.currentScore;
                    if (TextUtils.isEmpty(info.helpUrl)) {
                        ladderViewHolder.helpIcon.setVisibility(View.INVISIBLE);
                    } else {
                        ladderViewHolder.helpIcon.setVisibility(View.VISIBLE);
                        loadImage(info.helpUrl, ladderViewHolder.helpIcon);
                    }
                }
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Maps the view type from getItemType to a layout; both holders look up the same icon and
        // help ids inside their layouts.
        switch (viewType) {
            case TYPE_GRADE:
                return new GradeViewHolder(inflater.inflate(R.layout.battle_rank_grade_item, parent, false));
            case TYPE_LADDER:
                return new LadderViewHolder(inflater.inflate(R.layout.battle_rank_ladder_item, parent, false));
        }
        return null;
    }

    public static class GradeViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView num;
        public ProgressBar progressBar;
        public TextView progressDesc;
        public ImageView helpIcon;

        /**
         * Looks up each child view once, so binding does no view searches.
         */
        public GradeViewHolder(View v) {
            super(v);
            this.icon = v.findViewById(R.id.gradle_icon);
            this.title = v.findViewById(R.id.rank_desc);
            this.num = v.findViewById(R.id.gradle_num);
            this.progressBar = v.findViewById(R.id.progress_bar);
            this.progressDesc = v.findViewById(R.id.progress_desc);
            this.helpIcon = v.findViewById(R.id.gradle_help);
        }
    }

    public static class LadderViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public ImageView helpIcon;
        public TextView score;
        public TextView desc;

        public LadderViewHolder(View v) {
            super(v);
            this.icon = v.findViewById(R.id.gradle_icon);
            this.title = v.findViewById(R.id.ladder_title);
            this.helpIcon = v.findViewById(R.id.gradle_help);
            this.score = v.findViewById(R.id.ladder_score);
            this.desc = v.findViewById(R.id.ladder_desc);
        }
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getCurrentScore() {
        return currentScore;
    }

    public String subTitle;
    public String currentScore;

    /**
     * The RequestBuilder cast depends on what Glide.with(context) returns in this build.
     */
    public void loadImage(String url, ImageView icon) {
        ((RequestBuilder) Glide.with(context).load(url).placeholder(BaseApplication.sImagePlaceholder)).into(icon);
    }

    /**
     * Does not notify, so the caller must refresh the adapter after replacing the list.
     */
    public void setData(List<BattleGameBean.UserGameInfo> data) {
        this.data = data;
    }
}
