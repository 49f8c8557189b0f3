package unnamed;

/**
 * 聊天页（Fragment 或 Activity）实现，处理输入面板上的游戏入口：
 * “玩游戏”入口点击（新版带是否有未读，旧版为 onGameInviteClick）和对战插件点击。宿主只实现自己有的入口：
 * 单聊页（ChatFragment、TempChatFragment）以 startGameInvite 打开邀请面板，临时群聊页以 onGameInviteClick。
 */
public interface GameRoomListener {

    /**
     * @param hasUnread 入口上是否有未读
     */
    default void onGameEntryClick(boolean hasUnread) {
        onGameInviteClick();
    }

    default void onGameInviteClick() {
        startGameInvite();
    }

    default void startGameInvite() {
    }

    default void onBattleClick() {
    }
}
