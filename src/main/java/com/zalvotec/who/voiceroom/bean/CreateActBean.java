/*
 * List of creatable activities, each with a display name and an option key.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

/**
 * Description:建活动
 */

public class CreateActBean {
    public ArrayList<Act> actList;

    public static class Act{
        public String name;
        public String option;
    }
}
