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
 * group, or for all. removeAllObservers takes only the observer.
 */
public interface ChatApi {
    void addObserver(String conversationId, int type, MessageObserver msgItem);

    void sendRequest(SessionListener msgObserverWrapper);

    void onMessageSent(Channel2 id);

    void onMessageFailed(Channel2 dialogId);

    void removeObserver(String conversationId, int dbType, MessageObserver msgItem);

    void inviteToVoice(Context context, String sessionId);

    void loadUnreadCount(Consumer<Boolean> isUnreadCallback);

    void startVoiceCall(Context context, String sessionId, RelationVoiceConfig config);

    void updateMemberList(String conversationId, ArrayList<String> uuidList);

    void deleteConversation(String teamId);

    void clearAll();

    void removeAllObservers(MessageObserver observer);

    void sendMessage(WBMessage message);

    void retrySend(SessionListener msgItem);

    void addTeamInviteListener(TeamInviteListener listener);

    void observeConversation(String conversationId, MessageObserver observer);

    void flushPending();

    void setUnreadLimit(int limit);

    void updateTitle(String teamId, String name);

    void removeTeamInviteListener(TeamInviteListener listener);

    /**
     * Drafts are saved per conversation id and type.
     */
    void saveSessionDraft(String conversationId, int type, String draft);

    void showMessage(Context context, MsgItem msgItem);

    void resetState();

    void markRead(String conversationId, int type);

    void muteConversation(String conversationId);

    void observeGroup(String teamId, MessageObserver msgItem);

    void observeAll(MessageObserver msgObserverWrapper);

    /**
     * Answers whether one conversation, given by id, is muted.
     */
    boolean isMuted(String conversationId);
}
