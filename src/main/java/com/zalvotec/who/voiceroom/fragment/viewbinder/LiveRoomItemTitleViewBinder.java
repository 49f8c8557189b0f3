/*
 * Binds a section-title row that can show an inline empty state, a title and an "all follow" link.
 * It can also show a larger empty view. Which of these appear depends on showEmpty, titleType,
 * followRoomStatus, isFootPrintTitle and a feature switch. The blocks run in order and may
 * overwrite the same views, so a later block's visibility choice wins.
 */
package com.zalvotec.who.voiceroom.fragment.viewbinder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.who.voiceroom.R;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;
import com.zalvotec.who.voiceroom.databinding.ItemLiveRoomListTitleBinding;

import java.util.HashMap;

import unnamed.DensityUtils;
import unnamed.TrackEventReporter;
import unnamed.FeatureSwitch2;
import com.alibaba.android.arouter.launcher.ARouter;

public class LiveRoomItemTitleViewBinder extends BaseMvvmItemViewModel<LiveRoomListBean.RoomListBean, ItemLiveRoomListTitleBinding> {
    public LiveRoomItemTitleViewBinder(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_live_room_list_title;
    }

    @Override
    public void bindData(MvvmViewHolder<LiveRoomListBean.RoomListBean> holder, LiveRoomListBean.RoomListBean bean, int position) {
        super.bindData(holder, bean, position);
        // showEmpty alone controls the inline empty image and message. The message text depends on
        // whether this is a footprint title and on followRoomStatus.
        if(bean.showEmpty) {
            binding.emptyImage.setVisibility(View.VISIBLE);
            binding.emptyMessage.setVisibility(View.VISIBLE);
            binding.emptyImage.setImageResource(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed);
            if(bean.isFootPrintTitle()) {
                binding.emptyMessage.setText("暂无派对足迹，快去逛逛吧～");
            } else {
                // followRoomStatus 0 selects the no-follow message. Any other value selects the
                // no-live message.
                if(bean.followRoomStatus == 0) {
                    binding.emptyMessage.setText(context.getResources().getString(R.string.live_room_follow_empty_no_follow));
                } else {
                    binding.emptyMessage.setText(context.getResources().getString(R.string.live_room_follow_empty_no_live));
                }
            }
        } else {
            binding.emptyImage.setVisibility(View.GONE);
            binding.emptyMessage.setVisibility(View.GONE);
        }

        if(1 == bean.titleType || 4 == bean.titleType) {
            // Only followRoomStatus 1 shows the all-follow link next to the title.
            if(1 == bean.followRoomStatus) {
                binding.title.setText(bean.title);
                binding.title.setVisibility(View.VISIBLE);
                binding.allFollow.setVisibility(View.VISIBLE);
                binding.allFollow.setText(context.getResources().getString(R.string.live_room_all_follow));
                binding.allFollow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Capacity 5 matches the five tags put below. The tags are reported before
                        // routing to the follow list.
                        HashMap<String, Object> tags = new HashMap<>(5);
                        tags.put("event_type","click");
                        tags.put("gameTypeId", "2000");
                        tags.put("page_name","room_list_page");
                        tags.put("module_name","关注");
                        tags.put("button_name","all_follow");
                        TrackEventReporter.reportRawClick(tags);
                        ARouter.getInstance().build("/voiceRoom/myFollow").navigation();
                    }
                });
            } else {
                // When the feature switch is off and the user does not follow anyone, the title
                // and the link are both hidden.
                if (FeatureSwitch2.isEnabled()) {
                    binding.title.setText(bean.title);
                    binding.title.setVisibility(View.VISIBLE);
                    binding.allFollow.setVisibility(View.GONE);
                } else {
                    binding.allFollow.setVisibility(View.GONE);
                    binding.title.setVisibility(View.GONE);
                }
            }
        }

        // This runs after the block above and overrides it. For example, with titleType 1,
        // followRoomStatus 1 and a footprint title, the link is first made visible there and then
        // hidden here, while the title stays shown.
        if(2 == bean.titleType || bean.isFootPrintTitle()) {
            binding.allFollow.setVisibility(View.GONE);
            binding.title.setText(bean.title);
            binding.title.setVisibility(View.VISIBLE);
        }

        if(4 == bean.titleType) {
            //处理让出空图高度
            ViewGroup.LayoutParams layoutParams = binding.emptyView.getLayoutParams();
            // The margin is changed only when the layout params support margins. Otherwise the
            // empty view is shown at its existing position.
            if(layoutParams instanceof ViewGroup.MarginLayoutParams) {
                int screenHeight = DensityUtils.getScreenHeight(context);
                // The top margin is half the screen height minus 270dp. For a 2340px-high screen
                // where 270dp is 810px, that is 1170 - 810 = 360. It is negative when half the
                // screen is shorter than 270dp.
                int keyViewHeight = screenHeight / 2 - DensityUtils.dpToPx(context, 270.0F);
                ((ViewGroup.MarginLayoutParams) layoutParams).setMargins(0, keyViewHeight, 0, 0);
            }
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.emptyView.setIcon(com.zalvotec.sdk.base.R.drawable.basic_base_empty_icon_feed);
            binding.emptyView.setMessage(context.getResources().getString(R.string.live_room_follow_empty_no_live));
        } else {
            // Any titleType other than 4 hides the large empty view, whatever showEmpty says.
            binding.emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindingCreated() {
    }
}
