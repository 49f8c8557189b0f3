/*
 * Keeps one shared manager that turns clicks on in-app push snacks into navigation. The
 * constructor obtains the InnerPushClient and registers a click callback on it. Each click stores
 * the event in snackEvent and then calls sendDataMessage, sendRoomMessage or sendUidMessage
 * depending on the event type, and these read their values back from that field. Those methods act
 * only while the app is in the foreground. They pack the values into a Bundle and post it to
 * MessageHandler, which runs on the main thread and opens a url, enters a room or opens a profile
 * page. showEvent, notifyCode and notifyMessage only forward to the push client, and do nothing
 * when it is null.
 */
package com.zalvotec.core.internalpush;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.zalvotec.core.internalpush.bean.PushSnackEvent;

import unnamed.ComponentRouter;
import kotlin.jvm.JvmStatic;
import kotlin.Unit;
import unnamed.FragmentUtils;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;

public final class PushSnackManager {
    @NotNull
    public static final Companion Companion = new Companion(null);
    /**
     * Declared volatile so a thread that reads it outside the lock in getOrCreate sees a fully
     * built manager.
     */
    @Nullable
    public static volatile PushSnackManager instance;
    @NotNull
    public final Context context;
    @NotNull
    public final MessageHandler handler;
    /**
     * Can be replaced or cleared through setPushClient, but the click callback stays registered
     * only on the client fetched in the constructor.
     */
    @Nullable
    public InnerPushClient pushClient;
    /**
     * Holds the last clicked event, overwritten on each click; every send method fails in
     * checkNotNull if no click has stored one yet.
     */
    @Nullable
    public PushSnackEvent snackEvent;

    /**
     * Used by Companion.getOrCreate; the marker argument is ignored.
     */
    public PushSnackManager(Context context, DefaultConstructorMarker defaultConstructorMarker) {
        this(context);
    }

    @JvmStatic
    @Nullable
    public static final PushSnackManager obtain(@NotNull Context context) {
        return Companion.getOrCreate(context);
    }

    public PushSnackManager(Context context) {
        this.context = context;
        this.handler = new MessageHandler();
        InnerPushClient innerPushClient = InnerPushClient.Companion.getOrCreate(context);
        this.pushClient = innerPushClient;
        // checkNotNull throws NullPointerException here if no client could be obtained, so
        // construction fails rather than leaving a manager with no callback.
        Intrinsics.checkNotNull(innerPushClient);
        innerPushClient.setClickCallback(new InnerPushClient.ClickCallback() {
            @Override
            public void onClick(PushSnackEvent event) {
                // The event is stored before dispatch because the send methods read the field, not
                // a parameter.
                PushSnackManager.this.snackEvent = event;
                PushSnackEvent storedEvent = PushSnackManager.this.snackEvent;
                Intrinsics.checkNotNull(storedEvent);
                String type = storedEvent.type;
                // A null type does nothing, and any type not listed below returns at default
                // without acting.
                if (type != null) {
                    switch (type) {
                        case "1008": {
                            Intent intent = new Intent();
                            intent.putExtra("index", "1006");
                            // Type 1008 first asks the router's SpComponent to run badgeClicked
                            // with index "1006", then posts a data message with no url.
                            ComponentRouter.getInstance().invoke("wb_feature_common:SpComponent", "badgeClicked", intent);
                            PushSnackManager.this.sendDataMessage(null);
                            return;
                        }
                        case "1009":
                            PushSnackManager.this.sendDataMessage(null);
                            return;
                        case "1012":
                            PushSnackManager.this.sendRoomMessage();
                            return;
                        case "1014": {
                            PushSnackEvent urlEvent = PushSnackManager.this.snackEvent;
                            Intrinsics.checkNotNull(urlEvent);
                            PushSnackManager.this.sendDataMessage(urlEvent.url);
                            return;
                        }
                        case "2016": {
                            PushSnackEvent urlEvent = PushSnackManager.this.snackEvent;
                            Intrinsics.checkNotNull(urlEvent);
                            PushSnackManager.this.sendDataMessage(urlEvent.url);
                            return;
                        }
                        // Types 2019 and 2021 break out of the switch instead of returning, so
                        // they reach the click-origin checks below.
                        case "2019":
                            break;
                        case "2021":
                            break;
                        default:
                            return;
                    }
                    // These types act on where the snack was clicked
                    PushSnackEvent originEvent = PushSnackManager.this.snackEvent;
                    Intrinsics.checkNotNull(originEvent);
                    // Origin 1 opens a profile page and origin 2 opens the event url; any other
                    // origin does nothing.
                    if (originEvent.clickOrigin == 1) {
                        PushSnackManager.this.sendUidMessage();
                        return;
                    }
                    PushSnackEvent clickOriginEvent = PushSnackManager.this.snackEvent;
                    Intrinsics.checkNotNull(clickOriginEvent);
                    if (clickOriginEvent.clickOrigin == 2) {
                        PushSnackEvent urlEvent = PushSnackManager.this.snackEvent;
                        Intrinsics.checkNotNull(urlEvent);
                        PushSnackManager.this.sendDataMessage(urlEvent.url);
                        return;
                    }
                }
            }
        });
    }

    @Nullable
    public final InnerPushClient getPushClient() {
        return this.pushClient;
    }

    public final void setPushClient(@Nullable InnerPushClient innerPushClient) {
        this.pushClient = innerPushClient;
    }

    public final void notifyCode(int code) {
        InnerPushClient innerPushClient = this.pushClient;
        if (innerPushClient != null) {
            Intrinsics.checkNotNull(innerPushClient);
            // The code is handed to setDisplayMode; with no client it is dropped.
            innerPushClient.setDisplayMode(code);
        }
    }

    public final void notifyMessage(@Nullable String chatUid) {
        InnerPushClient innerPushClient = this.pushClient;
        if (innerPushClient != null) {
            Intrinsics.checkNotNull(innerPushClient);
            innerPushClient.setChatUid(chatUid);
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        @JvmStatic
        @Nullable
        public final PushSnackManager getOrCreate(@NotNull Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // Double-checked locking: the outer check skips the lock once the instance exists, and
            // the inner check stops two threads that both saw null from building two managers.
            // Only the first caller's context is kept; contexts from later calls are ignored.
            if (PushSnackManager.instance == null) {
                synchronized (PushSnackManager.class) {
                    if (PushSnackManager.instance == null) {
                        Companion companion = PushSnackManager.Companion;
                        PushSnackManager.instance = new PushSnackManager(context, null);
                    }
                    Unit unit = Unit.INSTANCE;
                }
            }
            return PushSnackManager.instance;
        }
    }

    public final void showEvent(@Nullable PushSnackEvent pushSnackEvent) {
        InnerPushClient innerPushClient = this.pushClient;
        if (innerPushClient != null) {
            Intrinsics.checkNotNull(innerPushClient);
            // With a client present, a null event throws here; with no client, any event is
            // dropped silently.
            Intrinsics.checkNotNull(pushSnackEvent);
            innerPushClient.enqueue(pushSnackEvent);
        }
    }

    public final synchronized void sendRoomMessage() {
        // Nothing is posted while the app is in the background, so a click then has no navigating
        // effect.
        if (FragmentUtils.isAppForeground(this.context)) {
            Message message = Message.obtain();
            // what 2 makes the handler enter the room, or open the url when the room id is empty.
            message.what = 2;
            Bundle bundle = new Bundle();
            PushSnackEvent pushSnackEvent = this.snackEvent;
            Intrinsics.checkNotNull(pushSnackEvent);
            bundle.putString("roomId", pushSnackEvent.roomId);
            PushSnackEvent urlEvent = this.snackEvent;
            Intrinsics.checkNotNull(urlEvent);
            bundle.putString("url", urlEvent.url);
            message.setData(bundle);
            this.handler.sendMessage(message);
        }
    }

    public final synchronized void sendDataMessage(String data) {
        if (FragmentUtils.isAppForeground(this.context)) {
            Message message = Message.obtain();
            // what 1 makes the handler open the "data" value; type, pushId and messageId travel
            // along but the handler does not read them.
            message.what = 1;
            Bundle bundle = new Bundle();
            PushSnackEvent pushSnackEvent = this.snackEvent;
            Intrinsics.checkNotNull(pushSnackEvent);
            bundle.putString("type", pushSnackEvent.type);
            PushSnackEvent pushIdEvent = this.snackEvent;
            Intrinsics.checkNotNull(pushIdEvent);
            bundle.putString("pushId", pushIdEvent.pushId);
            PushSnackEvent messageIdEvent = this.snackEvent;
            Intrinsics.checkNotNull(messageIdEvent);
            bundle.putString("messageId", messageIdEvent.messageId);
            bundle.putString("data", data);
            message.setData(bundle);
            this.handler.sendMessage(message);
        }
    }

    public final synchronized void sendUidMessage() {
        if (FragmentUtils.isAppForeground(this.context)) {
            Message message = Message.obtain();
            message.what = 3;
            Bundle bundle = new Bundle();
            PushSnackEvent pushSnackEvent = this.snackEvent;
            Intrinsics.checkNotNull(pushSnackEvent);
            // The event's url field is stored under "uid", and the handler appends it as the uid
            // parameter of the profile page url.
            bundle.putString("uid", pushSnackEvent.url);
            message.setData(bundle);
            this.handler.sendMessage(message);
        }
    }

    /**
     * Acts on a clicked snack on the main thread: what 1 opens the data url (types without a url
     * carry none, and nothing opens), 2 enters the room (or opens its url when there is no room
     * id), 3 opens the user's detail page.
     */
    public final class MessageHandler extends Handler {

        public MessageHandler() {
            // Binding to the main looper makes handleMessage run on the UI thread whatever thread
            // the send methods were called from.
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            Bundle data = msg.getData();
            switch (msg.what) {
                case 1:
                    openUrl(data.getString("data"));
                    break;
                case 2: {
                    String roomId = data.getString("roomId");
                    if (!TextUtils.isEmpty(roomId)) {
                        // The top activity is used as the context when there is one, and otherwise
                        // the manager's context.
                        android.app.Activity top = unnamed.ActivityUtils.getTopActivity();
                        unnamed.RoomEnterHelper.INSTANCE.enterRoom(top != null ? top : context, roomId);
                    } else {
                        openUrl(data.getString("url"));
                    }
                    break;
                }
                case 3: {
                    String uid = data.getString("uid");
                    if (!TextUtils.isEmpty(uid)) {
                        // For example, a uid of "42" opens friendDetail + "?uid=42"; an empty uid
                        // opens nothing.
                        openUrl(unnamed.ProfilePageUrls.friendDetail + "?uid=" + uid);
                    }
                    break;
                }
                // Any other what code is ignored.
                default:
                    break;
            }
        }

        private void openUrl(String url) {
            // A null or empty url is skipped, so callers may pass absent bundle values directly;
            // otherwise navigation starts with FLAG_ACTIVITY_NEW_TASK.
            if (!TextUtils.isEmpty(url)) {
                unnamed.RouteNavigator.navigateWithRequestCode(context, url, Intent.FLAG_ACTIVITY_NEW_TASK);
            }
        }
    }
}
