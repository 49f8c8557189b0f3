/*
 * Orders friend and group member lists by one index letter, the uppercased first letter of the
 * name's pinyin, and marks the first entry of each letter group so a list can show section
 * headers. Each sort method assigns keys, sorts the list in place with its comparator, then walks
 * the sorted list setting firstKey. Friends also get an acronym from leading Chinese characters
 * and may get a star key that sorts ahead of all letters. Names with no A–Z initial go under '#',
 * which sorts last.
 */
package unnamed;

import android.text.TextUtils;

import com.zalvotec.sdk.core.storage.db.dao.Friend;
import com.zalvotec.sdk.core.storage.db.dao.GroupMemeber;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ContactSorter {
    /**
     * Mutates and returns the same list; null or empty input is returned unchanged.
     */
    public static List<Friend> sortFriends(List<Friend> base) {
        if (base != null && base.size() > 0) {
            for (Friend user : base) {
                // A non-empty remark takes precedence over the username.
                String remark = "";
                if (!TextUtils.isEmpty(user.getRemark())) {
                    remark = user.getRemark();
                } else {
                    remark = user.getUsername();
                }
                if (!TextUtils.isEmpty(remark)) {
                    char c = PinyinConverter.toPinyin(remark, "")
                            .toUpperCase().charAt(0);
                    // A pinyin initial outside A–Z, or an empty name, puts the friend under '#'.
                    if (c >= 'A' && c <= 'Z') {
                        user.setKey(c);
                        StringBuilder pys = new StringBuilder();
                        // One uppercased pinyin initial per leading Chinese character, stopping at
                        // the first non-Chinese one; for a name of two Chinese characters followed
                        // by a Latin letter the acronym has two letters, and a name starting with
                        // a non-Chinese character gets no new acronym.
                        for (int i = 0; i < remark.length(); i++) {
                            char ch = remark.charAt(i);
                            if (!PinyinConverter.isChineseChar(ch)) {
                                break;
                            } else {
                                pys.append(PinyinConverter.charToPinyin(ch).toUpperCase().charAt(0));
                            }
                        }
                        if (!TextUtils.isEmpty(pys.toString())) {
                            user.setAcronym(pys.toString());
                        }
                    } else {
                        user.setKey('#');
                    }
                } else {
                    user.setKey('#');
                }
                // Only friends that are both specially followed and isClone get the star, which
                // overrides their letter key.
                if (user.isSpecialFollow() && user.isClone()) {
                    user.setKey(FriendComparator.STAR_KEY);
                }
            }
            Collections.sort(base, new FriendComparator());
            // No entry can hold the key '0', so the first entry always opens a group.
            char pre = '0';
            for (Friend user : base) {
                if (user.getKey() != pre) {
                    pre = user.getKey();
                    user.setFirstKey(true);
                } else {
                    user.setFirstKey(false);
                }
            }
        }
        return base;
    }

    public static List<GroupMemeber> sortGroupMembers(List<GroupMemeber> base) {
        if (base != null && base.size() > 0) {
            // When the first member already has a key, no member is re-keyed, and existing keys
            // are sorted as they are.
            if (base.get(0).getKey() == null) {
                for (GroupMemeber member : base) {
                    if (member != null) {
                        String name = member.getNickname();
                        if (!TextUtils.isEmpty(name)) {
                            char c = PinyinConverter.toPinyin(name, "")
                                    .toUpperCase().charAt(0);
                            if (c >= 'A' && c <= 'Z') {
                                member.setKey(c);
                            } else {
                                member.setKey('#');
                            }
                        } else {
                            member.setKey('#');
                        }
                    }
                }
            }
            Collections.sort(base, new GroupMemberComparator());
            char pre = '0';
            for (GroupMemeber member : base) {
                if (member != null) {
                    if (member.getKey() != pre) {
                        pre = member.getKey();
                        member.setFirstKey(true);
                    } else {
                        member.setFirstKey(false);
                    }
                }
            }
        }
        return base;
    }

    public static char firstLetter(String pinyin) {
        return PinyinConverter.toPinyin(pinyin, "")
                .toUpperCase().charAt(0);
    }

    public static class FriendComparator implements Comparator<Friend> {

        /**
         * The star's char code is above 'Z', so the comparator checks it explicitly to place it
         * first.
         */
        public static final char STAR_KEY = '\u2605';

        @Override
        public int compare(Friend o1, Friend o2) {
            // Star always sorts first and '#' always last; two entries with the same special key
            // are reported equal.
            if (o2.getKey() == STAR_KEY) {
                return o1.getKey() == STAR_KEY ? 0 : 1;
            } else if (o1.getKey() == STAR_KEY) {
                return -1;
            } else if (o2.getKey() == '#') {
                return o1.getKey() == '#' ? 0 : -1;
            } else if (o1.getKey() == '#') {
                return 1;
            } else {
                // Plain letters compare by char code: 'A' minus 'C' gives -2, so A sorts before C.
                return o1.getKey() - o2.getKey();
            }
        }
    }

    public static class GroupMemberComparator implements Comparator<GroupMemeber> {

        @Override
        public int compare(GroupMemeber o1, GroupMemeber o2) {
            // Same ordering as the friend comparator, without the star case.
            if (o2.getKey() == '#') {
                return o1.getKey() == '#' ? 0 : -1;
            } else if (o1.getKey() == '#') {
                return 1;
            } else {
                return o1.getKey() - o2.getKey();
            }
        }
    }
}
