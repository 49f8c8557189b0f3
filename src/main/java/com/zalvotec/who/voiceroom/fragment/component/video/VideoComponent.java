/*
 * Declares the contract for the room's video feature: lifecycle calls, room and user data, PK vote
 * and end events, stream switching, layout and live-state queries. It also declares the VideoHost
 * interface through which an implementation reaches back into whatever hosts it.
 */
package com.zalvotec.who.voiceroom.fragment.component.video;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.voiceroom.bean.AudioCreateInfo;
import com.zalvotec.who.voiceroom.bean.PkEndBean;
import com.zalvotec.who.voiceroom.bean.PkVoteBean;

import java.util.List;
import java.util.Map;

public interface VideoComponent {

    void onPkEnd(PkEndBean pkEndBean);

    void onPkVote(PkVoteBean pkVoteBean, boolean needRefresh);

    void reset();

    @NonNull
    StateManager.LiveState getLiveState();

    void setVideoEnabled(boolean enabled);

    void release();

    void refresh();

    void start();

    void stop();

    void onUserLeft(String userId);


    boolean isPlaying();

    void bindRoomInfo(AudioCreateInfo audioCreateInfo);

    void setUserList(List<String> userList);

    boolean isShowing();

    void switchStream(String url);

    void onRoomClosed();

    void layoutVideo(int left, int top, int width, int height);

    boolean isState(StateManager.LiveState state);

    void updateUserInfo(Map<String, UserInfo> userList);

    void showPkVote(PkVoteBean pkVoteBean);

    /**
     * Supplies the VideoHost that an implementation uses for view stubs, user lookup, event
     * reports, toasts and layout changes.
     */
    void setCallback(@NonNull VideoHost videoHost);

    boolean hasState(StateManager.LiveState state);

    void onCdnChanged(String pullUrl);

    void setVisibleToUser(boolean visible);

    void clearCache();

    void setLoading(boolean isLoading);

    void attachContext(@NonNull Context context);

    interface Callback2 {
        void run();
    }

    interface VideoHost {
        void setScale(float ratio, int layoutMode);

        ViewStub getViewStub();

        /**
         * May return null for an unknown uid, so callers must check the result.
         */
        @Nullable
        UserInfo findUserInfo(@NonNull String uid);

        void reportEvent(@NonNull String event, @NonNull Map<String, Object> info);

        void setFullscreen(boolean fullscreen);

        void attachView(View view);

        void closeVideo();

        void showToast(@NonNull String text);

        void setLayoutMode(int mode);
    }
}
