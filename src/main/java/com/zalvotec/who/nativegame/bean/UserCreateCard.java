/*
 * Serializable pair of a card-book summary and card info. The card info holds a list of cards (id,
 * level, name, cover image) and a dynamic URL. Every nested class implements Serializable too,
 * which Java serialization needs to write the whole tree.
 */
package com.zalvotec.who.nativegame.bean;

import java.io.Serializable;
import java.util.List;

public class UserCreateCard implements Serializable {
    public CardBookInfo cardBookInfo;
    public CardInfo cardInfo;

    public static class CardBookInfo implements Serializable {
        public String coverImg;
        public String hint;
        public String unifyJump;
    }

    public static class CardInfo implements Serializable {
        public List<CardInfoList> cardInfoList;
        public String dynamicUrl;

        public static class CardInfoList implements Serializable {
            public int id;
            public String level;
            public String name;
            public String coverImg;
        }

    }
}
