/*
 * Sends one incoming room message out in a fixed order. For a non-empty command it goes first
 * through the presenter switch, which also calls typed listener callbacks for some commands, then
 * to the module pool, and last to onRoomMessage on every registered listener. The switch and the
 * public forwarding methods share one listener list; the service calls those methods for prompts
 * that do not come from a message. The presenter is fixed at construction.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvotec.common.core.protocol.mqtt.service.MqttUtils;
import com.zalvotec.common.psm.game.bean.ExpressionBean;
import com.zalvotec.core.mqtt.bean.MqttRevMessage;
import com.zalvotec.who.voiceroom.bean.AudioCamp;
import com.zalvotec.who.voiceroom.bean.AudioRoomCommonConfigBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomViewer;
import com.zalvotec.who.voiceroom.bean.LiveVideoPermissionBean;
import com.zalvotec.who.voiceroom.bean.RankListBean;
import com.zalvotec.who.voiceroom.bean.RoomCloseTip;
import com.zalvotec.who.voiceroom.bean.RoomTheme;
import com.zalvotec.who.voiceroom.bean.SwitchRoomState;
import com.zalvotec.who.voiceroom.bean.TipsBean;
import com.zalvotec.who.voiceroom.bean.EnterRoomEffect;
import com.zalvotec.who.voiceroom.bean.VChatMessage;
import com.zalvotec.who.voiceroom.bean.VoiceEmojiBean;
import com.zalvotec.who.voiceroom.bean.VoiceRoomBasic;
import com.zalvotec.who.voiceroom.feature.namegift.fragment.bean.NamingGiftEntryBean;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Routes the current room's MQTT messages: the commands the service handles itself go to its
 * RoomPresenter callbacks (by the MqttUtils command names), every message goes to the room modules
 * subscribed to its command (AudioRoomModulePool) and to the registered listeners.
 */
public final class RoomMessageDispatcher {
    @NonNull
    private final RoomPresenter presenter;
    /**
     * Copy-on-write, so a listener may add or remove listeners from inside a callback. Each loop
     * walks the snapshot taken when it started, so a listener removed mid-loop can still get the
     * current message.
     */
    private final CopyOnWriteArrayList<RoomMessageListener> listeners = new CopyOnWriteArrayList<>();

    public RoomMessageDispatcher(@NonNull RoomPresenter presenter) {
        this.presenter = presenter;
    }

    public void addListener(@Nullable RoomMessageListener listener) {
        // Adding the same listener twice keeps one entry, so it is not called twice per message;
        // null is ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(@Nullable RoomMessageListener listener) {
        // Removing a listener that was never added, or null, leaves the list unchanged.
        listeners.remove(listener);
    }

    public void dispatchMessage(@NonNull MqttRevMessage message) {
        String cmd = message.cmd;
        // A message with a null or empty cmd skips the presenter and the modules, but it still
        // reaches every listener's onRoomMessage below.
        if (!TextUtils.isEmpty(cmd)) {
            dispatchToPresenter(cmd, message);
            AudioRoomModulePool.Companion.getInstance().dispatchEvent(cmd, message);
        }
        // This runs after the switch. A listener that already got a typed callback such as onCamp
        // for this message then gets the raw message as well.
        for (RoomMessageListener listener : listeners) {
            listener.onRoomMessage(message);
        }
    }

    private void dispatchToPresenter(@NonNull String cmd, @NonNull MqttRevMessage message) {
        // String switch on the command, which is non-empty here. A command not listed reaches only
        // the module pool and onRoomMessage.
        switch (cmd) {
            case MqttUtils.CMD_KICK:
                presenter.onKicked(message);
                break;
            case MqttUtils.CMD_UPDATE_RADIO_PLAY_STATUS:
                presenter.onRadioPlayStatus(message);
                break;
            case MqttUtils.CMD_VOICE_CHAT:
                // The body is parsed once. The same object goes to the presenter and then to each
                // listener, so any change one of them makes is seen by the later ones.
                VChatMessage chat = message.getBodySafe(VChatMessage.class);
                presenter.onChatMessage(chat);
                // the room page shows it in its public chat
                for (RoomMessageListener listener : listeners) {
                    listener.onChatMessage(chat);
                }
                break;
            case RoomEventNames.ROOM_CAMP:
                AudioCamp camp = message.getBodySafe(AudioCamp.class);
                // The presenter runs first, so the service has the camp before the page is told to
                // draw the seats.
                presenter.onAudioCampUpdate(camp);
                // the room page shows the seats
                for (RoomMessageListener listener : listeners) {
                    listener.onCamp(camp);
                }
                break;
            case RoomEventNames.VOICE_ROOM_EMOJI_V2:
                // the page shows it on the sender's seat
                VoiceEmojiBean emoji = message.getBodySafe(VoiceEmojiBean.class);
                for (RoomMessageListener listener : listeners) {
                    listener.onVoiceEmoji(emoji);
                }
                break;
            case RoomEventNames.ROOM_VIEWER:
                // the page shows the room's online count
                AudioRoomViewer viewer = message.getBodySafe(AudioRoomViewer.class);
                for (RoomMessageListener listener : listeners) {
                    listener.onViewers(viewer);
                }
                break;
            case MqttUtils.CMD_RANK_LIST:
                // the page shows the room's top contributors
                RankListBean rankList = message.getBodySafe(RankListBean.class);
                for (RoomMessageListener listener : listeners) {
                    listener.onRankList(rankList);
                }
                break;
            case MqttUtils.CMD_NAMING_GIFT_ENTRY:
                // the page's title bar shows the naming gift holder
                NamingGiftEntryBean namingEntry = message.getBodySafe(NamingGiftEntryBean.class);
                for (RoomMessageListener listener : listeners) {
                    listener.onNamingGiftEntry(namingEntry);
                }
                break;
            case MqttUtils.CMD_EXPRESSION_USE:
                // the page flies the expression between the two seats
                ExpressionBean expression = message.getBodySafe(ExpressionBean.class);
                for (RoomMessageListener listener : listeners) {
                    listener.onExpression(expression);
                }
                break;
            case MqttUtils.CMD_TIP:
                // Tips, common config, room close, theme, switch room and live-video permission go
                // only to the presenter in this switch. The listeners' onSwitchRoom is reached
                // through the public method further down, not from here.
                presenter.onTips(message.getBodySafe(TipsBean.class));
                break;
            case MqttUtils.CMD_COMMON_CONFIG:
                presenter.onCommonConfig(message.getBodySafe(AudioRoomCommonConfigBean.class));
                break;
            case MqttUtils.CMD_ROOM_CLOSE:
                presenter.onRoomClosed(message.getBodySafe(RoomCloseTip.class));
                break;
            case MqttUtils.CMD_ROOM_THEME:
                presenter.onRoomTheme(message.getBodySafe(RoomTheme.class));
                break;
            case MqttUtils.CMD_SWITCH_ROOM:
                presenter.onSwitchRoom(message.getBodySafe(SwitchRoomState.class));
                break;
            case MqttUtils.CMD_ENTER_ROOM_EFFECT:
                // the page plays it (a car or entrance show)
                EnterRoomEffect effect = message.getBodySafe(EnterRoomEffect.class);
                for (RoomMessageListener listener : listeners) {
                    listener.onEnterRoomEffect(effect);
                }
                break;
            case MqttUtils.CMD_LIVEVIDEO_PERMISSION:
                presenter.onLiveVideoPermission(message.getBodySafe(LiveVideoPermissionBean.class));
                break;
            // These six PK and mic commands share one handler, which gets the raw message rather
            // than a parsed body.
            case RoomEventNames.CROSS_ROOM_PK_STAGE:
            case RoomEventNames.CROSS_ROOM_PK_BALANCE:
            case RoomEventNames.CROSS_ROOM_PK_BALANCE_IN_VOICE:
            case RoomEventNames.CROSS_ROOM_PK_BYB:
            case RoomEventNames.PK_VOICE_CHANGE:
            case RoomEventNames.MIC_USERS:
                // the cross-room PK: its stage, result and the voice relay to the other room
                com.zalvotec.who.voiceroom.manager.RoomPkHelper.getInstance().handleMqttMessage(message);
                break;
            // Unlisted commands do nothing here; the module pool call that follows still sees
            // them.
            default:
                break;
        }
    }

    // What the service tells the listeners itself

    public void onRoomBasic(@NonNull VoiceRoomBasic basic) {
        // Unlike dispatchMessage, this skips the presenter and the modules and calls only
        // onRoomBasic on each listener.
        for (RoomMessageListener listener : listeners) {
            listener.onRoomBasic(basic);
        }
    }

    public void onSwitchRoom(@Nullable SwitchRoomState state) {
        // The state is passed on as given, null included. A page that keeps the default
        // onSwitchRoom ignores it.
        for (RoomMessageListener listener : listeners) {
            listener.onSwitchRoom(state);
        }
    }

    public void onKickMessage(@NonNull MqttRevMessage message) {
        // A kick reaches the page here through onKickMessage, separately from the presenter's
        // onKicked that dispatchMessage calls for CMD_KICK.
        for (RoomMessageListener listener : listeners) {
            listener.onKickMessage(message);
        }
    }

    public void onMicPermissionDenied() {
        for (RoomMessageListener listener : listeners) {
            listener.onMicPermissionDenied();
        }
    }

    public void showLuckBagDanmu(@Nullable com.zalvotec.core.danmu.bean.Danmu content) {
        // Forwarded to onLuckBagDanmu, not onDanmu, so a page that handles only onDanmu does not
        // show it.
        for (RoomMessageListener listener : listeners) {
            listener.onLuckBagDanmu(content);
        }
    }

    public void showAttentionReminder() {
        // Calls the no-argument onAttentionReminder default, not the overload that takes an
        // AttentionReminderBean.
        for (RoomMessageListener listener : listeners) {
            listener.onAttentionReminder();
        }
    }
}
