/*
 * Picks one room mode's button configuration out of a bottom-button result and copies its four
 * button lists into a fresh AudioRoomBottomDataWrapper. The constructor does all the work, and
 * both the wrapper and the original result are kept in public fields.
 */
package com.zalvotec.who.voiceroom.manager.bottom;

import com.zalvotec.who.voiceroom.bean.AudioRoomBottomButtonBean;
import com.zalvotec.who.voiceroom.bean.AudioRoomBottomDataWrapper;

import java.util.ArrayList;

public class BottomButton {

    public AudioRoomBottomDataWrapper dataWrapper = new AudioRoomBottomDataWrapper();
    public AudioRoomBottomButtonBean.ResultBean resultBean;

    public BottomButton(AudioRoomBottomButtonBean.ResultBean resultBean, TYPE type) {
        this.resultBean = resultBean;

        AudioRoomBottomButtonBean.ResultBean.LiveBean liveBean = null;
        // Each TYPE maps to its own getter on the result. resultBean must be non-null here, or the
        // getter call throws.
        switch (type) {
            case LIVE:
                liveBean = resultBean.getLive();
                break;
            case PARTY:
                liveBean = resultBean.getParty();
                break;
            case GANG_UP:
                liveBean = resultBean.getGangUp();
                break;
            case VIDEO:
                liveBean = resultBean.getVideo();
                break;
            case RECORD:
                liveBean = resultBean.getRecord();
                break;
        }
        // A missing mode config, or a null list, leaves that list at the wrapper's default. Each
        // list that is present is copied into a new ArrayList, so adding to or removing from a
        // wrapper list does not change the result bean's list.
        if (liveBean != null) {
            if (liveBean.getOnPosition() != null) {
                dataWrapper.setOnPositionList(new ArrayList(liveBean.getOnPosition()));
            }
            if (liveBean.getRoomManage() != null) {
                dataWrapper.setRoomManageList(new ArrayList(liveBean.getRoomManage()));
            }
            if (liveBean.getRoomOwner() != null) {
                dataWrapper.setRoomOwnerList(new ArrayList(liveBean.getRoomOwner()));
            }
            if (liveBean.getVoiceView() != null) {
                dataWrapper.setVoiceViewList(new ArrayList(liveBean.getVoiceView()));
            }
        }
    }

    public enum TYPE {
        GANG_UP, VIDEO, RECORD, PARTY, LIVE
    }
}
