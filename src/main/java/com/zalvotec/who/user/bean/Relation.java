/*
 * Relation entry with display fields and two helpers: one builds the label shown for the relation,
 * and one decides whether the animated icon is used.
 */
package com.zalvotec.who.user.bean;

import android.text.TextUtils;

import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.List;

import unnamed.AppInfoSpManager;

public class Relation extends BaseRelation implements Serializable {

    public int score;
    public Skin<String> bgImage;//背景图片
    public Skin<String> textBgColor;
    public String relationIcon;//图标地址
    public String dynamicRelationIcon;//动态图标地址
    public int relationType;//关系类型
    public String relationName;//关系名称
    public String uid;//用户ID
    public String iconImg;//头像链接地址
    public String levelDesc;//升级条件描述
    public List<HeadDressBean> headDressList;

    public String customCallName;//称呼规则
    public String customCallLevel;//称呼等级

    /**
     * Prefers customCallName and falls back to relationName when it is null or empty, then always
     * appends a space and customCallLevel. For example, relationName "A" with level "3" gives "A
     * 3", and a null level gives "A null".
     */
    public String getRelationDesc(){
        if(TextUtils.isEmpty(customCallName)){
            return relationName+" "+customCallLevel;
        }
        return customCallName+" "+customCallLevel;
    }

    /**
     * 是否展示特殊关系肖像效果
     */
    public boolean shouldShowDynamicRelation() {
        // True only when an animated icon URL is present and the device is not marked as low
        // level.
        return !TextUtils.isEmpty(dynamicRelationIcon) && !AppInfoSpManager.getInstance().isDeviceLevelLow();
    }
}
