// Stand-in for com.aliyun.player.AliListPlayer (Aliyun player SDK, not served here): a player for
// a list of sources; here the same plain player as AliPlayer.
package com.aliyun.player;

public class AliListPlayer extends AliPlayer {
    AliListPlayer() {
    }
}
