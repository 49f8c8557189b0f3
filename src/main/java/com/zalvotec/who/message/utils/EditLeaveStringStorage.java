/*
 * Keeps unsent message drafts in memory, keyed by chat tag, in one process-wide instance that is
 * created lazily under the class lock; nothing is written to storage.
 */
package com.zalvotec.who.message.utils;

import java.util.HashMap;

public class EditLeaveStringStorage {

    public static EditLeaveStringStorage instance;
    public HashMap<String, CharSequence> drafts;

    private EditLeaveStringStorage(){
        drafts = new HashMap<>();
    }

    public static synchronized EditLeaveStringStorage getInstance(){
        if(instance == null){
            instance = new EditLeaveStringStorage();
        }
        return instance;
    }

    public CharSequence getDraft(String chatTag){
        return drafts.get(chatTag);
    }

    /**
     * 保存草稿
     */
    public void saveDraft(String chatTag, CharSequence draft){
        // A second save for the same tag overwrites the earlier draft.
        drafts.put(chatTag, draft);
    }

    /**
     * 移除草稿
     */
    public void removeDraft(String chatTag){
        drafts.remove(chatTag);
    }

    /**
     * Returns true even when the stored draft is null, in which case getDraft also returns null.
     */
    public boolean hasDraft(String chatTag){
        return drafts.containsKey(chatTag);
    }
}
