/*
 * Sends commands for the chat and game connection to XMPPService. Each method builds an explicit
 * intent naming XMPPService. It sets an action string that selects the command and adds extras
 * holding the arguments. It then hands the intent to startService, which starts the service if
 * needed and returns without waiting for any result. Several methods share one action and differ
 * only in extras: the group chat senders by "type", the input word senders by the "dice" or
 * "guess" flags, and the chat senders by which media extras they set.
 */
package com.zalvotec.who.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.beldavia.Tool;
import com.beldavia.bean.Stroke;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.who.xmpp.XMPPService;

public class XMPPCmdHelper {
	

	/**
	 * User id and password are read from SettingManager at call time, so they must be stored there
	 * before login starts; later changes take effect only through another call.
	 */
	public static final void startXMPPLogin(Context context) {
		Intent start = new Intent();
		start.setAction("com.zalvotec.who.xmpp.XMPPService.start");
		start.setClass(context, XMPPService.class);
		start.putExtra("key_host", "chat-server.example");
		// 5222 is the standard XMPP client port.
		start.putExtra("key_port", 5222);
		start.putExtra("key_username", SettingManager.getInstance()
				.getUserId());
		start.putExtra("key_password", SettingManager.getInstance()
				.getPassword());
		context.startService(start);
	}
	
	public static final void rate(Context context,String rate) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.status.rate");
		send.setClass(context, XMPPService.class);
		send.putExtra("rate", rate);
		context.startService(send);
	}

	public static final void stopXMPP(Context context) {
		Intent send = new Intent();
		// Stop goes out through startService like every other command, so it reaches the service
		// as an action rather than ending the service directly as stopService would.
		send.setAction("com.zalvotec.who.xmpp.XMPPService.stop");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	public static final void createRoom(Context context) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.XMPPService.createRoom");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	/**
	 * Same action as quickJoin; this one adds a "gameType" extra, while quickJoin sends none.
	 */
	public static final void wantJoinRoom(Context context,String gameType) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.XMPPService.wantjoin");
		send.putExtra("gameType",gameType);
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	public static final void voteTo(Context context,String uid) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.status.vote");
		send.setClass(context, XMPPService.class);
		send.putExtra("voteTo",uid);
		context.startService(send);
	}
	
	public static final void groupChat(Context context,String content,String type){
		// Nothing is sent for null or empty content; newlines are stripped, so "hi\nthere" goes
		// out as "hithere", and a lone "\n" passes the check but goes out as an empty string.
		if(!TextUtils.isEmpty(content)){
			String send_content = content.replace("\n", "");
			Intent send = new Intent();
			send.setAction("com.zalvotec.who.xmpp.status.groupchat");
			send.setClass(context, XMPPService.class);
			send.putExtra("chat", send_content);
			send.putExtra("type", type);
			context.startService(send);
		}
	}
	
	public static final void sendStatusOnline(Context context){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.status.online");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	/**
	 * Shares the group chat action and differs from text and pictures only by its fixed type; an
	 * empty sound URL sends nothing, while soundLength is passed unchecked.
	 */
	public static final void groupChatSound(Context context,String soundUrl,String soundLength){
		if(!TextUtils.isEmpty(soundUrl)){
			Intent send = new Intent();
			send.setAction("com.zalvotec.who.xmpp.status.groupchat");
			send.setClass(context, XMPPService.class);
			send.putExtra("soundUrl", soundUrl);
			send.putExtra("soundLength", soundLength);
			send.putExtra("type", "1");//语音消息
			context.startService(send);
		}
	}
	
	/**
	 * Both URLs must be non-empty or nothing is sent; the fixed type sets picture messages apart
	 * on the shared group chat action.
	 */
	public static final void groupChatPicture(Context context,String imageUrlThumbnail,String imageUrlRaw){
		if(!TextUtils.isEmpty(imageUrlThumbnail) && !TextUtils.isEmpty(imageUrlRaw)){
			Intent send = new Intent();
			send.setAction("com.zalvotec.who.xmpp.status.groupchat");
			send.setClass(context, XMPPService.class);
			send.putExtra("imageUrlThumbnail", imageUrlThumbnail);
			send.putExtra("imageUrlRaw", imageUrlRaw);
			send.putExtra("type", "2");//图片消息
			context.startService(send);
		}
	}
	
	/**
	 * One-to-one message to uid; unlike the group senders nothing is checked, so null or empty
	 * arguments go out as given, and type comes from the caller.
	 */
	public static void chat(Context context,String uid,String type,String content,String imageUrlThumbnail,String imageUrlRaw){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.status.chat");
		send.setClass(context, XMPPService.class);
		send.putExtra("uid", uid);
		send.putExtra("type", type);
		send.putExtra("content", content);
		send.putExtra("imageUrlThumbnail", imageUrlThumbnail);
		send.putExtra("imageUrlRaw", imageUrlRaw);
		context.startService(send);
	}
	
	/**
	 * Same action as chat, carrying a sound URL and length instead of image URLs.
	 */
	public static void chatSound(Context context,String uid,String type,String content,String soundUrl,String soundLength){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.status.chat");
		send.setClass(context, XMPPService.class);
		send.putExtra("uid", uid);
		send.putExtra("type", type);
		send.putExtra("content", content);
		send.putExtra("soundUrl", soundUrl);
		send.putExtra("soundLength", soundLength);
		context.startService(send);
	}
	
	/**
	 * The three input word senders share one action; this one sets neither flag, while the dice
	 * and guess variants add a boolean true under "dice" or "guess".
	 */
	public static final void inputWord(Context context,String input) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.status.inputword");
		send.setClass(context, XMPPService.class);
		send.putExtra("input", input);
		context.startService(send);
	}
	
	public static final void inputWordForDice(Context context,String input) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.status.inputword");
		send.setClass(context, XMPPService.class);
		send.putExtra("input", input);
		// This "dice" is a boolean, unlike the int "dice" that sendLiarShout sends under a
		// different action.
		send.putExtra("dice", true);
		context.startService(send);
	}
	
	public static final void inputWordForGuess(Context context,String input) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.status.inputword");
		send.setClass(context, XMPPService.class);
		send.putExtra("input", input);
		send.putExtra("guess", true);
		context.startService(send);
	}
	
	/**
	 * Names the room by id, whereas entryRoom and quickJoin carry no room id at all.
	 */
	public static final void joinRoom(Context context,String roomid) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.XMPPService.join");
		send.setClass(context, XMPPService.class);
		send.putExtra("roomid", roomid);
		context.startService(send);
	}
	
	public static final void entryRoom(Context context) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.XMPPService.entryRoom");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	public static final void quickJoin(Context context) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.XMPPService.wantjoin");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	public static final void ready(Context context) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.XMPPService.ready");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	public static final void leaveRoom(Context context) {
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.XMPPService.leaveRoom");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	public static void addFriend(Context context,String uid){
		Intent addFriend = new Intent();
		addFriend.setAction("com.zalvotec.who.xmpp.addfriend");
		addFriend.setClass(context, XMPPService.class);
		addFriend.putExtra("uid", uid);
		context.startService(addFriend);
	}
	
	/**
	 * composing and paused carry no extras; the action alone is the command.
	 */
	public static void composing(Context context){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.composing");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	public static void paused(Context context){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.paused");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	/**
	 * The amount travels as a string and is not checked here.
	 */
	public static void sendRose(Context context,String uid,String amount){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.sendrose");
		send.setClass(context, XMPPService.class);
		send.putExtra("uid", uid);
		send.putExtra("amount", amount);
		context.startService(send);
	}
	
	public static void sendComeOnCard(Context context){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.comeoncard");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	public static void sendPauseCard(Context context){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.pausecard");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	public static void sendLiarChangeDice(Context context){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.liarChangeDice");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	public static void sendLiarDiceDone(Context context){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.liarDiceDone");
		send.setClass(context, XMPPService.class);
		context.startService(send);
	}
	
	/**
	 * count and dice are sent as ints, so for example a count of 3 and a dice of 5 arrive as those
	 * numbers, not strings.
	 */
	public static void sendLiarShout(Context context,int count,int dice){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.liarShout");
		send.setClass(context, XMPPService.class);
		send.putExtra("count", count);
		send.putExtra("dice", dice);
		context.startService(send);
	}
	
	public static void sendLiarOpen(Context context,String senderUid){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.liarOpen");
		send.setClass(context, XMPPService.class);
		// senderUid is passed through unchecked.
		send.putExtra("senderUid", senderUid);
		context.startService(send);
	}
	
	public static void sendPaintStroke(Context context,String paintUid,Stroke stroke){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.paintStroke");
		send.setClass(context, XMPPService.class);
		send.putExtra("paintUid", paintUid);
		// Stroke is stored as an extra, which needs Stroke to be a type putExtra accepts.
		send.putExtra("stroke", stroke);
		context.startService(send);
	}
	
	public static void sendPaintChooseWord(Context context,String word){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.paintChooseWord");
		send.setClass(context, XMPPService.class);
		send.putExtra("word", word);
		// Logged through Tool.logPaint before the service is started.
		Tool.logPaint("out  stroke in xmppcdmhelper2....");
		context.startService(send);
	}
	
	public static void sendPainGuess(Context context,String word){
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.paintGuess");
		send.setClass(context, XMPPService.class);
		send.putExtra("word", word);
		Tool.logPaint("out  stroke in xmppcdmhelper3....");
		context.startService(send);
	}
	
	public static void sendPaintCleanAll(Context context){
		Intent send = new Intent();
		// No extras are attached; the action alone asks for the clear.
		send.setAction("com.zalvotec.who.xmpp.paintCleanAll");
		send.setClass(context, XMPPService.class);
		context.startService(send);
		
	}
	
	
	
}
