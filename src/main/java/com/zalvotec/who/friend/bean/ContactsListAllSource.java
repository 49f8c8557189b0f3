/*
 * Stores friend, group and session lists for the contacts screen and turns friends and groups into
 * ContactsBean rows. Each row carries lower-cased search keys. The setters keep the lists exactly
 * as passed, and the two getNew methods wrap each element in a fresh row. The static Filtering
 * method keeps rows whose keys contain the filter text and skips a friend whose uid is already in
 * the result.
 */
package com.zalvotec.who.friend.bean;

import android.text.TextUtils;

import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.Group;
import com.zalvotec.sdk.core.storage.db.dao.Session;

import java.util.ArrayList;
import java.util.List;

import unnamed.PinyinConverter;

/**
 * Description: 通讯录总源
 */

public class ContactsListAllSource {

    /** 通讯录联系人类 */
    public static class ContactsBean<T> {

        public static final int TYPE_TITLE = 0;
        public static final int TYPE_FRIEND = 1;
        public static final int TYPE_GROUP = 2;

        /** 0 表示标题 1 表示好友 2 表示群 */
        public int type;//0 1 2
        public T data;//title, Friend, group
        public ArrayList<String> keys;

        public int checkBoxState;//判断该项的选中状态 0 未选中 1 已选

        /**
         * Picks type from the runtime class of t. A Friend gets keys from its username and remark,
         * each raw and as pinyin joined by ",", plus its acronym. A Group gets its name and the
         * name's pinyin. Any other value, such as a title string, becomes TYPE_TITLE with keys
         * left null, so Filtering never keeps title rows.
         */
        public ContactsBean(T t){
            data = t;
            if(t instanceof Friend){
                type = TYPE_FRIEND;
                Friend friend = (Friend)t;
                keys = new ArrayList<>();
                if (!TextUtils.isEmpty(friend.getUsername())) {
                    // Keys are stored lower-cased so they can be compared against the lower-cased
                    // filter, which makes matching case-insensitive; empty or null names add no
                    // key.
                    keys.add(friend.getUsername().toLowerCase());
                    keys.add(PinyinConverter.toPinyin(friend.getUsername(),",").toLowerCase());
                }
                if (!TextUtils.isEmpty(friend.getRemark())) {
                    keys.add(friend.getRemark().toLowerCase());
                    keys.add(PinyinConverter.toPinyin(friend.getRemark(),",").toLowerCase());
                }
                if (!TextUtils.isEmpty(friend.getAcronym())) {
                    keys.add(friend.getAcronym().toLowerCase());
                }
            }else if(t instanceof Group){
                type = TYPE_GROUP;
                Group group = (Group)t;
                keys = new ArrayList<>();
                if (!TextUtils.isEmpty(group.getName())) {
                    keys.add(group.getName().toLowerCase());
                    keys.add(PinyinConverter.toPinyin(group.getName(),",").toLowerCase());
                }
            }else {
                type = TYPE_TITLE;
            }
        }
    }

    private List<Session> sessionList;
    private List<Friend> friendList;
    private List<Group> groupList;

    public List<ContactsBean> getNewFriendList(){
        if(friendList == null || friendList.isEmpty()){
            // Returns null, not an empty list, when there are no friends, so callers must check
            // for null.
            return null;
        }

        List<ContactsBean> result = new ArrayList<>();
        for(Friend friend : friendList){
            result.add(new ContactsBean(friend));
        }
        return result;
    }

    public List<ContactsBean> getNewGroupList(){
        if(groupList == null || groupList.isEmpty()){
            // Same null contract as getNewFriendList.
            return null;
        }

        List<ContactsBean> result = new ArrayList<>();
        for(Group group : groupList){
            result.add(new ContactsBean(group));
        }
        return result;
    }

    /**
     * Returns the same list object when the list is null or empty, and a new list otherwise.
     * mFilter must not be null, because toLowerCase is called on it. Example: the filter "Al"
     * becomes "al". A friend named "Alice" has the key "alice" and is kept. A later row whose
     * Friend has the same uid is skipped even if its keys match. Kept rows keep their input order.
     */
    public static List<ContactsBean> Filtering(List<ContactsBean> list, String mFilter){
        if(list == null || list.isEmpty()){
            return list;
        }

        String filter = mFilter.toLowerCase();
        List<ContactsBean> result = new ArrayList<>();

        for(ContactsBean item : list){
            //好友id不能重复
            if(item.type == ContactsBean.TYPE_FRIEND){
                // The uid check scans the result built so far, so the first row for a uid wins.
                if (item.data instanceof  Friend){
                    boolean isExist = false;
                    for (ContactsBean result_item : result){
                        if (result_item.data instanceof  Friend){
                            if (TextUtils.equals(((Friend) result_item.data).getUid(), ((Friend) item.data).getUid())){
                                isExist = true;
                                break;
                            }
                        }
                    }
                    if (isExist){
                        continue;
                    }
                }
            }

            if(item.keys != null && item.keys.size() > 0){
                for(int i = 0, size = item.keys.size(); i < size; i++){
                    // contains stops a row being added twice when several of its keys match.
                    // ContactsBean doesn't override equals, so the check compares identity.
                    if(((String) item.keys.get(i)).contains(filter) && !result.contains(item)){
                        result.add(item);
                    }
                }
            }
        }

        return result;
    }

    public boolean isEmpty() {
        // Looks only at friends and groups: true when both lists are null or empty, whatever the
        // session list holds.
        return (friendList == null || friendList.isEmpty()) && (groupList == null || groupList.isEmpty());
    }

    public void setFriendList(List<Friend> list) {
        friendList = list;
    }

    public void setGroupList(List<Group> list) {
        groupList = list;
    }

    public void setSessionList(List<Session> sessions) {
        sessionList = sessions;
    }
}
