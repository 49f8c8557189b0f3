/*
 * Shows the paged rank list returned by getFansClubRankList in a refreshable RecyclerView.
 * onCreate wires the back icon, the adapter, and the refresh and load-more listeners, then
 * requests page 1. Every request goes through load, whose subscription joins one
 * CompositeSubscription that onDestroy unsubscribes. page advances only when a response carries a
 * list, so load-more always asks for the page after the last one that succeeded.
 */
package com.zalvotec.who.voiceroom.feature.fans.club.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.sdk.core.adpter.BaseViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.AudioClubFansList;
import com.zalvotec.who.voiceroom.databinding.AudioClubFansAcitivityLayoutBinding;
import com.zalvotec.who.voiceroom.feature.fans.club.fragment.AudioClubFansFragment;
import com.zalvotec.who.voiceroom.widget.TailLayout;

import rx.subscriptions.CompositeSubscription;
import unnamed.HttpResultCallback;
import unnamed.SchedulerProvider;
import unnamed.LiveServiceLocator;
import unnamed.UserSession;

/**
 * 粉丝团成员排行：语音房粉丝团弹框里点粉丝数打开，按页读取 getFansClubRankList。
 * Extras: the room owner uid under AudioClubFansFragment.ROOM_UID_KEY.
 */
public class AudioClubFansRankActivity extends FragmentActivity {
    /**
     * Sets how many rows each call requests; the server's hasMore flag, not this size, decides
     * whether load-more stays enabled.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Holds every request's subscription, so that unsubscribing it in onDestroy stops callbacks
     * that would touch the views after the activity ends.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private AudioClubFansAcitivityLayoutBinding binding;
    private RankAdapter adapter;
    private String roomUid;
    private int page = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AudioClubFansAcitivityLayoutBinding.inflateView(getLayoutInflater());
        setContentView(binding.getRoot());
        // This may be null if the extra is absent, and it is passed to the request as is.
        roomUid = getIntent().getStringExtra(AudioClubFansFragment.ROOM_UID_KEY);
        binding.clubFansBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        adapter = new RankAdapter(this);
        binding.clubFansRecycler.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        binding.clubFansRecycler.getRecyclerView().setAdapter(adapter);
        binding.clubFansRecycler.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }
        });
        binding.clubFansRecycler.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after pages 1 and 2 succeed, page is 2 and this asks for 3; if that
                // call fails, page stays 2 and the next load-more asks for 3 again.
                load(page + 1);
            }
        });
        load(1);
    }

    private void load(final int toPage) {
        // Each call starts a new request even if an earlier one is still pending, so a refresh and
        // a load-more can both be in flight.
        subscriptions.add(LiveServiceLocator.getLiveService().getFansClubRankList(UserSession.getUid(), roomUid, toPage, PAGE_SIZE)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new HttpResultCallback<AudioClubFansList>() {
                    @Override
                    public void onSuccess(@Nullable AudioClubFansList data, @Nullable String msg) {
                        // Stops the refresh or load-more indicator first, so it ends even when the
                        // response has no list.
                        binding.clubFansRecycler.finishLoading();
                        if (data == null || data.list == null) {
                            return;
                        }
                        page = toPage;
                        // Page 1 results go to addFirstDataSet whether they come from the first
                        // load or a pull-to-refresh; later pages go to addMoreDataSet.
                        if (toPage == 1) {
                            adapter.addFirstDataSet(data.list);
                        } else {
                            adapter.addMoreDataSet(data.list);
                        }
                        binding.clubFansRecycler.setEnableLoadMore(data.isHasMore());
                    }

                    @Override
                    public void onFail(int code, @Nullable String msg, @Nullable AudioClubFansList data) {
                        // A failure only stops the indicator and leaves page unchanged, so
                        // retrying repeats the same request.
                        binding.clubFansRecycler.finishLoading();
                    }

                    @Override
                    public void onException(@NonNull Throwable ex) {
                        binding.clubFansRecycler.finishLoading();
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        subscriptions.unsubscribe();
    }

    // 排行行：名次、头像、昵称、亲密值和铭牌
    static class RankAdapter extends BaseAdapter<AudioClubFansList.AudioClubFans> {
        RankAdapter(Context context) {
            super(context);
        }

        @Override
        public int getItemViewLayoutId(int position, AudioClubFansList.AudioClubFans data) {
            return R.layout.club_fans_item_layout;
        }

        @Override
        public void bindDataToItemView(BaseViewHolder holder, AudioClubFansList.AudioClubFans fans, int position) {
            // The rank shown is the adapter position plus one, so the row at position 0 shows 1.
            holder.loadImage(R.id.fans_icon_iv, fans.iconImg)
                    .setText(R.id.fans_name_tv, fans.username)
                    .setText(R.id.fans_num_tv, fans.fanNumber)
                    .setText(R.id.rank_tv, String.valueOf(position + 1));
            // The nameplate shows only when it is non-null and has description text; the else
            // branch hides it so a recycled row does not keep an earlier fan's plate.
            if (fans.nameplateNew != null && !TextUtils.isEmpty(fans.nameplateNew.getDescText())) {
                holder.setVisible(R.id.board_layout, true);
                ((TailLayout) holder.getView(R.id.board_layout)).bindData(fans.nameplateNew.getLevelImg(),
                        fans.nameplateNew.getBackImgSpecial(), fans.nameplateNew.getDescText(), fans.nameplateNew.getDescFontColor());
            } else {
                holder.setVisible(R.id.board_layout, false);
            }
        }
    }
}
