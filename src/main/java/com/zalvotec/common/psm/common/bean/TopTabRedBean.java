package com.zalvotec.common.psm.common.bean;

import java.io.Serializable;

public class TopTabRedBean implements Serializable {

    /**
     * code	模块code	所有-玩-泡-消-我 所有 0
     * cornerMarker	角标文字标识	所有-玩-泡-消-我  所有 空
     * reddot		所有-玩-泡-消-我 所有 0
     * iconUrl		所有-玩-泡-消-我  所有    空
     * redBubble	气泡显示（当reddot为1时，气泡优先显示，气泡不显示再显示角标）	所有-玩-泡-消-我  所有 0
     * redText	气泡文字（区别于cornerMarker）	所有-玩-泡-消-我   所有 空
     * timeStamp	不会实时更新	所有-玩-泡-消-我   所有 0
     * customBubble		圈子 圈子—开播气泡 0
     * ruleId		圈子 圈子—开播气泡 空
     *
     */

    public String iconUrl;   //每个tab标题名称前的icon
    public String cornerMarker;      //tab角标文字标识
    public int redBubble;            //气泡显示
    public int reddot; //红点显示
    public int moduleType;
    public String enterKey;

    public String redText;


    /**
     * 展示气泡
     */
    public boolean showRedBubble() {
        // Any positive value counts as showing a bubble, while the red dot needs exactly 1.
        return redBubble > 0;
    }


    /**
     * 展示红点
     */
    public boolean showRedDot() {
        return reddot == 1;
    }


    /**
     * 展示红点或者气泡
     */
    public boolean showRedDotOrRedBubble() {
        // The red dot is checked first, but both are plain reads, so order does not change the
        // result.
        return showRedDot() || showRedBubble();
    }

    /**
     * 清空红点
     */
    public void redDotClicked() {
        // Also clears the bubble text, since redText is shared by the dot and the bubble.
        reddot = 0;
        redText = "";
    }

    /**
     * 清空气泡
     */
    public void redBubbleClicked() {
        // Clears the text and resets redBubble, so showRedBubble returns false.
        redBubble = 0;
        redText = "";
    }

}
