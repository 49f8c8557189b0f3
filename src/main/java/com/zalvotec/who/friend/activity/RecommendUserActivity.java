/*
 * Shows recommended users in a three-column grid that supports pull-to-refresh and paged loading,
 * filtered by a sex value. The filter starts from the intent's "sex" extra, falling back to a
 * value derived from the stored user's gender. The toolbar's right image opens a dialog that
 * changes the filter and reloads the first page. Refresh and load-more both call loadUsers with
 * the current filter; the list observer then replaces or appends adapter data and stops the
 * matching refresh or load-more indicator. Friend add and remove events, registered in onCreate
 * and dropped in onDestroy, redraw the grid.
 */
package com.zalvotec.who.friend.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.common.core.base.activity.BaseMvvmActivity;
import com.zalvotec.common.core.base.listener.EventInterfaceContract;
import com.zalvotec.common.core.base.manager.AppEventObserveManager;
import com.zalvotec.common.core.base.vm.ListData;
import com.zalvotec.common.core.storage.db.event.SelfAddFriendEvent;
import com.zalvotec.common.core.storage.db.event.SelfRemoveFriendEvent;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.adapter.RecommendAdapter;
import com.zalvotec.who.friend.bean.MeetBean;
import com.zalvotec.who.friend.databinding.ActivityRecommendUserListBinding;
import com.zalvotec.who.friend.viewmodel.RecommendUserViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.DialogBuilder;
import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.Flags;
import unnamed.DialogItemClickListener;
import unnamed.LoadingStateManager;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import unnamed.SkinManager;
import unnamed.StatusBarHelper;

@Route(path = "/meet/recommendUsers")
public class RecommendUserActivity extends BaseMvvmActivity<ActivityRecommendUserListBinding, RecommendUserViewModel>
        implements EventInterfaceContract.ISelfAddFriendEventListener, EventInterfaceContract.ISelfRemoveFriendEventListener {
    /**
     * The index of each label becomes the filter value sent to the view model, and isSelected
     * compares against it, so reordering this array changes what each choice requests.
     */
    public final String[] filterOptions = new String[]{"只看男", "只看女", "看全部"};
    public RecommendAdapter.RecommendPeopleAdapter adapter;
    /**
     * Current filter passed to every loadUsers call; the dialog sets it to 0, 1 or 2, while the
     * intent extra may supply any int.
     */
    public int sexFilter;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_recommend_user_list;
    }

    @Override
    public int initVariableId() {
        return Flags.FLAG_THIRD;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Default is 1 when the stored user is not female and 0 when female; the intent extra read
        // next overrides it only if present.
        sexFilter = !UserInfoSPManager.getInstance().isFemale() ? 1 : 0;
        sexFilter = getIntent().getIntExtra("sex", sexFilter);
    }

    @Override
    public void initSkin() {
        SkinManager.getInstance().register(this);
        StatusBarHelper.applyTheme(this, true);
    }


    @Override
    public LoadingStateManager initLoading() {
        // Returning null means this page supplies no loading state manager of its own.
        return null;
    }

    @Override
    public void initUI() {
        super.initUI();

        initializeToolbar();
        setTitle("遇见心动的Ta");

        setNavigationClickListener(this);
        // The filter button is only configured and shown when the toolbar provides a right image.
        if (getToolBarRightImage() != null) {
            getToolBarRightImage().setVisibility(View.VISIBLE);
            getToolBarRightImage().setTag("");
            getToolBarRightImage().setBackgroundColor(0);
            getToolBarRightImage().setImageDrawable(SkinManager.getInstance().getSkinResources().getDrawable("filtrate"));
            getToolBarRightImage().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilterDialog();
                }
            });
        }


        adapter = new RecommendAdapter.RecommendPeopleAdapter(this);
        adapter.setLightIcon(false);
        adapter.setAddFriendSource("favorite_ta_page");
        adapter.setEntry("favorite_ta_page");
        // Three items per row; each cell's bottom gap comes from the decoration below.
        binding.recyclerView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 3));
        binding.recyclerView.getRecyclerView().setAdapter(adapter);

        binding.recyclerView.getRecyclerView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the bottom offset is set, 15dp converted to pixels with the view's display
                // density, so rows are spaced but columns are not.
                outRect.bottom = DensityUtils.dip2px(view.getContext(), 15.0F);
            }
        });

        binding.recyclerView.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Passing true requests the next page; the observer appends only when the emitted
                // ListData has isLoadMore set.
                viewModel.loadUsers(true, sexFilter);
            }
        }, 0);

        binding.recyclerView.setEnableLoadMore(true);
        binding.recyclerView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Passing false reloads from the start with the current filter, and the observer
                // then replaces the list.
                viewModel.loadUsers(false, sexFilter);
            }
        });
        // Empty-state views attach to the root layout.
        getEmptyManager().setParent((ViewGroup) binding.getRoot());
        TrackEventReporter.reportPageOpen("favorite_ta_page");
    }

    @Override
    public void initData() {
        // The first load goes through the refresh listener registered in initUI, so initUI must
        // run before this call.
        binding.recyclerView.autoRefresh();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.getUserList().observe(this, new Observer<ListData<MeetBean.ContentListBean>>() {
            @Override
            public void onChanged(ListData<MeetBean.ContentListBean> listData) {
                // Appending keeps earlier pages, while a first page replaces them; each branch
                // stops only its own indicator.
                if (listData.isLoadMore) {
                    adapter.addMoreDataSet(listData.list);
                    binding.recyclerView.finishLoadMore();
                } else {
                    adapter.addFirstDataSet(listData.list);
                    binding.recyclerView.finishRefresh();
                    // Returns to the top after a replacement, so a filter change does not leave
                    // the grid scrolled partway into the new results.
                    binding.recyclerView.getRecyclerView().scrollToPosition(0);

                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both listeners are removed in onDestroy, keeping registration paired with this
        // activity's lifetime.
        AppEventObserveManager.getInstance().regiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().registerISelfRemoveFriendEventListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SkinManager.getInstance().unregister(this);
        AppEventObserveManager.getInstance().unregiesterISelfAddFriendEventListener(this);
        AppEventObserveManager.getInstance().unregisterISelfRemoveFriendEventListener(this);
    }

    @Override
    public void selfAddFriendEventListener(SelfAddFriendEvent event) {
        // Events may arrive before initUI has created the adapter, hence the null check; a full
        // rebind updates every cell.
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void selfRemoveFriendEventListener(SelfRemoveFriendEvent event) {
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }


    /**
     * Builds a list dialog from filterOptions, with the row at index sexFilter shown as selected.
     */
    public void showFilterDialog() {
        List<String> datas = new ArrayList<>();
        Collections.addAll(datas, filterOptions);
        DialogBuilder.create(this, getSupportFragmentManager())
                .setAdapter(new NormalDialogListAdapter<String>() {
                    @Override
                    public CharSequence getName(String s) {
                        return s;
                    }

                    @Override
                    public boolean isSelected(int position, String item) {
                        return sexFilter == position;
                    }
                })
                .setItemClickListener(new DialogItemClickListener<String>() {
                    @Override
                    public void onItemClick(BaseDialogFragment dialog, int itemPosition, String data) {
                        // The clicked position becomes the filter directly, and the first page is
                        // reloaded, so the observer replaces the data and scrolls to the top.
                        sexFilter = itemPosition;
                        viewModel.loadUsers(false, sexFilter);
                    }
                })
                .setItems(datas)
                .show();

    }
}
