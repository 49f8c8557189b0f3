package com.zalvotec.who.nativegame.viewmodel;

import com.zalvotec.who.nativegame.ffi.RankFlowerUFfi;

import unnamed.UserSession;

/**
 * Loads the same rank ids as the parent; the intimacy lists go through the native callback, the
 * wealth and rose day lists over HTTP as in the parent.
 */
public final class RankListRustViewModel extends RankListViewModel {
    @Override
    public void loadRank(int rankId) {
        String userId;
        switch (rankId) {
            case 4:
                httpRequest(getWealthDay(), getCallback());
                return;
            case 5:
            case 6:
            case 7:
            case 10:
            default:
                httpRequest(getRoseDay(), getCallback());
                return;
            case 8:
                userId = UserSession.c();
                // A missing user id is passed to the native call as an empty string.
                RankFlowerUFfi.getRankIntimacyDay(userId != null ? userId : "", getCallback());
                return;
            case 9:
                userId = UserSession.c();
                RankFlowerUFfi.getRankIntimacyYesterday(userId != null ? userId : "", getCallback());
                return;
            case 11:
                userId = UserSession.c();
                RankFlowerUFfi.getRankIntimacyLastWeek(userId != null ? userId : "", getCallback());
        }
    }
}
