/*
 * Pages a room feed from the live service into one room list, wrapped with cut and append ranges
 * and a timestamp, and publishes it through LiveData so observers can apply incremental updates.
 * loadRooms is guarded by an atomic flag, so only one feed request runs at a time, and every
 * callback clears that flag. On success it may drop the rooms after the selected position, appends
 * the new page, records the ranges, and stores the server's timing settings, using defaults where
 * a value is missing. The other LiveData fields carry simple UI signals: a position, an SVGA
 * entity, a one-shot trigger pulse and a reset flag.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.sdk.svga.SVGAVideoEntity;
import com.zalvotec.who.voiceroom.bean.Room;
import com.zalvotec.who.voiceroom.bean.RoomList;
import com.zalvotec.who.voiceroom.bean.RoomListWithCutOrAppendRange;
import com.zalvotec.who.voiceroom.bean.WanderBeansKt;
import com.zalvotec.who.voiceroom.fragment.TimeoutConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Pair;

import unnamed.HttpResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import rx.Subscription;
import unnamed.UserSession;
import unnamed.VoiceRoomConfig;

@StabilityInferred(parameters = 0)
public final class PartyFragmentViewModel extends BaseMvvmViewModel<BaseRepository> {

    /**
     * Starts with both ranges at (-1, -1), the current time and an empty list. Inside this class
     * only this same wrapper is ever set back, after being mutated, so loadRooms can expect
     * getValue to be non-null.
     */
    @NonNull
    public final MutableLiveData<RoomListWithCutOrAppendRange> roomListData = new MutableLiveData<>(
        new RoomListWithCutOrAppendRange(new Pair<>(-1, -1), new Pair<>(-1, -1), System.currentTimeMillis(), new ArrayList<Room>())
    );

    /**
     * Page number sent with the next feed request. After each success it is replaced by the page
     * the server returns, or by 1 if none is returned; failures leave it unchanged, so the next
     * call asks for the same page again.
     */
    public int page = 1;

    @NonNull
    public final AtomicBoolean requesting = new AtomicBoolean(false);

    /**
     * -1 means no selection. loadRooms(true) keeps rooms up to and including this index and cuts
     * everything after it.
     */
    public int selectedPosition = -1;

    @NonNull
    public final MutableLiveData<Integer> positionData = new MutableLiveData<>();

    @NonNull
    public final LiveData<Integer> positionLiveData = positionData;

    @NonNull
    public final MutableLiveData<SVGAVideoEntity> svgaData = new MutableLiveData<>();

    @NonNull
    public final LiveData<SVGAVideoEntity> svgaLiveData = svgaData;

    @NonNull
    public final MutableLiveData<Boolean> triggerEvent = new MutableLiveData<>();

    @NonNull
    public final LiveData<Boolean> triggerEventLiveData = triggerEvent;

    @NonNull
    public final MutableLiveData<Boolean> resetEvent = new MutableLiveData<>();

    @NonNull
    public final LiveData<Boolean> resetEventLiveData = resetEvent;

    /**
     * Static accessors that let the anonymous callback in loadRooms read and write this instance's
     * fields.
     */
    public static final void access$setPage(PartyFragmentViewModel viewModel, int value) {
        viewModel.page = value;
    }

    public static final int access$getSelectedPosition(PartyFragmentViewModel viewModel) {
        return viewModel.selectedPosition;
    }

    public static final MutableLiveData access$getRoomList(PartyFragmentViewModel viewModel) {
        return viewModel.roomListData;
    }

    public static final AtomicBoolean access$getRequesting(PartyFragmentViewModel viewModel) {
        return viewModel.requesting;
    }

    // Default-argument bridge: keepSelected defaults to false when bit 0 of mask is set
    public static void loadRooms$default(PartyFragmentViewModel viewModel, boolean keepSelected, int mask, Object marker) {
        viewModel.loadRooms((mask & 1) != 0 ? false : keepSelected);
    }

    /**
     * Publishes to observers, unlike setSelectedPosition, which only stores the index that
     * loadRooms reads.
     */
    public final void setPosition(int value) {
        positionData.setValue(value);
    }

    public final void setSelectedPosition(int value) {
        selectedPosition = value;
    }

    public final void loadRooms(boolean keepSelected) {
        // getAndSet returns the previous value. A call made while a request is running returns at
        // once; it is not queued or retried.
        if (requesting.getAndSet(true)) {
            return;
        }

        // The null check throws only if the wrapper was set to null from outside, since the
        // initializer always gives it a value.
        RoomListWithCutOrAppendRange currentData = roomListData.getValue();
        Intrinsics.checkNotNull(currentData);
        currentData.resetRange();

        Subscription subscription = LiveServiceLocator.getLiveService()
            .getFeedRoomList(UserSession.getUid(), page)
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(new HttpResultCallback<RoomList>() {
                @Override
                public void onSuccess(RoomList data, String message) {
                    if (data != null) {
                        List<Room> list = data.getList();
                        if (list != null) {
                            RoomListWithCutOrAppendRange roomListData = (RoomListWithCutOrAppendRange) PartyFragmentViewModel.access$getRoomList(PartyFragmentViewModel.this).getValue();
                            Intrinsics.checkNotNull(roomListData);
                            RoomListWithCutOrAppendRange roomListWithRanges = roomListData;
                            List<Room> currentList = roomListWithRanges.getList();
                            int oldSize = currentList.size();
                            Pair<Integer, Integer> cutRange = new Pair<>(-1, -1);

                            // Cuts only when a selection exists and is not already the last item.
                            // With selectedPosition 3 and oldSize 10, from is 4, cutRange is (4,
                            // 10), and indices 0 to 3 remain. With selectedPosition 9, nothing is
                            // cut.
                            if (keepSelected && PartyFragmentViewModel.access$getSelectedPosition(PartyFragmentViewModel.this) != -1 && PartyFragmentViewModel.access$getSelectedPosition(PartyFragmentViewModel.this) < oldSize - 1) {
                                int from = PartyFragmentViewModel.access$getSelectedPosition(PartyFragmentViewModel.this) + 1;
                                cutRange = new Pair<>(from, oldSize);
                                // Clearing a subList view removes that span from the backing list
                                // in place, so the wrapper's own list shrinks.
                                currentList.subList(from, oldSize).clear();
                            }

                            currentList.addAll(list);

                            int newSize = currentList.size();
                            // Without a cut, oldSize 10 and a page of 5 rooms give an append range
                            // of (10, 15) and a cut range of (-1, -1).
                            roomListWithRanges.setAppendRange(new Pair<>(oldSize, newSize));
                            roomListWithRanges.setCutByInvalidateRange(cutRange);
                            roomListWithRanges.setDataTimeStamp(System.currentTimeMillis());
                            // The same instance is set again. LiveData notifies observers on every
                            // setValue, and the fresh timestamp tells observers this is a new
                            // update.
                            PartyFragmentViewModel.access$getRoomList(PartyFragmentViewModel.this).setValue(roomListWithRanges);
                        }
                    }

                    PartyFragmentViewModel model = PartyFragmentViewModel.this;
                    // A missing page restarts paging from page 1.
                    Integer nextPage = data != null ? data.getPage() : null;
                    if (nextPage == null) {
                        nextPage = 1;
                    }
                    PartyFragmentViewModel.access$setPage(model, nextPage.intValue());

                    Integer beforeWaitSeconds = data != null ? data.getBeforeWaitTime() : null;
                    if (beforeWaitSeconds == null) {
                        beforeWaitSeconds = 5;
                    }

                    Integer afterWaitSeconds = data != null ? data.getAfterWaitTime() : null;
                    if (afterWaitSeconds == null) {
                        afterWaitSeconds = 5;
                    }
                    // Both waits default to 5 seconds. The failure and exception paths apply the
                    // same 5 and 5.
                    VoiceRoomConfig.updateLayout(beforeWaitSeconds.intValue(), afterWaitSeconds.intValue());

                    Integer refreshTime = data != null ? data.getRefreshTime() : null;
                    if (refreshTime == null) {
                        refreshTime = 10;
                    }
                    // Seconds are converted to milliseconds, so the default of 10 becomes 10000.
                    WanderBeansKt.setROOM_INFO_VALIDATE_TIME(refreshTime.intValue() * 1000);

                    Integer listRefreshTime = data != null ? data.getListRefreshTime() : null;
                    if (listRefreshTime == null) {
                        listRefreshTime = 600;
                    }
                    // The default of 600 seconds becomes 600000 ms.
                    TimeoutConfig.setTimeoutMillis(listRefreshTime.intValue() * 1000);
                    // The flag is cleared only after all settings are applied, so a new load
                    // cannot start while they are still being written.
                    PartyFragmentViewModel.access$getRequesting(PartyFragmentViewModel.this).getAndSet(false);
                }

                @Override
                public void onFail(int statusCode, String message, RoomList data) {
                    // The list, the page and the timestamp are left untouched, and no value is
                    // re-emitted.
                    PartyFragmentViewModel.access$getRequesting(PartyFragmentViewModel.this).getAndSet(false);
                    VoiceRoomConfig.updateLayout(5, 5);
                }

                @Override
                public void onException(Throwable throwable) {
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    PartyFragmentViewModel.access$getRequesting(PartyFragmentViewModel.this).getAndSet(false);
                    VoiceRoomConfig.updateLayout(5, 5);
                    // Sets the current wrapper again unchanged, so observers still get a callback
                    // after an exception.
                    PartyFragmentViewModel.access$getRoomList(PartyFragmentViewModel.this).setValue(PartyFragmentViewModel.access$getRoomList(PartyFragmentViewModel.this).getValue());
                }
            });
        // Kept in the base class's composite subscription rather than being held here.
        mCompositeSubscription.add(subscription);
    }

    public static void noop() {
    }

    @NonNull
    public final LiveData<RoomListWithCutOrAppendRange> getRoomListLiveData() {
        return roomListData;
    }

    @NonNull
    public final LiveData<Integer> getPositionLiveData() {
        return positionLiveData;
    }

    @NonNull
    public final LiveData<SVGAVideoEntity> getSvgaLiveData() {
        return svgaLiveData;
    }

    /**
     * Throws if entity is null before anything is published.
     */
    public final void setSvgaEntity(@NonNull SVGAVideoEntity videoEntity) {
        Intrinsics.checkNotNullParameter(videoEntity, "entity");
        svgaData.setValue(videoEntity);
    }

    @Nullable
    public final SVGAVideoEntity getSvgaEntity() {
        return svgaData.getValue();
    }

    @NonNull
    public final LiveData<Boolean> getResetEventLiveData() {
        return resetEventLiveData;
    }

    public final void fireReset() {
        // Never set back to false here. A second call sets TRUE again, and observers are still
        // notified.
        resetEvent.setValue(Boolean.TRUE);
    }

    @NonNull
    public final LiveData<Boolean> getTriggerEventLiveData() {
        return triggerEventLiveData;
    }

    public final void fireTrigger() {
        // A pulse: active observers receive TRUE and then FALSE in order. An observer that becomes
        // active later sees only FALSE.
        triggerEvent.setValue(Boolean.TRUE);
        triggerEvent.setValue(Boolean.FALSE);
    }

    public final void clearPosition() {
        // Uses -1 for "no position", the same sentinel that selectedPosition uses.
        positionData.setValue(-1);
    }

}
