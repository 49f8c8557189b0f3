/*
 * Holds a list of civility tip strings.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

public class CivilizationTipsBean {
    public ArrayList<String> gmTips;
}
