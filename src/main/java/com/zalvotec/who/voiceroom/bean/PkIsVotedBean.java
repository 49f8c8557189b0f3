/*
 * Pairs a pkId with a list of uid strings; the list is null until assigned.
 */
package com.zalvotec.who.voiceroom.bean;

import java.util.ArrayList;

public class PkIsVotedBean {

    public long pkId;
    public ArrayList<String> votedUids;
}
