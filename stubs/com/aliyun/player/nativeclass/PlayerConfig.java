// Stand-in for com.aliyun.player.nativeclass.PlayerConfig (Aliyun player SDK, not served here).
// The code only passes it between the player and its own config by field copying.
package com.aliyun.player.nativeclass;

public class PlayerConfig {
}
