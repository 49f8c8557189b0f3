/*
 * Loads a group's details for the group_id passed in the intent. When the request completes with a
 * group, it shows GroupSettingFragment in the content container. onCreate injects views, sets up
 * the toolbar, reads the id and then starts loadGroupInfo. The request runs on the io scheduler
 * and its callbacks run on the main thread. getGroupInfo exposes the loaded group, which stays
 * null until a response with code 0 arrives.
 */
package com.zalvotec.who.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.beldavia.bean.GroupInfo;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.network.ApiResultCallBack;
import com.zalvotec.protocol.network.exception.ApiException;
import com.zalvotec.protocol.network.exception.ResultException;
import com.zalvotec.protocol.network.response.HttpResult;
import com.zalvotec.who.R;
import com.zalvotec.who.fragment.GroupSettingFragment;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GroupSettingActivity extends BaseActivity {

    GroupInfo groupInfo;
    /**
     * Becomes 0 when the intent has no "group_id" extra, and is sent as-is.
     */
    long groupId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_setting);
        ButterKnife.inject(this);
        initToolbar();
        setupActionBar();
        readIntentData();
        loadGroupInfo();
    }

    private void setupActionBar() {
        setTitle(getResources().getString(R.string.title_group));
        setNavigationIcon(R.drawable.new_back);
        bindNavigation(this);
        setToolbarTextColor(getResources().getColor(R.color.white));
    }

    private void readIntentData() {
        groupId = getIntent().getLongExtra("group_id", 0L);
    }


    public void loadGroupInfo() {
        // Sends the current user id from SettingManager together with groupId.
        subscriptions.add(apiService.getGroupInfo(SettingManager.getInstance().getUserId(), groupId).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack(){
                    @Override
                    public void onNext(Object result) {
                        // onNext casts the raw result to HttpResult and hands it to handleResult
                        // below.
                        handleResult((HttpResult) result);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        showToast(getResources().getString(R.string.request_failed));
                    }

                    @Override
                    protected void onResultError(ResultException exception) {
                        showToast(exception.getMessage());
                    }

                    public void handleResult(HttpResult<GroupInfo> result) {
                        // Code 0 means success and stores the data. Any other code shows the
                        // server's desc as a toast and leaves groupInfo unchanged.
                        if ((result.getCode() == 0)){
                            GroupSettingActivity.this.groupInfo = result.getData();

                        }else {
                            showToast(result.getDesc());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Both error callbacks only show a toast, so on failure or a non-zero code
                        // no fragment is added.
                        if (groupInfo != null) {
                            // commitAllowingStateLoss lets the transaction commit even if the
                            // activity state was already saved, so a late response does not throw.
                            // replace means a repeated load swaps the fragment instead of stacking
                            // it.
                            getSupportFragmentManager().beginTransaction().replace(R.id.content, GroupSettingFragment.newInstance()).commitAllowingStateLoss();
                        }
                    }

                }));
    }

    public void createGroup() {
        // Sends the current user id with a fixed group name. The response is cast to HttpResult
        // and passed to the inner handleResult.
        subscriptions.add(apiService.createGroup(SettingManager.getInstance().getUserId(), "测试粉丝2群").subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack() {

                    @Override
                    public void onNext(Object result) {
                        handleResult((HttpResult) result);
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    protected void onResultError(ResultException exception) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleResult(HttpResult result) {

                    }

                }));
    }

    public void loadMyGroups() {
        // Requests the current user's group list. The response goes through the same
        // cast-and-handleResult path as createGroup.
        subscriptions.add(apiService.getGroupList(SettingManager.getInstance().getUserId()).subscribeOn(
                Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiResultCallBack() {

                    @Override
                    public void onNext(Object result) {
                        handleResult((HttpResult) result);
                    }

                    @Override
                    protected void onError(ApiException e) {

                    }

                    @Override
                    protected void onResultError(ResultException exception) {

                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleResult(HttpResult result) {

                    }

                }));
    }

    public GroupInfo getGroupInfo() {
        return groupInfo;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
