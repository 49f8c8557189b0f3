/*
 * Callbacks a view implements to show or hide loading, a result with a success flag and message,
 * an int state, a countdown, and user updates flagged as self or not.
 */
package com.zalvotec.who.mvp.view;

import com.beldavia.bean.RoomUser;

public interface PrepareView {
    void showLoading2();

    void hideLoading();

    void showResult(boolean isSuccess, String message);

    void setState(int state);

    void updateUser(RoomUser user, boolean isSelf);

    void setCountdown(int countdown);
}
