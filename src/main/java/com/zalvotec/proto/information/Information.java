/*
 * Holds protobuf reflection data for nineteen message types: a configuration, group records and
 * their member records, member lookup indexes, user records, paging, change sets and a fuzzy user
 * search. When the class initializes, it builds one FileDescriptor first. It then takes each
 * message's Descriptor from that file by position, 0 through 18, and pairs it with a
 * FieldAccessorTable that lists the field names in camel case. The shared state is static and set
 * once during class initialization, and its fields are package-private, so only classes in this
 * package can reach them. Initialization order matters because the file descriptor must exist
 * before any lookup by index runs.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

public final class Information {

  /**
   * The class carries only static state and methods, so this private constructor keeps any
   * instance from being made outside it.
   */
  private Information() {}

  /**
   * Adds nothing to the given registry, so a call leaves the registry unchanged. Both public entry
   * points end in this overload.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * ExtensionRegistry is a subclass of ExtensionRegistryLite, so the cast is what selects the
   * other overload. Without it this call would bind to itself and recurse until the stack
   * overflows.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Built once when the class initializes, from the serialized descriptor data and an empty
   * dependency array, so it imports no other file descriptors. It is not final, but nothing in
   * this class reassigns it.
   */
  private static Descriptors.FileDescriptor
      descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[0]);

  /**
   * Returns the instance built at class load, so every caller, including the lookups below, sees
   * the same FileDescriptor object.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Static initializers run in textual order, and this call works only because descriptor is
   * assigned above. If this line moved before that one, getDescriptor would return null and class
   * initialization would fail with a NullPointerException.
   */
  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_InformationConfig_descriptor = getDescriptor().getMessageTypes().get(0);

  /**
   * As a blank final, Java requires this to be assigned exactly once, which the static block below
   * does after the descriptor on the previous line already exists.
   */
  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_InformationConfig_fieldAccessorTable;

  /**
   * The static block assigns this from position 1 of the file's message list. Like every
   * descriptor here, its index must match the order of the messages in the file, or it would
   * describe a different message.
   */
  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupInfoRecord_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupInfoRecord_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupInfoRecords_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupInfoRecords_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupInfoChangest_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupInfoChangest_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupInfoChangestList_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupInfoChangestList_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupMemberRecord_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupMemberRecord_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupMemberRecords_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupMemberRecords_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupMemberIndex_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupMemberIndex_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupMemberLimitIndex_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupMemberLimitIndex_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupMemberRoleIndex_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupMemberRoleIndex_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupMemberRoleLimitIndex_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupMemberRoleLimitIndex_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_GroupMemberSimpleChangest_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_GroupMemberSimpleChangest_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_UserInfoRecord_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_UserInfoRecord_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_UserUids_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_UserUids_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_UserInfoRecords_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_UserInfoRecords_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_UserPage_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_UserPage_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_UserInfoChangest_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_UserInfoChangest_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_UserInfoChangestList_descriptor;

  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_UserInfoChangestList_fieldAccessorTable;

  static final Descriptors.Descriptor internal_static_com_zalvotec_proto_information_UserFuzzySearch_descriptor;

  /**
   * This is the last of the blank finals, and every one declared above must be assigned in the
   * static block or the class does not compile.
   */
  static final GeneratedMessageV3.FieldAccessorTable internal_static_com_zalvotec_proto_information_UserFuzzySearch_fieldAccessorTable;

  static {
    // A FieldAccessorTable pairs a descriptor with camel-case names, one per field in field order.
    // Protobuf later turns a name such as DbDir into accessor names like getDbDir and setDbDir
    // when the table's accessors are initialized for a message and builder class.
    internal_static_com_zalvotec_proto_information_InformationConfig_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_InformationConfig_descriptor,
        new String[]{"DbDir", "Uid", "",});
    // Each descriptor is assigned before the table that wraps it, because the table constructor
    // reads the descriptor's field list.
    internal_static_com_zalvotec_proto_information_GroupInfoRecord_descriptor =
        getDescriptor().getMessageTypes().get(1);
    // The name array is matched to the descriptor's fields by position. Adding, removing or
    // reordering a name here shifts every accessor after it onto the wrong field; for example,
    // GroupId is paired with the first field.
    internal_static_com_zalvotec_proto_information_GroupInfoRecord_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupInfoRecord_descriptor,
        new String[]{"GroupId", "Name", "Summary", "OwnerId", "MaxUserCount", "Grouptype", "", "Avatars", "NoiseStrategy", "CanInvite", "CurrentUserCount", "Notice", "NoticeTime", "BecomeClubUrl", "Dissolve", "Labels", "", "GroupCode", "GroupApplyJumpUrl", "Enable", "TagList",});
    internal_static_com_zalvotec_proto_information_GroupInfoRecords_descriptor =
        getDescriptor().getMessageTypes().get(2);
    // A message with one field gets a one-element array; the trailing comma is legal Java and adds
    // no element.
    internal_static_com_zalvotec_proto_information_GroupInfoRecords_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupInfoRecords_descriptor,
        new String[]{"Groups",});
    internal_static_com_zalvotec_proto_information_GroupInfoChangest_descriptor =
        getDescriptor().getMessageTypes().get(3);
    internal_static_com_zalvotec_proto_information_GroupInfoChangest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupInfoChangest_descriptor,
        new String[]{"GroupId", "NoiseStrategy", "Dissolve", "", "Changest",});
    // Both this table and UserInfoChangestList at position 17 use the name ChangestList. Names
    // only need to be unique within one table, since each table resolves accessors against its own
    // message class.
    internal_static_com_zalvotec_proto_information_GroupInfoChangestList_descriptor =
        getDescriptor().getMessageTypes().get(4);
    internal_static_com_zalvotec_proto_information_GroupInfoChangestList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupInfoChangestList_descriptor,
        new String[]{"ChangestList",});
    internal_static_com_zalvotec_proto_information_GroupMemberRecord_descriptor =
        getDescriptor().getMessageTypes().get(5);
    // Uid comes before GroupId here, while GroupMemberSimpleChangest at position 11 lists GroupId
    // first, so each table follows its own message's field order rather than a shared one.
    internal_static_com_zalvotec_proto_information_GroupMemberRecord_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupMemberRecord_descriptor,
        new String[]{"Uid", "GroupId", "", "NoiseStrategy", "Nickname", "Avatar", "Status", "Invalid", "MemberLevel", "HeadDressString", "UsernamePattern", "GroupTagInfoList", "LastTalkTime", "DisableTalk", "DutyDesc", "Gender", "NicknameEffect",});
    internal_static_com_zalvotec_proto_information_GroupMemberRecords_descriptor =
        getDescriptor().getMessageTypes().get(6);
    internal_static_com_zalvotec_proto_information_GroupMemberRecords_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupMemberRecords_descriptor,
        new String[]{"Members",});
    // Positions 7 through 10 hold four related index messages that share Uid and GroupId and add
    // Limit, Role or both. Their tables repeat those two names in the same leading order.
    internal_static_com_zalvotec_proto_information_GroupMemberIndex_descriptor =
        getDescriptor().getMessageTypes().get(7);
    internal_static_com_zalvotec_proto_information_GroupMemberIndex_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupMemberIndex_descriptor,
        new String[]{"Uid", "GroupId",});
    internal_static_com_zalvotec_proto_information_GroupMemberLimitIndex_descriptor =
        getDescriptor().getMessageTypes().get(8);
    internal_static_com_zalvotec_proto_information_GroupMemberLimitIndex_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupMemberLimitIndex_descriptor,
        new String[]{"Uid", "GroupId", "Limit",});
    internal_static_com_zalvotec_proto_information_GroupMemberRoleIndex_descriptor =
        getDescriptor().getMessageTypes().get(9);
    internal_static_com_zalvotec_proto_information_GroupMemberRoleIndex_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupMemberRoleIndex_descriptor,
        new String[]{"Uid", "GroupId", "Role",});
    internal_static_com_zalvotec_proto_information_GroupMemberRoleLimitIndex_descriptor =
        getDescriptor().getMessageTypes().get(10);
    internal_static_com_zalvotec_proto_information_GroupMemberRoleLimitIndex_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupMemberRoleLimitIndex_descriptor,
        new String[]{"Uid", "GroupId", "Role", "Limit",});
    internal_static_com_zalvotec_proto_information_GroupMemberSimpleChangest_descriptor =
        getDescriptor().getMessageTypes().get(11);
    internal_static_com_zalvotec_proto_information_GroupMemberSimpleChangest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_GroupMemberSimpleChangest_descriptor,
        new String[]{"GroupId", "Uid", "Nickname", "LastTalkTime", "DisableTalk", "DutyDesc", "",});
    internal_static_com_zalvotec_proto_information_UserInfoRecord_descriptor =
        getDescriptor().getMessageTypes().get(12);
    // At twenty names, this table is the widest on the user side, and each name is resolved
    // against the user record's fields by position.
    internal_static_com_zalvotec_proto_information_UserInfoRecord_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_UserInfoRecord_descriptor,
        new String[]{"Uid", "Name", "IconUrl", "Relation", "Remark", "RelationType", "RelationName", "IconLargeUrl", "RelationIcon", "RelationScore", "Score", "MemberLevel", "HeadDressString", "UsernamePattern", "Gender", "Disturb", "Pinyin", "DynamicRelationIcon", "SpecialFollowStatus", "NicknameEffect",});
    internal_static_com_zalvotec_proto_information_UserUids_descriptor =
        getDescriptor().getMessageTypes().get(13);
    internal_static_com_zalvotec_proto_information_UserUids_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_UserUids_descriptor,
        new String[]{"Uids",});
    internal_static_com_zalvotec_proto_information_UserInfoRecords_descriptor =
        getDescriptor().getMessageTypes().get(14);
    internal_static_com_zalvotec_proto_information_UserInfoRecords_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_UserInfoRecords_descriptor,
        new String[]{"Users",});
    internal_static_com_zalvotec_proto_information_UserPage_descriptor =
        getDescriptor().getMessageTypes().get(15);
    // This is a two-field table: the message's first field maps to Page and the second to Count.
    internal_static_com_zalvotec_proto_information_UserPage_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_UserPage_descriptor,
        new String[]{"Page", "Count",});
    internal_static_com_zalvotec_proto_information_UserInfoChangest_descriptor =
        getDescriptor().getMessageTypes().get(16);
    // The change set repeats many of the record's names in a different order and adds
    // BatchUpdateFlag, so it cannot share the record's table; each message needs a table of its
    // own.
    internal_static_com_zalvotec_proto_information_UserInfoChangest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_UserInfoChangest_descriptor,
        new String[]{"Uid", "Remark", "Name", "IconUrl", "Gender", "Relation", "HeadDressString", "UsernamePattern", "MemberLevel", "RelationIcon", "RelationType", "RelationScore", "DynamicRelationIcon", "SpecialFollowStatus", "Pinyin", "Disturb", "BatchUpdateFlag", "NicknameEffect",});
    internal_static_com_zalvotec_proto_information_UserInfoChangestList_descriptor =
        getDescriptor().getMessageTypes().get(17);
    internal_static_com_zalvotec_proto_information_UserInfoChangestList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_UserInfoChangestList_descriptor,
        new String[]{"ChangestList",});
    // Position 18 is the highest index read, so the file descriptor must declare at least nineteen
    // message types. Otherwise List.get throws IndexOutOfBoundsException during class
    // initialization, which surfaces as ExceptionInInitializerError and leaves the class unusable
    // afterwards.
    internal_static_com_zalvotec_proto_information_UserFuzzySearch_descriptor =
        getDescriptor().getMessageTypes().get(18);
    internal_static_com_zalvotec_proto_information_UserFuzzySearch_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_zalvotec_proto_information_UserFuzzySearch_descriptor,
        new String[]{"SearchWord", "Limit",});
  }

}
