/*
 * Read-only accessors for a game room's ids, type codes, MQTT topic and channel.
 */
package com.zalvotec.who.nativegame.nativegame.ginterface;

public interface IGameCfg {
    public String roomId();
    public String gameType();
    public int gameSubType();
    public int bizType();
    public String topic();
    public long channelId();
}
