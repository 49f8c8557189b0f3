package com.zalvotec.proto.information;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

/**
 * Read access shared by the message and its builder, so callers can read entries from either
 * without building.
 */
public interface UserInfoChangestListOrBuilder extends
        // @@protoc_insertion_point(interface_extends:com.zalvotec.proto.information.UserInfoChangestList)
        MessageOrBuilder {

    /**
     * <pre>
     *&#47;&#47; 变更列表
     * </pre>
     *
     * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
     */
    List<UserInfoChangest>
    getChangestListList();

    /**
     * <pre>
     *&#47;&#47; 变更列表
     * </pre>
     *
     * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
     */
    UserInfoChangest getChangestList(int index);

    /**
     * <pre>
     *&#47;&#47; 变更列表
     * </pre>
     *
     * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
     */
    int getChangestListCount();

    /**
     * <pre>
     *&#47;&#47; 变更列表
     * </pre>
     *
     * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
     */
    List<? extends UserInfoChangestOrBuilder>
    getChangestListOrBuilderList();

    /**
     * <pre>
     *&#47;&#47; 变更列表
     * </pre>
     *
     * <code>repeated .com.zalvotec.proto.information.UserInfoChangest changestList = 1;</code>
     */
    UserInfoChangestOrBuilder getChangestListOrBuilder(
            int index);
}
