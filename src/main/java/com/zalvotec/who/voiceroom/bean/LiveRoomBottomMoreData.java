/*
 * Serializable grouping of bottom-bar "more" entries: each type has a name, a list of
 * server-supplied functions and a list of VoicePlusItemModel entries added locally.
 */
package com.zalvotec.who.voiceroom.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveRoomBottomMoreData implements Serializable {

    public ArrayList<LiveRoomBottomMoreType> list;


    public static class LiveRoomBottomMoreType implements Serializable {

        public String typeName;
        public ArrayList<AudioRoomFunctionList.ListBean> functionList;
        //接口没的数据需要前端自定义的数据
        public ArrayList<VoicePlusItemModel> localPlusModels;
    }
}
