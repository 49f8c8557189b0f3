/*
 * Turns chat, room and game actions into commands for the XMPP background service. Every method
 * builds an explicit Intent aimed at XMPPService, sets an action string the service dispatches on,
 * attaches the arguments as extras and delivers it with startService. Calls therefore return at
 * once with no result or confirmation. Several actions are shared by more than one method and told
 * apart only by their extras. The KEY_ constants name the extras for paint-id requests, drawing
 * feeds and friend invites.
 */
package com.zalvotec.common.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beldavia.bean.Stroke;
import com.zalvotec.protocol.xmpp.XMPPService;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;

public class XMPPCmdHelper {
    /**
     * Extra names used by sendPaintIdRequest, saveDrawFeed and inviteFriend; every other method
     * puts literal keys, some with the same text, such as paintUid and uid.
     */
    public static final String KEY_TIME_COST = "timeCost";
    public static final String KEY_PAINT_UID = "paintUid";
    public static final String KEY_LOCAL_ID = "localId";
    public static final String KEY_ROUND_ID = "roundId";
    public static final String KEY_PAINT_ID = "paintId";
    public static final String KEY_IMG_URL = "imgUrl";
    public static final String KEY_UID = "uid";
    public static final String KEY_TYPE = "type";
    public static final String KEY_PC_DATA = "PCData";

    /**
     * startService creates the service if it is not running and then hands it this action.
     */
    public static final void startXmppService(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.XMPPService.start");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }

    /**
     * The rate is sent unchanged as a string under rate.
     */
    public static final void sendRate(Context context, String rate) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.rate");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("rate", rate);
        context.startService(intent);
    }


    /**
     * Stopping also goes through startService: the service receives the stop action and has to end
     * itself, so a service that is not running is first created to handle it.
     */
    public static final void stopXmppService(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.XMPPService.stop");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }

    public static final void createRoom(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.XMPPService.createRoom");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }

    /**
     * Same request as createRoom, plus the game type under gameType.
     */
    public static final void createRoomByType(Context context, String gameType) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.XMPPService.createRoomByType");
        intent.putExtra("gameType", gameType);
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }




    /**
     * Shares the wantjoin action with wantJoin; the two differ only in the gameType extra.
     */
    public static final void wantJoinWithType(Context context, String gameType) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.XMPPService.wantjoin");
        intent.putExtra("gameType", gameType);
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }



    public static final void sendVote(Context context,String uid) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.vote");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("voteTo", uid);
        context.startService(intent);
    }

    /**
     * Null or empty text sends nothing. Line breaks are removed rather than replaced, so "a\nb"
     * becomes "ab". Because the emptiness check comes first, text made only of line breaks is
     * still sent, as an empty string. The type is passed through as given.
     */
    public static final void sendChatMessage(Context context, String chat, String type) {
        if (!TextUtils.isEmpty(chat)) {
            chat = chat.replace("\n", "");
            Intent intent = new Intent();
            intent.setAction("com.zalvotec.protocol.xmpp.status.groupchat");
            intent.setClass(context, XMPPService.class);
            intent.putExtra("chat", chat);
            intent.putExtra("type", type);
            context.startService(intent);
        }
    }

    public static final void goOnline(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.online");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }

    /**
     * Uses the same group-chat action as text, marking the message with type "1"; the length
     * travels as a string, and nothing is sent without a URL.
     */
    public static final void sendSoundMessage(Context context, String soundUrl, String soundLength) {
        if (!TextUtils.isEmpty(soundUrl)) {
            Intent intent = new Intent();
            intent.setAction("com.zalvotec.protocol.xmpp.status.groupchat");
            intent.setClass(context, XMPPService.class);
            intent.putExtra("soundUrl", soundUrl);
            intent.putExtra("soundLength",soundLength);
            intent.putExtra("type", "1");
            context.startService(intent);
        }
    }

    /**
     * Both URLs are required; if either is null or empty the call does nothing. Images use type
     * "2" on the group-chat action.
     */
    public static final void sendImageMessage(Context context, String imageUrlThumbnail, String imageUrlRaw) {
        if (TextUtils.isEmpty(imageUrlThumbnail) || TextUtils.isEmpty(imageUrlRaw))
            return;
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.groupchat");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("imageUrlThumbnail", imageUrlThumbnail);
        intent.putExtra("imageUrlRaw", imageUrlRaw);
        intent.putExtra("type", "2");
        context.startService(intent);
    }

    /**
     * Same as sendImageMessage plus an emoji extra, which is not checked and may be null.
     */
    public static final void sendEmojiImageMessage(Context context, String imageUrlThumbnail, String imageUrlRaw, String emoji) {
        if (TextUtils.isEmpty(imageUrlThumbnail) || TextUtils.isEmpty(imageUrlRaw))
            return;
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.groupchat");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("imageUrlThumbnail", imageUrlThumbnail);
        intent.putExtra("imageUrlRaw", imageUrlRaw);
        intent.putExtra("type", "2");
        intent.putExtra("emoji",emoji);
        context.startService(intent);
    }

    /**
     * Sends on the chat action with the text under content. No argument is checked, so any of them
     * may be null and is still put as an extra. PCData must be Parcelable or Serializable for
     * putExtra to accept it.
     */
    public static void sendChat(Context context,String uid,String type,String chat,String imageUrlThumbnail,String imageUrlRaw,ChatPacketExtension.PCData pcData){
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.chat");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("uid",uid);
        intent.putExtra("type",type);
        intent.putExtra("content",chat);
        intent.putExtra("imageUrlThumbnail",imageUrlThumbnail);
        intent.putExtra("imageUrlRaw",imageUrlRaw);
        intent.putExtra("pcData",pcData);
        context.startService(intent);
    }

    /**
     * Identical to sendChat except for the added emoji extra.
     */
    public static void sendChatWithEmoji(Context context,String uid,String type,String chat,String imageUrlThumbnail,String imageUrlRaw,ChatPacketExtension.PCData pcData,String emoji){
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.chat");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("uid",uid);
        intent.putExtra("type",type);
        intent.putExtra("content",chat);
        intent.putExtra("imageUrlThumbnail",imageUrlThumbnail);
        intent.putExtra("imageUrlRaw",imageUrlRaw);
        intent.putExtra("pcData",pcData);
        intent.putExtra("emoji",emoji);
        context.startService(intent);
    }

    /**
     * Third sender on the chat action; it carries soundUrl and soundLength instead of image URLs
     * and pcData.
     */
    public static void sendSoundChat(Context context,String uid,String type,String chat,String soundUrl,String soundLength){
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.chat");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("uid",uid);
        intent.putExtra("type",type);
        intent.putExtra("content",chat);
        intent.putExtra("soundUrl",soundUrl);
        intent.putExtra("soundLength",soundLength);
        context.startService(intent);
    }

    /**
     * The inputword action is shared with sendDiceInput and sendGuessInput, which add a true dice
     * or guess flag; this plain form sets neither flag.
     */
    public static final void sendInputWord(Context context,String word){
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.inputword");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("input",word);
        context.startService(intent);
    }

    public static final void sendDiceInput(Context context,String input) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.inputword");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("input", input);
        intent.putExtra("dice", true);
        context.startService(intent);
    }

    public static final void sendGuessInput(Context context, String guess) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.inputword");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("input", guess);
        intent.putExtra("guess", true);
        context.startService(intent);
    }

    /**
     * The room id goes under the lowercase key roomid, while callRoomMate uses roomId.
     */
    public static final void joinRoom(Context context, String roomId) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.XMPPService.join");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("roomid", roomId);
        context.startService(intent);
    }

    /**
     * Carries no extras, like ready, wantJoin and leaveRoom; for these the action alone is the
     * command.
     */
    public static final void entryRoom(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.XMPPService.entryRoom");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }

    public static final void wantJoin(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.XMPPService.wantjoin");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }

    public static final void ready(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.XMPPService.ready");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }

    public static final void leaveRoom(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.XMPPService.leaveRoom");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }

    /**
     * The uid key has the same text as KEY_UID.
     */
    public static void addFriend(Context context,String uid) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.addfriend");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("uid",uid);
        context.startService(intent);
    }

    /**
     * Typing-state notices; sendComposing and sendPaused carry no text, only their action.
     */
    public static void sendComposing(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.composing");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }
    public static void sendPaused(Context context){
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.paused");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }

    /**
     * The amount is passed as a string, as given, next to the receiver's uid.
     */
    public static void sendRose(Context context, String uid, String amount) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.sendrose");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("uid",uid);
        intent.putExtra("amount",amount);
        context.startService(intent);
    }

    //音乐卡片
    public static void sendMusicCard(Context context, String data) {
        // The data argument is sent unchanged under musicId.
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.musiccard");
        intent.setClass(context, XMPPService.class);
        intent.putExtra("musicId",data);
        context.startService(intent);
    }

    //come on卡片
    public static void sendComeOnCard(Context context) {
        // Carries no extras, as sendPauseCard does.
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.comeoncard");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }

    //pause卡片
    public static void sendPauseCard(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.pausecard");
        intent.setClass(context, XMPPService.class);
        context.startService(intent);
    }


    /**
     * Like liarDiceDone, this dice step takes no arguments and is identified by its action alone.
     */
    public static void liarChangeDice(Context context){
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.liarChangeDice");
        intent.setClass(context,XMPPService.class);
        context.startService(intent);
    }

    public static void liarDiceDone(Context context){
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.liarDiceDone");
        intent.setClass(context,XMPPService.class);
        context.startService(intent);
    }

    /**
     * count and dice are sent as ints. The dice key here holds a number, while sendDiceInput uses
     * the same key for a boolean on a different action.
     */
    public static void liarShout(Context context,int count,int dice){
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.liarShout");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("count",count);
        intent.putExtra("dice",dice);
        context.startService(intent);
    }

    /**
     * The uid goes under senderUid, the key the dixit methods also use.
     */
    public static void liarOpen(Context context, String senderUid) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.liarOpen");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("senderUid",senderUid);
        context.startService(intent);
    }

    /**
     * Stroke is put as a Parcelable or Serializable extra, with the uid under paintUid, the same
     * text as KEY_PAINT_UID.
     */
    public static void sendPaintStroke(Context context, String uid, Stroke stroke) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.paintStroke");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("paintUid",uid);
        intent.putExtra("stroke", stroke);
        context.startService(intent);
    }

    /**
     * paintChooseWord and paintGuess both send the word under word and differ only in action.
     */
    public static void paintChooseWord(Context context, String word) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.paintChooseWord");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("word", word);
        context.startService(intent);
    }

    public static void paintGuess(Context context,String word) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.paintGuess");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("word", word);
        context.startService(intent);
    }

    /**
     * Clearing sends no data; the action alone is the command.
     */
    public static void paintCleanAll(Context context) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.paintCleanAll");
        intent.setClass(context,XMPPService.class);
        context.startService(intent);
    }

    /**
     * guessChooseWord and guessGuess follow the same pattern as the paint pair: one word extra,
     * told apart by action.
     */
    public static void guessChooseWord(Context context, String word) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.guessChooseWord");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("word",word);
        context.startService(intent);
    }

    public static void guessGuess(Context context,String word) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.guessGuess");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("word",word);
        context.startService(intent);
    }

    /**
     * Sends only the uid; the other dixit commands add the card id and its image URLs.
     */
    public static void dixitRequestCard(Context context,String uid) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.dixitRequrieCard");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("senderUid",uid);
        context.startService(intent);
    }

    /**
     * The picture id travels as cardId and the two URLs as smallImage and largeImage;
     * dixitSelectCard sends the same fields without desc.
     */
    public static void dixitDescCard(Context context,String uid,String pictureId,String smallPicUrl,String desc,String largePicUrl) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.dixitDescCard");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("senderUid",uid);
        intent.putExtra("cardId",pictureId);
        intent.putExtra("smallImage",smallPicUrl);
        intent.putExtra("desc",desc);
        intent.putExtra("largeImage",largePicUrl);
        context.startService(intent);
    }

    public static void dixitSelectCard(Context context,String uid,String pictureId,String smallPicUrl,String largePicUrl) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.dixitSelectCard");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("senderUid",uid);
        intent.putExtra("cardId",pictureId);
        intent.putExtra("smallImage",smallPicUrl);
        intent.putExtra("largeImage",largePicUrl);
        context.startService(intent);
    }

    /**
     * Names a card by cardId, with the uid under senderUid.
     */
    public static void dixitVote(Context context,String uid,String cardId) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.dixitVote");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("senderUid",uid);
        intent.putExtra("cardId",cardId);
        context.startService(intent);
    }

    /**
     * The target uid goes under toid, not uid.
     */
    public static void throwEgg(Context context,String uid) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.throwEgg");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("toid",uid);
        context.startService(intent);
    }

    /**
     * index is sent as an int, and the boolean goes under mark.
     */
    public static void mineOpt(Context context,int index,boolean mineOpen) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.mineOpt");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("index",index);
        intent.putExtra("mark",mineOpen);
        context.startService(intent);
    }

    public static void kickUser(Context context,String uid) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.kick");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("uid",uid);
        context.startService(intent);
    }

    /**
     * Sends pcData with a uid, as sendChat does, but on its own action.
     */
    public static void sendRecommendCard(Context context,String uid,ChatPacketExtension.PCData pcData) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.rcmdCard");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("uid",uid);
        intent.putExtra("pcData",pcData);
        context.startService(intent);
    }

    public static void callRoomMate(Context context,String uid,String invitedRoomId) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.callRoomMate");
        intent.setClass(context,XMPPService.class);
        intent.putExtra("uid",uid);
        intent.putExtra("roomId",invitedRoomId);
        context.startService(intent);
    }

    /**
     * All four values are strings, the time cost included, and each is put under its KEY_ constant
     * so other code can read it by the same name.
     */
    public static void sendPaintIdRequest(Context context,String timeCost,String uid,String localId,String roundId) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.paintIdReq");
        intent.setClass(context,XMPPService.class);
        intent.putExtra(KEY_TIME_COST,timeCost);
        intent.putExtra(KEY_PAINT_UID,uid);
        intent.putExtra(KEY_LOCAL_ID,localId);
        intent.putExtra(KEY_ROUND_ID,roundId);
        context.startService(intent);
    }

    /**
     * Pairs a paint id with its image URL under KEY_PAINT_ID and KEY_IMG_URL.
     */
    public static void saveDrawFeed(Context context,String paintId,String url) {
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.saveDrawFeed");
        intent.setClass(context,XMPPService.class);
        intent.putExtra(KEY_PAINT_ID,paintId);
        intent.putExtra(KEY_IMG_URL,url);
        context.startService(intent);
    }

    /**
     * Uses KEY_UID, KEY_TYPE and KEY_PC_DATA; the data key here is PCData, not the pcData used by
     * sendChat and sendRecommendCard.
     */
    public static void inviteFriend(Context context,String uid,String type,ChatPacketExtension.PCData pcData){
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.inviteFriend");
        intent.setClass(context,XMPPService.class);
        intent.putExtra(KEY_UID,uid);
        intent.putExtra(KEY_TYPE,type);
        intent.putExtra(KEY_PC_DATA,pcData);
        context.startService(intent);

    }
}
