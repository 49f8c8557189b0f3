/*
 * Bridges native IM callbacks to Java listeners. registerCalls registers one handler per callback
 * type with InterfaceImFfi, and each handler converts the native record to an app type and
 * forwards it. Message, state, session and connection listeners live in static fields, set through
 * the install methods or the Companion setters. The vibrate, command, notify and lookup handlers
 * instead read ImClientConfig, SessionRouter or GroupInfoRepository each time they fire. Every
 * listener is read at call time, so it may be installed before or after registration, and a
 * callback that finds no listener is dropped.
 */
package unnamed;

import com.zalvotec.feat.uniffi.im.ConnectStateCall;
import com.zalvotec.feat.uniffi.im.ScimUserInfo;
import com.zalvotec.feat.uniffi.im.UserCall;
import com.zalvotec.feat.uniffi.im.GroupCall;
import com.zalvotec.feat.uniffi.im.ScimGroupInfo;
import com.zalvotec.feat.uniffi.im.GroupMemberNameCall;
import com.zalvotec.feat.uniffi.im.RnStateCall;
import com.zalvotec.feat.uniffi.im.VibrateCall;
import com.zalvotec.feat.uniffi.im.ScimSessionModel;
import com.zalvotec.feat.uniffi.im.SessionCall;
import com.zalvotec.feat.uniffi.im.MsgCall;
import com.zalvotec.feat.uniffi.im.ScimReceiveMsg;
import com.zalvotec.feat.uniffi.im.MsgsCall;
import com.zalvotec.feat.uniffi.im.MsgStateCall;
import com.zalvotec.feat.uniffi.im.ScimUpdateMsgState;
import com.zalvotec.feat.uniffi.im.CommandCall;
import com.zalvotec.feat.uniffi.im.NotifyMsgCall;
import com.zalvotec.feat.uniffi.im.OtherMsgCall;
import com.zalvotec.feat.uniffi.im.InterfaceImFfi;
import com.zalvotec.platform.im.bean.GroupMemberInfo;
import com.zalvotec.platform.im.bean.IMMessageRecv;
import com.zalvotec.platform.im.bean.IMMessageUpdate;
import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.socket.config.ConnectState;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmStatic;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RegistrationHub {
   @NonNull
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   @Nullable
   private static ConnectStateListener connectListener;
   @Nullable
   private static MessageReceiveListener msgListener;
   @Nullable
   private static MessageUpdateListener msgStateListener;
   /**
    * Guards registerCalls. It starts false and only setRegistered changes it, so a repeat
    * registerCalls does nothing unless the flag was first reset to false; in that case every
    * callback is registered again.
    */
   private static boolean registered;
   @Nullable
   private static SessionUpdateListener sessionListener;

   @Nullable
   public static final ConnectStateListener getConnectListener() {
      return connectListener;
   }

   @Nullable
   public static final MessageReceiveListener getMsgListener() {
      return msgListener;
   }

   @Nullable
   public static final MessageUpdateListener getMsgStateListener() {
      return msgStateListener;
   }

   public static final boolean isRegistered() {
      return registered;
   }

   @Nullable
   public static final SessionUpdateListener getSessionListener() {
      return sessionListener;
   }

   /**
    * Static entry point; the once-only guard lives in the Companion version.
    */
   @JvmStatic
   public static final void registerCalls() {
      Companion.registerCalls();
   }

   /**
    * Passing null removes the listener, so later connection events are dropped.
    */
   public static final void installConnectListener(@Nullable ConnectStateListener listener) {
      Companion.setConnectListener(listener);
   }

   public static final void installMsgListener(@Nullable MessageReceiveListener listener) {
      Companion.setMsgListener(listener);
   }

   public static final void installMsgStateListener(@Nullable MessageUpdateListener listener) {
      Companion.setMsgStateListener(listener);
   }

   public static final void installSessionListener(@Nullable SessionUpdateListener listener) {
      Companion.setSessionListener(listener);
   }

   /**
    * The static methods of the outer class delegate here, and these setters write the outer
    * class's static fields, so both access paths share one state.
    */
   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      @Nullable
      public final ConnectStateListener getConnectListener() {
         return RegistrationHub.connectListener;
      }

      @Nullable
      public final MessageReceiveListener getMsgListener() {
         return RegistrationHub.msgListener;
      }

      @Nullable
      public final MessageUpdateListener getMsgStateListener() {
         return RegistrationHub.msgStateListener;
      }

      public final boolean isRegistered() {
         return RegistrationHub.registered;
      }

      @Nullable
      public final SessionUpdateListener getSessionListener() {
         return RegistrationHub.sessionListener;
      }

      @JvmStatic
      public final void registerCalls() {
         if (!this.isRegistered()) {
            // The flag is set before the registrations below, so it is already true if any of them
            // throws.
            this.setRegistered(true);
            InterfaceImFfi.registerVibrateCall((VibrateCall)(new VibrateCall() {
               @Override
               public void vibrateCall(long duration, int amplitude) {
                  // Looked up on every call, so a vibrate listener set later in ImClientConfig
                  // still receives requests; when none is set, the request is ignored.
                  VibrationCallback handler = ImClientConfig.getInstance().getVibrateListener();
                  if (handler != null) {
                     handler.vibrate(duration, amplitude);
                  }

               }
            }));
            InterfaceImFfi.registerConnectStateCall((ConnectStateCall)(new ConnectStateCall() {
               @Override
               public void connectStateCall(int type, @NonNull String clientIdentifier, @NonNull String callbackId, int stateCode, @Nullable String errorMessage) {
                  // These Kotlin checks throw if native code passes null for the non-null
                  // parameters.
                  Intrinsics.checkNotNullParameter(clientIdentifier, "clientIdentifier");
                  Intrinsics.checkNotNullParameter(callbackId, "callbackId");
                  ConnectStateEvent event = new ConnectStateEvent();
                  event.callbackId = callbackId;
                  event.clientIdentifier = clientIdentifier;
                  // The event is built in full even when no listener is installed; the raw
                  // stateCode is turned into a ConnectState by ConnectState.create.
                  event.state = ConnectState.create(stateCode);
                  event.errorMsg = errorMessage;
                  ConnectStateListener listener = RegistrationHub.Companion.getConnectListener();
                  if (listener != null) {
                     listener.connectState(event);
                  }

               }
            }));
            InterfaceImFfi.registerSessionCall((SessionCall)(new SessionCall() {
               @Override
               public void sessionCall(@NonNull ScimSessionModel session) {
                  Intrinsics.checkNotNullParameter(session, "session");
                  SessionUpdateListener listener = RegistrationHub.Companion.getSessionListener();
                  if (listener != null) {
                     // The session model is converted only when a listener exists.
                     SessionInfo info = SessionInfo.transform(session);
                     listener.sessionUpdate(info);
                  }

               }
            }));
            InterfaceImFfi.registerMsgCall((MsgCall)(new MsgCall() {
               @Override
               public void receiveMsg(@NonNull ScimReceiveMsg record) {
                  Intrinsics.checkNotNullParameter(record, "record");
                  Log.d("kemo--", "msg call");
                  // A single record is wrapped in a one-element list, so the listener gets single
                  // and batch deliveries through the same receiveMsg(List).
                  List messages = new ArrayList();
                  IMMessageRecv recv = IMMessageRecv.transform(record);
                  Intrinsics.checkNotNullExpressionValue(recv, "transform(record)");
                  messages.add(recv);
                  MessageReceiveListener listener = RegistrationHub.Companion.getMsgListener();
                  if (listener != null) {
                     listener.receiveMsg(messages);
                  }

               }
            }));
            InterfaceImFfi.registerMsgsCall((MsgsCall)(new MsgsCall() {
               @Override
               public void receiveMsgList(@NonNull List<ScimReceiveMsg> records, int type) {
                  Intrinsics.checkNotNullParameter(records, "records");
                  int size = records.size();
                  List messages = (List)(new ArrayList());

                  for(int index = 0; index < size; ++index) {
                     IMMessageRecv messageRecv = IMMessageRecv.transform(records.get(index));
                     // for a large batch of type 66 the first message carries the batch size
                     if (type == 66 && size >= 10 && index == 0) {
                        // Example: a type 66 batch of 12 records gives the first converted message
                        // an offlineSize of 12 and the rest none. A batch of 9 records, or a batch
                        // of any other type, sets no offlineSize.
                        messageRecv.offlineSize = size;
                     }

                     Intrinsics.checkNotNullExpressionValue(messageRecv, "messageRecv");
                     messages.add(messageRecv);
                  }

                  // The whole batch goes out in one call, in the order of the records.
                  MessageReceiveListener listener = RegistrationHub.Companion.getMsgListener();
                  if (listener != null) {
                     listener.receiveMsg(messages);
                  }

               }
            }));
            InterfaceImFfi.registerMsgStateCall((MsgStateCall)(new MsgStateCall() {
               @Override
               public void msgStateCall(@NonNull ScimUpdateMsgState state) {
                  Intrinsics.checkNotNullParameter(state, "state");
                  MessageUpdateListener listener = RegistrationHub.Companion.getMsgStateListener();
                  if (listener != null) {
                     // As in the session callback, the conversion happens only when a listener
                     // exists.
                     IMMessageUpdate update = IMMessageUpdate.transform(state);
                     listener.updateMsg(update);
                  }

               }
            }));
            InterfaceImFfi.registerCommandCall((CommandCall)(new CommandCall() {
               @Override
               public void receiveCommand(@NonNull String command) {
                  Intrinsics.checkNotNullParameter(command, "command");
                  // Commands go to the listener held by ImClientConfig, not to a field of this class.
                  CommandListener listener = ImClientConfig.getInstance().getCommandListener();
                  if (listener != null) {
                     listener.command(command);
                  }

               }
            }));
            InterfaceImFfi.registerNotifyMsgCall((NotifyMsgCall)(new NotifyMsgCall() {
               @Override
               public void receiveNotifyMsg(@NonNull String command) {
                  Intrinsics.checkNotNullParameter(command, "command");
                  CommandListener listener = ImClientConfig.getInstance().getNotifyCommandListener();
                  if (listener != null) {
                     listener.command(command);
                  }

               }
            }));
            InterfaceImFfi.registerOtherMsgCall((OtherMsgCall)(new OtherMsgCall() {
               @Override
               public void receiveOthorMsg(@NonNull String command) {
                  Intrinsics.checkNotNullParameter(command, "command");
                  // Uses the same notify listener as receiveNotifyMsg, so both callbacks reach one
                  // handler that receives only the string.
                  CommandListener listener = ImClientConfig.getInstance().getNotifyCommandListener();
                  if (listener != null) {
                     listener.command(command);
                  }

               }
            }));
            InterfaceImFfi.registerUserCall((UserCall)(new UserCall() {
               @Override
               @NonNull
               public ScimUserInfo getUser(long userId) {
                  SessionInfo providedSession = null;
                  // The provider from ImClientConfig is asked first. SessionRouter, called with 1
                  // as its second argument, is consulted only when there is no provider or the
                  // provider returns null.
                  SessionInfoProvider provider = ImClientConfig.getInstance().getSessionInfoProvider();
                  if (provider != null) {
                     providedSession = provider.getSession(userId, ChatType.CHAT_TYPE_PERSONAL);
                  }

                  SessionInfo session = providedSession;
                  if (providedSession == null) {
                     session = SessionRouter.getInstance().getSession(userId, 1);
                  }

                  // Both top and notify stay false when neither source has a session; otherwise
                  // both are copied from it.
                  boolean top = false;
                  boolean notify;
                  if (session != null) {
                     notify = session.notify;
                  } else {
                     notify = false;
                  }

                  if (session != null) {
                     top = session.top;
                  }

                  // Only top and notify come from the session; the first argument is a fixed
                  // literal.
                  ScimUserInfo userInfo = new ScimUserInfo("", top, notify);
                  return userInfo;
               }
            }));
            InterfaceImFfi.registerGroupCall((GroupCall)(new GroupCall() {
               @Override
               @NonNull
               public ScimGroupInfo getGroup(long groupId) {
                  SessionInfo providedSession = null;
                  // Uses the same lookup order as getUser, but with the group chat type, and
                  // passes 2 to SessionRouter.
                  SessionInfoProvider provider = ImClientConfig.getInstance().getSessionInfoProvider();
                  if (provider != null) {
                     providedSession = provider.getSession(groupId, ChatType.CHAT_TYPE_GROUP);
                  }

                  SessionInfo session = providedSession;
                  if (providedSession == null) {
                     session = SessionRouter.getInstance().getSession(groupId, 2);
                  }

                  boolean top = false;
                  boolean notify;
                  if (session != null) {
                     notify = session.notify;
                  } else {
                     notify = false;
                  }

                  if (session != null) {
                     top = session.top;
                  }

                  ScimGroupInfo groupInfo = new ScimGroupInfo("", top, notify);
                  return groupInfo;
               }
            }));
            InterfaceImFfi.registerGroupMemberCall((GroupMemberNameCall)(new GroupMemberNameCall() {
               @Override
               @NonNull
               public String getGroupMemberName(long groupId, long memberId) {
                  // memberId comes first and groupId is passed as a String. A missing member or a
                  // null nickname yields the empty string, so the declared non-null return is
                  // kept.
                  GroupMemberInfo member = GroupInfoRepository.getInstance().getGroupMember(memberId, String.valueOf(groupId));
                  String nickname;
                  if (member != null) {
                     nickname = member.nickname;
                  } else {
                     nickname = null;
                  }

                  return nickname == null ? "" : nickname;
               }
            }));
            InterfaceImFfi.registerRnStateCall((RnStateCall)(new RnStateCall() {
               @Override
               @NonNull
               public String getRnState() {
                  // A null state from ImClientConfig becomes the empty string, so the non-null
                  // return holds.
                  String rnState = ImClientConfig.getInstance().getRnState();
                  return rnState == null ? "" : rnState;
               }
            }));
         }
      }

      public final void setConnectListener(@Nullable ConnectStateListener listener) {
         RegistrationHub.connectListener = listener;
      }

      public final void setMsgListener(@Nullable MessageReceiveListener listener) {
         RegistrationHub.msgListener = listener;
      }

      public final void setMsgStateListener(@Nullable MessageUpdateListener listener) {
         RegistrationHub.msgStateListener = listener;
      }

      public final void setRegistered(boolean value) {
         RegistrationHub.registered = value;
      }

      public final void setSessionListener(@Nullable SessionUpdateListener listener) {
         RegistrationHub.sessionListener = listener;
      }
   }
}
