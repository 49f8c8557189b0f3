/*
 * Shared base for room role lists. Subclasses supply the list, and each Role subclass maps avatar
 * and name onto its own fields. Role itself holds the common uid, presence, gender and
 * called-state logic.
 */
package com.zalvotec.who.voiceroom.bean.special_role;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zalvotec.who.voiceroom.R;

import java.util.List;

@Keep
public abstract class SpecialRoleBean<T> {
    public static final int IN_ROOM = 1;

    public int maxCount;
    public String helpUrl;

    public abstract List<T> getList();

    @Keep
    public static abstract class Role {
        public String uid;
        private boolean isCalled;
        public String clickFlag;
        public int inRoom;
        public String gender;

        public abstract String getUserAvatar();

        public abstract void setUserAvatar(String s);

        public abstract String getUserName();

        public abstract void setUserName(String s);

        public int getGenderDrawableId() {
            // TextUtils.equals accepts null, so a missing gender falls through to voice_woman
            // instead of throwing.
            if (TextUtils.equals("m", gender)) {
                return R.drawable.voce_man;
            } else {
                return R.drawable.voice_woman;
            }
        }

        public String isInRoom() {
            // Returns one of two fixed Chinese labels. Any inRoom value other than IN_ROOM (1),
            // including the default 0, gets the not-in-room label.
            if (inRoom == IN_ROOM) {
                return "在房间内";
            } else {
                return "不在房间内";
            }
        }

        public boolean isCalled() {
            // A role counts as called once setCalled(true) has run, or whenever clickFlag is "N".
            // setCalled(false) cannot clear the clickFlag case.
            return isCalled || TextUtils.equals("N", clickFlag);
        }

        public void setCalled(boolean called) {
            isCalled = called;
        }
    }
}
