/*
 * Shows a bottom-anchored dialog that previews a chat group and lets the user apply to join it or
 * open its chat. Callers fill GroupInfoParams through the builder, either directly or through the
 * "/chat/groupInfo" route provider, which reads a string map. Once the view exists, the dialog
 * skins it, sets the avatar grid's image adapter and fetches the group's half-screen info. A
 * successful fetch stores joinBean and fills the name, summary, tag, quotas, member count, avatars
 * and join button from it. The join button then reads joinBean to either open the chat or send an
 * application, whose result opens the chat or marks the button pending.
 */
package com.zalvotec.who.friend.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalvotec.sdk.core.storage.db.dao.GroupQuota;
import com.zalvotec.sdk.core.storage.db.dao.GroupTag;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.imageloader.ImageLoader;
import com.zalvotec.sdk.router.provider.DialogProvider;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;
import com.zalvotec.who.friend.R;
import com.zalvotec.who.friend.bean.GroupApplyBean;
import com.zalvotec.who.friend.bean.GroupJoinBean;
import com.zalvotec.who.friend.databinding.DialogGroupInfoBinding;
import com.zalvotec.who.friend.databinding.ItemGroupCardInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.FriendChatApiClient;
import unnamed.DefaultJumpNavigator;
import unnamed.TrackEventReporter;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.NineGridAdapter;
import unnamed.ProfilePageUrls;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.SkinManager;
import unnamed.AppToastUtil;
import unnamed.UserSession;

public class GroupInfoDialogFragment extends BaseDialogFragment<GroupInfoDialogFragment.GroupInfoParams> {

    /**
     * Set in createContentView. Every UI method writes through it, so none may run before that.
     */
    public DialogGroupInfoBinding binding;
    /**
     * Last successful info response. It stays null until requestGroupInfo succeeds, and
     * onJoinClick and the delayed chat jump both read it.
     */
    public GroupJoinBean joinBean;

    public static GroupInfoDialogBuilder newBuilder(Context context, FragmentManager fragmentManager) {
        return new GroupInfoDialogBuilder(context, fragmentManager);
    }

    public void dismissDialog() {
        dismiss();
    }

    /**
     * Route entry point. Only showDialogWithParams does any work, and it casts the activity to
     * AppCompatActivity to get its fragment manager.
     */
    @Route(path = "/chat/groupInfo")
    public static class GroupInfoProvider implements DialogProvider {
        @Override
        public void init(Context context) {
        }

        @Override
        public void showDialog(Activity activity, String arg) {
        }

        @Override
        public void showDialogWithParams(Activity activity, Map<String, String> params) {
            if (params != null) {
                // Map keys map one to one onto builder setters. groupId is parsed as a decimal
                // long, so {"groupId":"42","pageName":"feed"} gives groupId 42 and later joinType
                // 2.
                GroupInfoDialogFragment.newBuilder(activity, ((AppCompatActivity) activity).getSupportFragmentManager())
                        .setGroupId(Long.parseLong(params.get("groupId")))
                        .setFromId(params.get("fromId")).setPageName(params.get("pageName")).setInviteUid(params.get("inviteUid"))
                        .show();
            }

        }


    }

    /**
     * Clears old rows first, so a repeat call replaces rows rather than adding more. A null or
     * empty list hides the container.
     */
    private void renderQuotas(List<GroupQuota> quotas) {
        binding.container.removeAllViews();
        if (quotas == null) {
            this.binding.container.setVisibility(View.GONE);
            return;
        }
        if (quotas.isEmpty()) {
            this.binding.container.setVisibility(View.GONE);
            return;
        }
        this.binding.container.setVisibility(View.VISIBLE);
        // Only the first three positions are used, and a null entry still uses up its position.
        // For [a, null, b, c] only a and b get rows.
        for (int index = 0; index < Math.min(quotas.size(), 3); index++) {
            GroupQuota quota = quotas.get(index);
            if (quota != null) {
                // Attaches the row straight to the container. The local binding hides the field,
                // so the container is reached through this.binding.
                ItemGroupCardInfoBinding binding = ItemGroupCardInfoBinding.inflate(LayoutInflater.from(getContext()), this.binding.container, true);
                // Rows are added after onViewCreated skinned the dialog, so each new row needs its
                // own skin pass.
                SkinManager.getInstance().applySkin(binding.getRoot());
                ImageLoader.loadUrl(getContext(), quota.imageUrl, binding.iconImage);
                binding.titleText.setText(quota.title);
                binding.descText.setText(quota.desc);
            }
        }
    }

    /**
     * Gives the label for a join status, used as the tracking "detail". It matches
     * updateJoinButton except for 5, where this returns "已解散" but the button shows "无法加入".
     */
    public final String getStatusText(int joinStatus) {
        String text;
        switch (joinStatus) {
            case -1:
                text = "该群目前不可申请";
                break;
            case 1:
                text = "已申请，待通过";
                break;
            case 2:
                text = "申请加入";
                break;
            case 3:
                text = "群人数已满";
                break;
            case 5:
                //群已解散
                text = "已解散";
                break;
            case 6:
                text = "进入群聊";
                break;
            // default shares the 0 branch, so an unlisted code such as 4 yields "立即加入".
            default:
            case 0:
                text = "立即加入";
                break;
        }
        return text;
    }

    public final void requestGroupInfo() {
        // Runs once from onViewCreated, sending the user id, groupId, inviteUid and the join type
        // derived from pageName. The request runs on the IO scheduler and the callbacks on the
        // main thread.
        FriendChatApiClient.getApi().getGroupHalfScreenInfo(UserSession.getUid(), params.groupId, params.inviteUid,
                getJoinType(params.pageName))
                .subscribeOn(IoScheduler.get())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<GroupJoinBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        // Only V2ApiException shows a toast, with its error description. Other
                        // throwables change nothing.
                        if (throwable instanceof V2ApiException) {
                            AppToastUtil.show(((V2ApiException) throwable).getErrorDesc());
                        }
                    }

                    @Override
                    public void onFail(int i, @Nullable String s, @Nullable GroupJoinBean groupJoinBean) {
                        AppToastUtil.show(s);
                    }

                    @Override
                    public void onSuccess(@Nullable GroupJoinBean groupJoinBean, @Nullable String s) {
                        // A null body leaves joinBean null and the layout untouched, so join
                        // clicks stay ignored.
                        if (groupJoinBean == null) {
                            return;
                        }
                        // Reports the popup as opened, with the status label as detail, before any
                        // view is updated.
                        TrackEventReporter.newEventBuilder().setEventName("onPopupOpen")
                                .putParam("pop_type", "group_pre_info")
                                .buttonName("button_name")
                                .pageName(params.pageName)
                                .putParam("from_uid", params.fromId)
                                .putParam("detail", getStatusText(groupJoinBean.joinStatus))
                                .send();
                        // Stored before the UI is filled so that onJoinClick can use it.
                        GroupInfoDialogFragment.this.joinBean = groupJoinBean;
                        GroupInfoDialogFragment.this.binding.nameText.setText(joinBean.groupName);
                        if (TextUtils.isEmpty(groupJoinBean.summary)) {
                            GroupInfoDialogFragment.this.binding.countText.setVisibility(View.GONE);
                        } else {
                            GroupInfoDialogFragment.this.binding.countText.setVisibility(View.VISIBLE);
                            GroupInfoDialogFragment.this.binding.countText.setText(groupJoinBean.summary);
                        }
                        // The button is set for every status, including a dissolved group, before
                        // the branch below.
                        updateJoinButton(groupJoinBean.joinStatus);

                        // Status 5 (dissolved) hides the tag and member count. Quotas and avatars
                        // are not rendered for it.
                        if (groupJoinBean.joinStatus == 5) {
                            binding.groupTagView.setVisibility(View.GONE);
                            binding.tagsContainer.setVisibility(View.GONE);
                        } else {
                            GroupTag tag = groupJoinBean.getFirstTag();
                            // With no tag, an empty name is passed rather than hiding the view.
                            binding.groupTagView.setData(tag == null ? "" : tag.name);

                            //渲染 quotalist
                            renderQuotas(groupJoinBean.quotaList);
                            // A summary that wraps to several lines is left-aligned. A single line
                            // keeps the layout's own gravity.
                            if (binding.countText.getLineCount() > 1) {
                                binding.countText.setGravity(Gravity.LEFT);
                            }

                            if (groupJoinBean.currentUserCount > 0) {
                                binding.tagsContainer.setVisibility(View.VISIBLE);
                                // For example, 25 members shows "25 人". Zero or fewer hides the
                                // whole count container.
                                binding.tipText.setText(String.format("%d 人", groupJoinBean.currentUserCount));
                            } else {
                                binding.tagsContainer.setVisibility(View.GONE);
                            }

                            // A single avatar wins over the avatar list. If neither is present,
                            // the header image is left as it was.
                            if (!TextUtils.isEmpty(groupJoinBean.avatar)) {
                                List<String> list = new ArrayList<>();
                                list.add(groupJoinBean.avatar);
                                binding.headerImage.setImagesData(list);
                            } else if (groupJoinBean.avatars != null) {
                                binding.headerImage.setImagesData(groupJoinBean.avatars);
                            }
                        }
                    }
                });

    }

    /**
     * Turns the source page into the join-type code sent by both requests. "search_groupid" and
     * "search_result" both give 3, and any unlisted page gives -1.
     */
    public final int getJoinType(String pageName) {
        int joinType = -1;
        switch (pageName) {
            case "group_chat":
                joinType = 1;
                break;
            case "feed":
                joinType = 2;
                break;
            case "single_chat":
                joinType = 0;
                break;
            case "search_groupid":
            case "search_result":
                joinType = 3;
                break;
        }
        return joinType;
    }

    public void onJoinClick() {
        // Ignored until group info has loaded.
        if (joinBean == null) {
            return;
        }

        // Status 6 is the "进入群聊" state, so it opens the chat instead of applying.
        if (joinBean.joinStatus == 6) {
            // 进入群聊
            StringBuffer sb = new StringBuffer(ProfilePageUrls.GROUP_CHAT_PAGE)
                    .append("?groupId=").append(params.groupId)
                    .append("&groupName=").append(Uri.encode(joinBean.groupName));
            RouteNavigator.navigateBasic(getContext(), sb.toString(), DefaultJumpNavigator.getNavigationOption());
            dismiss();
        } else {
            // Every status other than 6 sends an application and logs an "apply" click on the
            // "group_pre_info" page.
            applyToGroup();
            TrackEventReporter.newEventBuilder()
                    .pageName("group_pre_info")
                    .buttonName("apply")
                    .send();
        }
    }

    /**
     * 申请加群
     * 无需验证则直接进群，否则显示待通过
     */
    public final void applyToGroup() {
        // Serialised to JSON with keys "from" (the page name) and "detail" (the from id), and sent
        // as the apply reason.
        Map<String, Object> reasonMap = new HashMap<>();
        reasonMap.put("from", params.pageName);
        reasonMap.put("detail", params.fromId);
        FriendChatApiClient.getApi().initiateGroupApply(UserSession.getUid(), params.groupId, params.inviteUid,
                GsonHolder.getGson().toJson(reasonMap),
                getJoinType(params.pageName))
                .subscribeOn(IoScheduler.get())
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new HttpResultCallback<GroupApplyBean>() {
                    @Override
                    public void onException(Throwable throwable) {
                        if (throwable instanceof V2ApiException) {
                            AppToastUtil.show(((V2ApiException) throwable).getErrorDesc());
                        }
                    }

                    @Override
                    public void onFail(int i, @Nullable String s, @Nullable GroupApplyBean groupApplyBean) {
                        AppToastUtil.show(s);
                    }

                    @Override
                    public void onSuccess(@Nullable GroupApplyBean groupApplyBean, @Nullable String s) {
                        if (groupApplyBean == null) {
                            return;
                        }
                        // Per the method comment, flag 0 means no approval is needed and the user
                        // has joined. The chat opens after a 1000 ms delay on the main looper.
                        if (groupApplyBean.flag == 0) {
                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    StringBuffer sb = new StringBuffer(ProfilePageUrls.GROUP_CHAT_PAGE)
                                            .append("?groupId=").append(params.groupId)
                                            .append("&groupName=").append(Uri.encode(joinBean.groupName));
                                    RouteNavigator.navigateBasic(GroupInfoDialogFragment.this.getContext(), sb.toString(), DefaultJumpNavigator.getNavigationOption());
                                    // The state-loss variant lets the dismiss run from the delayed
                                    // callback even if the fragment's state was saved during the
                                    // wait.
                                    GroupInfoDialogFragment.this.dismissAllowingStateLoss();
                                }
                            }, 1000);
                        } else {
                            // Any other flag means the application awaits approval, so the button
                            // shows the same state as status 1.
                            updateJoinButton(1);
                        }
                    }
                });
    }

    /**
     * Each case sets the button's selected, activated, text and enabled flags together. Statuses
     * -1, 1, 3 and 5 disable it, only 5 sets selected, and unknown codes fall to the 0 branch.
     */
    public final void updateJoinButton(int joinStatus) {
        switch (joinStatus) {
            case -1:
                //不可申请
                binding.titleText.setSelected(false);
                binding.titleText.setActivated(true);
                binding.titleText.setText("该群目前不可申请");
                binding.titleText.setEnabled(false);
                break;
            case 1:
                //已申请，待通过
                binding.titleText.setSelected(false);
                binding.titleText.setActivated(true);
                binding.titleText.setText("已申请，待通过");
                binding.titleText.setEnabled(false);
                break;
            case 2:
                //申请加入
                binding.titleText.setSelected(false);
                binding.titleText.setActivated(false);
                binding.titleText.setText("申请加入");
                binding.titleText.setEnabled(true);
                break;
            case 3:
                //群人数已满
                binding.titleText.setSelected(false);
                binding.titleText.setActivated(true);
                binding.titleText.setText("群人数已满");
                binding.titleText.setEnabled(false);
                break;
            case 5:
                //群已解散
                if (SkinManager.getInstance().isNightMode()) {
                    binding.headerImage.setBgColor(Color.parseColor("#BFBFBF"));
                } else {
                    binding.headerImage.setBgColor(Color.parseColor("#F6F8FA"));
                }
                binding.titleText.setSelected(true);
                binding.titleText.setActivated(false);
                binding.titleText.setText("无法加入");
                binding.titleText.setEnabled(false);
                break;
            case 6:
                //进入群聊
                binding.titleText.setSelected(false);
                binding.titleText.setActivated(false);
                binding.titleText.setText("进入群聊");
                binding.titleText.setEnabled(true);
                break;
            default:
            case 0:
                //立即加入
                binding.titleText.setSelected(false);
                binding.titleText.setActivated(false);
                binding.titleText.setText("立即加入");
                binding.titleText.setEnabled(true);
                break;
        }
    }

    @Override
    public int getAnimStyle() {
        // Slide-from-bottom animation, matching the bottom gravity below.
        return com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached here; the root is returned to the base class. setFragment
        // exposes this fragment to the layout's binding expressions.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_group_info, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Makes the dialog full width with content height. The window exists only once the dialog
        // is created, which is why this is not done earlier.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SkinManager.getInstance().applySkin(view);

        // Set before requestGroupInfo so the grid can load images when setImagesData is called in
        // the success callback.
        this.binding.headerImage.setAdapter(new NineGridAdapter<String>() {
            @Override
            public void displayImage(Context context, ImageView imageView, String s) {
                ImageLoader.loadUrl(context, s, imageView);
            }
        });
        // Sent last, after skinning and the adapter, because its callback writes into these views.
        this.requestGroupInfo();
    }

    /**
     * Package-private values, filled by the builder setters and read by the fragment as params.
     * groupId defaults to 0 when unset.
     */
    public static class GroupInfoParams extends BaseParams {
        long groupId;
        String fromId;
        String pageName;
        String inviteUid;
    }

    /**
     * Fluent builder. The base DialogBuilder calls createParams and createFragment, and self keeps
     * chained setters typed as this builder.
     */
    public static class GroupInfoDialogBuilder extends DialogBuilder<GroupInfoDialogFragment, GroupInfoDialogBuilder, GroupInfoParams> {
        public GroupInfoDialogBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public GroupInfoParams createParams() {
            return new GroupInfoParams();
        }

        @Override
        public GroupInfoDialogFragment createFragment() {
            return new GroupInfoDialogFragment();
        }

        @Override
        public GroupInfoDialogBuilder self() {
            return this;
        }

        public GroupInfoDialogBuilder setGroupId(long groupId) {
            params.groupId = groupId;
            return this;
        }

        public GroupInfoDialogBuilder setFromId(String fromId) {
            params.fromId = fromId;
            return this;
        }

        public GroupInfoDialogBuilder setPageName(String pageName) {
            params.pageName = pageName;
            return this;
        }

        public GroupInfoDialogBuilder setInviteUid(String inviteUid) {
            params.inviteUid = inviteUid;
            return this;
        }

    }
}
