package unnamed;

import android.content.Context;

import androidx.core.util.Consumer;

import com.zalvotec.common.core.storage.db.model.MsgItem;
import com.zalvotec.common.core.storage.db.observer.MessageObserver;
import com.zalvotec.common.psm.netphone.bean.RelationVoiceConfig;
import com.zalvotec.sdk.core.mqtt.protocol.message.WBMessage;

import java.util.ArrayList;

/**
 * Conversation and message operations. Observers can be added per conversation id and type, per
 * voice room, or for all. unregisterMessageObserver takes only the observer.
 */
public interface ChatApi {
    void registerMessageObserver(String sessionId, int sessionType, MessageObserver observer);

    void unregisterNewMessageObserver(SessionListener observer);

    void addChannelListener(ConnectStateListener listener);

    void removeChannelListener(ConnectStateListener listener);

    void removeMessageObserver(String sessionId, int sessionType, MessageObserver observer);

    void inviteToVoice(Context context, String sessionId);

    void checkVoiceCallActive(Consumer<Boolean> callback);

    void sendRelationInvite(Context context, String sessionId, RelationVoiceConfig relationVoiceConfig);

    void updateRoomMembers(String voiceChannelId, ArrayList<String> members);

    void onRoomLeft(String voiceChannelId);

    void onCallEnded();

    void unregisterMessageObserver(MessageObserver observer);

    void sendMessage(WBMessage message);

    void registerNewMessageObserver(SessionListener observer);

    void addTeamInviteListener(TeamInviteListener listener);

    void unregisterRoomChatObserver(String voiceChannelId, MessageObserver observer);

    void onVoiceEnd();

    void sendStatus(int status);

    void setMatchState(String mode, String state);

    void removeTeamInviteListener(TeamInviteListener listener);

    /**
     * Drafts are saved per conversation id and type.
     */
    void saveSessionDraft(String sessionId, int type, String draft);

    void openChatRoom(Context context, MsgItem msgItem);

    void clearGameInvites();

    void clearUnread(String sessionId, int sessionType);

    void onMemberLeft(String voiceChannelId);

    void registerRoomChatObserver(String voiceChannelId, MessageObserver observer);

    void registerMessageObserver(MessageObserver observer);

    /**
     * Answers whether the member, given by id, is in any voice room.
     */
    boolean isMemberInAnyRoom(String memberId);

    /**
     * Sends message as a weak hint line to the conversation sessionId (the call-duration line).
     */
    void sendWeakMessage(String message, String sessionId);

    /**
     * Cancels the outgoing voice call still waiting for an answer.
     */
    void cancelCall();

    /**
     * Registers the calling process under tag (a game screen's hashCode) for voice-call invites and
     * status; detach with the same tag drops it.
     */
    void attach(String tag);

    void detach(String tag);

    /**
     * Asks the main process for the current game-invite team state.
     */
    void refresh();
}
