// Stand-in for the native core's information store (targets "_information" and "sync_information" of the app's Rust
// core megazord, not in the tree): the user's friends as the app hands them over (the friend list FriendService
// fetches with getFriendListByPage and saves through update_user_simple_info_list; update_user_relation_info_list;
// upsert_user), kept by uid in the order first saved, and the synchronous queries fetch_users_by_limit (UserPage: the
// first row's offset and the count) and fetch_user_with_uid answered from it. Every other action is accepted and not
// answered, as before.
package megazord;

import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.FfiMessage.ALPCStatusCode;
import com.zalvotec.proto.information.UserInfoChangest;
import com.zalvotec.proto.information.UserInfoChangestList;
import com.zalvotec.proto.information.UserInfoRecord;
import com.zalvotec.proto.information.UserInfoRecords;
import com.zalvotec.proto.information.UserPage;
import com.zalvotec.proto.scalar.ScalarValues;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InformationService {
    static final String TARGET = "_information";
    static final String SYNC_TARGET = "sync_information";
    static final Map<Long, UserInfoRecord> users = Collections.synchronizedMap(new LinkedHashMap<>());

    private InformationService() {
    }

    static void handle(ALPCMessage message) throws Exception {
        switch (message.getRequest().getAction()) {
            case "update_user_simple_info_list":
            case "update_user_relation_info_list":
                for (UserInfoChangest user : UserInfoChangestList.parseFrom(message.getPayload()).getChangestListList()) {
                    save(record(user));
                }
                Core.reply(message, SocketService.bool(true));
                break;
            case "upsert_user":
                save(UserInfoRecord.parseFrom(message.getPayload()));
                break;
            default:
        }
    }

    static ALPCMessage handleSync(ALPCMessage message) throws Exception {
        switch (message.getRequest().getAction()) {
            case "fetch_users_by_limit": {
                UserPage page = UserPage.parseFrom(message.getPayload());
                List<UserInfoRecord> all;
                synchronized (users) {
                    all = new ArrayList<>(users.values());
                }
                int from = Math.min(Math.max(page.getPage(), 0), all.size());
                int to = Math.min(from + Math.max(page.getCount(), 0), all.size());
                return Core.response(message, ALPCStatusCode.Ok,
                        UserInfoRecords.newBuilder().addAllUsers(all.subList(from, to)).build().toByteString());
            }
            case "fetch_user_with_uid": {
                UserInfoRecord user = users.get(ScalarValues.PBLongInt.parseFrom(message.getPayload()).getVal());
                return user == null ? Core.error(message, "ClientError Happened: NotFound") : Core.response(message, ALPCStatusCode.Ok, user.toByteString());
            }
            default:
                return ALPCMessage.getDefaultInstance();
        }
    }

    /** A change is merged into the stored record: the fields it sets replace the stored ones. */
    static void save(UserInfoRecord user) {
        synchronized (users) {
            UserInfoRecord old = users.get(user.getUid());
            users.put(user.getUid(), old == null ? user : old.toBuilder().mergeFrom(user).build());
        }
    }

    static UserInfoRecord record(UserInfoChangest c) {
        return UserInfoRecord.newBuilder().setUid(c.getUid()).setRemark(c.getRemark()).setName(c.getName())
                .setIconUrl(c.getIconUrl()).setGender(c.getGender()).setRelation(c.getRelation())
                .setHeadDressString(c.getHeadDressString()).setUsernamePattern(c.getUsernamePattern())
                .setMemberLevel(c.getMemberLevel()).setRelationIcon(c.getRelationIcon()).setRelationType(c.getRelationType())
                .setRelationScore(c.getRelationScore()).setDynamicRelationIcon(c.getDynamicRelationIcon())
                .setSpecialFollowStatus(c.getSpecialFollowStatus()).setPinyin(c.getPinyin()).setDisturb(c.getDisturb())
                .setNicknameEffect(c.getNicknameEffect()).build();
    }
}
