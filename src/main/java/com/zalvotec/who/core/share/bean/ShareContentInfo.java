/*
 * Serializable carrier for the content of one share: text, images, links, room, group and game
 * identifiers, location, video URLs and scene parameters, almost all held as strings. It has no
 * logic of its own; callers fill the public fields directly and pass the whole object, inside
 * ShareCompPanelInfo, to the code that shares it.
 */
package com.zalvotec.who.core.share.bean;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ShareContentInfo implements Serializable {
    public int contentType;

    public String userName;

    //房间ID
    public String roomId;

    public String title;

    //内容
    public String content;

    public String img;

    public String button_type;

    public String jumpUrl;

    public String sceneParam;

    public String scene;

    public String sceneType;

    public String gameType;

    public String gameSubType;

    public String labelInfo;

    public String groupName;
    public String groupAvatars;

    public String msg_id;

    public String path;
    /**
     * A long, so an unset group id reads as 0 rather than null.
     */
    public long groupId;
    public String thumbnailUrl;
    public String urlList;
    public String isPublic;
    /**
     * 小程序名称
     */
    public String miniProgramName;
    public String hdImage;

    public String imageId;

    public String videoUrl;
    public String latitude;
    public String longitude;
    public String atInfos;
    //举报的用户id
    public String abuseUserId;
    public String feedModel;
    public String feedMessage;
    public String teamType;
    public String tagList;
    public String webpageUrl;
    /**
     * Transient, so Java serialization skips the bitmap and a deserialized copy has bitmap null
     * until it is set again.
     */
    public transient Bitmap bitmap;
    public String videoLowBandUrl;

    /**
     * Explicit no-argument constructor; every field keeps its default of null, 0 or false until
     * assigned.
     */
    public ShareContentInfo(){

    }


}
