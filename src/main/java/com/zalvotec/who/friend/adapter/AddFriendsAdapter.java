/*
 * Binds a mixed list for the add-friends screen, where each element is either a recommendation
 * group (MeetBean.MeetListBean) or an add-friend panel entry. getItemViewLayoutId picks the row
 * layout from the element's type and bindDataToItemView fills the row by the same type test, so
 * the two methods must agree on which class maps to which layout. Group rows host a horizontal
 * nested RecyclerView of recommended people, while panel rows pass clicks to the
 * OnAddFriendItemClickListener given at construction.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.common.bean.AddFriendPanelBean;
import com.zalvotec.core.widget.CustomItemView;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.MeetBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action0;
import rx.functions.Action1;
import unnamed.RouteNavigator;
import unnamed.SkinManager;
import com.jakewharton.rxbinding.view.RxView;

public class AddFriendsAdapter extends BaseAdapter<Object> {

    /**
     * Receives panel-entry clicks; the one-argument constructor leaves it null, and then clicks
     * are dropped by the null check in the click subscriber.
     */
    public OnAddFriendItemClickListener itemClickListener;

    public AddFriendsAdapter(Context context) {
        super(context);
    }

    public AddFriendsAdapter(Context context, List<Object> data, OnAddFriendItemClickListener listener) {
        super(context, data);
        this.itemClickListener = listener;
    }

    @Override
    public void bindDataToItemView(BaseViewHolder holder, Object o, int position) {
        // Elements of any other type match neither branch and only get the skin applied at the
        // end.
        if (o instanceof MeetBean.MeetListBean) {
            MeetBean.MeetListBean item = (MeetBean.MeetListBean) o;
            holder.setText(R.id.title_tv, item.title);

            RecyclerView rv = (RecyclerView) holder.getView(R.id.rv);
            // The nested list and its adapter are created only the first time this row view is
            // bound; recycled views keep their existing adapter and just receive new data below.
            if (rv.getAdapter() == null) {
                LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL,false);
                rv.setLayoutManager(manager);
                RecommendAdapter.RecommendPeopleAdapter adapter = new RecommendAdapter.RecommendPeopleAdapter(getContext());
                adapter.setLightIcon(false);
                rv.setAdapter(adapter);
            }
            RecommendAdapter.RecommendPeopleAdapter adapter = (RecommendAdapter.RecommendPeopleAdapter) rv.getAdapter();
            // Feeds this group's people into the nested adapter on every bind, so a recycled row
            // shows the current item's list rather than the previous one's.
            adapter.addFirstDataSet(item.list);

            holder.setOnClickListener(R.id.more_iv, new Action0() {
                @Override
                public void call() {
                    // A null or empty opt leaves the more button doing nothing.
                    if (!TextUtils.isEmpty(item.opt)) {
                        RouteNavigator.navigate(mContext, item.opt);
                    }
                }
            });

        } else if (o instanceof AddFriendPanelBean.AddFriendPanelConfigBean.AddFriendPanelListBean) {
            AddFriendPanelBean.AddFriendPanelConfigBean.AddFriendPanelListBean item = (AddFriendPanelBean.AddFriendPanelConfigBean.AddFriendPanelListBean) o;
            CustomItemView ciView = (CustomItemView) holder.getView(R.id.qr_scan);
            ciView.setLineVisible(View.GONE);
            // The subtitle is hidden when the description is null or empty, so the row shows no
            // blank second line.
            if (!TextUtils.isEmpty(item.getDescription())) {
                ciView.setSubTitleVisible(View.VISIBLE);
                ciView.setSubTitle(item.getDescription());
            } else {
                ciView.setSubTitleVisible(View.GONE);
            }

            if (!TextUtils.isEmpty(item.getTitle())) {
                ciView.setTitle(item.getTitle());
            } else {
                // The title is set to empty explicitly so a recycled view does not keep a previous
                // entry's title.
                ciView.setTitle("");
            }

            ciView.setIconUrl(item.getIcon());

            // Ignore repeated clicks within 500 ms
            RxView.clicks(ciView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    if (itemClickListener != null) itemClickListener.onAddFriendItemClick(item);
                }
            });
        }
        // Runs for both row types after binding.
        SkinManager.getInstance().applySkin(holder.itemView);
    }

    @Override
    public int getItemViewLayoutId(int position, Object o) {
        int rid = R.layout.add_friends_page_item;
        // Any element that is not a recommendation group, including panel entries, falls back to
        // the panel row layout.
        if (o instanceof MeetBean.MeetListBean) {
            rid = R.layout.item_recommend_people;
        }
        return rid;
    }

    /**
     * Implemented by the host to react to a chosen panel entry.
     */
    public interface OnAddFriendItemClickListener {
        void onAddFriendItemClick(AddFriendPanelBean.AddFriendPanelConfigBean.AddFriendPanelListBean item);
    }
}
