/*
 * Data holder for pre-live setup: room id, title and subject, tag lists for each category built
 * from AudioCreateInfo.Tag, party configuration entries, the last-chosen ids for each category,
 * upload and record limits, push and password flags, and cover image urls. It has no logic. Unlike
 * several sibling beans it is not Serializable, so it cannot be stored or passed as a
 * Serializable.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;
import java.util.List;

public class LiveReadyInfoBean {
    public String roomId; //房间ID
    public String title; //房间标题
    public String subject; //房间话题
    public ArrayList<AudioCreateInfo.Tag> entertainTagList;//娱乐的标签
    public ArrayList<AudioCreateInfo.Tag> gangUpTagList;//开黑的标签
    public ArrayList<PartyConfigBean.PartyBean> partyConfigList;//派对的配置
    public ArrayList<AudioCreateInfo.Tag> recordTagList;//录制的标签
    public String background;//开黑的背景图
    public String defaultBackground;
    public int lastSelectPlayId;//最后一次直播的玩法
    public int lastSelectTagId;//最后一次娱乐方式的tagId
    public int gangUpLastTagId;//最后一次选择的开黑tagId
    public int entertainLastTagId;//最后一次选择的娱乐tagId
    public int recordLastTagId;//最后一次选择的录制tagId
    public int maxPlayCount;
    public int maxUploadCount;//最大上传数
    public int pushFollower;
    public int pushFriend;
    public int passwordEnable;//默认是否加密
    public int isShade;
    public int imgType;
    public int maxRecordFileCountLimit;
    public int minMinutes;
    public String coverImageSmall;
    public String coverImageLarge;
    public List<PartyTag> partyTags;
  }
