/*
 * Declares the voice room module's contract for other modules. It covers opening, joining,
 * entering, quitting and tearing down rooms, and querying whether a room is loaded, active, owned
 * or playing audio. It also covers audio, microphone and mute control, room dialogs and tips,
 * visibility listeners and Kotlin function callbacks, and starting games inside a room. Several
 * entry points take an RxJava CompositeSubscription holder next to the activity or ids.
 */
package com.zalvotec.common.psm.provider;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.google.gson.JsonElement;
import com.zalvotec.core.gamestart.api.bean.V2GameConfig;
import com.zalvotec.core.gamestart.bean.GameConfVoiceRoom;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import rx.subscriptions.CompositeSubscription;
import unnamed.RoomOpenOptions;
import unnamed.RoomVisibilityProvider;
import unnamed.IpcMessageListener;
import unnamed.IBridgeWebView;

public interface IVoiceroomProvider extends IProvider {
    void closeRoom();

    void openRoomPage(Context context, String roomToken, boolean autoOpen);

    void destroyRoom();

    void stopRoom();

    void pauseRoom();

    void resumeRoom();

    void joinRoom(CompositeSubscription holder, FragmentActivity activity, String roomId);

    boolean isInRoom();

    void enterRoom(CompositeSubscription holder, FragmentActivity activity, String roomId);

    void quitRoom();

    String getRoomId();

    /**
     * Pairs with removeRoomListener, which takes the same RoomVisibilityProvider type.
     */
    void addRoomListener(RoomVisibilityProvider roomVisibilityProvider);

    /**
     * messageType is an untyped Object, so each implementation decides which values it accepts.
     */
    void sendCustomMessage(String roomId, JsonElement messageData, Object messageType);

    void initRoom();

    /**
     * Nullable result; check it before use.
     */
    @Nullable
    IBridgeWebView getRoomInfo(Context context, String roomId);

    String getRoomName();

    boolean isRoomOwner();

    boolean isRoomLoaded();

    boolean isRoomActive();

    boolean isAudioRoomPlaying();

    void refreshRoom();

    void resetRoom();

    void clearRoomState();

    void cleanupRoom();

    void setAudioEnabled(boolean muted);

    void setMicEnabled(boolean enabled);

    void setRoomMute(String roomId, boolean muted);

    void removeRoomListener(RoomVisibilityProvider listener);

    void closeRoomDialog();

    boolean isRoomMember(String userId);

    boolean checkRoomPermission(Context context);

    void releaseRoom();

    void showRoomDialog(Context context, int roomType, int index);

    /**
     * Registers a callback that receives a Boolean and returns Unit.
     */
    void setRoomCallback(Function1<Boolean, Unit> function1);

    void openRoomWithOptions(RoomOpenOptions options, String code, boolean autoClose);

    void setRoomVisible(boolean visible);

    /**
     * The callback is a Kotlin Function0 returning Unit, so a Java caller must return
     * Unit.INSTANCE from invoke.
     */
    void requestRoomData(Function0<Unit> callback);

    void setRoomSpeaking(boolean isSpeaking);

    void destroyRoomView(Context context);

    /**
     * Both the subscription holder and the owner id may be null.
     */
    void setRoomOwner(@Nullable CompositeSubscription subscriptionHolder, @Nullable String ownerId);

    void startRoomGame(V2GameConfig v2GameConfig, String gameId);

    /**
     * Reports success synchronously through the boolean return; the callback is handed on to the
     * room's seat request (as the live room provider's requestSeatForUser does).
     */
    boolean createRoom(String ownerId, String roomId, String roomType, boolean isPrivate, Function0<Void> callback);

    void setRoomLocked(boolean isLocked);

    void setRoomTitle(String title);

    /**
     * The holder, code and room token may each be null.
     */
    void setRoomInfo(@Nullable CompositeSubscription subscriptionHolder, @Nullable String code, @Nullable String roomToken);

    void startVoiceGame(Activity activity, GameConfVoiceRoom gameConfVoiceRoom);

    int getRoomType();

    void showRoomTips();

    void hideRoomTips();

    void openRoom(RoomOpenOptions options, String code);

    /**
     * Returns the same IpcMessageListener type that IFriendProvider.getFriendRepository returns.
     */
    IpcMessageListener getRoomRepository();
}
