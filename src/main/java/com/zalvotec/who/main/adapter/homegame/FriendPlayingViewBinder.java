/*
 * Binds a home-feed card that shows a horizontal list of friends who are playing, and refreshes
 * that list from the server when asked. bindData pushes the bean's button info and player list
 * into a FriendPlayingAdapter, but only when the bean differs from the data already held. A
 * RefreshHomePlayFriendTypeBean event on RxBus sets needRefresh. The next onResume then calls
 * loadPlayers, unless requests are limited or the configured interval since lastRefreshTime has
 * not passed, and the new players replace the held item's list in place. Event subscriptions are
 * registered on attach and removed on detach, and friend add/remove events call rebind.
 */
package com.zalvotec.who.main.adapter.homegame;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.common.psm.common.bean.RefreshHomePlayFriendTypeBean;
import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.core.widget.layoutmanager.WBLinearLayoutManager;
import com.zalvotec.core.widget.userNameView.UserNamePAGRecyclerViewOnScrollListener;
import com.zalvotec.sdk.headerdress.svga.SvgaRecyclerViewOnScrollListener;
import com.zalvotec.who.main.R;
import com.zalvotec.who.main.adapter.viewbinder.FriendPlayingAdapter;
import com.zalvotec.who.main.databinding.ItemFriendplayingLayoutBinding;
import com.zalvotec.who.nativegame.bean.HomePlayerBean;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.bean.PlayerBean;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.ApiManager;
import unnamed.AppInfoSpManager;
import unnamed.BeanCompare;
import unnamed.ExposureCallback;
import unnamed.HttpResultCallback;
import unnamed.LocationCache;
import unnamed.SchedulerProvider2;
import unnamed.UserSession;

public class FriendPlayingViewBinder extends AbstractViewBinder<NewVersionHomeGameBean.GameListBean.ListBean,ItemFriendplayingLayoutBinding> implements EventInterfaceContract.ISelfAddFriendEventListener,EventInterfaceContract.ISelfRemoveFriendEventListener
{
    public FriendPlayingAdapter adapter;
    /**
     * Set only by a RefreshHomePlayFriendTypeBean event; cleared after a bind of a new bean or
     * after onResume triggers a load.
     */
    public boolean needRefresh = false;
    /**
     * Millisecond timestamp of the last new-bean bind or applied server refresh; onResume measures
     * the refresh interval from it.
     */
    public long lastRefreshTime = 0;

    public FriendPlayingViewBinder(Context context)
    {
        super(context);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.item_friendplaying_layout;
    }

    @Override
    public boolean enableLifeCycle()
    {
        return true;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Returning before needRefresh is touched keeps a pending refresh, so a later resume can
        // still load it.
        if(AppInfoSpManager.getInstance().isRequestLimit()){
            return;
        }
        // needRefresh is cleared as soon as the request starts, not on success. A failed or empty
        // response is therefore not retried until another event sets the flag. For example, with a
        // 60000 ms interval and the last refresh 30000 ms ago, nothing loads and the flag stays
        // set.
        if (needRefresh && (System.currentTimeMillis()-lastRefreshTime >= AppInfoSpManager.getInstance().getRefreshLoadDataTime())){
            loadPlayers();
            needRefresh = false;
        }
    }

    @Override
    public void onResumeByBack(int position, boolean isVisible)
    {
        if(isExposed(binding.getRoot(),position))
        {
            // Analytics are sent only when isExposed reports the card visible at this adapter
            // position.
            LinearLayoutManager sgm = (LinearLayoutManager)binding.rvPlaying.getLayoutManager();
            if(sgm != null)
            {
                int first = sgm.findFirstVisibleItemPosition();
                int last = sgm.findLastVisibleItemPosition();
                // first >= 0 excludes the -1 that RecyclerView returns when no child is visible.
                // The size check allows last to equal size, so the inner size check still skips
                // that out-of-range index.
                if(first>=0&&first<=last && data!=null && data.getPlayerList()!=null && data.getPlayerList().size()>=last)
                {
                    for(int date = first;date <= last;date ++)
                    {
                        if (data.getPlayerList().size()>date){
                            if(data.getPlayerList().get(date)!=null){
                                // position + 1 reports the card's adapter position as 1-based,
                                // together with each visible player's game and uid.
                                SensorsAnalyticsMainUtil.trackFriendsPlaying(data.getPlayerList().get(date).getGame(), position + 1,
                                        data.getPlayerList().get(date).getUid());
                                setDataChanged(false);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewAttachedToWindow(@Nullable View view) {
        super.onViewAttachedToWindow(view);
        // Registering here and unregistering on detach limits RxBus and friend-event delivery to
        // while the card is attached.
        RxBus.get().register(this);
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(@Nullable View view) {
        super.onViewDetachedFromWindow(view);
        RxBus.get().unregister(this);
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
    }

    @Subscribe
    public void eventRefreshPlayFriendType(RefreshHomePlayFriendTypeBean bean){
        if (bean != null) {
            needRefresh = bean.refreshType;
        }
    }

    @Override
    public void onBindingCreated() {
        // Exposes this binder to the data-binding layout as its variable.
        binding.setFriendPlayingViewBinder(this);
        WBLinearLayoutManager layoutManager = new WBLinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false);
        binding.rvPlaying.setLayoutManager(layoutManager);
        binding.rvPlaying.addOnScrollListener(new SvgaRecyclerViewOnScrollListener(2));
        binding.rvPlaying.addOnScrollListener(new UserNamePAGRecyclerViewOnScrollListener(2));
        binding.rvPlaying.setHasFixedSize(true);
        // The adapter only exists after this runs. bindData uses it without a null check, while
        // loadPlayers checks it.
        adapter = new FriendPlayingAdapter(context);
        binding.rvPlaying.setAdapter(adapter);

    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        // Adding and removing a friend are handled the same way, both calling rebind.
        rebind();
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        rebind();
    }

    @Override
    public void bindData(MvvmViewHolder<NewVersionHomeGameBean.GameListBean.ListBean> holder, NewVersionHomeGameBean.GameListBean.ListBean item, int postion)
    {
        // When isSameBean reports the item matches the held data, the whole bind is skipped, so
        // adapter contents, scroll position and lastRefreshTime stay as they were.
        if(!BeanCompare.isSameBean(item,data))
        {
            super.bindData(holder,item,postion);
            adapter.setButton(item.getOptInfo());
            adapter.setPlayers(item.getPlayerList());
            adapter.notifyDataSetChanged();
            // A new list starts from its first player. The next statement casts the root view, so
            // the layout root must be an ExposureFrameLayout or a ClassCastException follows.
            binding.rvPlaying.scrollToPosition(0);
            ((ExposureFrameLayout)binding.getRoot()).setExposureListener(new ExposureCallback() {
                @Override
                public void onExposure() {
                    SensorsAnalyticsMainUtil.trackModuleExposure("friends_playing");
                }
            });
            lastRefreshTime = System.currentTimeMillis();
            // A fresh bind counts as a refresh, so any pending refresh flag is dropped.
            needRefresh = false;
        }
    }

    /**
     * Requests players with the current user id and the cached longitude and latitude as strings,
     * giving up after 5000 ms. onFail and onException do nothing, so the shown list stays
     * unchanged on any error.
     */
    public final void loadPlayers(){
        ApiManager.getApi().getPlayFriend(UserSession.getUserId(),
                String.valueOf(LocationCache.longitude),
                String.valueOf(LocationCache.latitude))
                .timeout(5000L, TimeUnit.MILLISECONDS)
                .compose(SchedulerProvider2.getScheduler())
                .subscribe(new HttpResultCallback<HomePlayerBean>() {
                    @Override
                    public void onSuccess(HomePlayerBean newBaitaGroupsBean, String tip) {
                        if (newBaitaGroupsBean == null) {
                            return;
                        }
                        if (newBaitaGroupsBean.getList()!=null&& newBaitaGroupsBean.getList().size()>0){
                            for(int i = 0; i < newBaitaGroupsBean.getList().size(); i ++){
                                HomePlayerBean.PlayerUserBean playerBean =  newBaitaGroupsBean.getList().get(i);
                                // Only entries of type 14 with a non-empty player list are
                                // considered. The returns below mean that only the first such
                                // entry that can be applied is used.
                                if ( playerBean == null || playerBean.getType()!=14||playerBean.getPlayerList() == null || playerBean.getPlayerList().size() <= 0){
                                    continue;
                                }
                                List<PlayerBean> playerBeanList = playerBean.getPlayerList();
                                // instanceof also fails when data is null, for example before any
                                // bean has been bound.
                                if (data instanceof NewVersionHomeGameBean.GameListBean.ListBean){
                                    List<PlayerBean> itemPlayerBeans = data.getPlayerList(); // 更新的内容
                                    // The held list is cleared and refilled in place, so the bound
                                    // bean itself carries the new players. If that list is null or
                                    // empty, nothing is applied and the loop moves on to later
                                    // entries.
                                    if (itemPlayerBeans != null && itemPlayerBeans.size() > 0){
                                        itemPlayerBeans.clear();
                                        itemPlayerBeans.addAll(playerBeanList);
                                        lastRefreshTime = System.currentTimeMillis();
                                        if (adapter != null){
                                            adapter.setPlayers(itemPlayerBeans);
                                            adapter.notifyDataSetChanged();
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String tip, HomePlayerBean data){
                    }

                    @Override
                    public void onException(Throwable e) {
                    }
                });
    }
}
