/*
 * Binds a home-feed card that shows games in a horizontal grid, with the number of rows taken from
 * the bound item. bindData sets the GridLayoutManager's span count and hands the item's
 * HomeGameModel list to the nested GameAdapter. GameAdapter copies that list and creates one
 * GameViewHolder per game. Each holder sizes itself from the screen width, draws the game's
 * background, icon and title, and on tap navigates with the game's opt value.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.databinding.LayoutHomeGameForNewBinding;
import com.zalvotec.who.nativegame.bean.HomeGameModel;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.ImageUrlUtil;
import unnamed.RouteNavigator;
import unnamed.SkinManager;

public class GameListForNew extends AbstractViewBinder<NewVersionHomeGameBean.GameListBean.ListBean, LayoutHomeGameForNewBinding> {

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        public final ImageView bgView;
        public final ImageView iconView;
        public final TextView nameView;

        /**
         * Holds the game from the last bind, or null. The click listener reads it, so a tap
         * navigates only if the bind supplied a non-empty opt.
         */
        @Nullable
        public NewVersionHomeGameBean.GameListBean.ListBean bean;


        public GameViewHolder(@NonNull View itemView) {
            super(itemView);
            bgView = itemView.findViewById(R.id.bg);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean != null && !TextUtils.isEmpty(bean.getOpt())){
                        RouteNavigator.navigate(v.getContext(),bean.getOpt());
                    }
                }
            });

            // About three and a half items fit across the screen. For example, at density 3 a 1080
            // px screen gives (1080 - 150) / 3.5 = 265 px, and adding dp(12) = 36 px makes the
            // item 301 px wide.
            int itemWidth = (int)((float) (DensityUtils.getScreenWidth(itemView.getContext()) - DensityUtils.dp(50)) / 3.5f);

            // -2 is WRAP_CONTENT for the height. The following cast requires the item layout's
            // root to be a ConstraintLayout.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(itemWidth + DensityUtils.dp(12), -2));
            ((ConstraintLayout) itemView).requestLayout();
        }

        public void bind(HomeGameModel model) {
            // Every view is reset first, so a recycled holder never keeps the previous game's
            // images, title or click target when the new model lacks them.
            bean = null;
            bgView.setImageDrawable(null);
            iconView.setImageDrawable(null);
            nameView.setText("");
            if (model != null && model.getModule() != null && model.getModule().getGame() != null) {
                bean = model.getModule().getGame();
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getBgUrl())) {
                        // Images are loaded only when a URL is present; the views are cleared at
                        // the start of each bind.
                        ImageLoader.loadUrlRoundedDownsampled(itemView.getContext(), ImageUrlUtil.getThumbnailUrl(bean.getBgUrl(),180,180), bgView, DensityUtils.dip2px(itemView.getContext(),10.0F));
                    }


                    if (!TextUtils.isEmpty(bean.getGameIcon())) {
                        ImageLoader.loadUrlRoundedDownsampled(itemView.getContext(), ImageUrlUtil.getThumbnailUrl(bean.getGameIcon(),180,180), iconView, DensityUtils.dip2px(itemView.getContext(),10.0F));
                    }

                    if (TextUtils.isEmpty(bean.getTitle())) {
                        nameView.setText("");
                    } else {
                        nameView.setText(bean.getTitle());
                    }

                }

            }
        }


    }

    public static class GameAdapter extends RecyclerView.Adapter<GameViewHolder> {
        public LayoutInflater inflater;

        /**
         * The adapter owns this list and copies items into it, so later changes to the caller's
         * list do not alter what is shown.
         */
        public final List<HomeGameModel> gameModels = new ArrayList<>();

        @Override
        public int getItemCount() {
            return gameModels.size();
        }

        public void setData(List<HomeGameModel> list) {
            // A null list keeps the current games, while an empty list clears them.
            if (list == null) {
                return;
            }
            gameModels.clear();
            gameModels.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
            holder.bind(gameModels.get(position));
        }

        @NonNull
        @Override
        public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The inflater is created from the first parent's context and reused for every later
            // item.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            View view = inflater.inflate(R.layout.layout_home_game_for_new_item, parent, false);
            // The skin is applied once when the item view is inflated, not again on each bind.
            SkinManager.getInstance().applySkin(view);
            return new GameViewHolder(view);
        }
    }

    /**
     * Mirrors the layout manager's current span count, so setSpanCount runs only when the row
     * count actually changes.
     */
    public int spanCount = 2;
    public final GridLayoutManager layoutManager;
    public final GameAdapter gameAdapter = new GameAdapter();

    public GameListForNew(Context context) {
        super(context);
        // Field initializers run before this line, so the grid starts with 2 spans.
        layoutManager = new GridLayoutManager(context, spanCount, RecyclerView.HORIZONTAL, false);

    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_home_game_for_new;
    }

    @Override
    public void onBindingCreated() {
        binding.setGameList(this);
        binding.recyclerView.setAdapter(gameAdapter);
        binding.recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public void bindData(MvvmViewHolder<NewVersionHomeGameBean.GameListBean.ListBean> holder, NewVersionHomeGameBean.GameListBean.ListBean item, int postion) {
        super.bindData(holder, item, postion);


        // The grid scrolls horizontally, so spans are rows. A rowCount of 0 or less falls back to
        // 2; for example, a rowCount of 3 gives three rows.
        int spCount = item.getRowCount();
        if (spCount <= 0) {
            spCount = 2;
        }
        if (spanCount != spCount) {
            layoutManager.setSpanCount(spCount);
            spanCount = spCount;
        }
        // A null game list leaves the previously shown games in place, because setData returns
        // early.
        gameAdapter.setData(item.getGameModelList());

    }

}
