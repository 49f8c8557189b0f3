/*
 * Pairs a string with a list of BottomItemBean for each of four keys: onPosition, roomManage,
 * roomOwner and voiceView. Each string and each list is set and read on its own. Nothing here
 * keeps a string in step with its list, and no getter substitutes an empty list, so
 * getRoomManageList can return null, unlike LiveBean.getRoomManage.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.List;

public class AudioRoomBottomDataWrapper {
    /**
     * The string and the list for one key are independent fields; code that fills one should also
     * fill the other wherever readers use both.
     */
    private String onPosition;
    private List<BottomItemBean> onPositionList;
    private String roomManage;
    private List<BottomItemBean> roomManageList;
    private String roomOwner;
    private List<BottomItemBean> roomOwnerList;
    private String voiceView;
    private List<BottomItemBean> voiceViewList;

    public String getOnPosition() {
        return onPosition;
    }

    public List<BottomItemBean> getOnPositionList() {
        return onPositionList;
    }

    public String getRoomManage() {
        return roomManage;
    }

    public List<BottomItemBean> getRoomManageList() {
        return roomManageList;
    }

    public String getRoomOwner() {
        return roomOwner;
    }

    public List<BottomItemBean> getRoomOwnerList() {
        return roomOwnerList;
    }

    public String getVoiceView() {
        return voiceView;
    }

    public List<BottomItemBean> getVoiceViewList() {
        return voiceViewList;
    }

    public void setOnPosition(String onPosition) {
        this.onPosition = onPosition;
    }

    public void setOnPositionList(List<BottomItemBean> onPositionList) {
        this.onPositionList = onPositionList;
    }

    public void setRoomManage(String roomManage) {
        this.roomManage = roomManage;
    }

    public void setRoomManageList(List<BottomItemBean> roomManageList) {
        this.roomManageList = roomManageList;
    }

    public void setRoomOwner(String roomOwner) {
        this.roomOwner = roomOwner;
    }

    public void setRoomOwnerList(List<BottomItemBean> roomOwnerList) {
        this.roomOwnerList = roomOwnerList;
    }

    public void setVoiceView(String voiceView) {
        this.voiceView = voiceView;
    }

    public void setVoiceViewList(List<BottomItemBean> voiceViewList) {
        this.voiceViewList = voiceViewList;
    }
}
