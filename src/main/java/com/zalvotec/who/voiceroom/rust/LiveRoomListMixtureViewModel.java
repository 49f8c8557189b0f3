/*
 * Abstract base for room-list screens, holding four LiveData streams: the full list, the follow
 * state, fast rooms and jump rooms. Subclasses load data through loadFastRooms and loadJumpRooms,
 * and optionally loadRooms, which does nothing here, and publish the results into these fields.
 * Views attach through the observe methods, each tied to a lifecycle owner. followRoom is
 * concrete: it sends the follow request through the live service, and FollowCallback handles the
 * result by broadcasting an app event rather than writing to any field of this class.
 */
package com.zalvotec.who.voiceroom.rust;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.who.voiceroom.bean.LiveRoomListBean;

import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.RoomFollowInfo;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;

@StabilityInferred(parameters = 0)
public abstract class LiveRoomListMixtureViewModel extends BaseMvvmViewModel<BaseRepository> {
    @NonNull
    public final MutableLiveData<LiveRoomListBean> roomListLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<Boolean> followStateLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<List<LiveRoomListBean.RoomListSooFunFastBean>> fastRoomsLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<List<LiveRoomListBean.RoomListSooFunJumpBean>> jumpRoomsLiveData = new MutableLiveData<>();

    /**
     * Returns the current value, which is null until something has been set.
     */
    @Nullable
    public final Boolean getFollowState() {
        return this.followStateLiveData.getValue();
    }

    @NonNull
    public final MutableLiveData<Boolean> getFollowStateLiveData() {
        return this.followStateLiveData;
    }

    public final void observeFollowState(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<Boolean> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.followStateLiveData.observe(lifecycleOwner, observer);
    }

    public abstract void loadFastRooms(@Nullable String url, @Nullable HashMap<String, Object> hashMap, int i);

    public abstract void loadJumpRooms(@Nullable String url, @Nullable HashMap<String, Object> hashMap, int i);

    /**
     * Does nothing by default; a subclass overrides it only if it loads the full list.
     */
    public void loadRooms(@Nullable String url, @Nullable HashMap<String, Object> hashMap, int i) {
    }

    /**
     * A null room sends nothing. Otherwise the request carries the room's owner uid and room id
     * along with the fixed values 3 and "party_footprint". The subscription is kept in the
     * inherited mCompositeSubscription.
     */
    public final void followRoom(@Nullable RoomFollowInfo room) {
        if (room != null) {
            this.mCompositeSubscription.add(LiveServiceLocator.getLiveService().setUserFollowRoom(room.getOwnerUid(), room.getRoomId(), 3, "party_footprint").compose(SchedulerProvider2.applySchedulers()).subscribe(new FollowCallback(room)));
        }
    }

    @NonNull
    public final MutableLiveData<List<LiveRoomListBean.RoomListSooFunFastBean>> getFastRoomsLiveData() {
        return this.fastRoomsLiveData;
    }

    @Nullable
    public final List<LiveRoomListBean.RoomListSooFunFastBean> getFastRooms() {
        // Returns a snapshot of the current value, which is null until a subclass publishes fast
        // rooms.
        return this.fastRoomsLiveData.getValue();
    }

    @NonNull
    public final MutableLiveData<List<LiveRoomListBean.RoomListSooFunJumpBean>> getJumpRoomsLiveData() {
        return this.jumpRoomsLiveData;
    }

    @NonNull
    public final MutableLiveData<LiveRoomListBean> getRoomListLiveData() {
        return this.roomListLiveData;
    }

    /**
     * Registers a lifecycle-bound observer, so updates stop when the owner is destroyed;
     * observeJumpRooms and observeRoomList below work the same way.
     */
    public final void observeFastRooms(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<List<LiveRoomListBean.RoomListSooFunFastBean>> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.fastRoomsLiveData.observe(lifecycleOwner, observer);
    }

    public final void observeJumpRooms(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<List<LiveRoomListBean.RoomListSooFunJumpBean>> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.jumpRoomsLiveData.observe(lifecycleOwner, observer);
    }

    public final void observeRoomList(@NonNull LifecycleOwner lifecycleOwner, @NonNull Observer<LiveRoomListBean> observer) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        Intrinsics.checkNotNullParameter(observer, "observer");
        this.roomListLiveData.observe(lifecycleOwner, observer);
    }
}
