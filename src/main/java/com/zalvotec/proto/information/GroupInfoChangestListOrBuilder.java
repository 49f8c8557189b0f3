package com.zalvotec.proto.information;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read view shared by GroupInfoChangestList and its Builder, so code can read field 1 without
 * knowing whether it holds a built message or a builder in progress.
 */
public interface GroupInfoChangestListOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.zalvotec.proto.information.GroupInfoChangestList)
    MessageOrBuilder {

  /**
   * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
   */
  List<GroupInfoChangest>
      getChangestListList();
  /**
   * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
   */
  GroupInfoChangest getChangestList(int index);
  /**
   * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
   */
  int getChangestListCount();
  /**
   * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
   */
  List<? extends GroupInfoChangestOrBuilder>
      getChangestListOrBuilderList();
  /**
   * <code>repeated .com.zalvotec.proto.information.GroupInfoChangest changestList = 1;</code>
   */
  GroupInfoChangestOrBuilder getChangestListOrBuilder(
      int index);
}
