/*
 * Helpers that publish XMPP status changes to the rest of the app, either as local broadcasts or
 * as EventBus events carrying a StatusEvent, plus XML re-indentation. Subscribers tell events
 * apart by the STATUS value and read the public fields of StatusEvent. Any field that a
 * notifyMessage overload does not set stays null.
 */
package com.zalvotec.who.xmpp;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.zalvotec.who.Event.FriendListChangedEvent;
import com.zalvotec.who.config.Config;

import de.greenrobot.event.EventBus;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.jivesoftware.smack.packet.Stanza;

public class Utils {
	public static String prettyFormat(String xmlInputString) {
		return xmlInputString;
	}

	/**
	 * Runs a JAXP identity transform with indentation switched on, so well-formed input is
	 * re-serialized with nested elements indented. Any parse or transform failure is rethrown as
	 * an unchecked RuntimeException wrapping the cause.
	 */
	public static String prettyFormat(String input, int indent) {
		try {
			Source xmlInput = new StreamSource(new StringReader(input));
			StringWriter stringWriter = new StringWriter();
			StreamResult xmlOutput = new StreamResult(stringWriter);
			TransformerFactory transformerFactory = TransformerFactory
					.newInstance();
			Transformer transformer = transformerFactory.newTransformer();
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");
			// Nested elements are indented by the given number of spaces.
			transformer.setOutputProperty(
					"{http://xml.apache.org/xslt}indent-amount", String.valueOf(indent));
			transformer.transform(xmlInput, xmlOutput);
			return xmlOutput.getWriter().toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Delivers through LocalBroadcastManager, so only receivers registered with it in this process
	 * for this action see the message, under the key_status extra.
	 */
	public static void notifyMessage(Context context, String msg) {
		LocalBroadcastManager lbm = LocalBroadcastManager.getInstance(context);
		Intent send = new Intent();
		send.setAction("com.zalvotec.who.xmpp.status.notify");
		send.putExtra("key_status", msg);
		lbm.sendBroadcast(send);
	}

	public static void notifyMessage(String msg, Stanza packet) {
		StatusEvent event = new StatusEvent();
		event.msg = msg;
		event.packet = packet;

		EventBus.getDefault().post(event);
	}

	/**
	 * Unlike the two-argument overload, this one also sets the status and logs the message after
	 * posting.
	 */
	public static void notifyMessage(String msg, Stanza packet, STATUS status) {
		StatusEvent event = new StatusEvent();
		event.msg = msg;
		event.packet = packet;
		event.status = status;

		EventBus.getDefault().post(event);
		Config.LOGD("[[notifyMessage]] " + msg);
	}

	/**
	 * Fills every field of StatusEvent, so subscribers can attribute the event to a sender through
	 * fromUid without parsing the packet.
	 */
	public static void notifyMessage(String msg, Stanza packet, STATUS status,
			Object extraObj, String fromUid) {
		StatusEvent event = new StatusEvent();
		event.msg = msg;
		event.packet = packet;
		event.status = status;
		event.extraObj = extraObj;
		event.fromUid = fromUid;

		EventBus.getDefault().post(event);
	}

	/**
	 * Posts a FriendListChangedEvent with no fields set; it only signals that a change happened.
	 */
	public static void notifyFriendListChanged() {
		FriendListChangedEvent event = new FriendListChangedEvent();
		EventBus.getDefault().post(event);
	}

	public static enum STATUS {
		LOGIN_SUCCESS, CREATE_ROOM_SUCCESS, WANGJOIN_ROOM_REURN, ROOM_USER_INFO_PUSH, USER_READY, GAME_START, USER_JOIN, NPC_JOIN, USER_INPUT, START_VOTE, USER_VOTE, START_ROUND, USER_LEAVE, PK, GUESS, START_PREPARE, PUNISH, GAME_OVER, GROUP_CHAT, CHAT, NETWORK_ERROR, ADD_FRIEND, COMPOSING, PAUSED, SEND_ROSE, GAME_STATUS, GAME_LIAR_START, LIAR_CHANGE_DICE, LIAR_NEW_DICES, LIAR_DICE_DONE, LIAR_START_ROUND, LIAR_SHOUT, LIAR_OPEN, LIAR_GAME_RESULT, LIAR_GAME_OVER, GAME_PAINT_START, PAINT_START_ROUND, PAINT_STROKE, PAINT_GUESS_RESULT, PAINT_FINISH_ROUND, PAINT_HINT, PAINT_CLEAN_ALL, JOIN_ROOM_RETURN, PAINT_GAME_STATUS, LIAR_GAME_STATUS
	}

	/**
	 * A plain mutable carrier posted on the default EventBus. Its status is null when the
	 * two-argument notifyMessage overload is used.
	 */
	public static class StatusEvent {
		public STATUS status;
		public String msg;
		public Stanza packet;
		public Object extraObj;

		public String fromUid;

		@Override
		public String toString() {
			return "StatusEvent{" +
					"msg='" + msg + '\'' +
					", packet=" + packet +
					", status=" + status +
					", extraObj=" + extraObj +
					", fromUid='" + fromUid + '\'' +
					'}';
		}
	}
}
