/*
 * Receives each inbound XMPP stanza from Smack and routes it by kind: result IQs of the custom
 * query type, room presence changes, and group or one-to-one messages. Each handler looks up known
 * extensions by element name and namespace and reads their fields. It turns them into a status
 * notification through Utils.notifyMessage, a friend or notice event on the EventBus, a chat
 * handed to ChatModel, or a start or stop of the TimeLimitModel countdown. SettingManager holds
 * the shared state: the current room id gates group messages, and the user id gates private chats
 * and marks the local player's presence. The static gameStatus flag is set by a "start" command
 * and cleared by "startPrepare", and malformed sender addresses raise IllegalArgumentException out
 * of processPacket.
 */
package com.zalvotec.who.xmpp;

import android.text.TextUtils;

import com.beldavia.Tool;
import com.zalvotec.who.Event.FriendCmdEvent;
import com.zalvotec.who.Event.NoticeEvent;
import com.zalvotec.who.app.SSWDApplication;
import com.zalvotec.who.config.Config;
import com.zalvotec.who.model.ChatModel;
import com.zalvotec.who.model.FriendModel;
import com.zalvotec.who.model.TimeLimitModel;
import com.zalvotec.protocol.manager.SettingManager;
import com.zalvotec.common.util.AppRuntimeUtils;
import com.zalvotec.common.util.ToastManager;
import com.zalvotec.who.xmpp.message.iq.AddFriendPacketExtension;
import com.zalvotec.who.xmpp.message.iq.ComeOnCardPacketExtension;
import com.zalvotec.who.xmpp.message.iq.CreateRoomPacketExtension;
import com.zalvotec.who.xmpp.message.iq.JoinPacketExtension;
import com.zalvotec.who.xmpp.message.iq.PauseCardPacketExtension;
import com.zalvotec.who.xmpp.message.iq.QueryIQ;
import com.zalvotec.who.xmpp.message.iq.SendRosePacketExtension;
import com.zalvotec.who.xmpp.message.iq.WantJoinPacketExtension;
import com.zalvotec.who.xmpp.message.message.ChatPacketExtension;
import com.zalvotec.who.xmpp.message.message.CmdPacketExtension;
import com.zalvotec.who.xmpp.message.message.ComposingPacketExtension;
import com.zalvotec.who.xmpp.message.message.NoticeExtension;
import com.zalvotec.who.xmpp.message.message.PCPacketExtension;
import com.zalvotec.who.xmpp.message.message.PausedPacketExtension;
import com.zalvotec.who.xmpp.message.presence.ReasonPacketExtention;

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
 * Holds no fields of its own; every piece of state it reads or writes lives in singletons such as
 * SettingManager, TimeLimitModel, ChatModel and FriendModel.
 */
public class ReceivePacketListener implements PacketListener {

	@Override
	public void processPacket(Stanza packet) throws SmackException.NotConnectedException {

		// The XML pretty-printing runs only in debug builds, so release builds skip formatting
		// every packet.
		if (Config.DEBUG) {
			String temp = "||" + Utils.prettyFormat(packet.toXML().toString()) + "\n";
			Config.LOGD("//\n//========== [[ReceivePacketListener::Begin Dump]] =========\n||\n" + temp +
					"||\n\\\\========= [[ReceivePacketListener::End Dump]] ==========\n\\\\\n");
		}

		// Among IQs only QueryIQ is handled; any other stanza type that is not a Presence or
		// Message falls through with no effect.
		if (packet instanceof QueryIQ) {
			handleIQ((QueryIQ) packet);
		} else if (packet instanceof Presence) {
			handlePresence((Presence) packet);
		} else if (packet instanceof Message) {
			handleMessage((Message) packet);
		}
	}
	/**
	 * 处理收到的iq消息
     */
	private void handleIQ(QueryIQ iq) {
		Tool.logi("接收的IQ是::::"+iq.toString());
		// Only result-type IQs are looked at. The boolean flags on QueryIQ pick which extension to
		// read, and they are tested in this order, so the first true flag wins.
		if (iq.getType() == IQ.Type.result) {
			if (iq.isCreateRoomResult) {
				// Returns null when the createRoom element is absent. roomNum then stays null,
				// TextUtils.isEmpty is true, and the result is dropped silently.
				PacketExtension extension = iq.getExtension("createRoom", "http://sswd");

				Config.LOGD("收到一个Create Room Result IQ 消息, 房间号 : " + (extension != null ? ((CreateRoomPacketExtension) extension).roomNum : null));

				String roomNum = extension != null ? ((CreateRoomPacketExtension) extension).roomNum : null;

				if (!TextUtils.isEmpty(roomNum)) {
					// The room is stored before the notification goes out, so later group messages
					// from this room pass the room filter in handleGroupChatMessage.
					SettingManager.getInstance().setCurrentRoom(roomNum);

					Utils.notifyMessage("创建房间成功 : " + roomNum, iq, Utils.STATUS.CREATE_ROOM_SUCCESS);
				}
			} else if (iq.isWantJoinResult) {
				Tool.loge("申请房间返回的IQ"+iq.toString());
				PacketExtension extension = iq.getExtension("wantJoin", "http://sswd");

				Config.LOGD("Want Room Result IQ 消息, 房间号 : " + (extension != null ? ((WantJoinPacketExtension) extension).roomId : null));


				Tool.loge("Want Room Result IQ 消息, 房间号 : " + (extension != null ? ((WantJoinPacketExtension) extension).roomId : null));
      			 
				String roomId = extension != null ? ((WantJoinPacketExtension) extension).roomId : null;

				// A null or empty roomId means no notification; the extension itself is forwarded
				// so listeners can read its other fields.
				if (!TextUtils.isEmpty(roomId)) {

					Utils.notifyMessage("快速加入房间 : " + roomId, iq, Utils.STATUS.WANGJOIN_ROOM_REURN, extension, null);
				}
			} else if (iq.isjoinResult) {
				PacketExtension extension = iq.getExtension("join", "http://sswd");

				// Unlike the other branches, this one notifies even when the join extension is
				// missing; the text then reads "null" and a null extension is passed on.
				Utils.notifyMessage("指定加入房间 : " + (extension != null ? ((JoinPacketExtension) extension).roomId : null), iq, Utils.STATUS.JOIN_ROOM_RETURN, extension, null);

			} else if (iq.isAddFriendResult) {
				AddFriendPacketExtension extension = (AddFriendPacketExtension) iq.getExtension("addFriend", "http://sswd");

				if (extension != null) {
					Config.LOGD("收到 Add Friend Result IQ 消息, Uid : " + extension.uid + ", type = " + extension.answerType + ", desc = " + extension.answerDesc);

					// answerType and uid go along as the two extra arguments so listeners can tell
					// acceptance from refusal and which user it concerns.
					Utils.notifyMessage(extension.answerDesc, iq, Utils.STATUS.ADD_FRIEND, extension.answerType, extension.uid);
				}
			} else if (iq.isSendRose) {
				SendRosePacketExtension extension = (SendRosePacketExtension) iq.getExtension("sendRose", "http://sswd");

				if (extension != null) {
					Config.LOGD("收到 Send Rose Result IQ 消息, Uid : " + extension.uid + ", amount = " + extension.amount + ", type = " + extension.answerType + ", desc = " + extension.answerDesc);

					// The constant is compared first, so a null answerType safely takes the else
					// branch and the server's answerDesc becomes the message text.
					if ("success".equals(extension.answerType)) {
						Utils.notifyMessage("送花成功", iq, Utils.STATUS.SEND_ROSE, extension.answerType, extension.uid);
					} else {
						Utils.notifyMessage(extension.answerDesc, iq, Utils.STATUS.SEND_ROSE, extension.answerType, extension.uid);
					}
				}
			} else if (iq.isComeOn) {
				ComeOnCardPacketExtension extension = (ComeOnCardPacketExtension) iq.getExtension("comeOn", "http://sswd");

				if (extension != null) {
					Config.LOGD("收到 Come On Card Result IQ 消息, type = " + extension.answerType + ", desc = " + extension.answerDesc);

					if ("success".equals(extension.answerType)) {

						// A successful comeOn result stops the countdown, while a successful pause
						// (below) destroys it instead.
						TimeLimitModel.getInstance().stop();

					} else {

						// This default text is kept only when the server sends no description; any
						// non-empty answerDesc replaces it.
						String notice = "快进失败";

						if (!TextUtils.isEmpty(extension.answerDesc)) {
							notice = extension.answerDesc;
						}

						ToastManager.show(SSWDApplication.getContext(), notice);
					}
				}
			} else if (iq.isPause) {
				PauseCardPacketExtension extension = (PauseCardPacketExtension) iq.getExtension("pause", "http://sswd");

				if (extension != null) {
					Config.LOGD("收到 Pause Card Result IQ 消息, type = " + extension.answerType + ", desc = " + extension.answerDesc);

					if ("success".equals(extension.answerType)) {

						TimeLimitModel.getInstance().destroy();

					} else {

						String notice = "暂停失败";

						if (!TextUtils.isEmpty(extension.answerDesc)) {
							notice = extension.answerDesc;
						}

						ToastManager.show(SSWDApplication.getContext(), notice);
					}
				}
			}
		}
	}

	private void handlePresence(Presence presence) {

		// Any presence type other than unavailable is treated as a player entering the room.
		if (presence.getType() != Presence.Type.unavailable) {

			String uid = presence.getUid();
			String username = presence.getUsername();
			// The icon URL is read but its value is discarded.
			presence.getIconurl();
			String from = presence.getFrom();
			String to = presence.getTo();

			// When from and to are the same non-empty address, the presence is reported as the
			// local player's own entry rather than another player's.
			if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(to) && to.equals(from)) {

				Utils.notifyMessage("玩家自己 (" + username + ") 进入", presence, Utils.STATUS.USER_JOIN, uid, "host");

			} else {

				// isHost only feeds the log line; the notification below always passes "host"
				// regardless of it.
				boolean isHost = !TextUtils.isEmpty(from) && from.endsWith("host");

				// The mere presence of an "npc" element in the jabber:client namespace switches
				// the status from USER_JOIN to NPC_JOIN.
				PacketExtension extNPC = presence.getExtension("npc", "jabber:client");

				boolean isNPC = false;

				if (extNPC != null) {
					isNPC = true;
				}
				Config.LOGD("发现房间里有一个玩家 : 名字 = " + username + " , uid = " + uid + ", 此玩家是" + (isHost?"法官":"普通玩家") + " isNPC : " + isNPC);

				Tool.loge("进入房间，presence内容是："+presence);

				Utils.notifyMessage("玩家(" + username + ") 进入", presence, isNPC?Utils.STATUS.NPC_JOIN:Utils.STATUS.USER_JOIN, uid, "host");

				// When the uid that just joined is the logged-in user's own id, a
				// ROOM_USER_INFO_PUSH is sent right after that user's join notification.
				if (SettingManager.getInstance().getUserId().equals(uid)) {
					Utils.notifyMessage("所有玩家已经进入，可以准备开始游戏了", presence, Utils.STATUS.ROOM_USER_INFO_PUSH);
				}
			}

		} else if (presence.getType() == Presence.Type.unavailable) {

			String from = presence.getFrom();
			// The recipient address is read but not used.
			presence.getTo();

			if (!TextUtils.isEmpty(from)) {

				// The sender is expected to look like room/uid. For example "r1@conf/42" splits
				// into ["r1@conf","42"], giving uid "42"; an address with no "/" part throws.
				String[] tmpArray = from.split("/");

				if (tmpArray == null || tmpArray.length <= 1) {
					throw new IllegalArgumentException("Presence leave user from : " + from + " error");
				}

				String uid = tmpArray[1];

				// The leave reason comes from the MUC user namespace and is optional; when it is
				// absent, a null reason becomes the notification text.
				ReasonPacketExtention extension = (ReasonPacketExtention) presence.getExtension("reason", "http://jabber.org/protocol/muc#user");

				String reason = null;

				if (extension != null) {
					reason = extension.reason;
				}

				Config.LOGD("一个用户离开了房间 : uid = " + uid);

				Utils.notifyMessage(reason, presence, Utils.STATUS.USER_LEAVE, uid, "host");
			}
		}
	}

	private void handleMessage(Message message) {
		Tool.loge("接收到的Message是："+message);
		// Only groupchat and chat messages are handled; other message types are dropped.
		if (message.getType() == Message.Type.groupchat) {
			handleGroupChatMessage(message);
		} else if (message.getType() == Message.Type.chat) {
			handleChatMessage(message);
		}
	}

	/**
	 * 房间内所有的消息处理类
     */
	private void handleGroupChatMessage(Message message) {

		// The room is the part of the sender before the first "/". A sender with no "/" yields the
		// whole address as the room, which then has to match the current room exactly.
		String room = null;

		if (message.getFrom() != null) {
			String[] array = message.getFrom().split("/");
			if (array.length > 0) {
				room = array[0];
			}
		}
		// Group messages from any room other than the one stored in SettingManager are only
		// logged.
		if (room != null && room.equals(SettingManager.getInstance().getCurrentRoom())) {
			// The chat, cmd, composing and paused extensions are each checked on their own, so one
			// message can trigger several notifications in this order.
			PacketExtension extension = message.getExtension("chat", "http://sswd");
			if (extension != null) {
				String nickName = message.getFrom();
				String[] tmpArray = nickName.split("/");
				if (tmpArray == null || tmpArray.length <= 1) {
					throw new IllegalArgumentException("Error from : " + nickName + " for message : " + message.toXML());
				}
				String uid = tmpArray[1];
				Config.LOGD("收到一个条群聊消息, 内容 = " + ((ChatPacketExtension) extension).content);
				String ns = extension.getNamespace();
				// The namespace is checked again on the found extension, and the chat is forwarded
				// only if it starts with the custom namespace.
				if (!TextUtils.isEmpty(ns) && ns.startsWith("http://sswd")) {
					Utils.notifyMessage(((ChatPacketExtension) extension).content, message, Utils.STATUS.GROUP_CHAT, extension, uid);
				}
			}
			PacketExtension extCMD = message.getExtension("cmd", "http://sswd");
			Tool.logPaintRound("message的内容"+message.toString());
			Tool.logPaintRound("CMD额外包内容"+extCMD);
			if (extCMD != null) {
				// type picks the command category; sence only refines the "start" category.
				String type = ((CmdPacketExtension) extCMD).type;
				String sence = ((CmdPacketExtension) extCMD).sence;

				Config.LOGD("收到一个条群聊消息, CMD Type = " + ((CmdPacketExtension) extCMD).type);

				if ("start".equals(type)) {
					Tool.logi("开始游戏+++++++++++++++++++++++++++");
					// The flag is set before any notification, so listeners reacting to the start
					// already see gameStatus true.
					SettingManager.gameStatus = true;
					// A "game" sence and a null or empty sence both start the default game, but
					// the countdown runs only for an explicit "game". For example, with sence null
					// and timeLimit 60, GAME_START is posted and no timer starts.
					if ("game".equals(sence) || TextUtils.isEmpty(sence)) {
						Config.LOGD("开始卧底游戏");

						Utils.notifyMessage("开始游戏", message, Utils.STATUS.GAME_START, extCMD, "host");

						int timeLimit = ((CmdPacketExtension) extCMD).timeLimit;

						if ("game".equals(sence) && timeLimit > 0) {

							TimeLimitModel.getInstance().start(timeLimit);
						}

					} else if ("game_liar".equals(sence)) {
						Config.LOGD("开始吹牛游戏");
						Utils.notifyMessage("开始吹牛游戏", message, Utils.STATUS.GAME_LIAR_START, extCMD, "host");

						int timeLimit = ((CmdPacketExtension) extCMD).timeLimit;

						if (timeLimit > 0) {
							TimeLimitModel.getInstance().start(timeLimit);
						}
					} else if ("game_draw".equals(sence)) {
						// Here the countdown is started before the notification, while the other
						// start branches notify first.
						int timeLimit = ((CmdPacketExtension) extCMD).timeLimit;

						if (timeLimit > 0) {
							TimeLimitModel.getInstance().start(timeLimit);
						}

						Utils.notifyMessage("开始你画我猜游戏", message, Utils.STATUS.GAME_PAINT_START, extCMD, "host");
					} else if ("vote".equals(sence)) {
						Config.LOGD(">>>> ReceivePacketListener >>> VOTE entry time : " + AppRuntimeUtils.formatTime(System.currentTimeMillis()) + " >>>>>>");
						Config.LOGD("开始投票");
						Utils.notifyMessage("开始投票", message, Utils.STATUS.START_VOTE);
					} else if ("round".equals(sence)) {
						PacketExtension pc = message.getExtension("chat", "http://sswd");
						Config.LOGD("开始新一轮");
						// The default notice is replaced by chat content when the message also
						// carries a chat extension.
						String notice = "开始新一轮";
						if (pc != null) {
							notice = ((ChatPacketExtension) extension).content;
							Config.LOGD(notice);
						}
						Utils.notifyMessage(notice, message, Utils.STATUS.START_ROUND, (CmdPacketExtension) extCMD, "host");
					} else if ("pk".equals(sence)) {
						Config.LOGD("开始PK");
						Utils.notifyMessage("开始PK", message, Utils.STATUS.PK, (CmdPacketExtension) extCMD, "host");
					} else if ("guess".equals(sence)) {
						Config.LOGD("开始猜词");
						Utils.notifyMessage("开始猜词", message, Utils.STATUS.GUESS, (CmdPacketExtension) extCMD, "host");
					}
				} else if ("ready".equals(type)) {
					String nickName = message.getFrom();
					String[] tmpArray = nickName.split("/");
					// The resource part of the sender is the uid of the player who became ready; a
					// sender without it throws.
					if (tmpArray == null || tmpArray.length <= 1) {
						throw new IllegalArgumentException("Error from : " + nickName + " for message : " + message.toXML());
					}
					Config.LOGD("一个用户准备好了, uid = " + tmpArray[1]);
					Utils.notifyMessage("一个用户准备好了", message, Utils.STATUS.USER_READY, tmpArray[1], "host");
				} else if ("desc".equals(type)) {
					String nickName = message.getFrom();
					String[] tmpArray = nickName.split("/");
					if (tmpArray == null || tmpArray.length <= 1) {
						throw new IllegalArgumentException("Error from : " + nickName + " for message : " + message.toXML());
					}

					String uid = tmpArray[1];
					String desc = ((CmdPacketExtension) extCMD).desc;

					Config.LOGD("一个用户描述完成, uid = " + uid + ", 描述 = " + desc);

					// The uid and description are packed into one string separated by ";". For
					// example, uid 42 with description "red fruit" becomes "42;red fruit".
					Utils.notifyMessage("一个用户描述完成", message, Utils.STATUS.USER_INPUT, uid + ";" + desc, "host");
				} else if ("vote".equals(type)) {
					String nickName = message.getFrom();
					String[] tmpArray = nickName.split("/");
					if (tmpArray == null || tmpArray.length <= 1) {
						throw new IllegalArgumentException("Error from : " + nickName + " for message : " + message.toXML());
					}
					String uid = tmpArray[1];
					Config.LOGD("一个用户完成投票, uid = " + ((CmdPacketExtension) extCMD).voteUid);
					// The extra packs the voter first and the voted-for uid second, for example
					// "42;17".
					Utils.notifyMessage("一个用户完成投票 ", message, Utils.STATUS.USER_VOTE, uid + ";" + ((CmdPacketExtension) extCMD).voteUid, "host");
				} else if ("gameover".equals(type)) {
					Config.LOGD("游戏结束，胜利者 :" + ((CmdPacketExtension) extCMD).winner);
					Utils.notifyMessage("游戏结束，胜利者 :" + ((CmdPacketExtension) extCMD).winner, message, Utils.STATUS.GAME_OVER, (CmdPacketExtension) extCMD, "host");
				} else if ("startPrepare".equals(type)) {
					Config.LOGD("法官发布开始准备....");
					Tool.logi("结束游戏，开始准备+++++++++++++++++++++++++++");
					// Clearing the flag here marks the game as ended before listeners get
					// START_PREPARE.
					SettingManager.gameStatus = false;
					Utils.notifyMessage("开始准备", message, Utils.STATUS.START_PREPARE);
				} else if ("startPunish".equals(type)) {
					Config.LOGD("法官开始惩罚");
					// pc stays null when there is no chat extension, and is then passed as both
					// the text and the extra value.
					String pc = null;
					PacketExtension notice = message.getExtension("chat", "http://sswd");
					if (notice != null) {
						pc = ((ChatPacketExtension) extension).content;
					}
					Utils.notifyMessage(pc, message, Utils.STATUS.PUNISH, pc, "host");
				} else if ("json".equals(type)) {
					Config.LOGD("Try to handle JSON cmd Message ......");

					String nickName = message.getFrom();
					// Unlike the other commands, a sender without a "/" part does not throw here;
					// the whole sender address is used as the uid instead.
					String uid = nickName;
					String[] tmpArray = nickName.split("/");
					if (tmpArray.length > 1) {
						uid = tmpArray[1];
					}
					CmdPacketExtension.CMDData data = ((CmdPacketExtension) extCMD).cmdData;
					// Returning here also skips the composing and paused checks further down for
					// this message.
					if (data == null) {
						return;
					}

					if ("timeLimit".equals(data.command)) {
						// limit may be null and must be positive to start the countdown; a value
						// of 0 or null leaves any running timer untouched.
						if (data.limit != null && data.limit > 0) {
							if (Config.DEBUG) Config.LOGD("Handle CMD timeLimit : " + data.limit);
							TimeLimitModel.getInstance().start(data.limit);
						}

					} else if ("liarChangeDice".equals(data.command)) {

						Config.LOGD("请求骰子");
						Utils.notifyMessage("请求骰子", message, Utils.STATUS.LIAR_CHANGE_DICE, data, uid);

					} else if ("liarDiceDone".equals(data.command)) {
						Config.LOGD("确定骰子");
						Utils.notifyMessage("确定骰子", message, Utils.STATUS.LIAR_DICE_DONE, data, uid);

					} else if ("liarStartRound".equals(data.command)) {

						Tool.logPaintRound("开始吹牛了.......");
						Config.LOGD("开始一轮吹牛");
						// Round-wide events pass null as the extra value, while per-player actions
						// such as changing dice, shouting or opening pass the sender uid.
						Utils.notifyMessage("开始一轮", message, Utils.STATUS.LIAR_START_ROUND, data, null);

					} else if ("liarShout".equals(data.command)) {

						Utils.notifyMessage("喊!", message, Utils.STATUS.LIAR_SHOUT, data, uid);

					} else if ("liarOpen".equals(data.command)) {

						Utils.notifyMessage("开!", message, Utils.STATUS.LIAR_OPEN, data, uid);

					} else if ("liarGameResult".equals(data.command)) {

						Utils.notifyMessage("吹牛结束", message, Utils.STATUS.LIAR_GAME_RESULT, data, null);

					} else if ("paintGameOver".equals(data.command)) {

						Config.LOGD("吹牛游戏结束");
						Utils.notifyMessage("吹牛游戏结束", message, Utils.STATUS.LIAR_GAME_OVER, data, "host");

					} else if ("paintStartRound".equals(data.command)) {
						Tool.logi("开始你画我猜的message了。。。。。。。cmdDate:"+data.toString());
						Utils.notifyMessage("开始一轮", message, Utils.STATUS.PAINT_START_ROUND, data, null);

					} else if ("paintStroke".equals(data.command)) {
						Tool.logPaint("开始笔画的message了。。。。。。。。。cmdDate:" + data.toString());
						Utils.notifyMessage("接收笔画", message, Utils.STATUS.PAINT_STROKE, data, null);

					} else if ("paintGuessResult".equals(data.command)) {
						Tool.logPaint("开始得到别人猜词的message了。。。。。。。。。cmdDate:" + data.toString());
						Utils.notifyMessage("接收别人猜词结果", message, Utils.STATUS.PAINT_GUESS_RESULT, data, null);

					} else if ("paintFinishRound".equals(data.command)) {

						Utils.notifyMessage("一轮完成", message, Utils.STATUS.PAINT_FINISH_ROUND, data, null);
					} else if ("paintHint".equals(data.command)) {

						Utils.notifyMessage("收到提示", message, Utils.STATUS.PAINT_HINT, data, null);

					} else if ("paintCleanAll".equals(data.command)) {

						Utils.notifyMessage("清屏", message, Utils.STATUS.PAINT_CLEAN_ALL, data, null);
					}
				}
			}

			// The chat-state extensions use the standard chatstates namespace. Composing and
			// paused each require a uid resource in the sender and throw without one.
			ComposingPacketExtension extComposing = (ComposingPacketExtension) message.getExtension("composing", "http://jabber.org/protocol/chatstates");
			if (extComposing != null) {
				String nickName = message.getFrom();
				String[] tmpArray = nickName.split("/");
				if (tmpArray.length <= 1) {
					throw new IllegalArgumentException("Error from : " + nickName + " for message : " + message.toXML());
				}

				String uid = tmpArray[1];

				Config.LOGD("收到一个正在输入的消息, uid = " + uid);

				Utils.notifyMessage(null, message, Utils.STATUS.COMPOSING, null, uid);
			}

			PausedPacketExtension extPaused = (PausedPacketExtension) message.getExtension("paused", "http://jabber.org/protocol/chatstates");
			if (extPaused != null) {
				String nickName = message.getFrom();
				String[] tmpArray = nickName.split("/");
				if (tmpArray.length <= 1) {
					throw new IllegalArgumentException("Error from : " + nickName + " for message : " + message.toXML());
				}

				String uid = tmpArray[1];

				Config.LOGD("收到一个结束输入的消息, uid = " + uid);

				Utils.notifyMessage(null, message, Utils.STATUS.PAUSED, null, uid);
			}

		} else {
			// Group messages from another room are only logged.
			Config.LOGD("group chat is not from current room **************************************");
		}
	}

	/**
	 * 聊天消息专用
     */
	private void handleChatMessage(Message message) {

		// The "pc" extension carries a one-to-one chat payload, which is passed whole to
		// ChatModel.
		PCPacketExtension extension = (PCPacketExtension) message.getExtension("pc", "http://sswd");

		if (extension != null) {

			// A delay element is present when the server delivers a stored message. Its stamp is
			// copied as epoch milliseconds into the extension so the chat keeps the original send
			// time.
			DelayInformation delay = DelayInformation.from(message);
			if (delay != null && delay.getStamp() != null) {
				extension.delayStamp = delay.getStamp().getTime();
			}

			String fromNickName = message.getFrom();
			// The uid is the local part before "@". For example "42@host/res" gives "42", and the
			// recipient is parsed the same way.
			String[] tmpArray = fromNickName.split("@");

			if (tmpArray.length < 1) {
				throw new IllegalArgumentException("Error from : " + fromNickName + " for message : " + message.toXML());
			}
			String fromUid = tmpArray[0];

			String toNickName = message.getTo();
			tmpArray = toNickName.split("@");
			if (tmpArray.length < 1) {
				throw new IllegalArgumentException("Error to : " + fromNickName + " for message : " + message.toXML());
			}
			String toUid = tmpArray[0];

			// Chats addressed to anyone but the logged-in user are dropped. This return also skips
			// the cmd and notice handling for the same message.
			if (toUid == null || !toUid.equals(SettingManager.getInstance().getUserId())) {
				Config.LOGD("toUser is not current login user， ignore this chat message");
				return;
			}

			ChatModel.getInstance().receiveChat(fromUid, extension);
		}

		// Commands are read independently of the pc payload, so one message can carry both.
		PacketExtension cmd = message.getExtension("cmd", "http://sswd");

		if (cmd != null) {

			String type = ((CmdPacketExtension) cmd).type;
			String sence = ((CmdPacketExtension) cmd).sence;

			if ("json".equals(((CmdPacketExtension) cmd).type)) {

				Config.LOGD("Try to handle JSON cmd Message ......");
				CmdPacketExtension.CMDData data = ((CmdPacketExtension) cmd).cmdData;
				if (data == null) {
					return;
				}
				
				if ("addedFriend".equals(data.command)) {

					if (!TextUtils.isEmpty(data.addFromUid)) {

						// Relation "1" marks the sender as a friend and "0" (below) marks a
						// removal. The matching FriendCmdEvent types are 1 and 2, and each is
						// posted after the friend list change has been announced.
						FriendModel.getInstance().updateRelation(data.addFromUid, "1");

						if (Config.DEBUG) Config.LOGD("Handle CMD addFriend : " + data.addFromUid);

						// The friend list change is announced before the event is posted, so
						// subscribers to FriendCmdEvent see the updated relation.
						Utils.notifyFriendListChanged();

						FriendCmdEvent event = new FriendCmdEvent();
						event.type = 1;
						event.userId = data.addFromUid;

						EventBus.getDefault().post(event);
					}

				} else if ("removedFriend".equals(data.command)) {
					//被对方移除好友
					if (!TextUtils.isEmpty(data.removedFromUid)) {

						//在朋友列表中更新此人的关系
						FriendModel.getInstance().updateRelation(data.removedFromUid, "0");

						if (Config.DEBUG) Config.LOGD("Handle CMD removedFromUid : " + data.removedFromUid);

						Utils.notifyFriendListChanged();

						FriendCmdEvent event = new FriendCmdEvent();
						event.type = 2;
						event.userId = data.removedFromUid;

						EventBus.getDefault().post(event);

					}
				} else if ("liarNewDices".equals(data.command)) {
					Config.LOGD("收到骰子数");
					Utils.notifyMessage("收到骰子数", message, Utils.STATUS.LIAR_NEW_DICES, data, null);
				} else if ("paintGameStatus".equals(data.command)) {
					// The status commands here restore room state for the paint and liar games
					// when they arrive as a direct message rather than through the room.
					Utils.notifyMessage("恢复画猜房间状态", message, Utils.STATUS.PAINT_GAME_STATUS, data, null);
				} else if ("liarGameStatus".equals(data.command)) {
					Utils.notifyMessage("恢复吹牛房间状态", message, Utils.STATUS.LIAR_GAME_STATUS, data, null);
				}

			} else if ("gameStatus".equals(type)) {

				Config.LOGD("房间已经满了，此局是观察者，sense = " + sence);

				// The whole cmd extension goes along so listeners can read the room state for the
				// observer view.
				Utils.notifyMessage("房间已经满了，此局是观察者", message, Utils.STATUS.GAME_STATUS, cmd, "host");

			} else if ("readyList".equals(type)) {

				// A readyList command only starts the countdown when timeLimit is positive; it
				// sends no notification.
				int timeLimit = ((CmdPacketExtension) cmd).timeLimit;

				if (timeLimit > 0) {

					TimeLimitModel.getInstance().start(timeLimit);
				}
			}
		}

		// A notice extension is turned into a NoticeEvent that carries only its type; other fields
		// are not copied.
		NoticeExtension noticeExtension = (NoticeExtension) message.getExtension("notice", "http://sswd");

		if (noticeExtension != null) {

			if (Config.DEBUG) Config.LOGD("Handle notice " + noticeExtension.type);

			NoticeEvent event = new NoticeEvent();
			event.type = noticeExtension.type;
			EventBus.getDefault().post(event);
		}

	}
}
