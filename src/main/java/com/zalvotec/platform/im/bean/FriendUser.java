/*
 * Holds one user's profile and relationship data as a plain mutable object and converts it among
 * three forms: the UserInfoRecord message, the UserInfoChangest change message and the
 * DbUserInfoRecord database record. The static transform overloads build a FriendUser from a
 * message or a database record and return null for null input, while the instance methods go the
 * other way. The forms do not carry the same fields, so a round trip through one of them can drop
 * values, and numbers read from the database record pass through SummaryEncoder conversions.
 */
package com.zalvotec.platform.im.bean;

import androidx.annotation.Keep;

import com.zalvotec.feat.uniffi.information.DbUserInfoRecord;
import com.zalvotec.proto.information.UserInfoChangest;
import com.zalvotec.proto.information.UserInfoRecord;

import unnamed.SummaryEncoder;

@Keep
public class FriendUser {
    public long uid; //用户Id
    public String name;//用户名称
    public String iconUrl;//用户头像url
    public int relation;//0系统 1关注 2粉丝 3好友
    public String remark;//备注
    public int relationType;//只有0非海量、1海量有意义、2热聊群关注
    public String relationName;//我对他的备注（海量列表显示名）
    public String iconLargeUrl;//用户头像大图url
    public String relationIcon;//他对我的备注图标（海量列表显示图标）
    public String relationScore;//他对我的可用积分
    public int score;//用户钻石数
    public int memberLevel;//用户会员等级
    public String headDressString;//头像几何
    public String usernamePattern;//名称花纹
    public String gender;//M男，F女，U未知
    public int disturb;//0、开启消息免打扰，1、关闭
    public String pinyin;//姓名拼音
    public String dynamicRelationIcon;//二级标签
    public int specialFollowStatus;//“是否是爆料人关系 0不是 1新增的关系 2存量的关系”
    /**
     * Only transform(DbUserInfoRecord) fills this field; transform(UserInfoRecord) leaves it at 0.
     * transform() does not send it, while transform2 and transformV2 do.
     */
    public long batchUpdateFlag;//最近一次更新关系链表的标记
    public String nicknameEffect;//用户昵称特效

    /**
     * All numbers start at 0 and all strings at null until a transform overload or the caller sets
     * them.
     */
    public FriendUser() {
    }

    /**
     * Copies every message field except batchUpdateFlag, which is not read here and so stays 0. A
     * null message gives null rather than an empty user.
     */
    public static FriendUser transform(UserInfoRecord pbUserRecord) {

        if (pbUserRecord != null) {
            FriendUser pojoUserRecord = new FriendUser();

            pojoUserRecord.uid = pbUserRecord.getUid();
            pojoUserRecord.name = pbUserRecord.getName();
            pojoUserRecord.iconUrl = pbUserRecord.getIconUrl();
            pojoUserRecord.relation = pbUserRecord.getRelation();
            pojoUserRecord.remark = pbUserRecord.getRemark();
            pojoUserRecord.relationType = pbUserRecord.getRelationType();
            pojoUserRecord.relationName = pbUserRecord.getRelationName();
            pojoUserRecord.iconLargeUrl = pbUserRecord.getIconLargeUrl();
            pojoUserRecord.relationIcon = pbUserRecord.getRelationIcon();
            pojoUserRecord.relationScore = pbUserRecord.getRelationScore();
            pojoUserRecord.score = pbUserRecord.getScore();
            pojoUserRecord.memberLevel = pbUserRecord.getMemberLevel();
            pojoUserRecord.headDressString = pbUserRecord.getHeadDressString();
            pojoUserRecord.usernamePattern = pbUserRecord.getUsernamePattern();
            pojoUserRecord.gender = pbUserRecord.getGender();
            pojoUserRecord.disturb = pbUserRecord.getDisturb();
            pojoUserRecord.pinyin = pbUserRecord.getPinyin();
            pojoUserRecord.dynamicRelationIcon = pbUserRecord.getDynamicRelationIcon();
            pojoUserRecord.specialFollowStatus = pbUserRecord.getSpecialFollowStatus();
            pojoUserRecord.nicknameEffect = pbUserRecord.getNicknameEffect();

            return pojoUserRecord;

        }
        return null;

    }


    /**
     * Same mapping from the database record, but uid and batchUpdateFlag go through
     * SummaryEncoder.toLong and the int fields through SummaryEncoder.toInt to become primitives.
     * String fields are assigned directly with no conversion.
     */
    public static FriendUser transform(DbUserInfoRecord pbUserRecord) {

        if (pbUserRecord != null) {
            FriendUser pojoUserRecord = new FriendUser();

            pojoUserRecord.uid = SummaryEncoder.toLong(pbUserRecord.getUid());
            pojoUserRecord.name = pbUserRecord.getName();
            pojoUserRecord.iconUrl = pbUserRecord.getIconUrl();
            pojoUserRecord.relation = SummaryEncoder.toInt(pbUserRecord.getRelation());
            pojoUserRecord.remark = pbUserRecord.getRemark();
            pojoUserRecord.relationType = SummaryEncoder.toInt(pbUserRecord.getRelationType());
            pojoUserRecord.relationName = pbUserRecord.getRelationName();
            pojoUserRecord.iconLargeUrl = pbUserRecord.getIconLargeUrl();
            pojoUserRecord.relationIcon = pbUserRecord.getRelationIcon();
            pojoUserRecord.relationScore = pbUserRecord.getRelationScore();
            pojoUserRecord.score = SummaryEncoder.toInt(pbUserRecord.getScore());
            pojoUserRecord.memberLevel = SummaryEncoder.toInt(pbUserRecord.getMemberLevel());
            pojoUserRecord.headDressString = pbUserRecord.getHeadDressString();
            pojoUserRecord.usernamePattern = pbUserRecord.getUsernamePattern();
            pojoUserRecord.gender = pbUserRecord.getGender();
            pojoUserRecord.disturb = SummaryEncoder.toInt(pbUserRecord.getDisturb());
            pojoUserRecord.pinyin = pbUserRecord.getPinyin();
            pojoUserRecord.dynamicRelationIcon = pbUserRecord.getDynamicRelationIcon();
            pojoUserRecord.specialFollowStatus = SummaryEncoder.toInt(pbUserRecord.getSpecialFollowStatus());
            pojoUserRecord.batchUpdateFlag = SummaryEncoder.toLong(pbUserRecord.getBatchUpdateFlag());
            pojoUserRecord.nicknameEffect = pbUserRecord.getNicknameEffect();

            return pojoUserRecord;
        }
        return null;

    }

    /**
     * Builds the UserInfoRecord with each string wrapped in SummaryEncoder.nullToEmpty, so fields
     * left null here are not handed to the builder raw. batchUpdateFlag is not set, so it does not
     * survive this conversion.
     */
    public UserInfoRecord transform() {

        return UserInfoRecord.newBuilder()
                .setUid(uid)
                .setName(SummaryEncoder.nullToEmpty(name))
                .setIconUrl(SummaryEncoder.nullToEmpty(iconUrl))
                .setRelation(relation)
                .setRemark(SummaryEncoder.nullToEmpty(remark))
                .setRelationType(relationType)
                .setRelationName(SummaryEncoder.nullToEmpty(relationName))
                .setIconLargeUrl(SummaryEncoder.nullToEmpty(iconLargeUrl))
                .setRelationIcon(SummaryEncoder.nullToEmpty(relationIcon))
                .setRelationScore(SummaryEncoder.nullToEmpty(relationScore))
                .setScore(score)
                .setMemberLevel(memberLevel)
                .setHeadDressString(SummaryEncoder.nullToEmpty(headDressString))
                .setUsernamePattern(SummaryEncoder.nullToEmpty(usernamePattern))
                .setGender(SummaryEncoder.nullToEmpty(gender))
                .setDisturb(disturb)
                .setPinyin(SummaryEncoder.nullToEmpty(pinyin))
                .setDynamicRelationIcon(SummaryEncoder.nullToEmpty(dynamicRelationIcon))
                .setSpecialFollowStatus(specialFollowStatus)
                .setNicknameEffect(SummaryEncoder.nullToEmpty(nicknameEffect))
                .build();
    }

    /**
     * Builds the change message. Compared with transform(), it leaves out relationName,
     * iconLargeUrl, score and disturb, which remain unset on the builder, but it adds
     * batchUpdateFlag.
     */
    public UserInfoChangest transform2() {

        return UserInfoChangest.newBuilder()
                .setUid(uid)
                .setName(SummaryEncoder.nullToEmpty(name))
                .setIconUrl(SummaryEncoder.nullToEmpty(iconUrl))
                .setRelation(relation)
                .setRemark(SummaryEncoder.nullToEmpty(remark))
                .setRelationType(relationType)
                .setRelationIcon(SummaryEncoder.nullToEmpty(relationIcon))
                .setRelationScore(SummaryEncoder.nullToEmpty(relationScore))
                .setMemberLevel(memberLevel)
                .setHeadDressString(SummaryEncoder.nullToEmpty(headDressString))
                .setUsernamePattern(SummaryEncoder.nullToEmpty(usernamePattern))
                .setGender(SummaryEncoder.nullToEmpty(gender))
                .setDynamicRelationIcon(SummaryEncoder.nullToEmpty(dynamicRelationIcon))
                .setSpecialFollowStatus(specialFollowStatus)
                .setPinyin(SummaryEncoder.nullToEmpty(pinyin))
                .setBatchUpdateFlag(batchUpdateFlag)
                .setNicknameEffect(SummaryEncoder.nullToEmpty(nicknameEffect))
                .build();
    }

    /**
     * Builds the database record from the raw fields without nullToEmpty, so null strings are
     * passed on as null. The first constructor argument is always null.
     */
    public DbUserInfoRecord transformV2() {

        // batchUpdateFlag is sent only when positive. 0, which is what transform(UserInfoRecord)
        // leaves, and any negative value become null, while 5 becomes Long 5.
        return new DbUserInfoRecord(
                null,
                uid,
                name,
                iconUrl,
                relation,
                remark,
                relationType,
                relationName,
                iconLargeUrl,
                relationIcon,
                relationScore,
                score,
                memberLevel,
                headDressString,
                usernamePattern,
                gender,
                disturb,
                pinyin,
                dynamicRelationIcon,
                specialFollowStatus,
                batchUpdateFlag > 0L ? Long.valueOf(batchUpdateFlag) : null,
                nicknameEffect);
    }


}
