/*
 * A bottom-anchored dialog that either creates a chat group with a name and one tag (params.type
 * 0) or, in any other mode, binds one tag to the existing group params.groupId. onViewCreated
 * prepares the layout for the mode, name validation, the tab strip and a three-column tag grid,
 * then loadTags fetches tag groups from the server; each tab shows one group's tags. The chosen
 * tag lives in the shared tagSelection object, which the grid rows, updateConfirmState and the
 * confirm handler all read. onCreateGroupClick sends createGroup directly or, after a confirmation
 * dialog, saveGroupTags, and onDestroyView cancels pending network calls and delayed tasks.
 */
package com.zalvotec.who.friend.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.manager.GroupInfoManager;
import com.zalvotec.common.core.protocol.http.bean.GroupTagsBean;
import com.zalvotec.core.base.mvvm.recycler.BaseItemViewModel;
import com.zalvotec.core.base.mvvm.recycler.MVVMAdapter;
import com.zalvotec.core.storage.sp.UserInfoSPManager;
import com.zalvotec.core.widget.utils.keyboard.KeyboardUtils;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.GroupTag;
import com.zalvotec.sdk.dp.R;
import com.zalvotec.sdk.http.exception.V2ApiException;
import com.zalvotec.sdk.ui.dialog.SystemDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseDialogFragment;
import com.zalvotec.sdk.ui.dialog.base.BaseParams;
import com.zalvotec.sdk.ui.dialog.base.DialogBuilder;
import com.zalvotec.who.friend.databinding.DialogGroupCreateBinding;
import com.zalvotec.who.friend.item.GroupCreateItem;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityUtils;
import unnamed.AppInfoSpManager;
import unnamed.AppPageUrls;
import unnamed.FriendChatApiClient;
import unnamed.TrackEventReporter;
import unnamed.GroupTagChangedEvent;
import unnamed.GsonHolder;
import unnamed.HttpResultCallback;
import unnamed.IoScheduler;
import unnamed.ItemViewFactory;
import unnamed.RouteNavigator;
import unnamed.SchedulerProvider;
import unnamed.SchedulerProvider2;
import unnamed.SkinManager;
import rx.subscriptions.CompositeSubscription;
import unnamed.SystemDialogBuilder;
import unnamed.AppToastUtil;
import unnamed.UserSession;

/**
 * 创建群或为群绑定标签的弹窗
 */

public class GroupCreateDialogFragment extends BaseDialogFragment<GroupCreateDialogFragment.GroupCreateParams> {
    /**
     * Set in createContentView; every handler below dereferences it without a null check.
     */
    public DialogGroupCreateBinding binding;
    /**
     * Holds the loadTags, createGroup and saveGroupTags calls so onDestroyView can cancel them
     * together.
     */
    public CompositeSubscription subscriptions = new CompositeSubscription();

    /**
     * Server response with one entry per tab, in the same order, so a tab's position indexes
     * straight into this list.
     */
    public List<GroupTagsBean> tags;
    public MVVMAdapter<GroupTag> tagAdapter = null;
    /**
     * Shared with every GroupCreateItem row; a getSelectedId() above zero is treated as "a tag is
     * chosen" everywhere in this class.
     */
    public GroupCreateItem.TagSelection tagSelection = new GroupCreateItem.TagSelection();

    /**
     * Main-thread handler used only for the timed hide of the tip bubble, so onDestroyView can
     * drop that pending task.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public static GroupCreateBuilder builder(Context context, FragmentManager fm) {
        return new GroupCreateBuilder(context, fm);
    }


    @Override
    public int getTheme() {
        return com.zalvotec.who.friend.R.style.DialogActivityTheme;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimStyle() {
        return com.zalvotec.sdk.ui.R.style.ui_dialog_anim_bottom;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, com.zalvotec.who.friend.R.layout.dialog_group_create, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle arg0) {
        super.onActivityCreated(arg0);
        // set width and height to fill parent
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null token removes every pending callback, including the three-second bubble hide,
        // which would otherwise touch the view after it is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (subscriptions != null) {
            subscriptions.unsubscribe();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SkinManager.getInstance().apply(view);

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Taps inside the panel are handled here and only hide the keyboard, so they never reach
        // the root listener that dismisses.
        binding.dialogContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard();
            }
        });

        // Create mode shows the name input and opens the keyboard on it after 200 ms; when params
        // is null the tag-binding layout below is used instead.
        if (params != null && params.type == 0) {
            binding.createGroupLayer.setVisibility(View.VISIBLE);

            binding.editInput.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.editInput.requestFocus();
                    KeyboardUtils.showSoftInput(binding.editInput, getContext());
                }
            }, 200L);
        } else {
            // Tag-binding mode hides the name section and relabels the confirm button and title.
            binding.createGroupLayer.setVisibility(View.GONE);
            binding.createGroupText.setText("保存");
            binding.titleText.setText("群标签");
        }
        binding.tipText.setText(AppInfoSpManager.getInstance().getCreateGroupTips());

        // 群标签适配器
        tagAdapter = new MVVMAdapter<>(getContext());
        tagAdapter.setItemFactory(new ItemViewFactory<GroupTag>() {
            @Override
            public BaseItemViewModel<?> createViewModel(Context context, ViewGroup viewGroup, int viewType) {
                return new GroupCreateItem(context, tagSelection, tagClickListener);
            }

            @Override
            public int getItemViewType(int position, GroupTag data) {
                // Every row uses the same view type, so one GroupCreateItem per row shares
                // tagSelection and tagClickListener.
                return 0; // 永远使用唯一一个类型
            }
        });
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(tagAdapter);

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                hideKeyboard();

                styleSelectedTab(tab);

                // The bounds check skips a tab whose position has no matching entry in tags, for
                // example before loadTags has returned.
                if (tags != null && tags.size() > tab.getPosition()) {
                    GroupTagsBean bean = tags.get(tab.getPosition());
                    tagAdapter.addFirstDataSet(bean.list);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleUnselectedTab(tab);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Enabled and selected are always set opposite to each other; selected marks the disabled
        // look, and updateConfirmState keeps the pair in step.
        binding.createGroupText.setSelected(true);
        binding.createGroupText.setEnabled(false);
        binding.editInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty is checked first, because an empty name would otherwise fall into the
                // under-two branch. Lengths count UTF-16 units: "ab" passes, "a" shows the 2-8
                // hint, and nine characters show the overflow tip. An emoji counts as two units.
                String name = binding.editInput.getText().toString();
                if (TextUtils.isEmpty(name)) {
                    binding.nameEmptyTipText.setVisibility(View.VISIBLE);
                    binding.nameEmptyTipIcon.setVisibility(View.VISIBLE);
                    binding.nameEmptyTipText.setText("请输入群名称");
                } else if (name.length() > 8) {
                    binding.nameEmptyTipText.setVisibility(View.VISIBLE);
                    binding.nameEmptyTipIcon.setVisibility(View.VISIBLE);
                    binding.nameEmptyTipText.setText("超出字符");
                } else if (name.length() < 2) {
                    binding.nameEmptyTipText.setVisibility(View.VISIBLE);
                    binding.nameEmptyTipIcon.setVisibility(View.VISIBLE);
                    binding.nameEmptyTipText.setText("需输入2-8个字符");
                } else {
                    binding.nameEmptyTipText.setVisibility(View.GONE);
                    binding.nameEmptyTipIcon.setVisibility(View.GONE);
                }

                updateConfirmState();
            }
        });

        // The bubble appears at most once per type: the stored flag is cleared before showing it,
        // and the handler hides it after three seconds.
        if (params != null && UserInfoSPManager.getInstance().isGroupCreateTipBubbleShow(params.type)) {
            UserInfoSPManager.getInstance().setGroupCreateTipBubbleShow(params.type, false);
            binding.labelTipBubbleLayout.setVisibility(View.VISIBLE);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.labelTipBubbleLayout.setVisibility(View.GONE);
                }
            }, 3000L);
        }

        loadTags();

        if (params != null) {
            // Reports the popup opening with a pop_type that matches the mode.
            if (params.type == 0) {
                TrackEventReporter.newEventBuilder()
                        .setEventName("onPopupOpen")
                        .putParam("pop_type", "createChatGroup_pop")
                        .send();
            } else {
                TrackEventReporter.newEventBuilder()
                        .setEventName("onPopupOpen")
                        .putParam("pop_type", "chatGroup_addLabel_pop")
                        .send();
            }
        }
    }

    private void hideKeyboard() {
        KeyboardUtils.hideSoftInput(binding.editInput, getContext());
    }

    /**
     * On success the tags are kept and the tabs rebuilt. onFail shows the server message, while
     * onException shows a toast only for V2ApiException and drops any other error silently.
     */
    private void loadTags() {
        subscriptions.add(
                FriendChatApiClient.getInstance().findAllGroupTags(UserSession.getUserId())
                        .compose(SchedulerProvider2.applySchedulers())
                        .subscribe(new HttpResultCallback<List<GroupTagsBean>>() {
                            @Override
                            public void onFail(int errorCode, String message, List<GroupTagsBean> rawData) {
                                AppToastUtil.show(message);
                            }

                            @Override
                            public void onSuccess(List<GroupTagsBean> data, String message) {
                                tags = data;

                                showTagTabs();
                            }

                            @Override
                            public void onException(Throwable e) {
                                if (e instanceof V2ApiException) {
                                    V2ApiException apiException = (V2ApiException) e;
                                    AppToastUtil.show(apiException.getErrorDesc());
                                }
                            }
                        })
        );
    }

    /**
     * Switches the summary row between the chosen tag's name and the "select a tag" hint, then
     * re-checks the confirm state, which reads tagSelection rather than isSelected.
     */
    public GroupCreateItem.OnTagSelectListener tagClickListener = new GroupCreateItem.OnTagSelectListener() {
        @Override
        public void onSelected(int position, GroupTag item, boolean isSelected) {
            hideKeyboard();
            if (isSelected) {
                binding.labelSelectText.setVisibility(View.VISIBLE);
                binding.labelSelectPreText.setVisibility(View.VISIBLE);
                binding.secondaryCloseIcon.setVisibility(View.VISIBLE);
                binding.selectLabelTip.setVisibility(View.GONE);
                binding.labelIcon.setVisibility(View.VISIBLE);
                binding.labelNameText.setVisibility(View.VISIBLE);
                binding.labelSelectText.setText(item.name);
            } else {
                binding.selectLabelTip.setVisibility(View.VISIBLE);
                binding.labelSelectText.setVisibility(View.GONE);
                binding.labelSelectPreText.setVisibility(View.GONE);
                binding.secondaryCloseIcon.setVisibility(View.GONE);
                binding.labelIcon.setVisibility(View.GONE);
                binding.labelNameText.setVisibility(View.GONE);
            }

            updateConfirmState();
        }
    };

    public final void styleSelectedTab(TabLayout.Tab tab) {
        // The cast relies on every tab having a TextView from createTabView as its custom view.
        // The selected style is the skin colour bg_b4_color, 16 sp and bold.
        TextView tabView = (TextView) tab.getCustomView();
        tabView.setTextColor(SkinManager.getInstance().getSkinResources().getColor("bg_b4_color"));
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wb_sp_16));
        tabView.setTypeface(null, Typeface.BOLD);
    }

    public final void styleUnselectedTab(TabLayout.Tab tab) {
        // Reverses styleSelectedTab: colour bg_b7_color, 14 sp and normal weight.
        TextView tabView = (TextView) tab.getCustomView();
        tabView.setTextColor(SkinManager.getInstance().getSkinResources().getColor("bg_b7_color"));
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wb_sp_14));
        tabView.setTypeface(null, Typeface.NORMAL);
    }

    private void showTagTabs() {
        // A null or empty response leaves the existing tabs and grid untouched.
        if (tags != null && tags.size() > 0) {
            // Clearing first keeps a repeated load from adding duplicate tabs.
            binding.tabLayout.removeAllTabs();
            boolean first = true;
            for (GroupTagsBean bean : tags) {
                // Only the first tab is built with the selected style. Tag groups with type 0 are
                // titled "推荐"; any other type is titled "其他".
                binding.tabLayout.addTab(binding.tabLayout.newTab().setCustomView(createTabView(first, bean.type == 0 ? "推荐" : "其他")));
                first = false;
            }

            // The grid starts out showing the first tag group.
            tagAdapter.addFirstDataSet(tags.get(0).list);
        }
    }

    public final TextView createTabView(boolean select, String title) {
        TextView tabView = new TextView(getContext());
        // Every tab has the same fixed width from wb_dp_34 and a single line of text.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams((int) getResources().getDimension(R.dimen.wb_dp_34), ViewGroup.LayoutParams.WRAP_CONTENT);
        tabView.setLayoutParams(params);
        tabView.setTextColor(select ? SkinManager.getInstance().getSkinResources().getColor("bg_b4_color") : SkinManager.getInstance().getSkinResources().getColor("bg_b7_color"));
        tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wb_sp_14));
        tabView.setText(title);
        tabView.setSingleLine(true);
        if (select) {
            // Overrides the 14 sp set above so a tab created selected matches styleSelectedTab.
            tabView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.wb_sp_16));
            tabView.setTypeface(null, Typeface.BOLD);
        }
        return tabView;
    }

    public void onSecondaryCloseIconClick() {
        hideKeyboard();
        binding.labelSelectText.setVisibility(View.GONE);
        binding.labelSelectPreText.setVisibility(View.GONE);
        binding.secondaryCloseIcon.setVisibility(View.GONE);
        // Clearing the shared selection before updateConfirmState disables the confirm button.
        // notifyDataSetChanged then redraws the rows so none still looks selected.
        tagSelection.selectedTag = null;
        binding.selectLabelTip.setVisibility(View.VISIBLE);
        binding.labelIcon.setVisibility(View.GONE);
        binding.labelNameText.setVisibility(View.GONE);
        updateConfirmState();
        tagAdapter.notifyDataSetChanged();
    }

    public void onCreateGroupClick() {
        if (params == null) return;
        // Nothing is sent unless a tag id above zero is chosen. In create mode only an empty name
        // is rejected here; the 2-8 rule is enforced by the button's enabled state.
        if (params.type == 0) {
            String name = binding.editInput.getText().toString();
            if (TextUtils.isEmpty(name)) return;
            final int tagId = tagSelection.getSelectedId();
            if (tagId > 0) {
                List<Integer> data = new ArrayList<>();
                data.add(tagId);
                // The tags go out as a JSON array holding the single id; tag id 12 becomes "[12]".
                createGroup(name, GsonHolder.getGson().toJson(data));

                // 打点
                TrackEventReporter.newEventBuilder()
                        .buttonName("create")
                        .putParam("pop_type", "createChatGroup_pop")
                        .send();
            }
        } else {
            final int tagId = tagSelection.getSelectedId();
            if (tagId > 0) {
                // In tag mode the save only runs when the right button of the confirmation dialog
                // is pressed, and it uses the tagId captured at click time. The tracking event
                // below fires as soon as the dialog is shown.
                SystemDialogBuilder.create(getContext(), getChildFragmentManager())
                        .setTitle("提示")
                        .setMessage("标签选择后,不可修改和删除。\n是否确认?")
                        .setRightListener(new SystemDialogFragment.ButtonListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment dialog, int id) {
                                List<Integer> data = new ArrayList<>();
                                data.add(tagId);
                                saveGroupTags(params.groupId, GsonHolder.getGson().toJson(data));
                            }
                        })
                        .show();
                // 打点
                TrackEventReporter.newEventBuilder()
                        .buttonName("save")
                        .putParam("pop_type", "chatGroup_addLabel_pop")
                        .send();
            }
        }
    }

    public void onIconClick() {
        binding.labelTipBubbleLayout.setVisibility(View.GONE);
    }

    public void onCloseIconClick() {
        dismiss();
    }

    public final void updateConfirmState() {
        String name = binding.editInput.getText().toString();
        // The button is enabled when a tag is chosen and either the name is 2-8 units long or type
        // is 1. For example, type 0 with "ab" and tag id 5 is enabled, while "a" is not. Type 1
        // ignores the name.
        if (((!TextUtils.isEmpty(name) && name.length() <= 8 && name.length() >= 2) || params.type == 1) && tagSelection.getSelectedId() > 0) {
            binding.createGroupText.setEnabled(true);
            binding.createGroupText.setSelected(false);
        } else {
            binding.createGroupText.setEnabled(false);
            binding.createGroupText.setSelected(true);
        }
    }

    // 建群
    public final void createGroup(final String name, String tagsJson) {
        subscriptions.add(
                FriendChatApiClient.getInstance().createGroup(UserSession.getUserId(), name, tagsJson)
                        .subscribeOn(IoScheduler.get())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onFail(int errorCode, String message, JsonElement data) {
                                AppToastUtil.show(message);
                            }

                            @Override
                            public void onSuccess(JsonElement data, String message) {
                                // The dialog is dismissed before the response is parsed. A missing
                                // chatGroupInfo or id, or any other parse error, is swallowed, so
                                // no navigation happens.
                                dismiss();
                                try {
                                    final long id = data.getAsJsonObject()
                                            .getAsJsonObject("chatGroupInfo")
                                            .get("id").getAsLong();
                                    if (id > 0) {
                                        Activity currentActivity = ActivityUtils.getTopActivity();
                                        if (currentActivity != null)
                                            RouteNavigator.navigate(currentActivity, "cyrabex://" + AppPageUrls.host + "/chat/group" + "?groupId=" + id + "&groupName=" + Uri.encode(name));
                                    }
                                } catch (Exception e) {

                                }
                            }

                            @Override
                            public void onException(Throwable e) {
                                if (e instanceof V2ApiException) {
                                    V2ApiException apiException = (V2ApiException) e;
                                    AppToastUtil.show(apiException.getErrorDesc());
                                }
                            }
                        })
        );
    }

    // 绑定标签
    public final void saveGroupTags(final long groupId, String tagJson) {
        subscriptions.add(
                FriendChatApiClient.getInstance().setGroupTagSetting(UserSession.getUserId(), groupId, tagJson)
                        .subscribeOn(IoScheduler.get())
                        .observeOn(SchedulerProvider.mainThread())
                        .subscribe(new HttpResultCallback<JsonElement>() {
                            @Override
                            public void onFail(int errorCode, String message, JsonElement data) {
                                AppToastUtil.show(message);
                            }

                            @Override
                            public void onSuccess(JsonElement data, String message) {
                                // Replaces the locally cached group's tag list with just the
                                // chosen tag, if the group is cached locally.
                                final Group g = GroupInfoManager.getInstance().getGroupFromLocal(groupId);
                                if (g != null && tagSelection.selectedTag != null) {
                                    List<GroupTag> gts = new ArrayList<>();
                                    gts.add(tagSelection.selectedTag);
                                    g.setTagList(gts);
                                }
                                // The change event is posted even when the group is not cached
                                // locally, so subscribers on RxBus learn the new tag id and name
                                // either way.
                                RxBus.get().post(new GroupTagChangedEvent(groupId, tagSelection.getSelectedId(), tagSelection.getSelectedName()));

                                AppToastUtil.show(message);
                                dismiss();
                            }

                            @Override
                            public void onException(Throwable e) {
                                if (e instanceof V2ApiException) {
                                    V2ApiException apiException = (V2ApiException) e;
                                    AppToastUtil.show(apiException.getErrorDesc());
                                }
                            }
                        })
        );
    }


    /**
     * Type 0 (the default) means create a group; groupId is used only by the other mode.
     */
    public static class GroupCreateParams extends BaseParams {
        public int type;
        public long groupId;

        public GroupCreateParams() {
            type = 0;
            groupId = 0L;
        }
    }

    public static class GroupCreateBuilder extends DialogBuilder<GroupCreateDialogFragment, GroupCreateBuilder, GroupCreateParams> {

        public GroupCreateBuilder(Context context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public GroupCreateParams createParams() {
            return new GroupCreateParams();
        }

        @Override
        public GroupCreateDialogFragment createFragment() {
            return new GroupCreateDialogFragment();
        }

        @Override
        public GroupCreateBuilder self() {
            return this;
        }

        /**
         * setType and setGroupId write straight into the params that the fragment reads in
         * onViewCreated and onCreateGroupClick.
         */
        public GroupCreateBuilder setType(int type) {
            params.type = type;
            return this;
        }

        public GroupCreateBuilder setGroupId(long id) {
            params.groupId = id;
            return this;
        }
    }
}
