/*
 * Builds the rows of a group member list: member rows, plus two kinds of header rows that show the
 * item's nickname as their title. The adapter asks getItemViewType for each GroupMemeber's own
 * view type, then createViewModel picks the matching view model. The factory's position and
 * groupId are handed to every member view model, where they become roomType and reportId. roomType
 * then decides the name layout, which role label is drawn, and whether a click goes to the
 * adapter's listener or opens the user's profile with a report payload.
 */
package com.zalvotec.who.friend.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.zalvotec.common.core.base.manager.GroupMemberManager;
import com.zalvotec.common.core.storage.db.service.FriendService;
import com.zalvotec.common.psm.common.bean.ReportDataBean;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.BaseMvvmItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.base.mvvm.recycler.MvvmViewHolder;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;
import com.zalvotec.sdk.headerdress.HeaderDressManager;
import com.zalvotec.sdk.headerdress.HeaderDressView;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.log.WBLogger;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.activity.ForbidSpeakActivity;
import com.zalvotec.who.friend.databinding.ItemMemberListVmBinding;
import com.zalvotec.who.friend.databinding.ItemMemberTitle2Binding;
import com.zalvotec.who.friend.databinding.ItemMemberTitleBinding;

import unnamed.DensityUtils;
import unnamed.GameRouter;
import unnamed.ImageUrlUtil;
import unnamed.ItemViewFactory;
import unnamed.TimeUtils;

public class GroupMemberItemFactory implements ItemViewFactory<GroupMemeber> {


    /**
     * Row kinds that createViewModel tells apart; their values must match what
     * GroupMemeber.getViewType() returns for each item.
     */
    public static final int VIEW_TYPE_MEMBER = 0;
    public static final int VIEW_TYPE_TITLE = 1;
    public static final int VIEW_TYPE_TITLE2 = 2;

    /**
     * Passed to each MemberItemViewModel as its roomType, so 1001 or above turns on the voice-room
     * layout and click handling, and 5 turns on tag labels.
     */
    public int position;
    public long groupId; // 群id
    public static final int ROOM_TYPE_REALTIME = 1001; // 实时语音
    public static final int ROOM_TYPE_VIP = 1002; // vip语音

    public GroupMemberItemFactory(int position, long groupId) {
        this.position = position;
    this.groupId = groupId;
    }

    @Override
    public BaseItemViewModel<GroupMemeber> createViewModel(Context context, ViewGroup parent, int viewType) {
        // One new view model per created holder; the factory keeps no per-row state.
        if (viewType == VIEW_TYPE_MEMBER) {
            return new MemberItemViewModel(context, position, groupId);
        } else if (viewType == VIEW_TYPE_TITLE) {
            return new TitleItemViewModel(context);
        } else if (viewType == VIEW_TYPE_TITLE2) {
            return new TitleItemViewModel2(context);
        }
        // Any view type not listed above, such as 7, falls back to a member row rather than
        // failing.
        return new MemberItemViewModel(context, position, groupId);
    }

    @Override
    public int getItemViewType(int position, GroupMemeber item) {
        return item.getViewType();
    }

    /**
     * Binds one member row: avatar with head dress, display name, a role or tag label, the time
     * left on a speaking ban, and the index key header.
     */
    public static class MemberItemViewModel extends BaseMvvmItemViewModel<GroupMemeber, ItemMemberListVmBinding> {

        public int roomType;
        public long reportId;

        public MemberItemViewModel(Context context, int position, long groupId) {
            super(context);
            // The constructor's position and groupId arguments are stored as roomType and reportId
            // and read only through those names below.
            this.roomType = position;
            this.reportId = groupId;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_member_list_vm;
        }

        @Override
        public void onBindingCreated() {
            binding.setViewModel(this);

            // 实时或vip语音
            if (roomType >= ROOM_TYPE_REALTIME) {
                // For roomType 1001 and above (both voice-room constants), the name may grow
                // without a width cap and keeps a 14dp end margin; the margin only applies if the
                // parent gave margin layout params.
                binding.nameTv.setMaxWidth(Integer.MAX_VALUE);
                ViewGroup.LayoutParams lp = binding.nameTv.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) lp).setMarginEnd(
                            DensityUtils.dpToPx(binding.nameTv.getContext(), 14.0F));
                    binding.nameTv.setLayoutParams(lp);
                }
            }

        }

        /**
         * Bound from the row layout through setViewModel; what it does depends only on roomType.
         */
        public void onItemClick() {

            // Example: roomType 1002 forwards the click to the adapter's ItemClickListener and
            // stops, while 1001 or a lower value goes on to refresh the member and open the
            // profile.
            if (roomType >= ROOM_TYPE_VIP) {
                if (viewHolder != null) {
                    MVVMAdapter adapter = viewHolder.adapter;
                    if (adapter != null) {
                        MVVMAdapter.ItemClickListener clickListener = adapter.getItemClickListener();
                        if (clickListener != null) {
                            clickListener.onClick(getRootView(), data, position);
                        }
                    }
                }
                return;
            }

            //更新头像
            try {
                // A null group id is sent as 0 so that unboxing cannot throw; any other failure in
                // the refresh is logged remotely and does not block opening the profile.
                long id = data.getGroupId() == null ? 0 : data.getGroupId();
                GroupMemberManager.getInstance().putInfo(id, data.getUid(), true, true);
            } catch (Exception e) {
                WBLogger.Remote.logCustom(2, "GroupMemberItemFactory", "updateUserInfo", "更新头像错误" + e.getMessage());
            }

            // 上报诉求
            String pageSource = "groupChat";
            // Example: roomType 1001 gives "real_time_chat_room", and roomType 5 keeps
            // "groupChat".
            if (roomType >= ROOM_TYPE_REALTIME) {
                pageSource = "real_time_chat_room";
            }
            // reportId holds the group id passed to the factory, so the profile screen's report
            // targets this group and this member's uid.
            ReportDataBean reportDataBean = new ReportDataBean("message-chat-group-report", data.getUid(), "", String.valueOf(reportId));
            GameRouter.showUserDetailWithReport(context, reportDataBean, pageSource);
        }

        @Override
        public void bindData(MvvmViewHolder<GroupMemeber> holder, GroupMemeber item, int position) {
            super.bindData(holder, item, position);

            //头像
            HeaderDressManager.loadFromJsonInHolder(HeaderDressView.builder(context).setTarget(binding.avatarIv).setClipCount(1),
                    item.getHeadDressString(),
                    holder);
            // The avatar is requested at 120x120; the head dress loaded just above decorates the
            // same avatarIv.
            ImageLoader.loadUrlWithFallback(context, ImageUrlUtil.getResizedUrl(item.getAvatar(),120,120), binding.avatarIv);

            // 名称和备注
            String remark = FriendService.getInstance().getUserRemark(item.getUid());
            // A friend remark set by the current user wins over the member's nickname; an empty or
            // missing remark falls back to the nickname.
            binding.nameTv.setText(TextUtils.isEmpty(remark) ? item.getNickname(): remark );
            // The remark line is hidden in every case, because the remark already replaced the
            // name above.
            binding.remarkTv.setVisibility(View.GONE);

            // 禁言时间
            if (context instanceof ForbidSpeakActivity) {
                // A non-zero value is formatted as a short duration plus a "recovers after"
                // suffix; zero hides the label, which matters because rows are reused.
                if (item.getDisableTimeDesc() != 0) {
                    binding.timeTv.setVisibility(View.VISIBLE);
                    binding.timeTv.setText(String.format("%s后恢复", TimeUtils.formatDurationShort(item.getDisableTimeDesc())));
                } else {
                    binding.timeTv.setVisibility(View.GONE);
                }
            } else {
                // roomType 5 labels members with the first group tag's text and colour; every
                // other roomType uses the duty text and role flag below.
                if (roomType == 5) {
                    if (item.getGroupTagInfoList() != null && item.getGroupTagInfoList().size() > 0 && !TextUtils.isEmpty(item.getGroupTagInfoList().get(0).tagDesc)){
                        binding.roleTv.setVisibility(View.VISIBLE);
                        binding.roleTv.setText(item.getGroupTagInfoList().get(0).tagDesc);
                        try {
                            // A malformed tagColor makes Color.parseColor throw; the exception is
                            // swallowed so the label still shows, keeping its previous background.
                            binding.roleTv.setBackground(createTagBackground(item.getGroupTagInfoList().get(0).tagColor));
                        } catch (Exception e) {
                            //设置标签背景色异常
                        }

                    } else {
                        binding.roleTv.setVisibility(View.GONE);
                    }
                } else {
                    // Without duty text no label is drawn, whatever the role flag.
                    if (TextUtils.isEmpty(item.getDutyDesc())){
                        binding.roleTv.setVisibility(View.GONE);
                    }else{
                        //权限
                        switch (item.getRoleFlg()){
                            // Only flags 1 and 3 show the duty text, each with its own background;
                            // any other flag hides the label.
                            case 1://群主
                                binding.roleTv.setVisibility(View.VISIBLE);
                                binding.roleTv.setText(item.getDutyDesc());
                                binding.roleTv.setBackgroundResource(R.drawable.group_role_owner_bg);
                                break;
                            case 3://管理员
                                binding.roleTv.setVisibility(View.VISIBLE);
                                binding.roleTv.setText(item.getDutyDesc());
                                binding.roleTv.setBackgroundResource(R.drawable.group_role_manager_bg);
                                break;
                            default:
                                binding.roleTv.setVisibility(View.GONE);
                                break;
                        }
                    }

                }
            }

            // key值
            if (item.isFirstKey() && !item.isDisableType()) {
                // The key header appears only on the first member of a key group, and never for
                // rows flagged isDisableType.
                binding.keyView.setVisibility(View.VISIBLE);
                binding.keyView.setText(String.valueOf(item.getKey()));
            } else {
                binding.keyView.setVisibility(View.GONE);
            }
        }

        /**
         * 创建标签背景
         */
        public GradientDrawable createTagBackground(String tagColor) {
            // Used when the tag has no colour of its own.
            String color = "#DDE5FE";
            if (!TextUtils.isEmpty(tagColor)) {
                color = tagColor;
            }
            // Accepts the formats Color.parseColor knows, such as "#RRGGBB" or "#AARRGGBB";
            // anything else throws IllegalArgumentException to the caller.
            int backgroundColor = Color.parseColor(color);
            GradientDrawable background = new GradientDrawable();
            background.setColor(backgroundColor);
            background.setShape(GradientDrawable.RECTANGLE);
            // The 10dp radius is converted to pixels for this context's screen density.
            int cornerRadius = DensityUtils.dpToPx(context, 10.0F);
            background.setCornerRadius(cornerRadius);
            return background;
        }
    }

    /**
     * Header row for VIEW_TYPE_TITLE; the item carries the header text in its nickname field.
     */
    public static class TitleItemViewModel extends BaseMvvmItemViewModel<GroupMemeber, ItemMemberTitleBinding> {

        public TitleItemViewModel(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_member_title;
        }

        @Override
        public void onBindingCreated() {
            binding.setViewModel(this);
        }

        @Override
        public void bindData(MvvmViewHolder<GroupMemeber> holder, GroupMemeber item, int position) {
            super.bindData(holder, item, position);

            binding.titleTv.setText(item.getNickname());
        }
    }

    /**
     * Same binding as TitleItemViewModel but with the item_member_title2 layout, chosen for
     * VIEW_TYPE_TITLE2.
     */
    public static class TitleItemViewModel2 extends BaseMvvmItemViewModel<GroupMemeber, ItemMemberTitle2Binding> {

        public TitleItemViewModel2(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_member_title2;
        }

        @Override
        public void onBindingCreated() {
            binding.setViewModel(this);
        }

        @Override
        public void bindData(MvvmViewHolder<GroupMemeber> holder, GroupMemeber item, int position) {
            super.bindData(holder, item, position);

            binding.titleTv.setText(item.getNickname());
        }
    }
}
