package com.zalvotec.proto.information;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

/**
 * <pre>
 *用户信息变动
 * </pre>
 * <p>
 * Protobuf interface {@code com.zalvotec.proto.information.UserInfoChangest;}
 */
public interface UserInfoChangestOrBuilder extends
        MessageOrBuilder {

    /**
     * <pre>
     *&#47;&#47; 用户id
     * </pre>
     */
    long getUid();

    /**
     * <pre>
     *&#47;&#47; 用户名
     * </pre>
     */
    String getName();

    /**
     * <pre>
     *&#47;&#47; 用户名
     * </pre>
     */
    ByteString
    getNameBytes();

    /**
     * <pre>
     *&#47;&#47; 用户头像连接
     * </pre>
     */
    String getIconUrl();

    /**
     * <pre>
     *&#47;&#47; 用户头像连接
     * </pre>
     */
    ByteString
    getIconUrlBytes();

    /**
     * <pre>
     *&#47;&#47; 昵称形式
     * </pre>
     */
    String getUsernamePattern();

    /**
     * <pre>
     *&#47;&#47; 昵称形式
     * </pre>
     */
    ByteString
    getUsernamePatternBytes();

    /**
     * <pre>
     **&#47;&#47;名字拼音
     * </pre>
     */
    String getPinyin();

    /**
     * <pre>
     **&#47;&#47;名字拼音
     * </pre>
     */
    ByteString
    getPinyinBytes();

    /**
     * <pre>
     *&#47;&#47;关系
     * </pre>
     */
    int getRelation();

    /**
     * <pre>
     **&#47;&#47; 性别
     * </pre>
     */
    String getGender();

    /**
     * <pre>
     **&#47;&#47; 性别
     * </pre>
     */
    ByteString
    getGenderBytes();

    /**
     * Read accessors come in pairs: a String and the raw ByteString for the same field.
     */
    String getNicknameEffect();

    ByteString
    getNicknameEffectBytes();

    /**
     * <pre>
     *&#47;&#47; 用户头发装饰
     * </pre>
     */
    String getHeadDressString();

    /**
     * <pre>
     *&#47;&#47; 用户头发装饰
     * </pre>
     */
    ByteString
    getHeadDressStringBytes();

    /**
     * <pre>
     **&#47;&#47; 用户备注
     * </pre>
     */
    String getRemark();

    /**
     * <pre>
     **&#47;&#47; 用户备注
     * </pre>
     */
    ByteString
    getRemarkBytes();

    /**
     * This returns an int, while getRelationScore returns text.
     */
    int getRelationType();

    String getRelationScore();

    ByteString
    getRelationScoreBytes();

    /**
     * <pre>
     **&#47;&#47; 用户会员等级
     * </pre>
     */
    int getMemberLevel();

    /**
     * <pre>
     **&#47;&#47; 特别关注标识
     * </pre>
     */
    int getSpecialFollowStatus();

    /**
     * <pre>
     **&#47;&#47; 免打扰
     * </pre>
     */
    int getDisturb();

    /**
     * <pre>
     **&#47;&#47; 更新通用标识
     * </pre>
     */
    long getBatchUpdateFlag();

    /**
     * <pre>
     **&#47;&#47; 动态关系icon
     * </pre>
     */
    String getDynamicRelationIcon();

    /**
     * <pre>
     **&#47;&#47; 动态关系icon
     * </pre>
     */
    ByteString
    getDynamicRelationIconBytes();

    /**
     * <pre>
     **&#47;&#47; 关系(展示)
     * </pre>
     */
    String getRelationIcon();

    /**
     * <pre>
     **&#47;&#47; 关系(展示)
     * </pre>
     */
    ByteString
    getRelationIconBytes();
}
