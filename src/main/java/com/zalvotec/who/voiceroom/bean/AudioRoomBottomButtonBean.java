/*
 * Holds the bottom-bar button layout for a room. The result splits it by room mode into five
 * LiveBean entries: gangUp, live, party, record and video. Each LiveBean holds four lists of
 * BottomItemBean keyed by viewer position or role, and changeType, functionId and roomId sit
 * beside the result.
 */
package com.zalvotec.who.voiceroom.bean;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class AudioRoomBottomButtonBean {

    public int changeType;
    public int functionId;
    /**
     * Private behind getResult and setResult; getResult returns null when no result was set.
     */
    private ResultBean result;
    public String roomId;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private LiveBean gangUp;
        private LiveBean live;
        private LiveBean party;
        private LiveBean record;
        private LiveBean video;

        public LiveBean getGangUp() {
            return gangUp;
        }

        public void setGangUp(LiveBean gangUp) {
            this.gangUp = gangUp;
        }

        public LiveBean getLive() {
            return live;
        }

        public void setLive(LiveBean live) {
            this.live = live;
        }

        public LiveBean getParty() {
            return party;
        }

        public void setParty(LiveBean party) {
            this.party = party;
        }

        public LiveBean getRecord() {
            return record;
        }

        public void setRecord(LiveBean record) {
            this.record = record;
        }

        public LiveBean getVideo() {
            return video;
        }

        public void setVideo(LiveBean video) {
            this.video = video;
        }

        /**
         * Only getRoomManage guards against null; the other three getters return whatever was set,
         * which may be null.
         */
        public static class LiveBean {
            private List<BottomItemBean> onPosition;

            private List<BottomItemBean> roomOwner;
            private List<BottomItemBean> roomManage;
            private List<BottomItemBean> voiceView;

            public List<BottomItemBean> getOnPosition() {
                return onPosition;
            }

            public void setOnPosition(List<BottomItemBean> onPosition) {
                this.onPosition = onPosition;
            }

            public List<BottomItemBean> getRoomOwner() {
                return roomOwner;
            }

            public void setRoomOwner(List<BottomItemBean> roomOwner) {
                this.roomOwner = roomOwner;
            }

            @NonNull
            public List<BottomItemBean> getRoomManage() {
                // Returns a new empty list each time roomManage is null, so callers can iterate
                // without a check. Items added to that list are not stored, so call setRoomManage
                // to keep them. Example: with roomManage unset, getRoomManage().add(item) leaves
                // roomManage still null.
                return roomManage != null ? roomManage : new ArrayList<>();
            }

            public void setRoomManage(List<BottomItemBean> roomManage) {
                this.roomManage = roomManage;
            }

            public List<BottomItemBean> getVoiceView() {
                return voiceView;
            }

            public void setVoiceView(List<BottomItemBean> voiceView) {
                this.voiceView = voiceView;
            }
        }
    }
}
