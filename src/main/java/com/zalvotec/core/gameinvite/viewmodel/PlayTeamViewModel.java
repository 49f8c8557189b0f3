/*
 * Fetches a share URL for a team from the team-game API and passes the response to ShareCallback,
 * which either opens the URL or shows a failure toast. Each request's Subscription goes into one
 * shared CompositeSubscription, and onCleared unsubscribes it so pending requests stop delivering
 * results after the ViewModel is cleared.
 */
package com.zalvotec.core.gameinvite.viewmodel;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import unnamed.TeamGameApi;
import unnamed.SchedulerProvider;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class PlayTeamViewModel extends ViewModel {
    @NonNull
    public final CompositeSubscription subscriptions = new CompositeSubscription();

    public final void shareTeam(@NonNull String gameTypeId, @NonNull String gameSubType, @NonNull String teamId) {
        // These checks throw before any request is built if an argument is null.
        Intrinsics.checkNotNullParameter(gameTypeId, "gameTypeId");
        Intrinsics.checkNotNullParameter(gameSubType, "gameSubType");
        Intrinsics.checkNotNullParameter(teamId, "teamId");
        Subscription subscription = TeamGameApi.INSTANCE.createApi().getTeamShareUrl(gameTypeId, gameSubType, teamId)
                .compose(SchedulerProvider.applySchedulers())
                .subscribe(new ShareCallback());
        // If the composite has already been unsubscribed in onCleared, RxJava unsubscribes a newly
        // added subscription at once.
        subscriptions.add(subscription);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        subscriptions.unsubscribe();
    }
}
