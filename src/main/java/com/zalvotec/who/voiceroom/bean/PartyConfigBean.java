/*
 * Holds a list of PartyBean entries and lastSelectPlayId; nothing here keeps that id in step with
 * each entry's isSelected flag.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

/**
 * 活动信息
 */

public class PartyConfigBean {

    public static class PartyBean {

        public int partyId;
        public String name;
        public String icon;
        public String coverImageSmall;
        public String coverImageLarge;
        public boolean isSelected;
    }

    public int lastSelectPlayId;
    public ArrayList<PartyBean> list;
}
