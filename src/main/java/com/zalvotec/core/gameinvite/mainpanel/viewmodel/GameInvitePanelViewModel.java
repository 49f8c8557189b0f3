package com.zalvotec.core.gameinvite.mainpanel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvotec.core.gameinvite.bean.panel.InviteGameList;

import unnamed.HttpResultCallback2;
import unnamed.NonNull2;
import unnamed.Nullable2;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultState;
import unnamed.SchedulerProvider2;
import rx.subscriptions.CompositeSubscription;
import unnamed.TeamGameApi;

public final class GameInvitePanelViewModel extends ViewModel {

    public final MutableLiveData<ResultState<InviteGameList>> resultLiveData = new MutableLiveData<>();

    public CompositeSubscription disposables = new CompositeSubscription();

    /**
     * Each call adds a new subscription and never cancels earlier ones, so overlapping requests
     * can finish in any order and the last one to finish sets the value.
     */
    public final void requestInvite(@NonNull2 String uid, @NonNull2 String toUid, @NonNull2 String toGroupId, @NonNull2 String sceneCode) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(toUid, "toUid");
        Intrinsics.checkNotNullParameter(toGroupId, "toGroupId");
        Intrinsics.checkNotNullParameter(sceneCode, "sceneCode");
        disposables.add(TeamGameApi.INSTANCE.getApi().getInviteGameList(uid, toUid, toGroupId, sceneCode).p0(SchedulerProvider2.applySchedulers()).r5(new HttpResultCallback2<InviteGameList>() {
            @Override
            public void onException(@NonNull2 Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // Errors and failures are still posted, so observers must handle the error and
                // fail states as well as success.
                GameInvitePanelViewModel.this.getResultLiveData().setValue(ResultState.Companion.newInstance().error(throwable));
            }

            @Override
            public void onFail(int code, @Nullable2 String msg, @Nullable2 InviteGameList inviteGameList) {
                GameInvitePanelViewModel.this.getResultLiveData().setValue(ResultState.Companion.newInstance().fail(code, msg, inviteGameList));
            }

            @Override
            public void onSuccess(@Nullable2 InviteGameList inviteGameList, @Nullable2 String msg) {
                // A success with a null body posts nothing, so observers keep the previous value.
                if (inviteGameList != null) {
                    GameInvitePanelViewModel.this.getResultLiveData().setValue(ResultState.Companion.newInstance().success(inviteGameList, msg));
                }
            }
        }));
    }

    @NonNull2
    public final MutableLiveData<ResultState<InviteGameList>> getResultLiveData() {
        return this.resultLiveData;
    }

    /**
     * Unsubscribing here stops callbacks from posting to LiveData after the owner is gone.
     */
    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        this.disposables.unsubscribe();
    }
}
