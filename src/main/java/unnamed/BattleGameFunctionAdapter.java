/*
 * Binds a list item holding function entries to a row with a horizontal RecyclerView, which is
 * filled through the nested FunctionAdapter. The outer binder builds the inner adapter only on the
 * first bind of each view holder. A click on an entry reports a click event with the entry's
 * button name, then navigates to its jump URL. FunctionAdapter sizes each cell by the total entry
 * count, binds the name and image, and re-applies the skin to each cell, as the outer binder does
 * to the whole row.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.gameinvite.bean.panel.BattleGameBean;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.nativegame.R;

import java.util.List;

public class BattleGameFunctionAdapter extends ItemViewBinder<BattleGameFunctionAdapter.FunctionListItem, MainViewHolder> {

    @NonNull
    @Override
    public MainViewHolder onCreateViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.battle_game_function_item, parent, false);
        return new MainViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MainViewHolder mainViewHolder, @NonNull FunctionListItem item) {
        // Setup runs only while the inner list has no adapter, so the layout manager, click
        // listener and data are attached once per holder; a later bind of the same holder does not
        // pass item.functions again.
        RecyclerView layout = mainViewHolder.getView(R.id.function_layout);
        if (layout.getAdapter() == null) {
            layout.setLayoutManager(new LinearLayoutManager(mainViewHolder.getContext(), LinearLayoutManager.HORIZONTAL, false));
            BaseAdapter<BattleGameBean.FunctionBean> mAdapter = new FunctionAdapter(mainViewHolder.getContext());
            mAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener<BattleGameBean.FunctionBean>() {
                @Override
                public void onClick(View view, BattleGameBean.FunctionBean dataBean, int position) {
                    // The click is reported first and the route opened second; the second reporter
                    // argument is passed as null.
                    TrackEventReporter.reportClickWithPage(dataBean.buttonName, null);
                    RouteNavigator.navigate(view.getContext(), dataBean.jumpUrl);
                }
            });
            layout.setAdapter(mAdapter);
            // This is the only place the row's entries reach the inner adapter.
            mAdapter.addFirstDataSet(item.functions);
        }
        // Runs on every bind, outside the one-time setup, so the skin is re-applied even when the
        // inner list is reused.
        SkinManager.getInstance().applySkinView(mainViewHolder.itemView);
    }

    /**
     * Uses layout function_item for every position, whatever the entry.
     */
    public static class FunctionAdapter extends BaseAdapter<BattleGameBean.FunctionBean> {

        public FunctionAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewLayoutId(int position, BattleGameBean.FunctionBean item) {
            return R.layout.function_item;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, BattleGameBean.FunctionBean dataBean, int position) {
            // Cell width depends on the total count: exactly 4 entries get 82 dp each, more than 4
            // get 77 dp, and fewer than 4 keep the width from the layout. For example, 5 entries
            // give five 77 dp cells, 385 dp in all, converted by DensityUtils.dpToPx.
            if (getItemCount() == 4) {
                holder.getView(R.id.layout).getLayoutParams().width = DensityUtils.dpToPx(getContext(), 82f);
            } else if (getItemCount() > 4) {
                holder.getView(R.id.layout).getLayoutParams().width = DensityUtils.dpToPx(getContext(), 77f);
            }
            holder.setText(R.id.name, dataBean.name);
            ImageView img = holder.getView(R.id.img);
            // Loads the entry's image URL with a fresh RequestOptions, so no placeholder or
            // transform is set here.
            Glide.with(holder.getContext())
                    .load(dataBean.imageUrl)
                    .apply(new RequestOptions())
                    .into(img);
            SkinManager.getInstance().applySkinView(holder.itemView);
        }

    }

    /**
     * Holds the entries for one row; functions is handed to the inner adapter as is.
     */
    public static class FunctionListItem {
        public List<BattleGameBean.FunctionBean> functions;
    }
}
