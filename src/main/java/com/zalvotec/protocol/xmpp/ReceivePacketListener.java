/*
 * Routes each incoming Smack stanza by its runtime type to a handler for query IQ results,
 * presences or messages, and drops anything else. Results for room creation, joining, friend
 * requests, roses, time cards and kicks, room join and leave presences, and room commands become
 * Utils.notifyMessage calls tagged with a Utils.STATUS value. A few cases act directly on
 * TimeLimitModel, ChatModel, FriendModel or ToastManager, or post EventBus events. Group handling
 * reads SettingManager's current room and user id, so those must be set before stanzas arrive.
 * Sender uids are the resource part after "/", and several malformed addresses raise
 * IllegalArgumentException out of processPacket.
 */
package com.zalvotec.protocol.xmpp;

import android.text.TextUtils;
import android.util.Log;

import com.beldavia.Tool;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.config.Config;
import com.zalvotec.model.ChatModel;
import com.zalvotec.model.FriendModel;
import com.zalvotec.model.TimeLimitModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.protocol.xmpp.message.iq.AddFriendPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.ComeOnCardPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.CreateRoomPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.JoinPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.KickPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.PauseCardPacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.QueryIQ;
import com.zalvotec.protocol.xmpp.message.iq.SendRosePacketExtension;
import com.zalvotec.protocol.xmpp.message.iq.WantJoinPacketExtension;
import com.zalvotec.protocol.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.protocol.xmpp.message.message.CmdPacketExtension;
import com.zalvotec.protocol.xmpp.message.message.ComposingPacketExtension;
import com.zalvotec.who.xmpp.message.message.NoticeExtension;
import com.zalvotec.protocol.xmpp.message.message.PCPacketExtension;
import com.zalvotec.who.xmpp.message.message.PausedPacketExtension;
import com.zalvotec.who.xmpp.message.presence.ReasonPacketExtention;
import com.zalvotec.who.App;
import com.zalvotec.who.Event.FriendCmdEvent;
import com.zalvotec.who.Event.NoticeEvent;

import de.greenrobot.event.EventBus;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.packet.Presence;
import org.jivesoftware.smack.packet.Stanza;
import org.jivesoftware.smackx.delay.packet.DelayInformation;

/**
 * Holds no instance fields; all state it reads or changes lives in the singletons and static
 * fields it calls.
 */
public class ReceivePacketListener implements PacketListener {
	private static final String TAG = ReceivePacketListener.class.getSimpleName();

	@Override
	public void processPacket(Stanza packet) throws SmackException.NotConnectedException {
		if (packet instanceof QueryIQ) {
			handleIQ((QueryIQ) packet);

		} else if (packet instanceof Presence) {
			handlePresence((Presence) packet);

		} else if (packet instanceof Message) {
			handleMessage((Message) packet);

		}

	}

	/**
	 * Only result-type IQs are handled; error and request IQs fall through silently. The flags are
	 * tested in a fixed order, so if more than one is set only the first matching branch runs.
	 */
	private void handleIQ(QueryIQ query) {
		IQ.Type type = query.getType();
		if (type == IQ.Type.result) {
			if (query.isCreateRoomResult) {
				// getExtension returns null when no element with this name and namespace is
				// present; the room number then becomes null and TextUtils.isEmpty blocks the
				// notification.
				PacketExtension ext = query.getExtension("createRoom", "http://sswd");
				Config.setHost("收到一个Create Room Result IQ 消息, 房间号 : "
						+ (ext != null ? ((CreateRoomPacketExtension) ext).roomNum : null));

				String roomNum = (ext != null ? ((CreateRoomPacketExtension) ext).roomNum : null);
				if (!TextUtils.isEmpty(roomNum)) {

					// The extension itself travels as the payload, so listeners for
					// CREATE_ROOM_SUCCESS read the room data from it rather than from the text.
					Utils.notifyMessage("创建房间成功 : " + roomNum, query, Utils.STATUS.CREATE_ROOM_SUCCESS, ext, null);
				}

			} else if (query.isWantJoinResult) {
				Tool.log("申请房间返回的IQ" + query.toString());
				// As with room creation, no notification is sent when the extension or its roomId
				// is missing or empty.
				PacketExtension ext = query.getExtension("wantJoin", "http://sswd");
				Config.setHost("Want Room Result IQ 消息, 房间号 : "
						+ (ext != null ? ((WantJoinPacketExtension) ext).roomId : null));
				Tool.log("Want Room Result IQ 消息, 房间号 : "
						+ (ext != null ? ((WantJoinPacketExtension) ext).roomId : null));
				String jointRoom = (ext != null ? ((WantJoinPacketExtension) ext).roomId : null);
				if (!TextUtils.isEmpty(jointRoom)) {
					Config.setHost("room is not empty");
					Utils.notifyMessage("快速加入房间 : " + jointRoom, query, Utils.STATUS.WANGJOIN_ROOM_REURN, ext, null);
				}

			} else if (query.isjoinResult) {
				// Unlike the two branches above, this one notifies even when the extension or
				// roomId is null, so the text can read "...: null" and JOIN_ROOM_RETURN listeners
				// may receive a null payload.
				PacketExtension ext = query.getExtension("join", "http://sswd");
				String jointRoom = (ext != null ? ((JoinPacketExtension) ext).roomId : null);
				Utils.notifyMessage("指定加入房间 : " + jointRoom, query, Utils.STATUS.JOIN_ROOM_RETURN, ext, null);

			} else if (query.isAddFriendResult) {
				AddFriendPacketExtension ext = (AddFriendPacketExtension) query.getExtension("addFriend",
						"http://sswd");
				if (ext != null) {
					Config.setHost("收到 Add Friend Result IQ 消息, Uid : " + ext.uid + ", type = " + ext.answerType
							+ ", desc = " + ext.answerDesc);
					// The server's answerDesc is the notification text, with answerType and the
					// friend's uid as the extra arguments.
					Utils.notifyMessage(ext.answerDesc, query, Utils.STATUS.ADD_FRIEND, ext.answerType, ext.uid);
				}

			} else if (query.isSendRose) {
				SendRosePacketExtension ext = (SendRosePacketExtension) query.getExtension("sendRose",
						"http://sswd");
				if (ext != null) {
					Config.setHost("收到 Send Rose Result IQ 消息, Uid : " + ext.uid + ", amount = "
							+ ext.amount + ", type = " + ext.answerType + ", desc = " + ext.answerDesc);
					// The constant comes first in equals, so a null answerType takes the failure
					// branch. Both branches send the same SEND_ROSE status and arguments; only the
					// text differs, a fixed success text or the server's answerDesc.
					if ("success".equals(ext.answerType)) {
						Utils.notifyMessage("送花成功", query, Utils.STATUS.SEND_ROSE, ext.answerType, ext.uid, ext.amount);
					} else {
						Utils.notifyMessage(ext.answerDesc, query, Utils.STATUS.SEND_ROSE, ext.answerType, ext.uid, ext.amount);
					}

				}

			} else if (query.isComeOn) {
				ComeOnCardPacketExtension ext = (ComeOnCardPacketExtension) query.getExtension("comeOn",
						"http://sswd");
				if (ext != null) {
					Config.setHost("收到 Come On Card Result IQ 消息, type = " + ext.answerType + ", desc = "
							+ ext.answerDesc);
					// Success of the come-on card stops the running TimeLimitModel countdown,
					// whereas a successful pause card destroys it; failures of either only show a
					// toast.
					if ("success".equals(ext.answerType)) {
						TimeLimitModel.getInstance().stop();

					} else {
						// Falls back to a fixed failure text when the server sends no description,
						// so the toast is never empty.
						String reason = !TextUtils.isEmpty(ext.answerDesc) ? ext.answerDesc : "快进失败";
						ToastManager.show(App.getContext(), reason);
					}
				}

			} else if (query.isPause) {
				PauseCardPacketExtension ext = (PauseCardPacketExtension) query.getExtension("pause",
						"http://sswd");
				if (ext != null) {
					Config.setHost("收到 Pause Card Result IQ 消息, type = " + ext.answerType + ", desc = "
							+ ext.answerDesc);
					if ("success".equals(ext.answerType)) {
						TimeLimitModel.getInstance().destroy();
					} else {
						String reason = !TextUtils.isEmpty(ext.answerDesc) ? ext.answerDesc : "暂停失败";
						ToastManager.show(App.getContext(), reason);
					}
				}

			} else if (query.isKick) {
				KickPacketExtension kick = (KickPacketExtension) query.getExtension("kick", "http://sswd");
				if (kick != null) {
					// Only a failed kick is reported
					if("fail".equals(kick.getAnswerType())){
						Utils.notifyMessage(kick.getAnswerDesc(), query, Utils.STATUS.KICK, kick.getAnswerType(), kick
								.getUid());
					}

				}
			}
		}
	}

	private void handlePresence(Presence presence) {
		// Any type other than unavailable, such as available or subscribe, is treated as a player
		// entering the room.
		if (presence.getType() != Presence.Type.unavailable) {
			String uid = presence.getUid();
			String name = presence.getUsername();
			String iconurl = presence.getIconurl();
			String from = (presence).getFrom();
			String to = (presence).getTo();

			// When from and to are the same address, the presence is the user's own. Only the join
			// notice is sent, without the NPC or current-user checks below.
			if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to) && to.equals(from)) {

				// The user's own join presence
				Utils.notifyMessage("玩家自己" + " (" + name + ") " + "进入", presence, Utils.STATUS.USER_JOIN, uid,
						"host");
			} else {

				boolean isHost = false;
				// isHost only affects the text passed to Config.setHost. For example, a from
				// ending in "/host" sets it true, while the notification below is the same either
				// way.
				if (!TextUtils.isEmpty(from) && from.endsWith("host")) {
					isHost = true;
				}

				PacketExtension ext = presence.getExtension("npc",
						"jabber:client");

				// The NPC flag rests solely on an "npc" extension in the jabber:client namespace.
				// It selects NPC_JOIN over USER_JOIN.
				boolean isNPC = (ext != null);

				Config.setHost("发现房间里有一个玩家 : 名字 = " + name + " , uid = " + uid + ", 此玩家是" + (isHost ? "法官"
						: "普通玩家") + " isNPC : " + isNPC);
				Tool.log("进入房间，presence内容是："+presence);
				Utils.notifyMessage("玩家(" + name + ") 进入", presence, isNPC ? Utils.STATUS.NPC_JOIN : Utils.STATUS.USER_JOIN,
						uid, "host");

				// For the current user's own uid, a second notification, ROOM_USER_INFO_PUSH,
				// follows the join notice, so listeners see the join first.
				if (SettingManager.getInstance().getUserId().equals(uid)) {
					// Send room user info broadcast
					Utils.notifyMessage("所有玩家已经进入，可以准备开始游戏了", presence, Utils.STATUS.ROOM_USER_INFO_PUSH);

				}

			}
		} else if (presence.getType() == Presence.Type.unavailable) {

			String from = presence.getFrom();
			String to = presence.getTo();

			// A leave presence without a from address is dropped quietly, but one whose address
			// lacks a resource throws below.
			if (TextUtils.isEmpty(from)) {
				return;
			}

			String[] parts = from.split("/");
			if (parts == null || parts.length <= 1) {
				throw new IllegalArgumentException("Presence leave user from : " + from + " error");
			}

			String uid = parts[1];

			ReasonPacketExtention reason = (ReasonPacketExtention) presence.getExtension("reason",
					"http://jabber.org/protocol/muc#user");
			// The reason text from the multi-user-chat reason extension becomes the notification
			// text, or null when the extension is absent.
			String content = (reason != null ? reason.reason : null);

			Config.setHost("一个用户离开了房间 : uid = " + uid);

			Utils.notifyMessage(content, presence, Utils.STATUS.USER_LEAVE, uid, "host");
		}

	}

	/**
	 * Only groupchat and chat types are dispatched; normal, headline and error messages are logged
	 * and dropped.
	 */
	private void handleMessage(Message message) {
		Tool.log("接收到的Message是：" + message);
		if (message.getType() == Message.Type.groupchat) {
			Log.d(TAG, "群聊");
			handleGroupChatMessage(message);

		} else if (message.getType() == Message.Type.chat) {
			handleChatMessage(message);

		}
	}

	// Room message
	private void handleGroupChatMessage(Message message) {
		// Keeps the bare room address before "/". With no "/" at all, the whole from string is
		// kept and compared against the current room.
		String from = null;
		if (message.getFrom() != null) {
			String[] from_cmps = message.getFrom().split("/");
			from = (from_cmps != null && from_cmps.length > 0) ? from_cmps[0] : null;
		}

		String fromUid = null;
		// Messages from any room other than SettingManager's current one reach only the log line
		// in the else branch.
		if (from != null && from.equals(SettingManager.getInstance().getCurrentRoom())) {

			// The chat, cmd, composing and paused extensions are checked one after another rather
			// than exclusively, so one message carrying several yields several notifications in
			// that order.
			PacketExtension chat = (PacketExtension) message.getExtension("chat", "http://sswd");
			if (chat != null) {
				fromUid = message.getFrom();
				String[] parts_1 = fromUid.split("/");
				// A room chat without a sender resource cannot be attributed to a player, so it
				// aborts with an exception instead of being notified.
				if (parts_1 == null || parts_1.length <= 1) {
					throw new IllegalArgumentException("Error from : " + fromUid + " for message : "
							+ message.toXML());
				}
				fromUid = parts_1[1];

				Config.setHost("收到一个条群聊消息, 内容 = " + ((ChatPacketExtension) chat).content);
				String ns = chat.getNamespace();
				// The notification is sent only when the extension's namespace starts with the
				// custom namespace; the whole chat extension is the payload and the sender uid the
				// last argument.
				if (!TextUtils.isEmpty(ns) && ns.startsWith("http://sswd"))

					Utils.notifyMessage(((ChatPacketExtension) chat).content, message, Utils.STATUS.GROUP_CHAT,
							chat, fromUid);

			}

			PacketExtension cmd = message.getExtension("cmd", "http://sswd");

			Tool.debug("message的内容"+message.toString());
			Tool.debug("CMD额外包内容"+cmd);
			if (cmd != null) {

				// cmdType picks the branch; the sence field, spelled as in the extension, only
				// matters for "start".
				String cmdType = ((CmdPacketExtension) cmd).type;
				String cmdSence = ((CmdPacketExtension) cmd).sence;
				Config.setHost("收到一条群聊消息, CMD Type = " + ((CmdPacketExtension) cmd).type);

				if ("start".equals(cmdType)) {

					Tool.print("开始游戏+++++++++++++++++++++++++++");
					// Every start command re-enables SettingManager.locationEnabled, whatever its
					// sence; the startPrepare command below turns it off again.
					SettingManager.locationEnabled = true;

					// A missing or empty sence counts as the default game. Its timer starts only
					// when sence is exactly "game" and timeLimit is positive. For example, sence
					// null with timeLimit 60 sends GAME_START but starts no countdown.
					if ("game".equals(cmdSence) || TextUtils.isEmpty(cmdSence)) {
						Config.setHost("开始卧底游戏");
						Utils.notifyMessage("开始游戏", message, Utils.STATUS.GAME_START, cmd, "host");
						int limit = ((CmdPacketExtension) cmd).timeLimit;
						if ("game".equals(cmdSence) && limit > 0) {
							TimeLimitModel.getInstance().start(limit);
						}
					} else if ("game_liar".equals(cmdSence)) {
						Config.setHost("开始吹牛游戏");
						// Here the notification goes out before the countdown starts.
						Utils.notifyMessage("开始吹牛游戏", message, Utils.STATUS.GAME_LIAR_START, cmd, "host");
						int limit = ((CmdPacketExtension) cmd).timeLimit;
						if (limit > 0) {
							TimeLimitModel.getInstance().start(limit);
						}
					} else if ("game_draw".equals(cmdSence)) {
						// The draw, guess, dixit and mine branches start the countdown before
						// notifying, the reverse of the liar branch above.
						int limit = ((CmdPacketExtension) cmd).timeLimit;
						if (limit > 0) {
							TimeLimitModel.getInstance().start(limit);
						}

						Utils.notifyMessage("开始你画我猜游戏", message, Utils.STATUS.GAME_PAINT_START, cmd, "host");

					} else if ("game_guess".equals(cmdSence)) {
						int limit = ((CmdPacketExtension) cmd).timeLimit;
						if (limit > 0) {
							TimeLimitModel.getInstance().start(limit);
						}

						Utils.notifyMessage("开始你说我猜游戏", message, Utils.STATUS.GAME_GUESS_START, cmd, "host");

					} else if ("game_dixit".equals(cmdSence)) {
						int limit = ((CmdPacketExtension) cmd).timeLimit;
						if (limit > 0) {
							TimeLimitModel.getInstance().start(limit);
						}

						Utils.notifyMessage("开始只言片语游戏", message, Utils.STATUS.GAME_DIXIT_START, cmd, "host");

					} else if ("game_mine".equals(cmdSence)) {
						int limit = ((CmdPacketExtension) cmd).timeLimit;
						if (limit > 0) {
							TimeLimitModel.getInstance().start(limit);
						}

						Utils.notifyMessage("开始扫雷游戏", message, Utils.STATUS.GAME_MINE_START, cmd, "host");

					} else if ("vote".equals(cmdSence)) {
						// The vote sence logs the current time formatted by AppRuntimeUtils and
						// sends START_VOTE with no payload.
						Config.setHost(">>>> ReceivePacketListener >>> VOTE entry time : " + AppRuntimeUtils.formatTime(System.currentTimeMillis()) + " >>>>>>");
						Config.setHost("开始投票");
						Utils.notifyMessage("开始投票", message, Utils.STATUS.START_VOTE);
					} else if ("round".equals(cmdSence)) {
						PacketExtension chatEx = (PacketExtension) message.getExtension("chat", "http://sswd");
						Config.setHost("开始新一轮");
						// The default tip is replaced by chat content when the message also
						// carries a chat extension.
						String tip = "开始新一轮";
						if (chatEx != null) {
							tip = ((ChatPacketExtension) chat).content;
							Config.setHost(tip);
						}
						// The cmd extension is the payload for START_ROUND, PK and GUESS alike, so
						// each listener reads its own fields from it.
						Utils.notifyMessage(tip, message, Utils.STATUS.START_ROUND, (CmdPacketExtension) cmd,
								"host");

					} else if ("pk".equals(cmdSence)) {
						Config.setHost("开始PK");
						Utils.notifyMessage("开始PK", message, Utils.STATUS.PK, (CmdPacketExtension) cmd,
								"host");
					} else if ("guess".equals(cmdSence)) {
						Config.setHost("开始猜词");
						Utils.notifyMessage("开始猜词", message, Utils.STATUS.GUESS, (CmdPacketExtension) cmd,
								"host");
					}

				} else if ("ready".equals(cmdType)) {
					// The sender uid is taken from the resource, and a missing resource throws;
					// the desc and vote branches repeat this rule.
					String from_temp = message.getFrom();
					String[] parts = from_temp.split("/");
					if (parts == null || parts.length <= 1) {
						throw new IllegalArgumentException("Error from : " + from_temp + " for message : "
								+ message.toXML());
					}

					String uid = parts[1];
					Config.setHost("一个用户准备好了, uid = " + uid);
					Utils.notifyMessage("一个用户准备好了", message, Utils.STATUS.USER_READY, uid, "host");

				} else if ("desc".equals(cmdType)) {
					String from_temp = message.getFrom();
					String[] parts = from_temp.split("/");
					if (parts == null || parts.length <= 1) {
						throw new IllegalArgumentException("Error from : " + from_temp + " for message : "
								+ message.toXML());
					}

					String uid = parts[1];
					// The payload joins uid and description as "uid;desc", with a single space
					// standing in for a null desc. For example, uid "7" with desc null gives "7;
					// ", and with desc "apple" gives "7;apple".
					String frontend_Uid = ((CmdPacketExtension) cmd).desc;
					Config.setHost("一个用户描述完成, uid = " + uid + ", 描述 = " + frontend_Uid);
					Utils.notifyMessage("一个用户描述完成", message, Utils.STATUS.USER_INPUT,
							uid + ";" + (frontend_Uid == null ? " " : frontend_Uid), "host");

				} else if ("vote".equals(cmdType)) {
					String from_temp = message.getFrom();
					String[] parts = from_temp.split("/");
					if (parts == null || parts.length <= 1) {
						throw new IllegalArgumentException("Error from : " + from_temp + " for message : "
								+ message.toXML());
					}

					String uid = parts[1];
					// The payload is "voter;target", the voter from the resource and the target
					// from voteUid. For example, voter 7 voting for 12 gives "7;12".
					Config.setHost("一个用户完成投票, uid = " + ((CmdPacketExtension) cmd).voteUid);
					Utils.notifyMessage("一个用户完成投票 ", message, Utils.STATUS.USER_VOTE, uid + ";"
							+ ((CmdPacketExtension) cmd).voteUid, "host");

				} else if ("gameover".equals(cmdType)) {
					Config.setHost("游戏结束，胜利者 :" + ((CmdPacketExtension) cmd).winner);
					Utils.notifyMessage("游戏结束，胜利者 :" + ((CmdPacketExtension) cmd).winner, message,
							Utils.STATUS.GAME_OVER, (CmdPacketExtension) cmd, "host");

				} else if ("startPrepare".equals(cmdType)) {
					Config.setHost("法官发布开始准备....");
					// Turns off the flag that each start command turns on.
					SettingManager.locationEnabled = false;

					Utils.notifyMessage("开始准备", message, Utils.STATUS.START_PREPARE);

				} else if ("startPunish".equals(cmdType)) {
					Config.setHost("法官开始惩罚");
					PacketExtension chatEx = (PacketExtension) message.getExtension("chat", "http://sswd");
					// Without a chat extension the tip is null, and that null is sent as both text
					// and payload.
					String tip = chatEx != null ? ((ChatPacketExtension) chat).content : null;
					Utils.notifyMessage(tip, message, Utils.STATUS.PUNISH, tip, "host");

				} else if ("rose".equals(cmdType)) {
					Utils.notifyMessage("送花喽~", message, Utils.STATUS.RECV_ROSE, (CmdPacketExtension) cmd,
							"host");

				} else if ("json".equals(cmdType)) {
					Config.setHost("Try to handle JSON cmd Message ......");
					// Unlike ready, desc and vote, this branch tolerates a missing resource by
					// keeping the whole from address as the uid.
					String uid = message.getFrom();
					String[] array = uid.split("/");

					if (array.length > 1) {
						uid = array[1];
					}

					CmdPacketExtension.CMDData cmdData = ((CmdPacketExtension) cmd).cmdData;
					if (cmdData == null) {
						// Returning here exits the whole method, so any composing or paused
						// extension on the same message is never processed.
						return;
					}

					if ("timeLimit".equals(cmdData.command)) {
						// The limit is boxed, so null and non-positive values are both skipped
						// before the countdown starts.
						if (cmdData.limit != null && cmdData.limit.intValue() > 0) {
							TimeLimitModel.getInstance().start(cmdData.limit);
						}

					} else if ("liarChangeDice".equals(cmdData.command)) {
						Config.setHost("请求骰子");
						// Per-player liar commands pass the sender uid as the last argument, while
						// round-wide commands such as liarStartRound pass null.
						Utils.notifyMessage("请求骰子", message, Utils.STATUS.LIAR_CHANGE_DICE, cmdData, uid);

					} else if ("liarDiceDone".equals(cmdData.command)) {
						Config.setHost("确定骰子");
						Utils.notifyMessage("确定骰子", message, Utils.STATUS.LIAR_DICE_DONE, cmdData, uid);

					} else if ("liarStartRound".equals(cmdData.command)) {
						Tool.debug("开始吹牛了.......");
						Config.setHost("开始一轮吹牛");
						Utils.notifyMessage("开始一轮", message, Utils.STATUS.LIAR_START_ROUND, cmdData, null);

					} else if ("liarShout".equals(cmdData.command)) {
						Utils.notifyMessage("喊!", message, Utils.STATUS.LIAR_SHOUT, cmdData, uid);

					} else if ("liarOpen".equals(cmdData.command)) {
						Utils.notifyMessage("开!", message, Utils.STATUS.LIAR_OPEN, cmdData, uid);

					} else if ("liarGameResult".equals(cmdData.command)) {
						Utils.notifyMessage("吹牛结束", message, Utils.STATUS.LIAR_GAME_RESULT, cmdData, null);

					} else if ("paintGameOver".equals(cmdData.command)) {
						Config.setHost("吹牛游戏结束");
						Utils.notifyMessage("吹牛游戏结束", message, Utils.STATUS.LIAR_GAME_OVER, cmdData, "host");

					} else if ("paintStartRound".equals(cmdData.command)) {
						Utils.notifyMessage("开始一轮", message, Utils.STATUS.PAINT_START_ROUND, cmdData, null);

					} else if ("paintStroke".equals(cmdData.command)) {
						Utils.notifyMessage("接收笔画", message, Utils.STATUS.PAINT_STROKE, cmdData, null);

					} else if ("paintGuessResult".equals(cmdData.command)) {
						Utils.notifyMessage("接收别人猜词结果", message, Utils.STATUS.PAINT_GUESS_RESULT, cmdData, null);

					} else if ("paintFinishRound".equals(cmdData.command)) {
						Utils.notifyMessage("一轮完成", message, Utils.STATUS.PAINT_FINISH_ROUND, cmdData, null);

					} else if ("paintHint".equals(cmdData.command)) {
						Utils.notifyMessage("收到提示", message, Utils.STATUS.PAINT_HINT, cmdData, null);

					} else if ("paintCleanAll".equals(cmdData.command)) {
						Utils.notifyMessage("清屏", message, Utils.STATUS.PAINT_CLEAN_ALL, cmdData, null);

					} else if ("guessStartRound".equals(cmdData.command)) {
						Utils.notifyMessage("开始一轮你说我猜", message, Utils.STATUS.GUESS_START_ROUND, cmdData, null);

					} else if ("guessResult".equals(cmdData.command)) {
						Utils.notifyMessage("接收说猜别人猜词结果", message, Utils.STATUS.GUESS_RESULT, cmdData, null);

					} else if ("guessFinishRound".equals(cmdData.command)) {
						Utils.notifyMessage("说猜一轮结束", message, Utils.STATUS.GUESS_FINISH_ROUND, cmdData, null);

					} else if ("guessHint".equals(cmdData.command)) {
						Utils.notifyMessage("收到说猜提示", message, Utils.STATUS.GUESS_HINT, cmdData, null);

					} else if ("guessGameOver".equals(cmdData.command)) {
						Utils.notifyMessage("说猜游戏结束", message, Utils.STATUS.GUESS_GAME_OVER, cmdData, null);

					} else if ("dixitRoundStart".equals(cmdData.command)) {
						Utils.notifyMessage("开始一轮只言片语", message, Utils.STATUS.DIXIT_START_ROUND, cmdData, null);

					} else if ("dixitDescCard".equals(cmdData.command)) {
						Utils.notifyMessage("收到出牌者的描述", message, Utils.STATUS.DIXIT_DESC_CARD, cmdData, null);

					} else if ("dixitStartSelectCard".equals(cmdData.command)) {
						Utils.notifyMessage("只言片语开始选牌", message, Utils.STATUS.DIXIT_START_SELECT_CARD, cmdData, null);

					} else if ("dixitSelectCard".equals(cmdData.command)) {
						Utils.notifyMessage("只言片语玩家选牌", message, Utils.STATUS.DIXIT_SELECT_CARD, cmdData, null);

					} else if ("dixitStartVote".equals(cmdData.command)) {
						Utils.notifyMessage("只言片语玩家开始投票", message, Utils.STATUS.DIXIT_START_VOTE, cmdData, null);

					} else if ("dixitVote".equals(cmdData.command)) {
						Utils.notifyMessage("只言片语玩家投票", message, Utils.STATUS.DIXIT_VOTE, cmdData, null);

					} else if ("dixitRoundResult".equals(cmdData.command)) {
						Utils.notifyMessage("只言片语一轮结果", message, Utils.STATUS.DIXIT_ROUND_RESULT, cmdData, null);

					} else if ("gameOver".equals(cmdData.command)) {
						// The camel-case gameOver command maps to DIXIT_GAME_OVER and is distinct
						// from the lowercase gameover cmd type handled above.
						Utils.notifyMessage("只言片语游戏结束", message, Utils.STATUS.DIXIT_GAME_OVER, cmdData, null);
					}else if("throwEgg".equals(cmdData.command)){
						Utils.notifyMessage("扔鸡蛋", message, Utils.STATUS.THROW_EGG, cmdData, null);
					}else if("mineStart".equals(cmdData.command)){
						Utils.notifyMessage("扫雷开始", message, Utils.STATUS.MINE_START, cmdData, null);
					}else if("mineRoundStart".equals(cmdData.command)){
						Utils.notifyMessage("扫雷一轮开始", message, Utils.STATUS.MINE_ROUND_START, cmdData, null);
					}else if("mineOpt".equals(cmdData.command)){
						Utils.notifyMessage("扫雷一次操作", message, Utils.STATUS.MINE_OPT, cmdData, null);
					}else if("mineRoundFinish".equals(cmdData.command)){
						Utils.notifyMessage("扫雷一轮完成", message, Utils.STATUS.MINE_ROUND_FINISH, cmdData, null);
					}else if("mineGameOver".equals(cmdData.command)){
						Utils.notifyMessage("扫雷游戏结束", message, Utils.STATUS.MINE_GAME_OVER, cmdData, null);
					}

				} else if ("playMusic".equals(cmdType)) {
					// PLAY_MUSIC carries no payload; any other cmdType is ignored.
					Utils.notifyMessage("开始播放音乐", message, Utils.STATUS.PLAY_MUSIC);
				}

			}
			/**
			 * 输入状态的监听(composing)
			 */
			ComposingPacketExtension composing = (ComposingPacketExtension) message.getExtension("composing",
					"http://jabber.org/protocol/chatstates");
			// A composing chat state in the room carries only the sender uid. Text and payload are
			// null, and a missing resource throws.
			if (composing != null) {

				String uid = message.getFrom();

				String[] parts = uid.split("/");
				if (parts.length <= 1) {
					throw new IllegalArgumentException("Error from : " + uid + " for message : " + message.toXML());
				}

				uid = parts[1];
				Config.setHost("收到一个正在输入的消息, uid = " + uid);

				Utils.notifyMessage(null, message, Utils.STATUS.COMPOSING, null, uid);

			}
			/**
			 * 输入状态的监听(paused)
			 */

			PausedPacketExtension paused = (PausedPacketExtension) message.getExtension("paused",
					"http://jabber.org/protocol/chatstates");
			// The paused chat state mirrors composing and is handled after it, so a message
			// carrying both notifies COMPOSING first, then PAUSED.
			if (paused != null) {
				String uid = message.getFrom();
				String[] parts = uid.split("/");
				if (parts.length <= 1) {
					throw new IllegalArgumentException("Error from : " + uid + " for message : " + message.toXML());
				}

				uid = parts[1];
				Config.setHost("收到一个结束输入的消息, uid = " + uid);

				Utils.notifyMessage(null, message, Utils.STATUS.PAUSED, null, uid);
			}

		} else {
			Config.setHost("group chat is not from current room **************************************");

		}

	}

	// Chat message
	private void handleChatMessage(Message message) {
		// The pc, cmd and notice extensions are handled in sequence, but an early return in the pc
		// or json steps skips every later step.
		PCPacketExtension pcExt = (PCPacketExtension) message.getExtension("pc", "http://sswd");

		if (pcExt != null) {
			// For delayed (offline) delivery, the delay stamp is stored on the extension as epoch
			// milliseconds before ChatModel receives it.
			DelayInformation delayInformation = DelayInformation.from(message);
			if (delayInformation != null && delayInformation.getStamp() != null) {
				pcExt.delayStamp = delayInformation.getStamp().getTime();
			}

			String from = message.getFrom();
			// The sender is the local part before "@". For example, "123@server/res" gives "123".
			String[] parts_0 = from.split("@");
			if (parts_0.length < 1) {
				throw new IllegalArgumentException("Error from : " + from + " for message : " + message.toXML());
			}
			String fromUser = parts_0[0];

			String toUser = message.getTo();

			String[] parts_1 = toUser.split("@");
			if (parts_1.length < 1) {
				throw new IllegalArgumentException("Error to : " + from + " for message : " + message.toXML());
			}
			toUser = parts_1[0];
			// 查看是否是给自己的消息
			if (toUser == null || !toUser.equals(SettingManager.getInstance().getUserId())) {
				Config.setHost("toUser is not current login user， ignore this chat message");
				return;
			}

			// ChatModel receives the sender's local part and the pc extension, including any delay
			// stamp set above.
			ChatModel.getInstance().receiveChat(fromUser, pcExt);
		}

		PacketExtension cmdExt = (PacketExtension) message.getExtension("cmd", "http://sswd");
		if (cmdExt != null) {
			String type = ((CmdPacketExtension) cmdExt).type;
			// sence is read only for the log text of the gameStatus branch.
			String sence = ((CmdPacketExtension) cmdExt).sence;

			if ("json".equals(((CmdPacketExtension) cmdExt).type)) {
				Config.setHost("Try to handle JSON cmd Message ......");
				CmdPacketExtension.CMDData cmdData = ((CmdPacketExtension) cmdExt).cmdData;
				if (cmdData == null) {
					// A json cmd without parsed data ends the method here, so a notice extension
					// on the same message is not posted.
					return;
				}

				if ("addedFriend".equals(cmdData.command)) { // Add friend finished
					if (!TextUtils.isEmpty(cmdData.addFromUid)) {
						// The relation value "1" marks a friend and "0" a removed one. The
						// list-changed notice, the profile fetch and then the FriendCmdEvent of
						// type 1 follow in that order.
						FriendModel.getInstance().updateRelation(cmdData.addFromUid, "1");
						Utils.notifyFriendListChanged();

						FriendModel.getInstance().getUserInfo(cmdData.addFromUid);

						// Send message to update new friend
						FriendCmdEvent event = new FriendCmdEvent();
						event.type = 1;
						event.userId = cmdData.addFromUid;

						EventBus.getDefault().post(event);
					}

				} else if ("removedFriend".equals(cmdData.command)) { // Remove friend finished
					if (!TextUtils.isEmpty(cmdData.removedFromUid)) {
						// Removal updates the relation both through updateRelation and
						// modifyFrdRelation before posting a FriendCmdEvent of type 2.
						FriendModel.getInstance().updateRelation(cmdData.removedFromUid, "0");
						Utils.notifyFriendListChanged();

						FriendModel.getInstance().modifyFrdRelation(cmdData.removedFromUid, "0");

						// Send message to update removed friend
						FriendCmdEvent event = new FriendCmdEvent();
						event.type = 2;
						event.userId = cmdData.removedFromUid;

						EventBus.getDefault().post(event);
					}

				} else if ("liarNewDices".equals(cmdData.command)) {
					Config.setHost("收到骰子数");
					// The game-status and card commands for a single user all pass null as the
					// last argument, since the sender is not used.
					Utils.notifyMessage("收到骰子数", message, Utils.STATUS.LIAR_NEW_DICES, cmdData, null);

				} else if ("paintGameStatus".equals(cmdData.command)) {
					Utils.notifyMessage("恢复画猜房间状态", message, Utils.STATUS.PAINT_GAME_STATUS, cmdData, null);

				} else if ("liarGameStatus".equals(cmdData.command)) {
					Utils.notifyMessage("恢复吹牛房间状态", message, Utils.STATUS.LIAR_GAME_STATUS, cmdData, null);

				} else if ("guessGameStatus".equals(cmdData.command)) {
					Utils.notifyMessage("恢复说猜房间状态", message, Utils.STATUS.GUESS_GAME_STATUS, cmdData, null);

				} else if ("dixitInitCards".equals(cmdData.command)) {
					Utils.notifyMessage("接收只言片语卡片", message, Utils.STATUS.DIXIT_INIT_CARD, cmdData, null);

				} else if ("dixitNewCard".equals(cmdData.command)) {
					Utils.notifyMessage("只言片语玩家补充卡片", message, Utils.STATUS.DIXIT_NEW_CARD, cmdData, null);

				} else if ("dixitGameStatus".equals(cmdData.command)) {
					Utils.notifyMessage("恢复只言片语房间状态", message, Utils.STATUS.DIXIT_GAME_STATUS, cmdData, null);

				} else if ("showAlert".equals(cmdData.command)) {
					Utils.notifyMessage("提示对话框", message, Utils.STATUS.SHOW_ALERT, cmdData, null);

				} else if ("mineGameStatus".equals(cmdData.command)) {
					Utils.notifyMessage("恢复扫雷房间状态", message, Utils.STATUS.MINE_GAME_STATUS, cmdData, null);

				} else if ("paintIdResp".equals(cmdData.command)) {
					Utils.notifyMessage("画猜保存图片的编号", message, Utils.STATUS.PAINT_ID_RESP, cmdData, null);

				} else if ("saveDrawFeedResp".equals(cmdData.command)) {
					Utils.notifyMessage("图片编号和图片地址进行关联", message, Utils.STATUS.SAVE_DRAW_FEED_RESP, cmdData, null);

				} else if ("setBackground".equals(cmdData.command)) {
					Utils.notifyMessage("设置聊天背景", message, Utils.STATUS.SET_BACKGROUND, cmdData, null);
				}

			} else if ("gameStatus".equals(type)) {
				Config.setHost("房间已经满了，此局是观察者，sense = " + sence);
				// The whole cmd extension is the GAME_STATUS payload, so listeners restore the
				// observed game from it.
				Utils.notifyMessage("房间已经满了，此局是观察者", message, Utils.STATUS.GAME_STATUS, cmdExt, "host");

			} else if ("readyList".equals(type)) {
				// readyList only starts a positive countdown and sends no notification.
				int limit = ((CmdPacketExtension) cmdExt).timeLimit;
				if (limit > 0) {
					TimeLimitModel.getInstance().start(limit);
				}

			}
		}

		// Only the notice's type is copied into the NoticeEvent posted on the default EventBus.
		NoticeExtension notifiyExt = (NoticeExtension) message.getExtension("notice", "http://sswd");
		if (notifiyExt != null) {
			NoticeEvent e = new NoticeEvent();
			e.type = notifiyExt.type;
			EventBus.getDefault().post(e);
		}
	}

}
