/*
 * Loads three pieces of data for one room, each through its own request and LiveData: an RTC
 * token, feed room info and a recorded-file model. Each fetch returns without sending a request
 * when an id it needs is null or empty. On success, a result is published only if it is non-null.
 * Failures are handled differently for each call. Token failures show a toast. Room-info failures
 * publish a RoomErrorInfo to errorData. Record-file failures change nothing. All subscriptions are
 * added to the base class's composite subscription. RoomErrorInfo is a small value type compared
 * by code and message.
 */
package com.zalvotec.who.voiceroom.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalvotec.common.core.base.vm.BaseMvvmViewModel;
import com.zalvotec.common.core.base.vm.repository.BaseRepository;
import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.who.voiceroom.bean.FeedRoomInfo;
import com.zalvotec.who.voiceroom.bean.SelectedRecordFileModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorMessageParser;
import unnamed.HttpResultCallback;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.RoomTokenApi;
import unnamed.SchedulerProvider2;
import unnamed.LiveServiceLocator;
import rx.Subscription;
import unnamed.AppToastUtil;
import unnamed.UserSession;

@StabilityInferred(parameters = 0)
public final class WanderItemViewModel extends BaseMvvmViewModel<BaseRepository> {

    @NonNull
    public final MutableLiveData<RtcTokenConfig> rtcTokenData = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<FeedRoomInfo> feedRoomData = new MutableLiveData<>();

    /**
     * Only fetchFeedRoom writes this field.
     */
    @NonNull
    public final MutableLiveData<RoomErrorInfo> errorData = new MutableLiveData<>();

    @NonNull
    public final MutableLiveData<SelectedRecordFileModel> selectedRecordData = new MutableLiveData<>();

    /**
     * Static accessors that let the anonymous callbacks reach the LiveData fields.
     */
    public static final MutableLiveData access$getRtcTokenData(WanderItemViewModel viewModel) {
        return viewModel.rtcTokenData;
    }

    public static final MutableLiveData access$getFeedRoomData(WanderItemViewModel viewModel) {
        return viewModel.feedRoomData;
    }

    public static final MutableLiveData access$getErrorData(WanderItemViewModel viewModel) {
        return viewModel.errorData;
    }

    public static final MutableLiveData access$getSelectedRecordData(WanderItemViewModel viewModel) {
        return viewModel.selectedRecordData;
    }

    /**
     * Requests a token with the fixed type "VOICE_LIVE", the room id and the current user id.
     */
    public final void fetchRtcToken(@Nullable String roomId) {
        if (roomId == null || roomId.length() == 0) {
            return;
        }

        Subscription subscription = RoomTokenApi.getService().getRtcToken(
            "VOICE_LIVE",
            roomId,
            UserSession.getUid()
        ).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<RtcTokenConfig>() {
            @Override
            public void onSuccess(RtcTokenConfig data, String message) {
                // A null token is skipped, so observers keep the previous value.
                if (data != null) {
                    WanderItemViewModel.access$getRtcTokenData(WanderItemViewModel.this).setValue(data);
                }
            }

            @Override
            public void onFail(int statusCode, String message, RtcTokenConfig data) {
                // Only the server message is shown as a toast. No LiveData changes, so observers
                // cannot tell that the call failed.
                AppToastUtil.showBriefToast(message);
            }

            @Override
            public void onException(Throwable throwable) {
                // Exceptions here set no state and only show the error text as a toast.
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                AppToastUtil.showBriefToast(ErrorMessageParser.getMessage(throwable));
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Fetches room info for the current user and the given room. Both failure paths report through
     * errorData.
     */
    public final void fetchFeedRoom(@Nullable String roomId) {
        if (roomId == null || roomId.length() == 0) {
            return;
        }

        Subscription subscription = LiveServiceLocator.getLiveService().getFeedRoomInfo(
            UserSession.getUid(),
            roomId
        ).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<FeedRoomInfo>() {
            @Override
            public void onSuccess(FeedRoomInfo data, String message) {
                if (data != null) {
                    WanderItemViewModel.access$getFeedRoomData(WanderItemViewModel.this).setValue(data);
                }
            }

            @Override
            public void onFail(int statusCode, String message, FeedRoomInfo data) {
                // Forwards the server's status code and message unchanged.
                WanderItemViewModel.access$getErrorData(WanderItemViewModel.this).setValue(new RoomErrorInfo(statusCode, message));
            }

            @Override
            public void onException(Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // Code -1 marks an exception, as opposed to a server status code, and it is paired
                // with a fixed message.
                WanderItemViewModel.access$getErrorData(WanderItemViewModel.this).setValue(new RoomErrorInfo(-1, "获取房间信息失败，3秒后为您自动切换房间"));
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Both ids must be non-empty. Note that they are passed to getRoomRecordInfo as recordId first
     * and url second.
     */
    public final void fetchRecordFile(@Nullable String url, @Nullable String recordId) {
        if (url == null || url.length() == 0 || recordId == null || recordId.length() == 0) {
            return;
        }

        Subscription subscription = LiveServiceLocator.getLiveService().getRoomRecordInfo(recordId, url)
            .compose(SchedulerProvider2.applySchedulers())
            .subscribe(new HttpResultCallback<SelectedRecordFileModel>() {
                @Override
                public void onSuccess(SelectedRecordFileModel data, String message) {
                    if (data != null) {
                        WanderItemViewModel.access$getSelectedRecordData(WanderItemViewModel.this).setValue(data);
                    }
                }

                @Override
                public void onFail(int statusCode, String message, SelectedRecordFileModel data) {
                }

                @Override
                public void onException(Throwable throwable) {
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                }
            });

        mCompositeSubscription.add(subscription);
    }

    @NonNull
    public final LiveData<RtcTokenConfig> getRtcTokenLiveData() {
        return rtcTokenData;
    }

    @NonNull
    public final LiveData<FeedRoomInfo> getFeedRoomLiveData() {
        return feedRoomData;
    }

    @NonNull
    public final LiveData<RoomErrorInfo> getErrorLiveData() {
        return errorData;
    }

    @NonNull
    public final LiveData<SelectedRecordFileModel> getSelectedRecordLiveData() {
        return selectedRecordData;
    }

    /**
     * Immutable pair of an error code and a nullable message, published on errorData.
     */
    @StabilityInferred(parameters = 1)
    public static final class RoomErrorInfo {
        public static final int ERROR_CODE_OTHER = 20023;

        @NonNull
        public static final Companion Companion = new Companion(null);
        public final int code;

        @Nullable
        public final String msg;

        public RoomErrorInfo(int code, @Nullable String msg) {
            this.code = code;
            this.msg = msg;
        }

        // Default-argument bridge for copy: bit 0 keeps code, bit 1 keeps msg
        public static RoomErrorInfo copy$default(RoomErrorInfo info, int code, String msg, int mask, Object marker) {
            return info.copy((mask & 1) != 0 ? info.code : code, (mask & 2) != 0 ? info.msg : msg);
        }

        /**
         * The destructuring order is code first, then msg.
         */
        public final int component1() {
            return this.code;
        }

        @Nullable
        public final String component2() {
            return this.msg;
        }

        @NonNull
        public final RoomErrorInfo copy(int code, @Nullable String msg) {
            return new RoomErrorInfo(code, msg);
        }

        /**
         * Returns the same field as component1. getMessage likewise returns msg.
         */
        public final int getErrorCode() {
            return this.code;
        }

        @Nullable
        public final String getMessage() {
            return this.msg;
        }

        /**
         * Two instances are equal when their codes match and their messages are equal.
         * Intrinsics.areEqual also treats two null messages as equal.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoomErrorInfo)) {
                return false;
            }

            RoomErrorInfo info = (RoomErrorInfo) other;
            if (this.code != info.code) {
                return false;
            }
            return Intrinsics.areEqual(this.msg, info.msg);
        }

        public int hashCode() {
            // Computed as 31 * code plus the message hash, or plus 0 for a null message. For
            // example, code -1 with a null message gives -31. This stays consistent with equals.
            int hash = Integer.hashCode(this.code) * 31;
            String message = this.msg;
            return hash + (message == null ? 0 : message.hashCode());
        }

        @NonNull
        public String toString() {
            // For example, new RoomErrorInfo(-1, null) prints "RoomErrorInfo(code=-1, msg=null)".
            return "RoomErrorInfo(code=" + this.code + ", msg=" + this.msg + ')';
        }

        public static final class Companion {
            public Companion() {
            }

            public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }
        }

    }

}
