/*
 * Storage contract for chat messages keyed by int id: save, look up, update single fields or
 * state, mark sent, read or failed, and delete, plus a list view of the records.
 */
package unnamed;

import java.util.List;

public interface ChatMessageStore {
    void deleteById(int id);

    void markFailed(int id, Throwable error);

    void save(MessageRecord record);

    void clear();

    void saveAll(MessagePart part);

    void saveWithMeta(int id, String text, long first, long second, int count);

    void updateState(int id, int state, long value);

    void markSent(int id);

    void markRead(int id);

    MessageList getMessageList();

    void updateTime(int id, long time);

    void markErrorAt(int id, Throwable error, long value);

    void updateSeq(int id, long seq);

    void updateContent(int id, long value, String first, String second);

    List<MessagePart> getMessagesBy(int id);

    MessageRecord getMessage(int id);

    void updateStatus(int id, int status);

    void updateVersion(int id, long version);

    void update(MessageRecord record);

    boolean remove(int id);

    /**
     * Iterable list of records with add, insert by index, remove and clear, returned by
     * getMessageList.
     */
    public interface MessageList extends Iterable<MessageRecord> {
        void addItem(MessageRecord message);

        void insertAt(int index, MessageRecord message);

        void removeItem(MessageRecord message);

        void clearAll();
    }
}
