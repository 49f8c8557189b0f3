/*
 * Sends a letter to a receiver through LetterApi and reports the outcome through two LiveData
 * fields. On success the server's LetterInfo goes to infoLiveData; on an error or exception a
 * LetterErrorInfo goes to errorLiveData. sendLetter checks its inputs first, and if any required
 * one is empty it shows a toast and returns without making a request. Each request's subscription
 * is added to the shared CompositeSubscription, which onCleared unsubscribes so no callback runs
 * after the ViewModel is gone. LetterErrorInfo is a small value holder whose equality and hash use
 * both its message and its code.
 */
package com.zalvotec.who.voiceroom.refactor.module.letter.viewmodel;

import android.text.TextUtils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvotec.who.voiceroom.refactor.module.letter.bean.LetterInfo;

import unnamed.HttpResultCallback;
import unnamed.LetterApi;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SchedulerProvider2;
import rx.subscriptions.CompositeSubscription;
import unnamed.AppToastUtil;
import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class LetterViewModel extends ViewModel {
    @NonNull
    public final MutableLiveData<LetterInfo> infoLiveData = new MutableLiveData<>();
    @NonNull
    public final MutableLiveData<LetterErrorInfo> errorLiveData = new MutableLiveData<>();
    /**
     * Holds every in-flight send request so that onCleared can cancel them all together.
     */
    @NonNull
    public CompositeSubscription subscriptions = new CompositeSubscription();

    @StabilityInferred(parameters = 0)
    public static final class LetterErrorInfo {
        @Nullable
        public String msg;
        @Nullable
        public Integer code;

        /**
         * Mask 3 sets both bits, so the delegating constructor drops both arguments and both msg
         * and code end up null.
         */
        public LetterErrorInfo() {
            this(null, null, 3, null);
        }

        public LetterErrorInfo(@Nullable String msg, @Nullable Integer code) {
            this.msg = msg;
            this.code = code;
        }

        /**
         * Bit 1 of i discards message and bit 2 discards num, replacing each with null. For
         * example, the call with mask 2 in onException keeps its message but sets code to null.
         */
        public LetterErrorInfo(String message, Integer num, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : message, (i & 2) != 0 ? null : num);
        }

        /**
         * Each set bit in i keeps the matching field of the existing instance instead of the
         * argument. For example, i = 1 keeps the old msg and takes the new num.
         */
        public static LetterErrorInfo copy$default(LetterErrorInfo letterErrorInfo, String message, Integer num, int i, Object obj) {
            if ((i & 1) != 0) {
                message = letterErrorInfo.msg;
            }
            if ((i & 2) != 0) {
                num = letterErrorInfo.code;
            }
            return letterErrorInfo.copy(message, num);
        }

        @Nullable
        public final String getMsg() {
            return this.msg;
        }

        public final void setMsg(@Nullable String message) {
            this.msg = message;
        }

        @Nullable
        public final Integer getCode() {
            return this.code;
        }

        public final void setCode(@Nullable Integer num) {
            this.code = num;
        }

        @NonNull
        public final LetterErrorInfo copy(@Nullable String message, @Nullable Integer num) {
            return new LetterErrorInfo(message, num);
        }

        /**
         * Returns the same field as getCode; getMessage below likewise mirrors getMsg.
         */
        @Nullable
        public final Integer getErrorCode() {
            return this.code;
        }

        @Nullable
        public final String getMessage() {
            return this.msg;
        }

        @Override
        @NonNull
        public String toString() {
            return "LetterErrorInfo(msg=" + this.msg + ", code=" + this.code + ")";
        }

        @Override
        public int hashCode() {
            // Uses the same two fields as equals, with a null field counting as 0, so equal
            // instances always hash alike. For example, msg null and code null gives 0 * 31 + 0 =
            // 0.
            return ((this.msg == null ? 0 : this.msg.hashCode()) * 31) + (this.code != null ? this.code.hashCode() : 0);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LetterErrorInfo)) {
                return false;
            }
            LetterErrorInfo letterErrorInfo = (LetterErrorInfo) other;
            if (Intrinsics.areEqual(this.msg, letterErrorInfo.msg)) {
                return Intrinsics.areEqual(this.code, letterErrorInfo.code);
            }
            return false;
        }
    }

    @NonNull
    public final MutableLiveData<LetterInfo> getInfoLiveData() {
        return this.infoLiveData;
    }

    @NonNull
    public final MutableLiveData<LetterErrorInfo> getErrorLiveData() {
        return this.errorLiveData;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so this returns true if any of the four
     * arguments is null or has length zero.
     */
    public final boolean anyEmpty(String bizId, String reqId, String scene, String content) {
        return TextUtils.isEmpty(bizId) || TextUtils.isEmpty(reqId) || TextUtils.isEmpty(scene) || TextUtils.isEmpty(content);
    }

    public final void sendLetter(@Nullable String type, @Nullable String bizId, @Nullable String receiverId, @Nullable String reqId, @Nullable String content) {
        // The check covers type, bizId, receiverId and content; reqId is not checked here, and a
        // null reqId becomes an empty string further down.
        if (anyEmpty(type, bizId, receiverId, content)) {
            AppToastUtil.show("参数错误~");
            return;
        }
        CompositeSubscription subscriptionHolder = this.subscriptions;
        LetterApi api = LetterApi.INSTANCE.provideLetterApi();
        // These checks cannot throw at this point, because anyEmpty has already rejected a null
        // for each of the four checked values.
        Intrinsics.checkNotNull(type);
        Intrinsics.checkNotNull(bizId);
        Intrinsics.checkNotNull(receiverId);
        if (reqId == null) reqId = "";
        Intrinsics.checkNotNull(content);
        // The schedulers are applied before subscribing, and the subscription is stored so that
        // onCleared can cancel a request that is still pending.
        subscriptionHolder.add(api.sendNote(type, bizId, receiverId, reqId, content).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<LetterInfo>() {

            @Override
            public void onException(Throwable th) {
                Intrinsics.checkNotNullParameter(th, "throwable");
                // Any thrown error collapses to one fixed message, and mask 2 leaves the code
                // null.
                LetterViewModel.this.getErrorLiveData().setValue(new LetterErrorInfo("未知错误，请重试", null, 2, null));
            }

            @Override
            public void onFail(int i, String msg, LetterInfo letterInfo) {
                // Passes the server's failure code and message through unchanged, with the code
                // boxed as an Integer.
                LetterViewModel.this.getErrorLiveData().setValue(new LetterErrorInfo(msg, Integer.valueOf(i)));
            }

            @Override
            public void onSuccess(LetterInfo letterInfo, String msg) {
                AppToastUtil.show("发送成功");
                // Observers receive the LetterInfo only after the success toast has already been
                // shown.
                LetterViewModel.this.getInfoLiveData().setValue(letterInfo);
            }
        }));
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        // In RxJava 1 an unsubscribed CompositeSubscription also unsubscribes anything added to it
        // later, so sendLetter must not be called after this.
        this.subscriptions.unsubscribe();
    }
}
