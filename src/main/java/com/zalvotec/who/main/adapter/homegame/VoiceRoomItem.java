/*
 * Binds the home game screen's voice room cell: a grid of rooms, scrolling sideways, built from a
 * ListBean's voice list. onBindingCreated sets up the spacing, the adapter and the module exposure
 * callback once. bindData then sets a grid layout manager sized by the bean's row count and passes
 * the list to that adapter. While the cell is attached, the adapter observes the game fragment's
 * view lifecycle, and onResumeByBack reports each visible room when the user comes back.
 */
package com.zalvotec.who.main.adapter.homegame;

import androidx.fragment.app.Fragment;
import unnamed.HomeFragmentHelper;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvotec.common.psm.sensors.SensorsAnalyticsMainUtil;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.core.widget.exposure.ExposureFrameLayout;
import com.zalvotec.core.widget.recyclerview.space.LinearSpaceItemDecoration;
import com.zalvotec.who.nativegame.bean.NewVersionHomeGameBean;
import com.zalvotec.who.nativegame.databinding.ItemHomegameVoiceRoomBinding;
import com.zalvotec.who.nativegame.items.VoiceRoomSubItem;

import unnamed.ExposureCallback;
import unnamed.DensityUtils;
import unnamed.ItemViewFactory;

public class VoiceRoomItem extends AbstractViewBinder<NewVersionHomeGameBean.GameListBean.ListBean, ItemHomegameVoiceRoomBinding> {

    /**
     * Created in onBindingCreated; onViewAttachedToWindow and bindData use it and need that step
     * to have run.
     */
    public MVVMAdapter<NewVersionHomeGameBean.GameListBean.ListBean.VoiceList> adapter;

    public VoiceRoomItem(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return com.zalvotec.who.nativegame.R.layout.item_homegame_voice_room;
    }

    @Override
    public void onResumeByBack(int pos, boolean visibleToUser) {
        // Runs only when the base check reports this cell exposed. The cast relies on bindData
        // having set a GridLayoutManager; if no bind installed one, the manager is null and
        // nothing is reported. When no item is visible, the first visible position is -1, which
        // start >= 0 rejects. Visible positions 2 to 4 are reported as rooms 3, 4 and 5.
        if (isExposed(binding.getRoot(), pos)) {
            RecyclerView.LayoutManager layoutManager = binding.rvVoiceRoom.getLayoutManager();
            if (layoutManager != null) {
                GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
                int start = gridLayoutManager.findFirstVisibleItemPosition();
                int end = gridLayoutManager.findLastVisibleItemPosition();
                // The size > end check keeps get(end) in range. Visible positions are expected
                // to stay below the list size.
                if (start >= 0 && start <= end && data != null && data.getVoiceList() != null && data.getVoiceList().size() > end) {
                    while (start <= end) {
                        if (data.getVoiceList().get(start) != null) {
                            SensorsAnalyticsMainUtil.trackVoiceRoom(start + 1, data.getVoiceList().get(start).getRoomId());
                            setDataChanged(Boolean.FALSE);
                        }
                        start++;
                    }
                }
            }
        }
    }


    @Override
    public void onViewAttachedToWindow(@Nullable View view) {
        super.onViewAttachedToWindow(view);
        Fragment fragment = HomeFragmentHelper.findFragment(context, "game");
        if (fragment != null) {
            // Added on attach and removed on detach, so the adapter follows the fragment's view
            // lifecycle only while this cell is on screen. Nothing is added when the "game"
            // fragment is not found.
            fragment.getViewLifecycleOwner().getLifecycle().addObserver(adapter);
        }
    }

    @Override
    public void onViewDetachedFromWindow(@Nullable View view) {
        super.onViewDetachedFromWindow(view);
        Fragment fragment = HomeFragmentHelper.findFragment(context, "game");
        if (fragment != null) {
            fragment.getViewLifecycleOwner().getLifecycle().removeObserver(adapter);
        }
    }

    @Override
    public void onBindingCreated() {
        binding.rvVoiceRoom.setHasFixedSize(true);
        binding.rvVoiceRoom.addItemDecoration(new LinearSpaceItemDecoration(DensityUtils.dp2px(context, 9.0F), 0, 0));
        adapter = new MVVMAdapter<>(context);
        // Every position gets a VoiceRoomSubItem under the single view type 0.
        adapter.setItemFactory(new ItemViewFactory<NewVersionHomeGameBean.GameListBean.ListBean.VoiceList>() {
            @Override
            public BaseItemViewModel<?> createViewModel(Context context, ViewGroup parent, int viewType) {
                return new VoiceRoomSubItem(context, "");
            }

            @Override
            public int getItemViewType(int position, NewVersionHomeGameBean.GameListBean.ListBean.VoiceList auditGroupUserInfo) {
                return 0;
            }
        });
        binding.rvVoiceRoom.setAdapter(adapter);

        // 语音房曝光统计
        ((ExposureFrameLayout) binding.getRoot()).setExposureListener(new ExposureCallback() {
            @Override
            public void onExposure() {
                SensorsAnalyticsMainUtil.trackModuleExposure("voiceRoom");
            }
        });
    }

    @Override
    public void bindData(MvvmViewHolder<NewVersionHomeGameBean.GameListBean.ListBean> holder, NewVersionHomeGameBean.GameListBean.ListBean bean, int position) {
        super.bindData(holder, bean, position);
        // super.bindData has already run. An empty list returns here and leaves the layout manager
        // and adapter contents from the previous bind.
        if (bean == null || bean.getVoiceList() == null || bean.getVoiceList().size() == 0)
            return;

        // In a horizontal grid the span count is the number of rows. A row value of 0 or less
        // becomes 1, and a row value of 2 lays the rooms out in two rows that scroll sideways.
        int spanCount = bean.getRow() <= 0 ? 1 : bean.getRow();
        // A new layout manager is created on every bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, spanCount, GridLayoutManager.HORIZONTAL, false);
        binding.rvVoiceRoom.setLayoutManager(gridLayoutManager);

        adapter.addFirstDataSet(bean.getVoiceList());
    }
}
