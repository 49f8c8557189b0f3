/*
 * Builds one protobuf FileDescriptor during class initialization from an embedded serialized
 * string array with no dependency files, and hands it out through getDescriptor(). Each later pair
 * of static fields takes the message type at a fixed position in that descriptor and wraps it in a
 * GeneratedMessageV3.FieldAccessorTable with a list of camel-case field names. Java runs static
 * initializers in textual order, so the descriptor field must stay above every field that calls
 * getDescriptor(). The two registerAllExtensions overloads accept either registry kind, and
 * neither adds an extension.
 */
package com.zalvotec.proto.im;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holder with only static members, so it is declared final and never extended.
 */
public final class IMPB {
    /**
     * The private constructor keeps callers from creating instances; all access goes through the
     * static descriptor and the package-private tables.
     */
    private IMPB() {
    }

    /**
     * The body is empty, so a registry passed here comes back unchanged. Callers can still invoke
     * it uniformly alongside other descriptor holders when building a registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Overload for the full ExtensionRegistry, which is a subclass of ExtensionRegistryLite in the
     * protobuf library.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The upcast selects the Lite overload at compile time instead of calling this method
        // again, so there is no recursion. Both entry points therefore share one body and register
        // the same (empty) set of extensions.
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Returns the shared descriptor built in the static initializer below. Every message-type
     * lookup in this class goes through this getter, so it must not be called before that field is
     * assigned.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * internalBuildGeneratedFileFrom joins the string array into the serialized descriptor bytes
     * and parses them. The empty dependency array means this schema imports no other descriptor
     * files, so its message types can refer only to types defined here. If parsing fails, class
     * initialization fails, and every later use of this class throws.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{""
            }, new Descriptors.FileDescriptor[0]);

    /**
     * Position 0 in getMessageTypes() follows declaration order in the schema. If the schema
     * reorders or inserts messages, every get(n) index from here down must shift with it, or each
     * table will pair names with the wrong type.
     */
    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMDBInitConfig_descriptor =
            getDescriptor().getMessageTypes().get(0);
    /**
     * The library stores these names and resolves accessor methods from them later, when a message
     * class calls ensureFieldAccessorsInitialized with its message and builder classes. The i-th
     * name corresponds to the i-th field of the descriptor, so for example "DbDir" leads to
     * getDbDir/setDbDir-style accessors on the type at position 0.
     */
    static final
    GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMDBInitConfig_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
                    internal_static_com_zalvotec_proto_im_IMDBInitConfig_descriptor,
                    new String[]{"DbDir", "Uid",});

    /**
     * Position 1 of the message list. Its accessor table below lists the most names of any type in
     * this class.
     */
    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMPBConfig_descriptor = getDescriptor()
            .getMessageTypes().get(1);
    /**
     * The order of names has to match the field order of the descriptor at position 1. Moving one
     * entry, such as "Port" ahead of "Host", would bind each field's reflective accessor to the
     * other field's methods.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMPBConfig_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMPBConfig_descriptor,
            new String[]{"DbDir", "Uid", "Ticket", "", "Imder", "CaContent", "DeviceId", "",
                    "ChannelId", "DeviceInfo", "IsConnect", "Appid", "Host", "Port",
                    "MqttVersion", "ClientCert"});
    /**
     * Position 2. The accessor table for position 3 below uses "Msg" as its first name, but that
     * table's contents come only from the descriptor.
     */
    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMPBSendMsg_descriptor =
            getDescriptor().getMessageTypes().get(2);
    /**
     * Each string is resolved by name against the message class at first use, so a name with no
     * matching getter in that class fails only then, not during this static initialization.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMPBSendMsg_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMPBSendMsg_descriptor,
            new String[]{"ChatType", "FromId", "", "Format", "FormatBody", "Bubble", "MsgSource"});
    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMPBSendMsgWithSid_descriptor =
            getDescriptor().getMessageTypes().get(3);
    /**
     * A trailing comma inside a Java array initializer adds no element, so {"Msg", "",} has two
     * entries, not three.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_IMPBSendMsgWithSid_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMPBSendMsgWithSid_descriptor,
            new String[]{"Msg", "",});

    /**
     * Position 4. The name list below repeats the position 2 list with "State" inserted after
     * "FormatBody", so the index of each later name moves up by one.
     */
    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMPBDBSaveMsg_descriptor = getDescriptor()
            .getMessageTypes().get(4);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMPBDBSaveMsg_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMPBDBSaveMsg_descriptor,
            new String[]{"ChatType", "FromId", "", "Format", "FormatBody", "State", "Bubble", "MsgSource"});
    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMPBDBSaveMsgWithSid_descriptor =
            getDescriptor().getMessageTypes().get(5);
    /**
     * Same prefix as the position 4 table, with one extra entry before "MsgSource". Because names
     * pair with fields by index, the extra entry moves "MsgSource" one slot later than in that
     * table.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_IMPBDBSaveMsgWithSid_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMPBDBSaveMsgWithSid_descriptor,
            new String[]{"ChatType", "FromId", "", "Format", "FormatBody", "State", "Bubble", "",
                    "MsgSource"});

    /**
     * Position 6. Its table holds one of the longest name lists here, so it is the table most
     * likely to drift out of step with the schema when fields change.
     */
    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMPBReceiveMsg_descriptor = getDescriptor()
            .getMessageTypes().get(6);
    /**
     * Names are used exactly as written, including "ServcerMsgId". Accessor lookup builds method
     * names from these strings, so renaming a string here without renaming the matching accessor
     * in the message class breaks reflective access to that field.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMPBReceiveMsg_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMPBReceiveMsg_descriptor,
            new String[]{"FromId", "", "Time", "Format", "SessionId", "", "Bubble", "ChatType",
                    "", "MsgType", "", "ServcerMsgId", "Offline", "State", "Direction", "IsRecall",
                    "FormatBody", "MsgSource", "", "IsAllowWithdraw"});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMPBReceiveMsgs_descriptor = getDescriptor()
            .getMessageTypes().get(7);
    /**
     * The trailing comma again adds no element, so this list has two entries.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMPBReceiveMsgs_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMPBReceiveMsgs_descriptor,
            new String[]{"", "Flag",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMPBPullMsgs_descriptor = getDescriptor()
            .getMessageTypes().get(8);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMPBPullMsgs_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMPBPullMsgs_descriptor,
            new String[]{"ChatType", "",});

    /**
     * Position 9. The next descriptor, at position 10, pairs with a table whose only name is
     * "Sessions".
     */
    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMSessionModel_descriptor =
            getDescriptor().getMessageTypes().get(9);
    /**
     * The name order here has to follow the field order at position 9. Names such as "Top" and
     * "Notify" appearing in other tables do not link those tables; each table resolves its names
     * only against its own message class.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMSessionModel_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMSessionModel_descriptor,
            new String[]{"SessionId", "ChatType", "Top", "Notify", "HasAt", "UnreadCount",
                    "HasRedDot", "Summary", "Time", "Draft", "State", "LastWatchTime",
                    "LastMessageTime"});

    /**
     * Position 10 in the message list.
     */
    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMSessionModels_descriptor =
            getDescriptor().getMessageTypes().get(10);
    /**
     * One name, so this table expects exactly one field in the descriptor at position 10.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMSessionModels_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMSessionModels_descriptor,
            new String[]{"Sessions",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMRecordIndex_descriptor = getDescriptor()
            .getMessageTypes().get(11);
    /**
     * Position 11's table. Pairing is positional, so the third field of that descriptor gets the
     * third name whatever the field is called in the schema.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMRecordIndex_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMRecordIndex_descriptor,
            new String[]{"ChatType", "SessionId", "", "ServerMsgId",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMRecordPull_descriptor = getDescriptor()
            .getMessageTypes().get(12);
    /**
     * Four names for the descriptor at position 12, matched in order to its four fields.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMRecordPull_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMRecordPull_descriptor,
            new String[]{"ChatType", "SessionId", "SequenceId", "Limit",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMRecordPullResponse_descriptor =
            getDescriptor().getMessageTypes().get(13);
    /**
     * Table for position 13. Its names "Len" and "LastMsgId" are matched to that descriptor's
     * first and second fields.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_IMRecordPullResponse_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMRecordPullResponse_descriptor,
            new String[]{"Len", "LastMsgId",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMRecordRecallRes_descriptor =
            getDescriptor().getMessageTypes().get(14);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMRecordRecallRes_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMRecordRecallRes_descriptor,
            new String[]{"Code", "Msg",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMUpdateMsgState_descriptor =
            getDescriptor().getMessageTypes().get(15);
    /**
     * Table for position 15. Its list ends with "IsAllowWithdraw", a name that also appears in the
     * position 6 table; each table still binds only its own class's accessors.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMUpdateMsgState_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMUpdateMsgState_descriptor,
            new String[]{"ChatType", "", "State", "ServerMsgId", "SessionId", "Time", "IsAllowWithdraw"});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMDBFetchSid_descriptor = getDescriptor()
            .getMessageTypes().get(16);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMDBFetchSid_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMDBFetchSid_descriptor,
            new String[]{"ChatType", "",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMDBFetchLimit_descriptor = getDescriptor()
            .getMessageTypes().get(17);
    /**
     * Six names for position 17. The table at position 39 below repeats this list and adds
     * "Direction" at the end.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMDBFetchLimit_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMDBFetchLimit_descriptor,
            new String[]{"ChatType", "SessionId", "Before", "After", "Limit", "Formats"});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMDBFetchStateLimit_descriptor =
            getDescriptor().getMessageTypes().get(18);
    /**
     * Three names, in the descriptor's field order for position 18.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_IMDBFetchStateLimit_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMDBFetchStateLimit_descriptor,
            new String[]{"ChatType", "State", "Limit",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMDBSearchMsg_descriptor = getDescriptor()
            .getMessageTypes().get(19);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMDBSearchMsg_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMDBSearchMsg_descriptor,
            new String[]{"ChatType", "SessionId", "Text",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMUserInfo_descriptor = getDescriptor()
            .getMessageTypes().get(20);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMUserInfo_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMUserInfo_descriptor,
            new String[]{"Name", "Top", "Notify",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMGroupInfo_descriptor = getDescriptor()
            .getMessageTypes().get(21);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMGroupInfo_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMGroupInfo_descriptor,
            new String[]{"Name", "Top", "Notify",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMGetGroupMemberName_descriptor =
            getDescriptor().getMessageTypes().get(22);
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_IMGetGroupMemberName_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMGetGroupMemberName_descriptor,
            new String[]{"GroupId", "Uid",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMSessionChangest_descriptor =
            getDescriptor().getMessageTypes().get(23);
    /**
     * Eleven names for the descriptor at position 23, ending with "Changest". They pair by index
     * with that message's fields, so adding a field in the middle of the schema means inserting a
     * name at the same spot.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMSessionChangest_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMSessionChangest_descriptor,
            new String[]{"SessionId", "ChatType", "Didread", "Notify", "LastWatchTime",
                    "Draft", "Top", "Summary", "State", "LastMessageTime", "Changest"});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMSessionChangestList_descriptor = getDescriptor()
            .getMessageTypes().get(24);
    /**
     * A single name for position 24's table.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_IMSessionChangestList_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMSessionChangestList_descriptor,
            new String[]{"ChangestList",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMRecordChangest_descriptor = getDescriptor()
            .getMessageTypes().get(25);
    /**
     * The name array is empty, so this table has no names to resolve for the type at position 25.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMRecordChangest_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_IMRecordChangest_descriptor,
            new String[]{});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PFCommandModel_descriptor = getDescriptor().
            getMessageTypes().get(26);
    /**
     * Table for position 26. Its name list mixes "Body" and "Source" with the "ChatType"/"FromId"
     * pair seen in the message tables above.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_PFCommandModel_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PFCommandModel_descriptor,
            new String[]{"Body", "ChatType", "FromId", "", "Source"});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBGameInviteState_descriptor =
            getDescriptor().getMessageTypes().get(27);
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_PBGameInviteState_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBGameInviteState_descriptor,
            new String[]{"", "State", "WinnerAvatarUrl",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBCommonMsgState_descriptor =
            getDescriptor().getMessageTypes().get(28);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_PBCommonMsgState_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBCommonMsgState_descriptor,
            new String[]{"", "State", "ChatType",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBGiftState_descriptor = getDescriptor().
            getMessageTypes().get(29);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_PBGiftState_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBGiftState_descriptor,
            new String[]{"", "HadAccept",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBRedPacketState_descriptor =
            getDescriptor().getMessageTypes().get(30);
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_PBRedPacketState_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBRedPacketState_descriptor,
            new String[]{"", "State", "IsClick",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBImageUpdate_descriptor = getDescriptor()
            .getMessageTypes().get(31);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_PBImageUpdate_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBImageUpdate_descriptor,
            new String[]{"ChatType", "", "SmallUrl", "LargeUrl", "IsSetState", "State", "ImgPath"});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBFeedInteractiveUpdate_descriptor =
            getDescriptor().getMessageTypes().get(32);
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_PBFeedInteractiveUpdate_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBFeedInteractiveUpdate_descriptor,
            new String[]{"", "StarState",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBLog_descriptor = getDescriptor().getMessageTypes().get(33);
    /**
     * Three names for position 33, resolved in the order "Level", "Tag", "Content".
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_PBLog_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBLog_descriptor,
            new String[]{"Level", "Tag", "Content",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBLoadMsgAfterTime_descriptor =
            getDescriptor().getMessageTypes().get(34);
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_PBLoadMsgAfterTime_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBLoadMsgAfterTime_descriptor,
            new String[]{"SessionId", "ChatType", "Time", "Limit",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBLoadMsgRangeSid_descriptor =
            getDescriptor().getMessageTypes().get(35);
    /**
     * Five names for position 35. The counts "BeforeCount" and "AfterCount" come last, so they
     * bind to the fourth and fifth fields.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_PBLoadMsgRangeSid_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBLoadMsgRangeSid_descriptor,
            new String[]{"SessionId", "ChatType", "", "BeforeCount", "AfterCount",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBSessionIndex_descriptor = getDescriptor()
            .getMessageTypes().get(36);
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_PBSessionIndex_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBSessionIndex_descriptor,
            new String[]{"SessionId", "ChatType",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBSessionFetchByTime_descriptor =
            getDescriptor().getMessageTypes().get(37);
    /**
     * Four names for position 37. "IgnoreSessionIds" pairs with the second field of that
     * descriptor.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_PBSessionFetchByTime_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBSessionFetchByTime_descriptor,
            new String[]{"Limit", "IgnoreSessionIds", "ChatType", "IgnoreNotify",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBPlatformInviteState_descriptor =
            getDescriptor().getMessageTypes().get(38);
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_PBPlatformInviteState_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBPlatformInviteState_descriptor,
            new String[]{"", "ChatType", "ClickButtonId",});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_IMDBFetchCondition_descriptor =
            getDescriptor().getMessageTypes().get(39);
    /**
     * Extends the position 17 name list by one entry, "Direction", so the seventh field of the
     * position 39 descriptor binds to it.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_IMDBFetchCondition_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(
            internal_static_com_zalvotec_proto_im_IMDBFetchCondition_descriptor,
            new String[]{"ChatType", "SessionId", "Before", "After", "Limit", "Formats", "Direction"});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBSessionFetchFilter_descriptor =
            getDescriptor().getMessageTypes().get(40);
    /**
     * Five names for position 40. The list splits the personal and group variants of each ignore
     * option into separate names.
     */
    static final GeneratedMessageV3.FieldAccessorTable
            internal_static_com_zalvotec_proto_im_PBSessionFetchFilter_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBSessionFetchFilter_descriptor,
            new String[]{"Limit", "IgnorePersonalSessionIds", "IgnoreGroupSessionIds", "IgnorePersonalNotify",
                    "IgnoreGroupNotify"});

    static final Descriptors.Descriptor
            internal_static_com_zalvotec_proto_im_PBUnreadFilter_descriptor = getDescriptor()
            .getMessageTypes().get(41);
    /**
     * Last table, at position 41, the highest index used. Its two names repeat the first two
     * ignore-list names at position 40 without "Limit" or the notify flags.
     */
    static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_im_PBUnreadFilter_fieldAccessorTable
            = new GeneratedMessageV3.FieldAccessorTable(internal_static_com_zalvotec_proto_im_PBUnreadFilter_descriptor,
            new String[]{"IgnorePersonalSessionIds", "IgnoreGroupSessionIds",});
}
