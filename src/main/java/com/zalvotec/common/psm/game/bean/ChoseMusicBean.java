/*
 * Holds a song-pick request: game type, music URL, cost type, count, scene and source strings.
 */
package com.zalvotec.common.psm.game.bean;

public class ChoseMusicBean{
    public int gameType;
    public String detail;
    public String musicUrl;
    public int costType;//点歌费用的类型
    public int diffCount;
    public String scene;//点歌的场景
    //歌曲来源
    public String source;
    public String bizScene;
}
