/*
 * Declares read accessors for one user record, with a String getter and a ByteString getter for
 * each text field. UserInfoRecords uses this interface for list entries, whether they are built
 * records or records still being edited through its field builder.
 */
package com.zalvotec.proto.information;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface UserInfoRecordOrBuilder extends MessageOrBuilder
{
    long getUid();

    /**
     * Each text field has two getters: the decoded String and the raw ByteString. Protobuf string
     * fields are UTF-8 on the wire.
     */
    String getIconLargeUrl();

    ByteString getIconLargeUrlBytes();

    String getIconUrl();

    ByteString getIconUrlBytes();

    String getName();

    ByteString getNameBytes();

    String getRemark();

    ByteString getRemarkBytes();

    /**
     * Numeric fields are plain Java ints or longs, so an unset field reads as 0.
     */
    int getDisturb();

    String getPinyin();

    ByteString getPinyinBytes();

    int getRelationType();

    String getGender();

    ByteString getGenderBytes();

    int getRelation();

    String getRelationIcon();

    ByteString getRelationIconBytes();

    String getRelationName();

    ByteString getRelationNameBytes();

    int getScore();

    String getDynamicRelationIcon();

    ByteString getDynamicRelationIconBytes();

    String getRelationScore();

    ByteString getRelationScoreBytes();

    int getMemberLevel();

    String getHeadDressString();

    ByteString getHeadDressStringBytes();

    String getNicknameEffect();

    ByteString getNicknameEffectBytes();

    String getUsernamePattern();

    ByteString getUsernamePatternBytes();

    int getSpecialFollowStatus();
}
