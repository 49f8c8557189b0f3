/*
 * Screen contract for the telestrations drawing-and-guessing game, adding round-specific UI to
 * IGameNativeView. It loads several backgrounds from URL strings and offers word selection, two
 * clock styles, a countdown, emoji, voice input switching, the balance screen and match UI. It
 * also covers guessing a paint per game stage, and the public answer phase with likes, bomb gifts,
 * votes and the publishing of answers one by one.
 */
package com.zalvotec.who.nativegame.nativegame.view;

import com.zalvotec.common.psm.msgpanel.bean.InputPanelStatus;
import com.zalvotec.common.psm.user.bean.UserInfo;
import com.zalvotec.who.nativegame.bean.GameNativeEmojiBean;
import com.zalvotec.who.nativegame.bean.NativeGameAction;
import com.zalvotec.who.nativegame.nativegame.model.TelestrationAnswerChatBean;
import com.zalvotec.who.nativegame.nativegame.widget.TelestrationsUserPlayerView;

import java.util.List;
import java.util.Map;

public interface TelestrationsView extends IGameNativeView {
    void loadTopBg(String topBgUrl);

    void loadChatBackGroundBg(String chatBackgroundBgUrl);

    void loadInputPanelBg(String inputPanelBgUrl);

    void loadPrepareImg(String prepareImgUrl);

    /**
     * Lets the caller read the input panel state back from the view.
     */
    InputPanelStatus getInputPanelStatus();

    /**
     * Two separate clock styles; a caller switches by calling one or the other.
     */
    void setClockStyleNormal();

    void setClockStyleCountDown();

    /**
     * Takes the status list, the word and three further strings, plus an int and a style resource
     * id for the word-choice UI.
     */
    void showSelectWord(List<String> statusArr, String word, String s, String s1, String s2, int paramInt, int styleRes);

    /**
     * Updates an already shown word choice with new statuses and the selected word, without
     * rebuilding it.
     */
    void refreshSelectWord(List<String> statusArr, String selectWord);

    void hideSelectWord();

    void showCountDownUI(int second);

    void showEmoji(GameNativeEmojiBean n);

    void shotChatScreen(int type);

    void switchInput2Voice(boolean switchStatus);

    /**
     * Receives users keyed by String, the balance rows, the round number, the caller's level and a
     * lock flag in one call.
     */
    void showBalance(Map<String, UserInfo> userList, List<NativeGameAction.BalanceBean> balance, int round, String myLevel, boolean lock);

    void showMatch();

    void hideMatch();

    void updatePlayerVoiceAnimation(int curVOIdx);

    TelestrationsUserPlayerView getPlayerView();

    void refreshColorList();

    void guessPaint(final NativeGameAction.NativeGameStage stage, final UserInfo mRole);

    void hideGuessPaint();

    /**
     * Likes and bombs share one parameter list: target uid, answer index, gift name, quantity,
     * amount, image URL and send count.
     */
    void updateLikeCount(String currentUid, int currentAnswerIdx, String mGiftName, String mGiftQuantity, String mGiftAmount, String mGiftImgUrl, int mSendNum);

    void loadDrawBackGroundBg(String drawBackGroundBg);

    void updateBombCount(String currentUid, int currentAnswerIdx, String mGiftName, String mGiftQuantity, String mGiftAmount, String mGiftImgUrl, int mSendNum);

    /**
     * Starts the public answer display for a stage with the chat entries and the index of the
     * current answer.
     */
    void showPublicAnswer(NativeGameAction.NativeGameStage showLevel, boolean b, List<TelestrationAnswerChatBean> chatBean, int currentAnswerIdx);

    void voteCount(int currentAnswer);

    void showLikeError();

    /**
     * The order argument selects the answer to publish; isCurrent tells the view whether it is the
     * current one.
     */
    void publishNextAnswer(int order, boolean isCurrent);

    /**
     * Receives the total answer count and the like flag once publishing ends.
     */
    void publishAnswerOver(int answerCount, boolean isLike);

    void clearPublishAnswerView();

    void showPaintUpLevelDialogFragment(final NativeGameAction.NativeGameStage stage, String word);

    void addChatAnswerUI();

    void showResidueTime(int timeout);
}
