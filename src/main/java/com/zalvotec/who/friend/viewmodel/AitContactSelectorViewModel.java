/*
 * Loads a group's members through GroupMemberRepository and publishes them to membersLiveData, and
 * only for a successful, non-null result.
 */
package com.zalvotec.who.friend.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.HttpSimpleData;
import com.zalvotec.common.core.base.vm.repository.SimpleHttpDataCallback;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.List;

import unnamed.GroupMemberRepository;

public class AitContactSelectorViewModel extends BaseMvvmViewModel<GroupMemberRepository> {

    /**
     * 数据
     */
    public MutableLiveData<List<GroupMemeber>> membersLiveData = new MutableLiveData<>();

    @Override
    public void createRepository() {
        super.createRepository();
        repository = new GroupMemberRepository();
    }

    public void loadMembers(long groupId) {
        // A group id of 0 is treated as no group, and nothing is requested.
        if (groupId == 0) return;
        repository.getGroupMembers(groupId, new SimpleHttpDataCallback<List<GroupMemeber>>() {
            @Override
            public void onResult(HttpSimpleData<List<GroupMemeber>> data) {
                // On failure or a null list the LiveData keeps its previous value.
                if (data.isSuccess() && data.successData != null) {
                    membersLiveData.setValue(data.successData);
                }
            }
        });
    }

    public MutableLiveData<List<GroupMemeber>> getMembersLiveData() {
        return membersLiveData;
    }
}
