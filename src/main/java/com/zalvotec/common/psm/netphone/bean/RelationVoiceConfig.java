/*
 * Serializable holder for one relation voice call: the peer's display data, numeric status fields,
 * the voice channel id and the RTC token config used to join audio. CommunicationService reads
 * userStatus and the token config to decide whether and how to start RTC. It also passes the whole
 * object to PhoneActivity through Intent extras, which is why it must stay serializable.
 */
package com.zalvotec.common.psm.netphone.bean;

import android.text.TextUtils;

import com.zalvotec.core.media.wbrtc.bean.RtcTokenConfig;
import com.zalvotec.sdk.headerdress.bean.HeadDressBean;

import java.io.Serializable;
import java.util.List;

import unnamed.AppInfoSpManager;

/**
 * Java serialization of this object succeeds only when the elements of headDressList and the
 * RtcTokenConfig are themselves serializable.
 */
public class RelationVoiceConfig implements Serializable {

    private int timeline1;
    private int timeline2;
    /**
     * CommunicationService treats 1 as the state where it joins RTC on create, plays the waiting
     * tone while phone status is 1, and accepts when the peer joins the channel.
     */
    private int userStatus;
    private int voiceLevel;
    /**
     * Exposed as getVoiceChannelId and setVoiceChannelId rather than under its field name.
     */
    private String channelId;
    private String username;
    private String headUrl;
    private String iconImgLarge;
    private String animationUrl;
    private String dynamicRelationIcon;
    private List<HeadDressBean> headDressList;
    /**
     * Exposed as getRtcTokenConfig; when it is null, CommunicationService.initRtcEngine returns
     * without touching the engine.
     */
    private RtcTokenConfig rtcConfig;

    public String getAnimationUrl() {
        return animationUrl;
    }

    public void setAnimationUrl(String animationUrl) {
        this.animationUrl = animationUrl;
    }

    public String getDynamicRelationIcon() {
        return dynamicRelationIcon;
    }

    public void setDynamicRelationIcon(String dynamicRelationIcon) {
        this.dynamicRelationIcon = dynamicRelationIcon;
    }

    public List<HeadDressBean> getHeadDressList() {
        return headDressList;
    }

    public void setHeadDressList(List<HeadDressBean> headDressList) {
        this.headDressList = headDressList;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getIconImgLarge() {
        return iconImgLarge;
    }

    public void setIconImgLarge(String iconImgLarge) {
        this.iconImgLarge = iconImgLarge;
    }

    public RtcTokenConfig getRtcTokenConfig() {
        return rtcConfig;
    }

    public void setRtcTokenConfig(RtcTokenConfig rtcTokenConfig) {
        this.rtcConfig = rtcTokenConfig;
    }

    public int getTimeline1() {
        return timeline1;
    }

    public void setTimeline1(int timeline1) {
        this.timeline1 = timeline1;
    }

    public int getTimeline2() {
        return timeline2;
    }

    public void setTimeline2(int timeline2) {
        this.timeline2 = timeline2;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getVoiceChannelId() {
        return channelId;
    }

    public void setVoiceChannelId(String voiceChannelId) {
        this.channelId = voiceChannelId;
    }

    public int getVoiceLevel() {
        return voiceLevel;
    }

    public void setVoiceLevel(int voiceLevel) {
        this.voiceLevel = voiceLevel;
    }

    /**
     * Both conditions must hold. A null or empty icon returns false without reading the app
     * preference, and a set icon still returns false when AppInfoSpManager reports dynamic
     * relations as hidden.
     */
    public boolean shouldShowDynamicRelation() {
        return !TextUtils.isEmpty(dynamicRelationIcon)
                && !AppInfoSpManager.getInstance().isDynamicRelationHidden();
    }
}
