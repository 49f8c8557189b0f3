/*
 * Shows and edits a chat group's settings: the member grid, name, summary, do-not-disturb and
 * member-invite toggles, and the quit button. onAttach takes the GroupInfo from the hosting
 * GroupSettingActivity and decides whether the current user owns the group. After the layout is
 * inflated and bound, setupViews appends add, delete and done tiles to the member list, then fills
 * the widgets. Name and summary edits come back from EditDialogFragment through onDialogResult.
 * Each server call (update, quit, remove member, grant invite) is added to subscriptions, runs on
 * the io scheduler and delivers its result on the main thread, where groupInfo, the views and
 * posted events are updated.
 */
package com.zalvotec.who.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.google.gson.Gson;
import com.beldavia.bean.GroupInfo;
import unnamed.AppStringUtils;
import com.zalvotec.who.utils.TipsDialog;
import com.zalvotec.common.util.SoftInputUtil;
import com.zalvotec.model.ChatModel;
import com.zalvotec.model.MqttChatModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.ResultCallback;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.IntentManager;
import com.zalvotec.who.R;
import com.zalvotec.who.activity.GroupSettingActivity;
import com.zalvotec.who.friend.activity.SelectFriendListActivity;
import com.zalvotec.sdk.core.adpter.BaseAdapter;
import com.zalvotec.who.adapter.GroupMemberAdapter;
import com.zalvotec.who.event.ChangeGroupInfoEvent;
import com.zalvotec.who.event.QuitGroupEvent;
import com.zalvotec.who.fragment.dialog.EditDialogFragment;
import com.zalvotec.who.listener.DialogFragmentCallback;
import com.zalvotec.who.model.GroupInfoModel;
import com.zalvotec.core.widget.ToggleButton;

import de.greenrobot.event.EventBus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 群设置Fragment
 */
public class GroupSettingFragment extends BaseFragment implements View.OnClickListener,
        GroupMemberAdapter.DeleteUserListener, DialogFragmentCallback {

    /**
     * saveGroupInfo rejects a summary longer than this before any request is made; for example, a
     * 201-character summary only shows a toast.
     */
    public static final int MAX_SUMMARY_LENGTH = 200;

    /**
     * KEY_SUMMARY and KEY_GROUP_NAME are also the tags the edit dialogs are shown with, and they
     * come back as the tag in onDialogResult, which switches on them.
     */
    public static final String KEY_SUMMARY = "summary";
    public static final String KEY_NOISE_STRATEGY = "noiseStrategy";
    public static final String KEY_GROUP_NAME = "groupName";
    int memberCount;
    /**
     * Stays false unless onAttach finds a GroupSettingActivity host whose group owner id equals
     * the logged-in user id; it gates name and summary editing, the invite toggle and the delete
     * and done tiles.
     */
    boolean isOwner = false;
    GroupSettingActivity activity;
    GroupMemberAdapter memberAdapter;
    /**
     * The GroupInfo obtained from the activity; the success handlers below change its name,
     * summary and user list in place.
     */
    GroupInfo groupInfo;
    /**
     * All view fields below are assigned by ButterKnife.inject in onCreateView and nulled in
     * onDestroyView, so they are usable only between those two calls.
     */
    @InjectView(R.id.member_list)
    RecyclerView memberList;

    @InjectView(R.id.group_name)
    TextView groupNameTv;

    @InjectView(R.id.group_desc_layout)
    View groupDescView;

    @InjectView(R.id.group_name_layout)
    View groupNameView;

    @InjectView(R.id.group_invite_authority_layout)
    View groupInviteAuthorityLayout;

    @InjectView(R.id.group_desc)
    TextView groupDescTv;

    @InjectView(R.id.group_desc_not_set)
    TextView groupDescNotSetTv;

    @InjectView(R.id.msg_dnd_toggle)
    ToggleButton msgDndToggle;

    @InjectView(R.id.group_invite_authority_toggle)
    ToggleButton groupInviteAuthorityToggle;


    @InjectView(R.id.btn_quit_group)
    Button btnQuitGroup;

    @InjectView(R.id.member_num)
    TextView memberNumTv;


    /**
     * Holds the group's users (type 0) followed by the operation tiles: type 1 add, type 2 delete,
     * type 3 done. The adapter never gets this list itself, only filtered copies from the getters
     * below.
     */
    List<GroupInfo.MemberInfo> members = new ArrayList<>();

    /**
     * The arguments bundle stays empty; all group state comes from the host activity in onAttach.
     */
    public static GroupSettingFragment newInstance() {
        Bundle bundle = new Bundle();
        GroupSettingFragment fragment = new GroupSettingFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        // groupInfo and isOwner are read here, before onCreateView runs, so setupViews can use
        // them; the owner test compares the stored user id with the group's owner id as strings.
        if (activity instanceof GroupSettingActivity) {
            this.activity = (GroupSettingActivity) activity;
            groupInfo = this.activity.getGroupInfo();
            isOwner = TextUtils.equals(SettingManager.getInstance().getUserId(), groupInfo.getOwnerId());

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_group_setting, container, false);
        // Binding must happen here, before onViewCreated calls setupViews, which dereferences
        // every bound view.
        ButterKnife.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields after the view is destroyed.
        ButterKnife.reset(this);
    }

    /**
     * Order matters here: members is filled from the user list, then the tiles are appended, and
     * only then does the adapter get the normal-mode subset and the widgets get filled in
     * initComponent.
     */
    private void setupViews() {

        groupDescView.setOnClickListener(this);
        msgDndToggle.setOnClickListener(this);
        btnQuitGroup.setOnClickListener(this);
        groupNameView.setOnClickListener(this);
        // Only owners see the invite row; each toggle change is sent straight to the server
        // through setInviteAuthority with the new state.
        if (isOwner) {
            groupInviteAuthorityLayout.setVisibility(View.VISIBLE);
            btnQuitGroup.setText(R.string.delete_quit_group);
            groupInviteAuthorityToggle.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
                @Override
                public void onToggle(boolean on) {
                    setInviteAuthority(on);
                }
            });
        } else {
            groupInviteAuthorityLayout.setVisibility(View.GONE);
            btnQuitGroup.setText(R.string.quit_group);
        }
        // Users are added before addOperationItems, so the tiles always come after the members in
        // the grid.
        members.addAll(groupInfo.getUserList());
        addOperationItems();
        memberAdapter = new GroupMemberAdapter(getActivity(), groupInfo.getOwnerId());
        memberAdapter.setDeleteUserListener(this);
        // Normal mode shows users plus the add and delete tiles; the done tile stays hidden until
        // delete mode.
        memberAdapter.addFirstDataSet(getNormalModeMembers());

        memberAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, Object data, int position) {
                GroupInfo.MemberInfo member = (GroupInfo.MemberInfo) data;
                Intent intent;
                // The tile type picks the action. Type 0 opens that user's profile. Type 1 opens
                // the friend picker with the group id and the current uids. Type 2 swaps the grid
                // to delete mode: users plus the done tile, role 1. Type 3 swaps back to normal
                // mode with role 0.
                switch (member.getType()) {
                    case 0://头像
                        intent = IntentManager.getUserInfoIntent(GroupSettingFragment.this.getActivity(), member.getUid());
                        GroupSettingFragment.this.startActivity(intent);
                        break;
                    case 1: //添加
                        intent = new Intent(GroupSettingFragment.this.getActivity(), SelectFriendListActivity.class);
                        intent.putExtra("group_id", groupInfo.getId());
                        // getMemberUids maps every entry in members, so the picker receives the
                        // group's current membership.
                        intent.putExtra("group_member", (Serializable) getMemberUids());
                        GroupSettingFragment.this.startActivity(intent);
                        break;
                    case 2://删除
                        memberAdapter.addFirstDataSet(getDeleteModeMembers());
                        memberAdapter.setRole(1);

                        break;
                    case 3://完成
                        memberAdapter.addFirstDataSet(getNormalModeMembers());
                        memberAdapter.setRole(0);
                        break;
                }
            }
        });

        // Five columns; for example, four users plus add and delete fill one row of six and wrap
        // one tile to a second row.
        memberList.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        memberList.setAdapter(memberAdapter);

        initComponent();

    }

    /**
     * Copies groupInfo into the widgets. Only a noiseStrategy of 0 turns do-not-disturb off; any
     * other value turns it on. canInvite sets the invite toggle whether or not that row is
     * visible.
     */
    public void initComponent() {

        memberCount = groupInfo.getUserList().size();


        updateMemberCount();

        if (groupInfo.canInvite()) {
            groupInviteAuthorityToggle.setToggleOn();
        } else {
            groupInviteAuthorityToggle.setToggleOff();
        }

        if (groupInfo.getNoiseStrategy() == 0) {
            msgDndToggle.setToggleOff();
        } else {
            msgDndToggle.setToggleOn();
        }

        groupNameTv.setText(groupInfo.getName());

        // An empty or null summary shows the not-set label and leaves groupDescTv at its layout
        // visibility. A non-empty summary hides the label as INVISIBLE and shows the text.
        if (TextUtils.isEmpty(groupInfo.getSummary())) {
            groupDescNotSetTv.setVisibility(View.VISIBLE);
        } else {
            groupDescNotSetTv.setVisibility(View.INVISIBLE);
            groupDescTv.setVisibility(View.VISIBLE);
            groupDescTv.setText(groupInfo.getSummary());
        }
    }

    /**
     * The add tile appears for the owner or when the group lets members invite; delete and done
     * appear only for the owner. For example, a non-owner in an invite-enabled group gets
     * [users..., add], an owner gets [users..., add, delete, done], and anyone else gets no tiles.
     */
    public void addOperationItems() {
        if (isOwner || groupInfo.canInvite()) {
            List<GroupInfo.MemberInfo> imgList = new ArrayList<>();
            GroupInfo.MemberInfo addInfo = new GroupInfo.MemberInfo();
            addInfo.setType(1);
            imgList.add(addInfo);

            if (isOwner) {
                GroupInfo.MemberInfo deleteInfo = new GroupInfo.MemberInfo();
                deleteInfo.setType(2);
                GroupInfo.MemberInfo doneInfo = new GroupInfo.MemberInfo();
                doneInfo.setType(3);

                imgList.add(deleteInfo);
                imgList.add(doneInfo);
            }
            members.addAll(imgList);
        }
    }

    /**
     * The count comes from the user list's current size rather than memberCount, so calling this
     * after deleteMember shortens the list shows the new number next to the group's maximum.
     */
    public void updateMemberCount() {
        memberNumTv.setText(String.format(getString(R.string.str_group_member_num),
                groupInfo.getUserList().size(), groupInfo.getMaxUserCount()));
    }

    public List<GroupInfo.MemberInfo> getDeleteModeMembers() {
        // Delete mode keeps users and the done tile. With four users and owner tiles, that gives
        // five items, against six in normal mode. toBlocking().single() runs the filter
        // synchronously over the in-memory list and returns a new list.
        return Observable.from(members)
                .filter(new Func1<GroupInfo.MemberInfo, Boolean>() {
                    @Override
                    public Boolean call(GroupInfo.MemberInfo memberInfo) {
                        return memberInfo.getType() == 0 || memberInfo.getType() == 3;
                    }
                }).toList().toBlocking().single();
    }

    public List<GroupInfo.MemberInfo> getNormalModeMembers() {
        // Keeps users plus the add and delete tiles, dropping only done; this is the list the grid
        // shows outside delete mode.
        return Observable.from(members)
                .filter(new Func1<GroupInfo.MemberInfo, Boolean>() {
                    @Override
                    public Boolean call(GroupInfo.MemberInfo memberInfo) {
                        return memberInfo.getType() == 0 || memberInfo.getType() == 1 || memberInfo.getType() == 2;
                    }
                }).toList().toBlocking().single();
    }

    public List<String> getMemberUids() {
        // Produces one uid per entry of members, in list order.
        return Observable.from(members).
                map(new Func1<GroupInfo.MemberInfo, String>() {
                    @Override
                    public String call(GroupInfo.MemberInfo memberInfo) {
                        return memberInfo.getUid();
                    }
                }).toList().toBlocking().single();
    }


    //获取除去uid外的所有成员
    public List<GroupInfo.MemberInfo> getMembersExcept(final String uid) {
        // Starts from the normal-mode list, so the result is what the grid shows outside delete
        // mode, minus any entry whose uid equals the given one.
        return Observable.from(getNormalModeMembers())
                .filter(new Func1<GroupInfo.MemberInfo, Boolean>() {
                    @Override
                    public Boolean call(GroupInfo.MemberInfo memberInfo) {
                        return !TextUtils.equals(uid,memberInfo.getUid());
                    }
                }).toList().toBlocking().single();
    }
    @Override
    public void onClick(View view) {
        // This empty bundle is passed to the edit dialog as its arguments and is handed back in
        // onDialogResult.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.group_name_layout:
                // The name and summary rows open editors only for the owner; for anyone else the
                // click does nothing.
                if(isOwner) {
                    DialogFragment modifyNameDialog = EditDialogFragment.newInstanceWithHint(getResources().getString(R.string.str_group_name),
                            InputType.TYPE_CLASS_TEXT, getString(R.string.group_name_limit), bundle);
                    modifyNameDialog.setTargetFragment(this, 0);
                    modifyNameDialog.show(getFragmentManager(), KEY_GROUP_NAME);
                }
                break;
            case R.id.group_desc_layout:
                if(isOwner) {
                    DialogFragment dialog = EditDialogFragment.newInstanceWithHint(getResources().getString(R.string.str_group_desc),
                            InputType.TYPE_TEXT_FLAG_MULTI_LINE, getString(R.string.group_summary_limit), bundle);
                    dialog.setTargetFragment(this, 0);
                    dialog.show(getFragmentManager(), KEY_SUMMARY);
                }
                break;
            case R.id.msg_dnd_toggle:
                // The value sent is the opposite of the toggle's current state: on sends "0" and
                // off sends "1". The toggle is set to match only after the server accepts the
                // change, in handleResult.
                saveGroupInfo(null, msgDndToggle.isToggleOn() ? "0" : "1", null);
                break;


            case R.id.btn_quit_group:
                showQuitGroupConfirm();
                break;
        }
    }


    /**
     * 确认是否退出群组
     */
    private void showQuitGroupConfirm() {
        // Cancel just closes the dialog. Confirm opens a cancelable progress dialog and then calls
        // quitGroup, whose callbacks dismiss it.
        new AlertDialog.Builder(getActivity())
                .setMessage(getString(R.string.quit_group_message))
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TipsDialog.getInstance().showCancelable(getActivity(), "", true);
                        quitGroup();
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .create().show();
    }

    @Override
    public void onDialogResult(String value, String tag, Bundle args) {
        // Runs for every dialog result, so the keyboard is hidden whether or not the value is
        // used.
        SoftInputUtil.hideKeyboard(getActivity());
        // A new group name equal to the current group name is skipped; a summary is not
        // compared with the name.
        if (!TextUtils.isEmpty(value) && !(TextUtils.equals(tag, KEY_GROUP_NAME) && TextUtils.equals(value, groupInfo.getName()))) {
            // A name must pass AppStringUtils.isValidText or only a toast appears. Both values are
            // trimmed before saving, and saveGroupInfo checks their length on the trimmed text.
            switch (tag) {
                case KEY_GROUP_NAME:
                    if (!AppStringUtils.isValidText(value)) {
                        showToast(getString(R.string.special_char_tips));
                    } else {
                        saveGroupInfo(null, null, value.trim());
                    }
                    break;
                case KEY_SUMMARY:
                    saveGroupInfo(value.trim(), null, null);
                    break;
            }
        }

    }

    @Override
    public void onDialogDismissed() {
        // A dismissed dialog also hides the keyboard, so cancelling an edit does not leave it
        // open.
        SoftInputUtil.hideKeyboard(getActivity());
    }

    /**
     * 保存群设置
     */
    private void saveGroupInfo(final String summary, final String noiseStrategy,final String groupName) {

        // Callers fill exactly one of the three arguments and pass null for the others. The length
        // checks run before the progress dialog is shown, so rejected input shows only a toast: a
        // name must be 2 to 8 characters, so "ab" passes while "a" or a 9-character name is
        // refused.
        if (!TextUtils.isEmpty(summary)) {
            if (summary.length() > MAX_SUMMARY_LENGTH) {
                showToast(getString(R.string.group_summary_limit));
                return;
            }
        }
        if(!TextUtils.isEmpty(groupName)){
            if(groupName.length() > 8 || groupName.length() <2){
                showToast(getString(R.string.group_name_limit_desc));
                return;
            }
        }
        // The progress dialog is dismissed by onCompleted or by either error callback.
        TipsDialog.getInstance().show(getActivity(), "");
        // The fields not being changed go to updateGroup as null.
        subscriptions.add(apiService.updateGroup(SettingManager.getInstance().getUserId(),
                groupInfo.getId(),
                summary,
                noiseStrategy, groupName)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack() {
                    @Override
                    public void onNext(Object o) {
                        HttpResult result = (HttpResult) o;
                        handleResult(result);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        TipsDialog.getInstance().dismiss();
                    }

                    @Override
                    protected void onResultError(ResultException e) {
                        TipsDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onCompleted() {
                        TipsDialog.getInstance().dismiss();
                    }

                    // Code 0 is treated as success. The branch is chosen by which argument was
                    // given: noiseStrategy is tested first, then groupName, and otherwise the
                    // summary branch runs. A do-not-disturb change only moves the toggle. A name
                    // change updates the label, groupInfo, the stored record and posts
                    // ChangeGroupInfoEvent. A summary change updates its views, groupInfo and the
                    // stored record. Any other code shows the server's description.
                    public void handleResult(HttpResult result) {
                        if (result.getCode() == 0) {
                            // Only the group id and the getChId value are set on this record
                            // before it is passed to updateGroupInfo.
                            com.zalvotec.protocol.db.dao.GroupInfo group = new com.zalvotec.protocol.db.dao.GroupInfo();
                            group.setGroupId(groupInfo.getId());
                            group.setChId(groupInfo.getChId());
                            if (!TextUtils.isEmpty(noiseStrategy)) {
                                if (TextUtils.equals(noiseStrategy, "1")) {
                                    msgDndToggle.setToggleOn();
                                } else {
                                    msgDndToggle.setToggleOff();
                                }
                            }else if(!TextUtils.isEmpty(groupName)){
                                groupNameTv.setText(groupName);
                                groupInfo.setName(groupName);

                                GroupInfoModel.getInstance().updateGroupInfo(group);

                                ChangeGroupInfoEvent changeGroupInfoEvent = new ChangeGroupInfoEvent();
                                changeGroupInfoEvent.groupId = groupInfo.getId();
                                changeGroupInfoEvent.chId = groupInfo.getChId();
                                changeGroupInfoEvent.groupName = groupName;
                                EventBus.getDefault().post(changeGroupInfoEvent);

                            }else {
                                groupDescTv.setVisibility(View.VISIBLE);
                                groupDescNotSetTv.setVisibility(View.INVISIBLE);
                                groupDescTv.setText(summary);
                                groupInfo.setSummary(summary);
                                GroupInfoModel.getInstance().updateGroupInfo(group);
                            }
                        } else {
                            showToast(result.getDesc());
                        }
                    }
                })
        );
    }

    public void quitGroup() {
        // The progress dialog opened by the confirm button stays up until a result or an error
        // arrives.
        subscriptions.add(apiService.quitGroup(SettingManager.getInstance().getUserId(),
                groupInfo.getId())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack() {
                    @Override
                    public void onNext(Object o) {
                        HttpResult result = (HttpResult) o;
                        handleResult(result);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        TipsDialog.getInstance().dismiss();
                        showToast(e.getMessage());
                    }

                    @Override
                    protected void onResultError(ResultException e) {
                        TipsDialog.getInstance().dismiss();
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // The progress dialog opened by the confirm button is dismissed here or by
                    // either error callback.
                    public void handleResult(HttpResult result) {
                        TipsDialog.getInstance().dismiss();
                        if (result.getCode() == 0) {
                            showToast("已退出");
                            // Before QuitGroupEvent is posted and the host activity finishes, the
                            // group's stored messages and its conversation are deleted and all
                            // messages are reloaded. The conversation is keyed by the getChId
                            // value as a string.
                            MqttChatModel.getInstance().delMessage(groupInfo.getChId());
                            ChatModel.getInstance().deleteConversation(String.valueOf(groupInfo.getChId()));
                            ChatModel.getInstance().loadAllMessage();
                            EventBus.getDefault().post(new QuitGroupEvent());
                            GroupSettingFragment.this.getActivity().finish();
                        } else {
                            showToast(result.getDesc());
                        }
                    }
                })
        );

    }


    /**
     * Wraps the single uid in a list and serializes it with Gson, so "u1" is sent as ["u1"]. This
     * is called from the confirm dialog in onDeleteUser, which has already opened the progress
     * dialog.
     */
    public void deleteMember(final String uid) {
        List<String> list = new ArrayList<>();
        list.add(uid);
        String userIds = new Gson().toJson(list);
        subscriptions.add(apiService.removeGroupUser(SettingManager.getInstance().getUserId(),
                groupInfo.getId(), userIds)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack() {
                    @Override
                    public void onNext(Object o) {
                        HttpResult result = (HttpResult) o;
                        handleResult(result);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        TipsDialog.getInstance().dismiss();
                    }

                    @Override
                    protected void onResultError(ResultException e) {
                        TipsDialog.getInstance().dismiss();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleResult(HttpResult result) {
                        TipsDialog.getInstance().dismiss();
                        if (result.getCode() == 0) {

                            // members holds the same MemberInfo objects that setupViews copied
                            // from the user list, so removing the matched object takes it out of
                            // both lists.
                            for (GroupInfo.MemberInfo memberInfo : groupInfo.getUserList()) {
                                if (TextUtils.equals(memberInfo.getUid(), uid)) {
                                    groupInfo.getUserList().remove(memberInfo);
                                    members.remove(memberInfo);
                                    // the list is being iterated, so stop after removing
                                    break;
                                }
                            }
                            // After a removal the grid leaves delete mode: it gets the normal-mode
                            // list with role 0, and the count text is refreshed from the shortened
                            // user list.
                            memberAdapter.addFirstDataSet(getMembersExcept(uid));
                            memberAdapter.setRole(0);
                            updateMemberCount();

                        } else {
                            // Here the failure text is taken from getMsg.
                            showToast(result.getMsg());
                        }
                    }
                })
        );

    }

    /**
     * Sets the toggle to the opposite of the requested state, undoing the user's flip. For
     * example, if the user turned invites on and the request fails, the toggle is switched back
     * off.
     */
    private void restoreInviteToggle(boolean canInvited) {
        if (canInvited) {
            groupInviteAuthorityToggle.setToggleOff();
        } else {
            groupInviteAuthorityToggle.setToggleOn();
        }
    }

    /**
     * 设置群成员邀请权限
     */
    private void setInviteAuthority(final boolean canInvited) {
        // Allowing invites sends 2 and forbidding them sends 0. No progress dialog is shown for
        // this call, and a failure only restores the toggle.
        subscriptions.add(apiService.grantGroupAuth(SettingManager.getInstance().getUserId(),
                String.valueOf(groupInfo.getId()), canInvited ? 2 : 0)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).
                        subscribe(new ResultCallback() {

                            @Override
                            protected void onSuccess(Object o) {
                                HttpResult result = (HttpResult) o;
                                handleResult(result);
                            }

                            @Override
                            protected void onFailure(ApiException e) {
                                restoreInviteToggle(canInvited);
                            }

                            protected void handleResult(HttpResult result) {
                                // Only a code of -1 is acted on, and it puts the toggle back
                                // to the state it had before it was switched.
                                if (result.getCode() == -1) {
                                    showToast(result.desc);
                                    restoreInviteToggle(canInvited);
                                }

                            }
                        }));

    }


    @Override
    public void onDeleteUser(final String uid, String userName) {
        new AlertDialog.Builder(getActivity())
                .setMessage(String.format(getString(R.string.delete_member_desc), userName))
                .setPositiveButton(R.string.dialog_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        TipsDialog.getInstance().showCancelable(getActivity(), "", true);
                        deleteMember(uid);
                    }
                })
                .setNegativeButton(R.string.dialog_cancel, null)
                .create().show();
    }
}
