package unnamed;

import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 群聊 @ 成员的状态：被 @ 的成员（按 uid）、是否 @ 全体，以及等待选择结果的输入框。
 * The member picker reports the chosen member here; reset runs after a message is sent.
 */
public class ClickTracker {

    public static volatile ClickTracker instance;

    public boolean atAll;

    public final Map<String, GroupMemeber> atUsers = new LinkedHashMap<>();

    public final List<KeyboardStateListener> listeners = new CopyOnWriteArrayList<>();

    public static ClickTracker getInstance() {
        if (instance == null) {
            synchronized (ClickTracker.class) {
                if (instance == null) {
                    instance = new ClickTracker();
                }
            }
        }
        return instance;
    }

    public void register(KeyboardStateListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregister(KeyboardStateListener listener) {
        listeners.remove(listener);
    }

    /**
     * Keeps the member as mentioned and tells the waiting inputs.
     */
    public void track(GroupMemeber member) {
        if (member == null) {
            return;
        }
        if (member.getUid() != null) {
            atUsers.put(member.getUid(), member);
        }
        notifyMember(member);
    }

    /**
     * onlyCall: the input only wants the chosen member (it writes the name itself), nothing is
     * kept for the send.
     */
    public void onMemberSelected(GroupMemeber member, boolean onlyCall) {
        if (onlyCall) {
            if (member != null) {
                notifyMember(member);
            }
            return;
        }
        track(member);
    }

    public void notifyMember(GroupMemeber member) {
        for (KeyboardStateListener listener : listeners) {
            listener.onGroupMember(member);
        }
    }

    public Map<String, GroupMemeber> getAtUsers() {
        return atUsers;
    }

    public boolean isAtAllEnabled() {
        return atAll;
    }

    public void reset() {
        atUsers.clear();
        atAll = false;
    }
}
