/*
 * Public list of users, each with icon, gender, uid and username strings; null until assigned.
 */
package com.zalvotec.who.main.bean;

import java.util.ArrayList;

public class HomeTogetPlayer {

    public ArrayList<TogetUser> user_list;

    public static class TogetUser{
        public String iconImg;
        public String gender;
        public String uid;
        public String username;

    }

}
