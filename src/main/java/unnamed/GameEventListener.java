/*
 * Callback interface through which a game screen forwards user actions such as drawing, word and
 * sentence input, votes, gifts, friend requests, reports and matching to a single handler.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface GameEventListener {

    void onSaveTimeLine(boolean top);

    void onEvaluateWord(int GET, String targetUserName);

    void onGuessLikeClose();

    void onUserAvatarClick(String userId);

    /**
     * The score arrives as a String, alongside the item position.
     */
    void onGuessLike(String score,int position);

    void paintQuiteNo();

    void paintQuiteYes();

    void onPrepare(boolean isPrepare);

    void submitSentence(String s);

    void submitSentenceSure(String s);

    void selectWord(String s);

    void inputContent(String s);

    void sendPaintDescribe(String content);

    void giveUp();

    void startNewGame();

    void oneMoreGame();

    void addTime();

    void clearCanvas();

    void showClearCanvasDialog();

    void voteSententce(int type, int position);

    void onBalanceHide();

    void onOpenPlayerPanel(String userId);

    void hidePanel();

    void onAddFriend(String userId, String name);

    void historySentences(boolean isHistory);

    void changeWord();

    void onInvite();

    /**
     * userId is the only parameter marked nullable here, so implementations must cope with a
     * missing user.
     */
    void onShare(@Nullable String userId );

    void onReportClick(String userId);

    void onReportBlack(String userId, String reason);

    void showStoryEditFragment();

    void startMatch();

    void sendRose();

    void sendEgg();
}
