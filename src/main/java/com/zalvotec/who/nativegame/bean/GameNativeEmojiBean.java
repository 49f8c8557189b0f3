/*
 * Wraps a list of game emoji items, each carrying display text, an icon, a weight and price
 * fields, and each able to be flattened into and rebuilt from an Android Parcel. The nested item's
 * writeToParcel and its Parcel constructor form a matched pair that must keep the same field
 * order.
 */
package com.zalvotec.who.nativegame.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GameNativeEmojiBean implements Parcelable {
    /**
     * Android rebuilds Parcelable objects through a public static field named CREATOR; newArray
     * only allocates an empty array of the requested size.
     */
    public static final Creator<GameNativeEmojiBean> CREATOR = new Creator<GameNativeEmojiBean>() {
        @Override
        public GameNativeEmojiBean createFromParcel(Parcel source) {
            return new GameNativeEmojiBean(source);
        }

        @Override
        public GameNativeEmojiBean[] newArray(int size) {
            return new GameNativeEmojiBean[size];
        }
    };

    /**
     * The accessors store and return this reference as is, so the list may be null until
     * setGameEmoji is called.
     */
    private List<GameEmojiBean> gameEmoji;

    public List<GameEmojiBean> getGameEmoji() {
        return gameEmoji;
    }

    public void setGameEmoji(List<GameEmojiBean> gameEmoji) {
        this.gameEmoji = gameEmoji;
    }

    public GameNativeEmojiBean(Parcel in) {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static class GameEmojiBean implements Parcelable {
        /**
         * createFromParcel hands the Parcel to the constructor below, so fields are read in that
         * constructor's order.
         */
        public static final Creator<GameEmojiBean> CREATOR = new Creator<GameEmojiBean>() {
            @Override
            public GameEmojiBean createFromParcel(Parcel source) {
                return new GameEmojiBean(source);
            }

            @Override
            public GameEmojiBean[] newArray(int size) {
                return new GameEmojiBean[size];
            }
        };
        /**
         * gameType 类型
         * name 名字
         * detail 描述
         * currencyCount 数量
         */

        private int id;
        private int gameType;
        private String name;
        private String detail;
        private String effect;
        private String icon;
        private int weight;
        private int currencyType;
        private int currencyCount;
        private int memberPrivilege;

        public int getGameType() {
            return gameType;
        }

        public void setGameType(int gameType) {
            this.gameType = gameType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        public int getWeight() {
            return weight;
        }

        public void setWeight(int weight) {
            this.weight = weight;
        }

        public int getCurrencyType() {
            return currencyType;
        }

        public void setCurrencyType(int currencyType) {
            this.currencyType = currencyType;
        }

        public int getCurrencyCount() {
            return currencyCount;
        }

        public void setCurrencyCount(int currencyCount) {
            this.currencyCount = currencyCount;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getEffect() {
            return effect;
        }

        public void setEffect(String effect) {
            this.effect = effect;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getMemberPrivilege() {
            return memberPrivilege;
        }

        public void setMemberPrivilege(int memberPrivilege) {
            this.memberPrivilege = memberPrivilege;
        }

        /**
         * Reads the six ints and four strings in exactly the order writeToParcel writes them.
         * Parcel values carry no names, so moving one read without the matching write shifts every
         * later field; for example, swapping the name and detail reads here would return each item
         * with its name and detail exchanged. This is the only constructor, so an item cannot be
         * made with new without a Parcel.
         */
        public GameEmojiBean(Parcel in) {
            this.id = in.readInt();
            this.gameType = in.readInt();
            this.name = in.readString();
            this.detail = in.readString();
            this.effect = in.readString();
            this.icon = in.readString();
            this.weight = in.readInt();
            this.currencyType = in.readInt();
            this.currencyCount = in.readInt();
            this.memberPrivilege = in.readInt();
        }

        /**
         * 0 means the parcelled data holds no file descriptors; every field written here is an int
         * or a string.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id and gameType, then name, detail, effect and icon, then weight, currencyType,
         * currencyCount and memberPrivilege. Adding a field needs a write here and a read at the
         * same position in the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.id);
            dest.writeInt(this.gameType);
            dest.writeString(this.name);
            dest.writeString(this.detail);
            dest.writeString(this.effect);
            dest.writeString(this.icon);
            dest.writeInt(this.weight);
            dest.writeInt(this.currencyType);
            dest.writeInt(this.currencyCount);
            dest.writeInt(this.memberPrivilege);
        }
    }
}
