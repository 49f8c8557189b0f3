/*
 * Serializable model of an invite game list: tabs, each holding ClassicGame entries, which may in
 * turn hold collection entries. Int constants give the tab type codes and the optType codes. Only
 * ClassicGameCollectionInfo has logic, preferring a subType from its ext map over its own field.
 */
package com.zalvotec.core.gameinvite.bean.panel;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Keep
public class InviteGameList implements Serializable {
    public List<Tab> tabList;

    @Override
    public String toString() {
        return "InviteGameList{" +
                "tabList=" + tabList +
                '}';
    }

    @Keep
    public static class Tab implements Serializable {
        /**
         * Values for type; 1 to 3 are the same numbers as SelectedGameInfo's INVITE_TYPE
         * constants.
         */
        public static final int TYPE_CLASSIC_GAME = 1;
        public static final int TYPE_MINI_GAME = 2;
        public static final int TYPE_BATTLE_GAME = 3;
        public ArrayList<ClassicGame> classicGameList;
        public String name;
        public int type;
        public String title;

        /**
         * The output nests each ClassicGame's own toString, since the list's toString calls it for
         * every element.
         */
        @Override
        public String toString() {
            return "Tab{" +
                    "classicGameList=" + classicGameList +
                    ", name='" + name + '\'' +
                    ", type=" + type +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    @Keep
    public static class ClassicGame implements Serializable {
        public String cornerImage;
        public String image;
        public String title;
        public int gameType;
        public int subType;
        public String gameName;
        public int teamType;
        /**
         * frameworkType starts at 1, so an entry that never assigns it reports 1, not 0.
         */
        public int frameworkType = 1;
        public int optType;
        public ArrayList<ClassicGameCollectionInfo> boardGameCollectionList;
        public int timeOut;
        public int organizeTeamTimeOut;
        /**
         * ext is a string map of the same shape that ClassicGameCollectionInfo reads its subType
         * from.
         */
        public Map<String, String> ext;
        public String optUrl;

        public boolean isProgress;
        /**
         * Byte counters are ints, capped at 2,147,483,647.
         */
        public int soFarBytes;
        public int totalByte;


        @Override
        public String toString() {
            return "ClassicGame{" +
                    "cornerImage='" + cornerImage + '\'' +
                    ", image='" + image + '\'' +
                    ", title='" + title + '\'' +
                    ", gameType=" + gameType +
                    ", subType=" + subType +
                    ", gameName='" + gameName + '\'' +
                    ", teamType=" + teamType +
                    ", frameworkType=" + frameworkType +
                    ", optType=" + optType +
                    ", boardGameCollectionList=" + boardGameCollectionList +
                    ", timeOut=" + timeOut +
                    ", organizeTeamTimeOut=" + organizeTeamTimeOut +
                    ", ext=" + ext +
                    ", optUrl='" + optUrl + '\'' +
                    ", isProgress=" + isProgress +
                    ", soFarBytes=" + soFarBytes +
                    ", totalByte=" + totalByte +
                    '}';
        }
    }

    @Keep
    public static class ClassicGameCollectionInfo implements Serializable {
        public String image;
        public String title;
        public int subType;
        public Map<String, String> ext;

        /**
         * The ext map wins whenever it has a subType key, even if the value can't be parsed.
         * {"subType":"5"} gives 5, while "x" or a null value gives 0 after printing the stack
         * trace. A missing key or a null map gives the subType field.
         */
        public int getSubTypeFromExt() {
            if (ext != null && ext.containsKey("subType")) {
                try {
                    return Integer.parseInt(ext.get("subType"));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return 0;
                }
            }
            return subType;
        }

        @Override
        public String toString() {
            return "ClassicGameCollectionInfo{" +
                    "image='" + image + '\'' +
                    ", title='" + title + '\'' +
                    ", subType=" + subType +
                    ", ext=" + ext +
                    '}';
        }
    }

    /**
     * optType codes numbered 0 to 2.
     */
    public static final int OPT_TYPE_SINGLE_GAME = 0;
    public static final int OPT_TYPE_JUMP_URL = 1;//跳转url
    public static final int OPT_TYPE_COLLECTION_GAME = 2;
}
