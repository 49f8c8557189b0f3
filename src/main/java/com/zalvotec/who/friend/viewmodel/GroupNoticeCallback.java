/*
 * Handles the reply to the group notice update sent by GroupChatViewModel.updateGroupNotice. It
 * keeps the group, the new notice and the view model so that on success it can store the notice
 * locally. On every outcome it dismisses the dialog the view model opened.
 */
package com.zalvotec.who.friend.viewmodel;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.zalvotec.common.core.storage.db.service.GroupService;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.http.exception.V2ApiException;

import unnamed.HttpResultCallback;
import unnamed.AppToastUtil;

public final class GroupNoticeCallback extends HttpResultCallback<JsonElement> {
    final private Group group;
    final private String notice;
    final private GroupChatViewModel chatViewModel;

    public GroupNoticeCallback(Group group, String notice, GroupChatViewModel chatViewModel) {
        this.group = group;
        this.notice = notice;
        this.chatViewModel = chatViewModel;
    }

    @Override
    public void onFail(int code, String message, JsonElement data) {
        AppToastUtil.show(message);
        chatViewModel.dismissDialog();
    }

    @Override
    public void onSuccess(JsonElement data, String message) {
        Group tempGroup = new Group();
        tempGroup.setId(group.getId());
        tempGroup.setChId(group.getChId());
        // An empty or null notice skips the local update. Otherwise the passed group itself is
        // changed, stamped with the current time in milliseconds and saved through GroupService.
        if (!TextUtils.isEmpty(notice)) {
            group.setNotice(notice);
            group.setNoticeTime(System.currentTimeMillis());
            GroupService.getInstance().updateGroupLocal(group, null);
        }
        chatViewModel.dismissDialog();
    }

    @Override
    public void onException(Throwable throwable) {
        if (throwable instanceof V2ApiException) {
            AppToastUtil.show(((V2ApiException) throwable).getErrorDesc());
        }
        chatViewModel.dismissDialog();
    }
}
