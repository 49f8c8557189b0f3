/*
 * Abstract base for a followed-room list screen. It holds one LiveData of LiveRoomListBean that
 * subclasses are expected to fill when followRoom(page, pageSize, type) is called. Views subscribe
 * through observeRoomList.
 */
package com.zalvotec.who.voiceroom.rust;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class LiveRoomFollowMixtureViewModel extends BaseMvvmViewModel<BaseRepository> {
    @NonNull
    public final MutableLiveData<LiveRoomListBean> roomListLiveData = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<LiveRoomListBean> getRoomListLiveData() {
        return this.roomListLiveData;
    }

    public final void observeRoomList(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<LiveRoomListBean> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        // LiveData delivers values only while the owner is at least started, and removes the
        // observer when the owner is destroyed.
        this.roomListLiveData.observe(lifecycleOwner, observer);
    }

    /**
     * Subclasses load the given page and publish the result into roomListLiveData.
     */
    public abstract void followRoom(int page, int pageSize, int type);
}
