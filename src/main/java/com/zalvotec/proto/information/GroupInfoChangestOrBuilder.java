package com.zalvotec.proto.information;

import com.google.protobuf.MessageOrBuilder;

/**
 * Read view of GroupInfoChangest. groupId has no has-method, while the three int fields do, and
 * getChangestCase reports which one of them is currently set.
 */
public interface GroupInfoChangestOrBuilder extends
    // @@protoc_insertion_point(interface_extends:com.zalvotec.proto.information.GroupInfoChangest)
    MessageOrBuilder {

  /**
   * @return The groupId.
   */
  long getGroupId();

  /**
   * @return Whether the isInGroup field is set.
   */
  boolean hasIsInGroup();
  /**
   * @return The isInGroup.
   */
  int getIsInGroup();

  /**
   * @return Whether the dissolve field is set.
   */
  boolean hasDissolve();
  /**
   * @return The dissolve.
   */
  int getDissolve();

  /**
   * @return Whether the noiseStrategy field is set.
   */
  boolean hasNoiseStrategy();
  /**
   * @return The noiseStrategy.
   */
  int getNoiseStrategy();

  /**
   * Tells which field of the changest case is set; read it before choosing which getter to trust.
   */
  public GroupInfoChangest.ChangestCase getChangestCase();
}
