/*
 * Adapts Agora's IRtcEngineEventHandler callbacks to the eventHandlers list and listener fields
 * inherited from EngineEventHandlerHolder. The single rtcEventHandler instance is what
 * getRealEventHandler hands out. Most callbacks log through logMessage, cast each registered
 * handler to AudioVolumeListener and forward the event, sometimes translated. Examples are volume
 * splitting by a uid offset, error-code mapping, video-state mapping and streaming-state fan-out.
 * Each callback wraps its work in a try/catch, so a failure is printed and passed to logThrowable
 * instead of reaching the engine.
 */
package unnamed;

import com.zalvotec.sdk.media.sw.engine.SwEngineHolder;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.util.ArrayList;
import java.util.Iterator;

public class SwRtcEngineEventAdapter extends EngineEventHandlerHolder<IRtcEngineEventHandler> {
    public static final int LOCAL_USER_ID = -100;

    /**
     * Returns the field below, so every caller gets the same handler instance tied to this
     * adapter's listener list.
     */
    @Override
    public IRtcEngineEventHandler getRealEventHandler() {
        return this.rtcEventHandler;
    }

    /**
     * Every forwarding callback iterates eventHandlers in list order and casts each element to
     * AudioVolumeListener. If a listener throws, or an element is another type, the exception is
     * caught for the whole callback, and later listeners miss that event.
     */
    public final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserJoined(final int uidInt, int elapsed) {
            SwRtcEngineEventAdapter.this.logMessage("  onUserJoined=====  uid: " + uidInt + "..... elapsed: " + elapsed);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    eventHandler.onUserJoined(uidInt, elapsed);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onTokenPrivilegeWillExpire(String token) {
            SwRtcEngineEventAdapter.this.logMessage("=== onTokenPrivilegeWillExpire  .....");

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    eventHandler.onTokenPrivilegeWillExpire("");
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            // The superclass implementation runs before this adapter logs and forwards.
            super.onStreamMessage(uid, streamId, data);
            SwRtcEngineEventAdapter.this.logMessage("onStreamMessage  ... uid: " + uid + "  .. streamId: " + streamId + "   data: " + data);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    eventHandler.onStreamMessage(uid, streamId, data);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onAudioVolumeIndication(IRtcEngineEventHandler.AudioVolumeInfo[] speakers, int totalVolume) {
            try {
                ArrayList handlers;
                // Speakers with a uid above 1000000000 and a volume above zero go to
                // onMusicVolumeIndication with that offset subtracted. For example, uid 1000000042
                // at volume 30 yields onMusicVolumeIndication(42), while the same uid at volume 0
                // is skipped. Listeners get one call per such speaker. A null speakers array
                // throws here and is caught before anything is dispatched.
                for (int index = 0; index < speakers.length; ++index) {
                    IRtcEngineEventHandler.AudioVolumeInfo speaker = speakers[index];
                    if (speaker.uid > 1000000000 && speaker.volume > 0) {
                        handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                        Iterator iterator = handlers.iterator();

                        while (iterator.hasNext()) {
                            AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                            eventHandler.onMusicVolumeIndication(speaker.uid - 1000000000);
                        }
                    }
                }

                // The whole speakers array goes to the conversion. onAudioVolumeIndication is sent
                // only when the result is non-null and has at least one entry, together with the
                // engine's totalVolume.
                unnamed.AudioVolumeInfo[] infos = AgoraHelper.convertVolumeInfos(speakers);
                if (infos != null && infos.length > 0) {
                    handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                    Iterator iterator = handlers.iterator();

                    while (iterator.hasNext()) {
                        AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                        eventHandler.onAudioVolumeIndication(infos, totalVolume);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onAudioMixingStateChanged(int state, int reasonCode) {
            SwRtcEngineEventAdapter.this.logMessage("   onAudioMixingStateChanged   ....  state: " + state + "   .. reasonCode:  " + reasonCode);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                // The same variable serves both loops below.
                AudioVolumeListener eventHandler;
                while (iterator.hasNext()) {
                    eventHandler = (AudioVolumeListener) iterator.next();
                    eventHandler.onAudioMixingStateChanged(state, reasonCode);
                }

                // Every listener first gets the raw state and reason. Only state 713 combined with
                // reason 723 also triggers onAudioMixingFinished. For example, (713, 724) returns
                // after the first loop, and (710, 723) skips the second loop.
                if (state == 713) {
                    if (reasonCode != 723) {
                        return;
                    }

                    handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                    iterator = handlers.iterator();

                    while (iterator.hasNext()) {
                        eventHandler = (AudioVolumeListener) iterator.next();
                        eventHandler.onAudioMixingFinished();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onAudioEffectFinished(int soundId) {
            SwRtcEngineEventAdapter.this.logMessage("    onAudioEffectFinished   ....  soundId: " + soundId);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    eventHandler.onAudioEffectFinished(soundId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onUserOffline(int uid, int reason) {
            SwRtcEngineEventAdapter.this.logMessage("   onUserOffline......  uid:  " + uid + "....  reason:   " + reason);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    eventHandler.onUserOffline(uid, reason);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            SwRtcEngineEventAdapter.this.logMessage("  onUserMuteAudio .... uid: " + uid + "...  muted:  " + muted);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    eventHandler.onUserMuteAudio(uid, muted);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) {
            SwRtcEngineEventAdapter.this.logMessage("   onRemoteVideoStateChanged   uid: " + uid + ".... state:  " + state + "...  reason:  " + reason + "... elapsed:  " + elapsed);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    eventHandler.onRemoteVideoStateChanged(uid, state, reason, elapsed);
                }

                // After the raw change is forwarded, state 0 with any reason except 7 maps to
                // onCloseRemoteVideo. State 1 with any reason, or state 2 with reason 6, maps to
                // onFirstRemoteVideoDecoded with zero width and height. Because && binds tighter
                // than ||, a pair such as (2, 5) or (0, 7) triggers neither mapped call.
                ArrayList videoHandlers;
                Iterator videoIterator;
                if (state == 0 && reason != 7) {
                    videoHandlers = SwRtcEngineEventAdapter.this.eventHandlers;
                    videoIterator = videoHandlers.iterator();

                    while (videoIterator.hasNext()) {
                        AudioVolumeListener eventHandler = (AudioVolumeListener) videoIterator.next();
                        eventHandler.onCloseRemoteVideo(uid);
                    }
                } else if (state == 1 || state == 2 && reason == 6) {
                    videoHandlers = SwRtcEngineEventAdapter.this.eventHandlers;
                    videoIterator = videoHandlers.iterator();

                    while (videoIterator.hasNext()) {
                        AudioVolumeListener eventHandler = (AudioVolumeListener) videoIterator.next();
                        eventHandler.onFirstRemoteVideoDecoded(uid, 0, 0, elapsed);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onFirstRemoteVideoFrame(int uidInt, int width, int height, int elapsed) {
            // The superclass call comes first, and width and height are only logged.
            super.onFirstRemoteVideoFrame(uidInt, width, height, elapsed);
            SwRtcEngineEventAdapter.this.logMessage("  onFirstRemoteVideoFrame.... uidInt: " + uidInt + "....   width:  " + width + "... height:  " + height);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    // Listeners hear of the first frame through onRemoteVideoStateChanged with
                    // fixed state 2 and reason -100, not through a separate callback, and the
                    // elapsed time is passed through.
                    eventHandler.onRemoteVideoStateChanged(uidInt, 2, -100, elapsed);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onRtmpStreamingStateChanged(String url, int state, int errCode) {
            super.onRtmpStreamingStateChanged(url, state, errCode);
            SwRtcEngineEventAdapter.this.logMessage("  onRtmpStreamingStateChanged....  url:  " + url + "  state:  " + state + "  errCode:  " + errCode);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                // The state is tested per listener, and each listener gets exactly one push-stream
                // call for states 0 to 4. Any other state reaches no listener. The url and errCode
                // are passed unchanged.
                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    if (state == 0) {
                        eventHandler.onPushStreamIdle(url, errCode);
                    } else if (state == 1) {
                        eventHandler.onPushStreamConnecting(url, errCode);
                    } else if (state == 2) {
                        eventHandler.onPushStreamSuccess(url, errCode);
                    } else if (state == 3) {
                        eventHandler.onPushStreamRecovering(url, errCode);
                    } else if (state == 4) {
                        eventHandler.onPushStreamFailure(url, errCode);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            SwRtcEngineEventAdapter.this.logMessage("  onRejoinChannelSuccess  ... channel:  " + channel + "...... uid: " + uid + "..... elapsed:  " + elapsed);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    // The channel, uid and elapsed arguments are forwarded as received.
                    eventHandler.onRejoinChannelSuccess(channel, uid, elapsed);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onLeaveChannel(IRtcEngineEventHandler.RtcStats stats) {
            SwRtcEngineEventAdapter.this.logMessage("onLeaveChannel.......   stats: " + stats);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while (iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    // Only stats.totalDuration is forwarded. A null stats throws on the first
                    // listener, and the catch then skips leaveRoomListener too.
                    eventHandler.onLeaveChannel(stats.totalDuration);
                }

                // leaveRoomListener runs after all listeners have been told, and only if one is
                // set.
                if (SwRtcEngineEventAdapter.this.leaveRoomListener != null) {
                    SwRtcEngineEventAdapter.this.leaveRoomListener.onLeaveRoom();
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            SwRtcEngineEventAdapter.this.logMessage("onJoinChannelSuccess...........   channel: " + channel + ".....   elapsed: " + elapsed);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while(iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    // Listeners get no arguments; channel, uid and elapsed are only logged, apart
                    // from the uid use below.
                    eventHandler.onJoinChannelSuccess();
                }

                // After the listeners, the joined uid plus 1000000000 is muted on the engine from
                // SwEngineHolder; this is the same offset onAudioVolumeIndication subtracts. For
                // example, joining as uid 42 mutes remote stream 1000000042. Nothing is muted when
                // the holder has no engine.
                RtcEngine engine = SwEngineHolder.INSTANCE.getEngine();
                if (engine != null) {
                    engine.muteRemoteAudioStream(uid + 1000000000, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onError(int errInt) {
            super.onError(errInt);
            SwRtcEngineEventAdapter.this.logMessage("   onError  ...  error:  " + errInt);

            try {
                // Engine codes map onto ErrorCodes as follows. 3 and 7 become NOT_READY. 17, 109
                // and 110 become INVALID_TOKEN. 101 becomes INVALID_APP_ID, and 102 becomes
                // INVALID_CHANNEL. Every other code stays UNKNOWN.
                int errTrans = ErrorCodes.UNKNOWN;
                switch(errInt) {
                    case 3:
                    case 7:
                        errTrans = ErrorCodes.NOT_READY;
                        break;
                    case 17:
                        errTrans = ErrorCodes.INVALID_TOKEN;
                        break;
                    case 101:
                        errTrans = ErrorCodes.INVALID_APP_ID;
                        break;
                    case 102:
                        errTrans = ErrorCodes.INVALID_CHANNEL;
                        break;
                    case 109:
                    case 110:
                        errTrans = ErrorCodes.INVALID_TOKEN;
                }

                // Only mapped codes take action. rtcListener, if set, is reset with null before
                // every listener gets onJoinRoomError. For example, error 102 yields
                // onJoinRoomError("AGORA", INVALID_CHANNEL, 102), while error 18 is only logged.
                if (errInt != 0 && errTrans != ErrorCodes.UNKNOWN) {
                    if (SwRtcEngineEventAdapter.this.rtcListener != null) {
                        SwRtcEngineEventAdapter.this.rtcListener.reset(null);
                    }

                    ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                    Iterator iterator = handlers.iterator();

                    while (iterator.hasNext()) {
                        AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                        eventHandler.onJoinRoomError("AGORA", errTrans, errInt);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onConnectionStateChanged(int state, int reason) {
            // Unlike the other callbacks, this one forwards nothing to listeners; it only runs the
            // superclass and logs.
            super.onConnectionStateChanged(state, reason);
            SwRtcEngineEventAdapter.this.logMessage("   onConnectionStateChanged    ....  state: " + state + ".....  reason:  " + reason);
        }

        @Override
        public void onConnectionInterrupted() {
            SwRtcEngineEventAdapter.this.logMessage("  onConnectionInterrupted   l..........");

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while(iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    // No details come with this callback, so listeners get a bare notification.
                    eventHandler.onConnectionInterrupted();
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
            SwRtcEngineEventAdapter.this.logMessage("onClientRoleChanged  .------- oldRole: " + oldRole + ".....  newRole: " + newRole + "....  newRoleOptions: " + newRoleOptions);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while(iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    // Only the two role values are forwarded; newRoleOptions appears only in the
                    // log line.
                    eventHandler.onClientRoleChanged(oldRole, newRole);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }

        @Override
        public void onChannelMediaRelayStateChanged(int state, int code) {
            super.onChannelMediaRelayStateChanged(state, code);
            SwRtcEngineEventAdapter.this.logMessage("  onChannelMediaRelayStateChanged   .....  state: " + state + ".....  code: " + code);

            try {
                ArrayList handlers = SwRtcEngineEventAdapter.this.eventHandlers;
                Iterator iterator = handlers.iterator();

                while(iterator.hasNext()) {
                    AudioVolumeListener eventHandler = (AudioVolumeListener) iterator.next();
                    // The state and code are forwarded after the superclass call, without
                    // translation.
                    eventHandler.onChannelMediaRelayStateChanged(state, code);
                }
            } catch (Exception e) {
                e.printStackTrace();
                SwRtcEngineEventAdapter.this.logThrowable(e);
            }

        }
    };

    /**
     * Every callback's trace goes out under the fixed tag IRtcEngineEventHandler at info level.
     */
    public final void logMessage(String msg) {
        PolarisLogger.i("IRtcEngineEventHandler", msg);
    }

    /**
     * A null throwable is ignored. Only toString() is logged here under a separate tag, and the
     * stack trace comes from printStackTrace at each call site.
     */
    public final void logThrowable(Throwable t) {
        if (t != null) {
            PolarisLogger.i("SwRtcEventHandlerAdapter", t.toString());
        }
    }

}
