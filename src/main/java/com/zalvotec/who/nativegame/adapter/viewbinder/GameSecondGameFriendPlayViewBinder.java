/*
 * Binds a SecondHomeRecommentUser to a card with a title, a horizontal list of users and two
 * refresh controls. Each holder builds its own SecondHomeLbsAdapter and horizontal
 * LinearLayoutManager once, in its constructor. Each bind then replaces that adapter's rows,
 * reapplies the skin, shows or hides the friend_play view and sets the title. Both the change and
 * refresh controls call the single RefreshCallback of this binder, which must be set through
 * setCallback before clicks do anything.
 */
package com.zalvotec.who.nativegame.adapter.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.core.base.adapter.MainViewHolder;
import com.zalvotec.core.widget.multitype.ItemViewBinder;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.who.nativegame.R;
import com.zalvotec.who.nativegame.adapter.SecondHomeLbsAdapter;
import com.zalvotec.who.nativegame.bean.SecondHomeRecommentUser;

import java.util.List;

import unnamed.SkinManager;
import unnamed.TrackEventReporter;

/**
 * 游戏二楼 - 游戏中心 - 好友也在玩
 */
public class GameSecondGameFriendPlayViewBinder extends ItemViewBinder<SecondHomeRecommentUser, GameSecondGameFriendPlayViewBinder.ViewHolder> {

    public interface RefreshCallback {
        void onRefresh();
    }

    /**
     * Shared by every holder of this binder and read only when a click happens, so a callback set
     * after binding still reaches views that are already shown.
     */
    public RefreshCallback callback;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup root) {
        View view = inflater.inflate(R.layout.layout_game_center_friend_play, root, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @NonNull SecondHomeRecommentUser bean) {
        holder.fillUsers(bean);
        SkinManager.getInstance().applySkin(holder.itemView);
        // Reads bean.users without a null check, so it must be non-null here; an empty list hides
        // the friend_play view instead of showing an empty row.
        if (bean.users.isEmpty()) holder.getView(R.id.friend_play).setVisibility(View.GONE);
        else holder.getView(R.id.friend_play).setVisibility(View.VISIBLE);

        TextView who_play = holder.getView(R.id.who_play);
        TextView change = holder.getView(R.id.change);
        ImageView refresh = holder.getView(R.id.refresh);
        who_play.setText(bean.title);
        // Reports the click only when a callback is set, using the bean captured at this bind. A
        // recycled holder gets a fresh listener on each bind, so the report always names the
        // current bean.
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!= null){
                    callback.onRefresh();
                    TrackEventReporter.reportClick(holder.getContext(), bean.buttonName, bean.pageName,"");
                }
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(callback!= null){
                    callback.onRefresh();
                    TrackEventReporter.reportClick(holder.getContext(), bean.buttonName, bean.pageName,"");
                }            }
        });

    }

    public static class ViewHolder extends MainViewHolder {

        public final SecondHomeLbsAdapter lbsAdapter;

        public ViewHolder(View v) {
            super(v);
            RecyclerView recyclerView = v.findViewById(R.id.recycle_view);
            recyclerView.setFocusableInTouchMode(false);

            // Created once per holder and reused across binds; fillUsers only swaps its rows.
            lbsAdapter = new SecondHomeLbsAdapter(getContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(lbsAdapter);
            recyclerView.addOnScrollListener(new SvgaRecyclerViewOnScrollListener());
        }

        /**
         * 填充数据
         */
        public void fillUsers(SecondHomeRecommentUser bean) {
            if (bean == null) return;
            List<SecondHomeRecommentUser.RecommentUser> users = bean.users;
            if (users == null || users.size() == 0) return;
            // Clears and then appends, so the list shows exactly bean.users. A null bean or a null
            // or empty list returns earlier and leaves the previous rows in place.
            lbsAdapter.getDataSource().clear();
            lbsAdapter.addMoreDataSet(bean.users);
        }

    }

    public void setCallback(RefreshCallback callback) {
        this.callback = callback;
    }

}
