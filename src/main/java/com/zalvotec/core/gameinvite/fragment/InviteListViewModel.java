/*
 * Fetches one page of game invites for the signed-in user and publishes it through a LiveData that
 * views read via getInviteList. loadInviteList checks its arguments, sends the request and takes
 * the callbacks on the main thread, where either the returned list or null is written into
 * inviteListData. Each request subscription goes into one shared CompositeSubscription, which
 * onCleared unsubscribes.
 */
package com.zalvotec.core.gameinvite.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.zalvotec.core.gameinvite.core.InviteInfo;
import com.zalvotec.core.gameinvite.core.InviteInfoList;

import java.util.List;

import unnamed.UserSession;
import rx.subscriptions.CompositeSubscription;
import unnamed.StringUtil;
import unnamed.SchedulerProvider2;
import unnamed.HttpResultCallback;
import unnamed.TeamGameApi;

public final class InviteListViewModel extends ViewModel {

    public InviteListViewModel() {
        super();
    }

    @NonNull
    public final MutableLiveData<List<InviteInfo>> inviteListData = new MutableLiveData<>();

    @NonNull
    public CompositeSubscription subscriptions = new CompositeSubscription();

    @NonNull
    public final LiveData<List<InviteInfo>> getInviteList() {
        return this.inviteListData;
    }

    public final void loadInviteList(@Nullable String gameId, @Nullable Integer page) {
        // An empty game id, a missing page or the page value -1 makes the call do nothing, so
        // observers keep the list they last received.
        if (StringUtil.isEmpty(gameId) || page == null || page == -1) {
            return;
        }

        String userId = UserSession.getUserId();
        // Without a user id no request is sent and inviteListData is left as it was.
        if (!StringUtil.isEmpty(userId)) {
            CompositeSubscription holder = this.subscriptions;
            TeamGameApi inviteListApi = TeamGameApi.INSTANCE.createApi();
            int p = page;
            // observeOn moves the callbacks to the main thread, which LiveData.setValue requires.
            holder.add(inviteListApi.getInviteList(gameId, p, userId).observeOn(SchedulerProvider2.mainThread())
                    .subscribe(new HttpResultCallback<InviteInfoList>() {
                        @Override
                        public void onException(Throwable throwable) {
                            inviteListData.setValue(null);
                        }

                        @Override
                        public void onFail(int i, String msg, InviteInfoList inviteInfoList) {
                            inviteListData.setValue(null);
                        }

                        @Override
                        public void onSuccess(InviteInfoList gameShareVo, String msg) {
                            // A null response body is ignored, unlike an exception or a failure,
                            // which both publish null.
                            if (gameShareVo != null) {
                                inviteListData.setValue(gameShareVo.getGameShareVo());
                            }
                        }
                    }));
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        this.subscriptions.unsubscribe();
    }

}
