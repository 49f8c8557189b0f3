/*
 * Public holder of a share list, which is null until assigned.
 */
package com.zalvotec.who.voiceroom.bean;

import com.zalvotec.core.share.WBShareModel;

import java.util.ArrayList;

public class VoiceRoomShare {

    public ArrayList<WBShareModel> shareList;
}
