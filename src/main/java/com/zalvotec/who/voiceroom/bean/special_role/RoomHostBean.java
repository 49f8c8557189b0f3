/*
 * Host list payload: the role container is typed to Host, and getList exposes the assistants list.
 * Each Host maps avatar and name onto userIcon and userName, and reads gender its own way.
 */
package com.zalvotec.who.voiceroom.bean.special_role;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.zalvotec.who.voiceroom.R;

import java.util.ArrayList;
import java.util.List;

@Keep
public class RoomHostBean extends SpecialRoleBean<RoomHostBean.Host> {
    public ArrayList<Host> assistants;

    @Override
    public List<Host> getList() {
        return assistants;
    }

    @Keep
    public static class Host extends SpecialRoleBean.Role {
        public String userIcon;
        public String userName;

        @Override
        public String getUserAvatar() {
            return userIcon;
        }

        @Override
        public void setUserAvatar(String s) {
            userIcon = s;
        }

        @Override
        public String getUserName() {
            return userName;
        }

        @Override
        public void setUserName(String s) {
            userName = s;
        }

        /**
         * Overrides the base check: here gender "1" picks voce_man, while the base class tests
         * "m". Any other value, null included, gives voice_woman.
         */
        @Override
        public int getGenderDrawableId() {
            if (TextUtils.equals("1", gender)) {
                return R.drawable.voce_man;
            } else {
                return R.drawable.voice_woman;
            }
        }
    }
}
