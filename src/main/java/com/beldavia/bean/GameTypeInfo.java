/*
 * Makes game type metadata Parcelable so it can be passed between Android components.
 * writeToParcel writes eight Strings, and CREATOR reads them back into a new instance in the same
 * order. Any field added later has to be written and read at the same position in both methods.
 */
package com.beldavia.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameTypeInfo implements Parcelable {
    //游戏类型
    public String gameType;
    //游戏名称
    public String gameName;
    //游戏图标
    public String gameIcon;
    //游戏背景图
    public String bgUrl;
    public String cocosGameName;
    public String version;
    //包的标题，用于通知
    public String downLoadTitile;
    //包的介绍，用于通知
    public String downLoadDescription;




    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the format of the parcel; createFromParcel reads these fields
        // back by position, not by name.
        dest.writeString(gameType);
        dest.writeString(gameName);
        dest.writeString(gameIcon);
        dest.writeString(bgUrl);
        dest.writeString(cocosGameName);
        dest.writeString(version);
        dest.writeString(downLoadTitile);
        dest.writeString(downLoadDescription);
    }

    public static final Parcelable.Creator<GameTypeInfo> CREATOR = new Parcelable.Creator<GameTypeInfo>() {

        @Override
        public GameTypeInfo createFromParcel(Parcel source) {
            // Reads the fields in exactly the order writeToParcel wrote them; swapping two lines
            // would silently put one String into the wrong field.
            GameTypeInfo game = new GameTypeInfo();
            game.gameType = source.readString();
            game.gameName = source.readString();
            game.gameIcon = source.readString();
            game.bgUrl = source.readString();
            game.cocosGameName = source.readString();
            game.version = source.readString();
            game.downLoadTitile = source.readString();
            game.downLoadDescription = source.readString();
            return game;
        }

        @Override
        public GameTypeInfo[] newArray(int size) {
            // Allocates an array of nulls sized for the Parcelable framework to fill.
            return new GameTypeInfo[size];
        }
    };

}
