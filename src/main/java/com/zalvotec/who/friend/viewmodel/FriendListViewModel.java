/*
 * Holds the friend list loaded through FriendRepository and can broadcast it on RxBus as a
 * FriendListEvent with clone entries removed. loadFriends must have delivered a value before
 * postNonCloneFriends has anything to send.
 */
package com.zalvotec.who.friend.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.hwangjr.rxbus.RxBus;
import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.CommonDataCallback;
import com.zalvotec.sdk.core.storage.db.dao.Friend;

import java.util.ArrayList;
import java.util.List;

import unnamed.FriendListEvent;
import unnamed.FriendRepository;

public class FriendListViewModel extends BaseMvvmViewModel<FriendRepository> {
    public MutableLiveData<List<Friend>> friends = new MutableLiveData<>();

    @Override
    public void createRepository() {
        super.createRepository();
        // Replaces whatever the base class set with a FriendRepository, which loadFriends relies
        // on.
        repository = new FriendRepository();
    }

    public MutableLiveData<List<Friend>> getFriends() {
        return friends;
    }

    public void loadFriends() {
        repository.loadFriends(new CommonDataCallback<List<Friend>>() {
            @Override
            public void onResult(List<Friend> f) {
                friends.setValue(f);
            }
        });
    }

    /**
     * Filters the current LiveData value rather than reloading, so before any load it posts an
     * event with an empty list. The event always gets a new list, never the LiveData's own.
     */
    public void postNonCloneFriends() {
        FriendListEvent event = new FriendListEvent();
        List<Friend> value = friends.getValue();
        List<Friend> target = new ArrayList<>();
        if (value != null) {
            for (int i = 0; i < value.size(); i++) {
                Friend friend = value.get(i);
                if (!friend.isClone()) {
                    target.add(friend);
                }
            }
        }
        event.friends = target;
        RxBus.get().post(event);
    }
}
