/*
 * Shared helpers for the XMPP layer: a status enum and event type that carry protocol results to
 * the UI through the default EventBus, a local-broadcast notifier, random resource ids, XML
 * pretty-printing and nickname character checks. Each notifyMessage overload fills a new
 * StatusEvent with only the fields it takes and posts it, leaving the rest null. Subscribers must
 * therefore handle a missing status, extra object, sender or amount.
 */
package com.zalvotec.protocol.xmpp;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.zalvotec.config.Config;
import com.zalvotec.who.Event.FriendListChangedEvent;

import de.greenrobot.event.EventBus;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Random;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.jivesoftware.smack.packet.Stanza;

public class Utils {
    /**
     * Tags each posted StatusEvent with the kind of protocol event it reports, grouped by room
     * setup, chat and each game; subscribers switch on it, so renaming or removing a constant
     * affects every such switch.
     */
    public static enum STATUS {
        LOGIN_SUCCESS,
        CREATE_ROOM_SUCCESS,
        WANGJOIN_ROOM_REURN,
        ROOM_USER_INFO_PUSH,
        // Liar 游戏新的状态
        USER_READY,
        GAME_START,
        USER_JOIN,
        NPC_JOIN,
        USER_INPUT,
        START_VOTE,
        USER_VOTE,
        START_ROUND, // 开始一轮voice
        USER_LEAVE,
        PK, // pk
        GUESS, // liar 猜 词
        START_PREPARE,
        PUNISH,
        GAME_OVER,
        // 群聊天状态
        GROUP_CHAT,
        CHAT,
        NETWORK_ERROR,
        // 加好友
        ADD_FRIEND,
        
        // 聊天状态
        COMPOSING, //正在输入
        PAUSED, //暂停
        //送玫瑰
        SEND_ROSE,
        GAME_STATUS,
        //拔萝卜
        GAME_LIAR_START,
        LIAR_CHANGE_DICE,
        LIAR_NEW_DICES,
        LIAR_DICE_DONE,
        LIAR_START_ROUND,
        LIAR_SHOUT,
        LIAR_OPEN,
        LIAR_GAME_RESULT,
        LIAR_GAME_OVER,
        // you draw i guess
        GAME_PAINT_START,
        PAINT_START_ROUND,
        PAINT_STROKE,
        PAINT_GUESS_RESULT,
        PAINT_FINISH_ROUND,
        PAINT_HINT,
        PAINT_CLEAN_ALL,
        PAINT_ID_RESP,
        SAVE_DRAW_FEED_RESP,
        JOIN_ROOM_RETURN,
        PAINT_GAME_STATUS,
        LIAR_GAME_STATUS,
        // Play music
        PLAY_MUSIC,
        // Game guess word
        GAME_GUESS_START,
        GUESS_START_ROUND,
        GUESS_CHOOSE_WORD,
        GUESS_RESULT,
        GUESS_FINISH_ROUND,
        GUESS_HINT,
        GUESS_GAME_STATUS,
        GUESS_GAME_OVER,
        // Dixit
        GAME_DIXIT_START,
        DIXIT_INIT_CARD,
        DIXIT_START_ROUND,
        DIXIT_DESC_CARD,
        DIXIT_START_SELECT_CARD,
        DIXIT_SELECT_CARD,
        DIXIT_START_VOTE,
        DIXIT_VOTE,
        DIXIT_NEW_CARD,
        DIXIT_ROUND_RESULT,
        DIXIT_GAME_STATUS,
        DIXIT_GAME_OVER,
        
        //扫雷
        GAME_MINE_START,
        MINE_START,
        MINE_ROUND_START,
        MINE_OPT,
        MINE_ROUND_FINISH,
        MINE_GAME_STATUS,
        MINE_GAME_OVER,

        //扔鸡蛋
        THROW_EGG,

        //接受到玫瑰
        RECV_ROSE,

        //弹框
        SHOW_ALERT,
        //强踢
        KICK,
        //设置背景
        SET_BACKGROUND;
    }
    
    /**
     * A plain mutable event posted on EventBus; amount is filled only by the six-argument
     * notifyMessage and is left out of toString.
     */
    public static class StatusEvent {
        public String msg;
        public Stanza packet;
        public STATUS status;
        public Object extraObj;
        public String fromUid;
        public String amount;
        @Override
        public String toString() {
            return "StatusEvent{msg='" + msg + "', packet=" + packet
                    + ", status=" + status + ", extraObj=" + extraObj + ", fromUid='" + fromUid + "'}";
        }
    }
    
    /**
     * These are the substrings hasSpeChar rejects; the backslash entry is a single character.
     */
    public static final String speStr[] = {"<", ">", "\\", "/"};
    
    public static String getRandomResource()
    {
    	// Builds a 10-digit string with each digit drawn on its own from java.util.Random, for
    	// example 0384712956; digits may repeat and leading zeros are kept.
    	char[] data = "0123456789".toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 10; i++) {
            stringBuilder.append(data[random.nextInt(data.length)]);
        }
        
        return stringBuilder.toString();
    }

	public static String prettyFormat(String input)
    {
	   	// Returns the input unchanged; only the two-argument overload formats.
	   	return input;
    }
    
    /**
     * Input must be well-formed XML; the output is indented by indent spaces, and any parse or
     * transform error is rethrown as RuntimeException.
     */
    public static String prettyFormat(String input, int indent) {
        try {
            Source xmlInput = new StreamSource(new StringReader(input));
            StringWriter stringWriter = new StringWriter();
            StreamResult xmlOutput = new StreamResult(stringWriter);
            TransformerFactory transformerFactory = TransformerFactory.newInstance();
            // A transformer made without a stylesheet copies the input as is, so only the output
            // properties below change the layout.
            Transformer transformer = transformerFactory.newTransformer(); 
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // The indent width is set through the Apache xslt indent-amount property, a namespaced
            // property that other transformers are allowed to ignore.
            transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", String.valueOf(indent));
            transformer.transform(xmlInput, xmlOutput);
            return xmlOutput.getWriter().toString();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    
    public static void notifyMessage(Context context,String msg) {
        // Status strings sent this way stay inside the process and reach only receivers registered
        // with LocalBroadcastManager for this action, under the extra key_status.
        LocalBroadcastManager manager = LocalBroadcastManager.getInstance(context);
        Intent intent = new Intent();
        intent.setAction("com.zalvotec.protocol.xmpp.status.notify");
        intent.putExtra("key_status", msg);
        manager.sendBroadcast(intent);
    }
    
    public static void notifyMessage(String msg, Stanza packet) {
    	StatusEvent evt = new StatusEvent();
        evt.msg = msg;
        evt.packet = packet;
        EventBus.getDefault().post(evt);
    }
    /**
     * Besides posting the event, this overload passes the message, tagged with [[notifyMessage]],
     * to Config.setHost.
     */
    public static void notifyMessage(String msg, Stanza packet, STATUS status) {
        StatusEvent evt = new StatusEvent();
        evt.msg = msg;
        evt.packet = packet;
        evt.status = status;
        EventBus.getDefault().post(evt);
        Config.setHost("[[notifyMessage]] " + msg);
    }

    public static void notifyMessage(String msg, Stanza packet, STATUS status, Object extraObj, String fromUid) {
        StatusEvent evt = new StatusEvent();
        evt.msg = msg;
        evt.packet = packet;
        evt.status = status;
        evt.extraObj = extraObj;
        evt.fromUid = fromUid;
        EventBus.getDefault().post(evt);
    }

    public static void notifyMessage(String msg, Stanza packet, STATUS status, Object extraObj, String fromUid, String amount) {
        StatusEvent evt = new StatusEvent();
        evt.msg = msg;
        evt.packet = packet;
        evt.status = status;
        evt.extraObj = extraObj;
        evt.fromUid = fromUid;
        evt.amount = amount;
        EventBus.getDefault().post(evt);
    }

    /**
     * Posts an empty FriendListChangedEvent; it carries no data, so subscribers must reload the
     * list themselves.
     */
    public static void notifyFriendListChanged() {
        FriendListChangedEvent evt = new FriendListChangedEvent();
        EventBus.getDefault().post(evt);
    }
    
    //是否包含中文、字母、数字、-、_、空格以外的字符
    public static boolean isConSpeCharacters(String nickName)
    {
    	// Each run of allowed characters (the CJK range, ASCII letters, digits, hyphens,
    	// underscores and whitespace) is stripped, and anything left over is disallowed. For
    	// "Tom_1" nothing remains, so the method returns false; for "Tom!" the "!" remains, so it
    	// returns true.
    	String regex = "[\u4e00-\u9fa5]*[a-z]*[A-Z]*\\d*-*_*\\s*";
    	String replstr = nickName.replaceAll(regex, "");
    	if(replstr.length()==0) 
    		return false;
    	
    	return true;
    }
    
    //是否有特殊字符
    public static boolean hasSpeChar(String text) {
    	boolean temp = false;
		// Stops at the first listed substring found; a null text throws NullPointerException.
		for (String temStr :speStr){
			if (text.contains(temStr)) {
				temp = true;
				break;
			}
    	}
		
		return temp;
	}
}
