/*
 * Serializable popup model: the top level holds display flags and a list of cells, each cell a
 * list of sub-items with an image name, an action code and nested parameters. The helpers at the
 * end turn int flags into booleans, where only 1 counts as on. Image and close-button names are
 * first tested against reserved names, and a match is drawn from a bundled mipmap resource instead
 * of being loaded remotely. Every nested class is Serializable too, so the whole tree can be
 * Java-serialized.
 */
package com.zalvotec.model;

import android.text.TextUtils;

import com.zalvotec.who.R;

import java.io.Serializable;
import java.util.List;

public class Advertisement implements Serializable{
    /**
     * Reserved names recognized by isLocalImg and getLocalImageResId; an imageUrl equal to one of
     * them is drawn from a bundled resource.
     */
    public static final String IMG_FEEDBACK1="feedbackImage1";
    public static final String IMG_FEEDBACK2="feedbackImage2";
    public static final String IMG_FEEDBACK3="feedbackImage3";
    public static final String IMG_FEEDBACK4="feedbackImage4";

    public static final String IMG_CONGRATULATION = "popup_lottery_congratulation";
    public static final String IMG_LOTTERY = "popup_lottery_ticket";
    public static final String IMG_RECEIVE = "popup_lottery_gotit";

    /**
     * Reserved close-button names mapped to bundled icons by getLocalCloseBtnResId.
     */
    public static final String ICON_CLOSE_WHITE="popup_close_white";
    public static final String ICON_CLOSE_BLACK="popup_close";

    //广告事件
    public static final int  PopUpActionNone=0;//不做任何事情
    /**
     * Popup action codes, the values used in AdSubItem.action.
     */
    public static final int  PopUpActionH5InsideApp=1;//app内部webview H5
    public static final int  PopUpActionH5OutsideApp=2;//打开系统webview H5
    public static final int  PopUpActionNativeJump=3;//Native vc 跳转
    public static final int  PopUpActionScore=4;//APP 内部评分跳转
    public static final int  PopUpActionDismiss=5;// 关闭弹窗（按叉按钮按钮等也是此类型）

    //app内部跳转事件
    public static final int NativeActionUserDetail = 1; //个人详情
    public static final int NativeActionSlaveShed = 2;  //邀请好友
    public static final int NativeActionRanking = 3;  //排行榜
    public static final int NativeActionChatSession = 4;  //点对点聊天
    public static final int NativeActionFeedDetail = 5;  //动态详情
    public static final int NativeActionTopicDetail = 6;  //话题详情
    public static final int NativeActionWebView = 7;  //H5任务指定webview打开
    public static final int NativeActionSystemMessage = 8; //系统消息
    public static final int NativeActionMission = 9; //新手任务
    public static final int NativeActionHonor = 10;
    public static final int NativeActionGroupChat = 11;
    public static final int NativeActionFeedback = 12;  // 意见反馈
    public static final int NativeActionEnterRoom = 13;  // 进入房间
    /**
     * Zero is also the default of an int field, so an unset code reads as this one.
     */
    public static final int NativeActionHomePage = 0;  //去首页

    /**
     * Defaults to 1, so the button shows unless the data sets another value; any value but 1 hides
     * it.
     */
    public int showCloseButton=1;//1＝显示
    public String closeButtonImageUrl;//关闭按钮的图片名称（如果显示的话，如果未指定，则按照白色处理）（如popup的关闭）
    /**
     * Left unset it is 0, which is neither 1 nor 2, so canCancelByClickOutSide then returns false.
     */
    private int tapBackgroundClose;//1=可以，2＝不可以
    private int openFullScreen;// 是否全屏
    public int width;//弹出页面的宽度
    public int radius;//弹出页面的圆角,0就是默认的，最大是半圆
    public int autoCloseTime;
    /**
     * Has no default list, so it stays null until assigned.
     */
    public List<AdItem> cells;

    public static class AdParaValue implements Serializable{
        public int oT;//1，当前webview（Native 界面跳转），2新建webview，3外部跳转
        public int opt;//1=导航到首页，2=导航到聊天或群聊（带参数），3=导航到话题详情（带参数）4=导航到动态详情（带参数）,5=导航到用户个人主页
        public String rid;
        public String tid;
        public String fid;
        public String uid;

        public String title;//在新建webview是时候生效，但titleImageUrl没有指定的时候生效
        public String icon;//webview的导航栏左边的小弹窗标题前面的图片（如popup）
        public String shouldShare;
        public String url;
    }

    public static class AdParameter implements Serializable{
        public String url;
        public String title;
        public String ticket;
        public int pE;//0默认，事件的周期（如果有进行，可以不发，只会点一次）
        public AdParaValue a;
    }

    /**
     * One cell: a layout type, a height and its sub-items.
     */
    public static class AdItem implements Serializable{
        public int type; // 1_文字 2_horizontal 3_vertical 4_按钮
        public int height;
        public List<AdSubItem> items;
    }

    public static class AdSubItem implements Serializable{
        public String imageUrl;
        public int action;//0_Nothing 1_h5内部 2_h5外部 3_Native 4_App内部评分 5_关闭
        public AdParameter para;

        /**
         * True only for the seven reserved names; TextUtils.equals handles null, so a null
         * imageUrl gives false. For example popup_lottery_ticket gives true, while an http URL
         * gives false.
         */
        public boolean isLocalImg() {
            return TextUtils.equals(imageUrl , IMG_CONGRATULATION) ||
                    TextUtils.equals(imageUrl , IMG_LOTTERY) ||
                    TextUtils.equals(imageUrl , IMG_RECEIVE) ||
                    TextUtils.equals(imageUrl , IMG_FEEDBACK1) ||
                    TextUtils.equals(imageUrl , IMG_FEEDBACK2) ||
                    TextUtils.equals(imageUrl , IMG_FEEDBACK3) ||
                    TextUtils.equals(imageUrl , IMG_FEEDBACK4);
        }

        /**
         * Maps the same seven names to mipmap ids and returns 0 for anything else, which is not a
         * valid resource id, so check isLocalImg first; the two name lists must stay in sync.
         */
        public int getLocalImageResId() {
            if(TextUtils.equals(imageUrl , IMG_CONGRATULATION)){
                return R.mipmap.img_congratulation;
            }else if(TextUtils.equals(imageUrl , IMG_LOTTERY)){
                return R.mipmap.img_lottery;
            }else if(TextUtils.equals(imageUrl , IMG_RECEIVE)){
                return R.mipmap.img_receive;
            }else if(TextUtils.equals(imageUrl , IMG_FEEDBACK1)){
                return R.mipmap.img_feedback1;
            }else if(TextUtils.equals(imageUrl , IMG_FEEDBACK2)){
                return R.mipmap.img_feedback2;
            }else if(TextUtils.equals(imageUrl , IMG_FEEDBACK3)){
                return R.mipmap.img_feedback3;
            }else if(TextUtils.equals(imageUrl , IMG_FEEDBACK4)){
                return R.mipmap.img_feedback4;
            }
            return 0;
        }
    }

    public boolean canCancelByClickOutSide(){
        return tapBackgroundClose==1;
    }

    public boolean showCloseBtn(){
        return showCloseButton==1;
    }

    public boolean fullScreen(){
        return openFullScreen==1;
    }

    /**
     * Uses non-short-circuit | on booleans, so all three checks run, with the same result as ||.
     * Null, empty, popup_close_white and popup_close all give false; any other name, such as a
     * URL, gives true.
     */
    public boolean isRemoteCloseBtn() {
        return !(
                TextUtils.equals(closeButtonImageUrl, ICON_CLOSE_WHITE) |
                TextUtils.equals(closeButtonImageUrl, ICON_CLOSE_BLACK) |
                TextUtils.isEmpty(closeButtonImageUrl)
        );
    }

    /**
     * White icon for popup_close_white, black for popup_close, and white for anything else
     * including null or empty, so it fits the cases where isRemoteCloseBtn is false.
     */
    public int getLocalCloseBtnResId() {
        if(TextUtils.equals(closeButtonImageUrl, ICON_CLOSE_WHITE)){
            return R.mipmap.ic_close_white;
        }else if(TextUtils.equals(closeButtonImageUrl, ICON_CLOSE_BLACK)){
            return R.mipmap.ic_close_black;
        }
        return R.mipmap.ic_close_white;
    }
}
