/*
 * Wraps the native IM core's session calls behind a lazily created singleton. getSession passes a
 * lookup straight through to the core. applyChanges turns each incoming change into one
 * IMSessionChangest proto and hands the whole list, with the caller's callback, to the core in a
 * single call.
 */
package unnamed;

import com.zalvotec.feat.uniffi.im.ScimChangest;
import com.zalvotec.feat.uniffi.im.ScimSessionChangest;
import com.zalvotec.platform.im.bean.SessionInfo;
import com.zalvotec.platform.im.config.ChatType;
import com.zalvotec.platform.im.config.MessageState;
import com.zalvotec.platform.im.ffi.IMFfi;
import com.zalvotec.proto.im.IMSessionChangest;

import java.util.ArrayList;
import java.util.List;

/**
 * The IM session store (ImManager.getSessionStore()): reads a stored session and applies session
 * changes through the native IM core (IMFfi).
 */
public class SessionRouter {
    private static volatile SessionRouter instance;

    public static SessionRouter getInstance() {
        // This is double-checked locking. The volatile field makes the unlocked first read see a
        // fully built instance, and the second check inside the lock stops two threads from each
        // creating one.
        if (instance == null) {
            synchronized (SessionRouter.class) {
                if (instance == null) {
                    instance = new SessionRouter();
                }
            }
        }
        return instance;
    }

    /**
     * The stored session, or null when there is none; chatType 1 personal, 2 group.
     */
    public SessionInfo getSession(long sessionId, int chatType) {
        return IMFfi.getSession(sessionId, chatType);
    }

    /**
     * Applies one change per session (top, notify, read state, draft ...) in a single update.
     */
    public void applyChanges(List<ScimSessionChangest> changes, OfflineSaveCallback callback) {
        List<IMSessionChangest> list = new ArrayList<>();
        for (ScimSessionChangest change : changes) {
            // Session id and chat type are set for every change. ChatType.transform turns the FFI
            // chat type into the proto's numeric value.
            IMSessionChangest.Builder builder = IMSessionChangest.newBuilder()
                    .setSessionId(change.getSessionId())
                    .setChatTypeValue(ChatType.transform(change.getChatType()).getType());
            ScimChangest changest = change.getChangest();
            // Only the first matching branch sets a field, so each built proto carries at most one
            // changed property.
            if (changest instanceof ScimChangest.Top) {
                builder.setTop(((ScimChangest.Top) changest).getV1());
            } else if (changest instanceof ScimChangest.Notify) {
                builder.setNotify(((ScimChangest.Notify) changest).getV1());
            } else if (changest instanceof ScimChangest.Didread) {
                builder.setDidread(((ScimChangest.Didread) changest).getV1());
            } else if (changest instanceof ScimChangest.State) {
                // The message state goes through MessageState.transform to reach its numeric type.
                builder.setStateValue(MessageState.transform(((ScimChangest.State) changest).getV1()).getType());
            } else if (changest instanceof ScimChangest.Summary) {
                builder.setSummary(((ScimChangest.Summary) changest).getV1());
            } else if (changest instanceof ScimChangest.Draft) {
                builder.setDraft(((ScimChangest.Draft) changest).getV1());
            } else if (changest instanceof ScimChangest.LastMessageTime) {
                builder.setLastMessageTime(((ScimChangest.LastMessageTime) changest).getV1());
            } else if (changest instanceof ScimChangest.LastWatchTime) {
                builder.setLastWatchTime(((ScimChangest.LastWatchTime) changest).getV1());
            }
            // A change of any other kind is still added, carrying only the id and chat type.
            list.add(builder.build());
        }
        // The list is sent even when it is empty, because there is no check for an empty input.
        IMFfi.updateSessionList(list, callback);
    }
}
