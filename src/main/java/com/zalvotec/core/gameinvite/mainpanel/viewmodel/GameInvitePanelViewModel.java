/*
 * Fetches the invite game list for a user, a target user, a target group and a scene from the team
 * game API, and publishes the outcome on resultLiveData as a ResultState. requestInvite runs the
 * request through the shared scheduler transformer and adds the subscription to disposables.
 * onCleared unsubscribes that set, so callbacks stop once the ViewModel is cleared. Observers tell
 * three outcomes apart: an error carrying a throwable, a fail carrying the server code and
 * message, and a success carrying the list.
 */
package com.zalvotec.core.gameinvite.mainpanel.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvotec.core.gameinvite.bean.panel.InviteGameList;

import unnamed.HttpResultCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ResultState;
import unnamed.SchedulerProvider2;
import rx.subscriptions.CompositeSubscription;
import unnamed.TeamGameApi;

public final class GameInvitePanelViewModel extends ViewModel {

    /**
     * Holds only the latest outcome, so each new result replaces the previous one for every
     * observer.
     */
    public final MutableLiveData<ResultState<InviteGameList>> resultLiveData = new MutableLiveData<>();

    /**
     * Collects every subscription made by requestInvite so that onCleared can end them together.
     */
    public CompositeSubscription disposables = new CompositeSubscription();

    public final void requestInvite(@NonNull String uid, @NonNull String toUid, @NonNull String toGroupId, @NonNull String sceneCode) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        Intrinsics.checkNotNullParameter(toUid, "toUid");
        Intrinsics.checkNotNullParameter(toGroupId, "toGroupId");
        Intrinsics.checkNotNullParameter(sceneCode, "sceneCode");
        // Each call adds a new subscription and leaves earlier ones running, so overlapping
        // requests can each post to resultLiveData.
        disposables.add(TeamGameApi.INSTANCE.createApi().getInviteList(uid, toUid, toGroupId, sceneCode).compose(SchedulerProvider2.applySchedulers()).subscribe(new HttpResultCallback<InviteGameList>() {
            @Override
            public void onException(@NonNull Throwable throwable) {
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                // Wraps the throwable in an error state, so no server code or body reaches
                // observers on this path.
                GameInvitePanelViewModel.this.getResultLiveData().setValue(ResultState.Companion.newInstance().error(throwable));
            }

            @Override
            public void onFail(int code, @Nullable String msg, @Nullable InviteGameList inviteGameList) {
                // The fail state keeps the server code, the message and whatever body came back,
                // any of which may be null.
                GameInvitePanelViewModel.this.getResultLiveData().setValue(ResultState.Companion.newInstance().fail(code, msg, inviteGameList));
            }

            @Override
            public void onSuccess(@Nullable InviteGameList inviteGameList, @Nullable String msg) {
                // A success with a null body posts nothing, so observers keep the previous value
                // and get no signal for this request.
                if (inviteGameList != null) {
                    GameInvitePanelViewModel.this.getResultLiveData().setValue(ResultState.Companion.newInstance().success(inviteGameList, msg));
                }
            }
        }));
    }

    @NonNull
    public final MutableLiveData<ResultState<InviteGameList>> getResultLiveData() {
        return this.resultLiveData;
    }

    @Override // androidx.lifecycle.ViewModel
    public void onCleared() {
        super.onCleared();
        // After a CompositeSubscription is unsubscribed, anything added later is unsubscribed at
        // once, so requestInvite after clearing delivers nothing.
        this.disposables.unsubscribe();
    }
}
