package com.zalvotec.sdk.media.zego.listener;

import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The ZEGO engine's stream work that the event handler and the multi-room wrapper hand back to it:
 * a room's streams changed, start or stop publishing and playing a stream, and whether the network
 * is up.
 */
public interface ZegoStreamListener {
    void onRoomStreamUpdate(String roomID, ZegoUpdateType updateType, ArrayList<ZegoStream> streamList, JSONObject extendedData);

    void startPublishingStream(String roomID, String streamId);

    void startPlayingStream(String streamId, String roomId);

    void stopPublishingStream();

    void stopPlayingStream(String streamId, String roomId);

    boolean isNetworkAvailable();
}
