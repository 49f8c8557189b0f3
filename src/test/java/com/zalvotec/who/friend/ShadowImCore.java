package com.zalvotec.who.friend;

import com.zalvotec.ffi.FfiNative;
import com.zalvotec.proto.FfiMessage.ALPCMessage;
import com.zalvotec.proto.FfiMessage.ALPCResponse;
import com.zalvotec.proto.FfiMessage.ALPCStatusCode;
import com.zalvotec.proto.information.GroupInfoRecord;
import com.zalvotec.proto.information.UserInfoRecord;
import com.zalvotec.proto.information.UserInfoRecords;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The native IM core for the pick-a-friend tests: its friend store holds one friend, Alice (uid 20002), its group store
 * the group Lake Club (7001), and the packets the app sends it are kept in {@link #sent}.
 */
@Implements(FfiNative.class)
public class ShadowImCore {
    public static final List<String> sent = new CopyOnWriteArrayList<>();

    @Implementation
    protected static void asyncEvent(byte[] event) {
        sent.add(new String(event, StandardCharsets.ISO_8859_1));
    }

    @Implementation
    protected static byte[] syncRustEvent(byte[] event) throws Exception {
        String action = ALPCMessage.parseFrom(event).getRequest().getAction();
        UserInfoRecord alice = UserInfoRecord.newBuilder().setUid(20002).setName("Alice").setRelation(1).build();
        com.google.protobuf.ByteString payload;
        if ("fetch_users_by_limit".equals(action)) {
            payload = UserInfoRecords.newBuilder().addUsers(alice).build().toByteString();
        } else if ("fetch_user_with_uid".equals(action)) {
            payload = alice.toByteString();
        } else if ("fetch_group_with_groupid".equals(action)) {
            payload = GroupInfoRecord.newBuilder().setGroupId(7001).setChId(7001).setName("Lake Club").build().toByteString();
        } else {
            return null;
        }
        return ALPCMessage.newBuilder().setResponse(ALPCResponse.newBuilder().setCode(ALPCStatusCode.Ok)).setPayload(payload)
                .build().toByteArray();
    }
}
