/*
 * Carries one game command as a Smack packet extension and renders it as a namespaced cmd element.
 * Callers fill the public fields and call toXML, which has two layouts. When type is "json", the
 * element body is only the JSON text built by the nested CMDData's toJson, and the other top-level
 * fields are not written. For any other type, scene, time, dice and role values become attributes,
 * and the user lists, description or vote text and dead user become child content. StartUserInfo
 * rows feed the userList element, and Player rows are held in CMDData.
 */
package com.zalvotec.who.xmpp.message.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.beldavia.Tool;
import com.beldavia.bean.Stroke;
import com.zalvotec.who.config.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * type：start 开始游戏|end 结束游戏|sence 改变场景|time时间限制|seq
 * 所有人的seq序号|ready 准备结束|desc 描述完成|vote 投票|guest卧底猜词|result 游戏结果
 * role 角色，1=平民，2=卧底，0=缺省
 * winner：1=平民胜利，2=卧底胜利
 */

public class CmdPacketExtension implements PacketExtension {



	public String type;   // 游戏指令命令
	public String sence;  // 场景   "说话环节"
	/**
	 * Zero is treated as "no limit", and toXML leaves the timeLimit attribute off in that case.
	 */
	public int timeLimit;//time限制 说的时候的倒计时 or 投票的时候的倒计时
	public String desc; //	desc	描述完成，后面就没有房内容
	public String voteUid; // vote		投票，后面跟的是vote uid
	public String guessUid;//guest后面跟的是uid	卧底猜词，后面跟的是uid


	public ArrayList<String> aliveUserList; //	end	变成观察者模式，后面跟alivwUserList所有玩家的uid列表，玩家打开游戏大厅，观察
	public String deadUser;//	变成观察者模式,后面跟死了的uid
	public ArrayList<String> readyUserList; //      ready      所有的准备好的玩家的
	public String winner;
	public String peopleWord;// 平民的词
	public String spyWord;// 卧底的词
	public String role; //用户自己的角色，可以拼写到start上面
	public ArrayList<StartUserInfo> startUserInfoList; //后面跟起始的用户玩家列表：比如：uid,1,词语或者卧底
	/**
	 * These four lists start empty rather than null, so callers can add to them without a null
	 * check.
	 */
	public ArrayList<String> spyList = new ArrayList<String>();
	public ArrayList<String> peopleList = new ArrayList<String>();
	public ArrayList<String> pkList = new ArrayList<String>();
	public ArrayList<String> pkVoteList = new ArrayList<String>();

	public ArrayList<String> observerList; //变成观察者模式的用户
	public String isDiceRound;
	public String isGuess;

	/**
	 * Written only when type is "json". Otherwise the cmd element never includes it.
	 */
	public CMDData cmdData;

	@Override
	public String toString()
	{
		return "CmdPacketExtension{"
				+ "type='" + type + '\''
				+ ", sence='" + sence + '\''
				+ ", timeLimit=" + timeLimit
				+ ", desc='" + desc + '\''
				+ ", voteUid='" + voteUid + '\''
				+ ", guessUid='" + guessUid + '\''
				+ ", aliveUserList=" + aliveUserList
				+ ", deadUser='" + deadUser + '\''
				+ ", readyUserList=" + readyUserList
				+ ", winner='" + winner+ '\''
				+ ", peopleWord='" + peopleWord + '\''
				+ ", spyWord='" + spyWord + '\''
				+ ", role='" + role + '\''
				+ ", spyList="+spyList
				+ ", peopleList="+peopleList
				+ ", pkList="+pkList
				+ ", pkVoteList="+pkVoteList
				+ ", isDiceRound='" + isDiceRound + '\''
				+ ", cmdData=" + cmdData
				+ ", startUserInfoList=" + startUserInfoList
				+ ", observerList=" + observerList
				+ '}';
	}

	public CmdPacketExtension(String type) {
		this.type = type;
	}

	public CmdPacketExtension() {
	}

	/**
	 * JSON payload for "json"-typed commands. The command field takes one of the constant values
	 * at the end of this class, and toJson writes only the fields that are set.
	 */
	public static class CMDData
	{
		public String 		 command		;//command;//指令
		public String 		 addFromUid		;//addFromUid;//要加好友的发起人uid
		public String		 addToUid		;//addToUid;//被要要加好友的uid
		public String		 removedFromUid	;//removedFromUid;//取消加好友的uid
		public String		 removedToUid	;//removedToUid;//被取消要加好友的uid
		public Integer 		 limit			;//limit;//说话限制剩余次数
		public String		 senderUid		;//senderUid;//更新用户状态的uid
		public String 		 dices		;//dices;//某个玩家的骰子列表
		public Integer 	 money			;//money;//玩家的最新资金
		public HashMap<String,String>  allDices		;//allDices;//轮到掷骰子的时候全部玩家掷骰子完毕后的信息
		public String		 shoutUid;//喊话的玩家
		public Integer     minCount	;//最少count
		public Integer	   minDice;//最小点数
		public String		 toOpenUid;//要开对方骰子的玩家
		public String        loserUid;//输的玩家uid
		public String[]      loserList;//输的玩家uid列表
		public String        winnerUid;//赢的玩家uid
		public String[]      winnerList;//赢的玩家uid列表
		public ArrayList<Player> playerList;
		/**
		 * -1 is the "unset" marker, so toJson omits isRight and addScore at -1. A genuine value of
		 * -1 cannot be sent.
		 */
		public int           isRight = -1;//是否猜对
		public int           addScore = -1;//加分
		/**
		 * 说谎者专用字段
		 */
		public Integer     shoutedCount;//被玩家喊到的骰子数量
		public Integer     baseMoney;//本局基础资金
		public Integer     maxDiceCount;//最大筛子数

		public String 		 paintUid;//画画的玩家uid

		public String 		drawingUid;//已经开始画画的uid

		public ArrayList<StartUserInfo> startUserInfoList;
		/**
		 * 开始画画时长
		 */
		public String 		 timeLimit;
		/**
		 * 备选词语列表
		 */
		public List<String>         wordList;
		/**
		 * 画笔绘制内容
		 */
		public Stroke   stroke;
		/**
		 * 选择的画画的词汇
		 */
		public String word;
		/**
		 * 选择猜画的答案
		 */
		public String guessUid;
		/**
		 * 画画的词语
		 */
		public String paintWord;
		public String desc;
		/**
		 * Hint
		 */
		public String hint;


		public Integer count;
		public Integer dice;
		/**
		 * medalType follows the same -1 convention as isRight and addScore.
		 */
		public int    medalType=-1;
		public String targetDice;
		public String scene;
		public String isOneSuper;

		@Override
		public String toString() {
			return "CMDData{" +
					"command='" + command + '\'' +
					", addFromUid='" + addFromUid + '\'' +
					", addToUid='" + addToUid + '\'' +
					", removedFromUid='" + removedFromUid + '\'' +
					", removedToUid='" + removedToUid + '\'' +
					", limit='" + limit + '\'' +
					", senderUid='" + senderUid + '\'' +
					", dices='" + dices + '\'' +
					", money='" + money + '\'' +
					", paintUid='" + paintUid + '\'' +
					'}';
		}

		/**
		 * Builds a JsonObject key by key and returns it as a JSON string. The command key is added
		 * unconditionally, and every other key is added only when its field is set.
		 */
		public String  toJson()
		{
			JsonObject jo = new JsonObject();
			jo.addProperty("command",command);
			// The friend and dice fields are checked with TextUtils.isEmpty, so an empty string is
			// omitted. The paint fields further down are checked only against null, so an empty
			// string there is still written.
			if(!TextUtils.isEmpty(addFromUid))
			{
				jo.addProperty("addFromUid",addFromUid);
			}
			if(!TextUtils.isEmpty(addToUid))
			{
				jo.addProperty("addToUid",addToUid);
			}
			if(!TextUtils.isEmpty(removedFromUid))
			{
				jo.addProperty("removedFromUid",removedFromUid);
			}
			if(!TextUtils.isEmpty(removedToUid))
			{
				jo.addProperty("removedToUid",removedToUid);
			}
			if(limit!=null)
			{
				jo.addProperty("limit",limit);
			}
			if(!TextUtils.isEmpty(senderUid))
			{
				jo.addProperty("senderUid",senderUid);
			}
			if(!TextUtils.isEmpty(dices))
			{
				jo.addProperty("dices",dices);
			}

			if(money!=null)
			{
				jo.addProperty("money",money);
			}

			if(!TextUtils.isEmpty(shoutUid))
			{
				jo.addProperty("shoutUid",shoutUid);
			}
			if(minCount!=null)
			{
				jo.addProperty("minCount",minCount);
			}
			if(baseMoney!=null)
			{
				jo.addProperty("baseMoney",baseMoney);
			}
			if(minDice!=null)
			{
				jo.addProperty("minDice",minDice);
			}
			if(!TextUtils.isEmpty(toOpenUid))
			{
				jo.addProperty("toOpenUid",toOpenUid);
			}
			if (count != null)
			{
				jo.addProperty("count",count);
			}
			if (dice != null)
			{
				jo.addProperty("dice",dice);
			}

			//--------------------------画画专用
			if (paintUid != null)
			{
				jo.addProperty("paintUid",paintUid);
			}
			if (drawingUid != null)
			{
				jo.addProperty("drawingUid",drawingUid);
			}
			if (timeLimit != null)
			{
				jo.addProperty("timeLimit",timeLimit);
			}

			// The array text is assembled by hand and then parsed back into a JsonArray. For
			// example, the words cat and dog become the text ["cat","dog"], and an empty list
			// becomes [] and yields an empty array.
			if (wordList != null)
			{
				Tool.logi("wordList"+wordList);
				StringBuilder sbWordList= new StringBuilder();
				sbWordList.append("[");
				int sum = wordList.size();
				for(int i=0;i<sum;i++)
				{
					sbWordList.append("\""+wordList.get(i)+"\"");
					if(i!=sum-1)
					{
						sbWordList.append(",");
					}
				}
				sbWordList.append("]");
				JsonParser jsonParser = new JsonParser();
				JsonArray ja = jsonParser.parse(sbWordList.toString()).getAsJsonArray();
				jo.add("wordList",ja);
			}
			// linewidth is parsed as a float and width as an int. Non-numeric text in either
			// throws NumberFormatException out of toJson. color is copied as is.
			if (stroke != null)
			{
				JsonObject joStroke = new JsonObject();
				joStroke.addProperty("linewidth",Float.parseFloat(stroke.linewidth));
				joStroke.addProperty("width",Integer.parseInt(stroke.width));
				joStroke.addProperty("color",stroke.color);

				//[[189.5236578024177,54.905248527806915],[168.52366927184856,60.905248527806915]]
				JsonArray jaPath = new JsonArray();
				// Each path entry is a point list read at indexes 0 and 1. Points (1.5,2) and
				// (3,4) become [[1.5,2],[3,4]], which is parsed into a nested JsonArray. The path
				// itself must not be null.
				int sum = stroke.path.size();
				StringBuffer sb = new StringBuffer();
					sb.append("[");
				for(int i=0;i<sum;i++)
				{
					sb.append("["+stroke.path.get(i).get(0)+","+stroke.path.get(i).get(1)+"]");
					if(i!=sum-1)
					{
						sb.append(",");
					}
				}
					sb.append("]");

				Tool.logPaint("sb\u03aa"+sb.toString());
				JsonParser jsonParser = new JsonParser();
				jaPath = jsonParser.parse(sb.toString()).getAsJsonArray();


				joStroke.add("path",jaPath);
				jo.add("stroke",joStroke);
			}

			if (word != null)
			{
				jo.addProperty("word",word);
			}
			if (guessUid != null)
			{
				jo.addProperty("guessUid",guessUid);
			}
			if (isRight != -1)
			{
				jo.addProperty("isRight",isRight);
			}
			if (addScore != -1)
			{
				jo.addProperty("addScore",addScore);
			}
			if (paintWord != null)
			{
				jo.addProperty("paintWord",paintWord);
			}
			if (desc != null)
			{
				jo.addProperty("desc",desc);
			}
			if(hint!=null)
			{
				jo.addProperty("hint",hint);
			}
			if(medalType!=-1)
			{
				jo.addProperty("medalType",medalType);
			}
			// The tree is serialized with a default Gson instance, giving compact single-line JSON
			// that toXML appends as the element body.
			return new Gson().toJson(jo);
		}

		/**
		 * Values for CMDData.command. Friend commands come first, then the dice-game commands
		 * below.
		 */
		public final static String ADD_FRIEND = "addedFriend";//加好友成功后走的指令
		public final static String REMOVE_FRIEND = "removedFriend";

		public final static String LIAR_START_ROUND = "liarStartRound";// 每一轮开始发送这个指令，并携带“自己的”骰子资料
		public final static String LIAR_NEW_DICES = "liarNewDices";// 开始游戏或者每一轮开始，为了大家看见有人摇了骰子
		public final static String LIAR_DICE_DONE = "liarDiceDone";// 当前的人，就开始倒计时了
		public final static String LIAR_SHOUT = "liarShout";// 每一次喊话发送的指令，携带当前的喊话信息
		public final static String LIAR_OPEN = "liarOpen";// 被喊到的骰子数
		public final static String LIAR_GAME_STATUS = "liarGameStatus";// 当前游戏的资金列表（包含当前的骰子数）
		public final static String TIME_LIMIT = "timeLimit";//时间限制
		public final static String LIAR_CHANGE_DICE = "liarChangeDice";// 变成观察者状态，并且改变骰子数
		public final static String LIAR_GAME_RESULT = "liarGameResult";//游戏结束结果


		///画画

		public final static String PAINT_START_ROUND= "paintStartRound";
		public static final String PAINT_CHOOSE_WORD = "paintChooseWord";
		public static final String PAINT_GAME_STATUS = "paintGameStatus";
		public static final String PAINT_CLEAN_ALL = "paintCleanAll";
		public static final String PAINT_STROKE = "paintStroke";
		public static final String PAINT_FINISH_ROUND = "paintFinishRound";
		public static final String PAINT_GUESS = "paintGuess";
		public static final String PAINT_GUESS_RESULT = "paintGuessResult";
		public static final String PAINT_HINT = "paintHint";
		public static final String GAME_OVER = "paintGameOver";

	}


	// XML用于获取元素的命名空间
	@Override
	public String getNamespace() {
		return "http://sswd";
	}

	// XML用于获取元素的名称 即:<cmd>
	@Override
	public String getElementName() {
		return "cmd";

	}

	@Override
	public CharSequence toXML() {
		// Every serialization is logged through Config.LOGD.
		Config.LOGD("[[CmdPacketExtension::toXML]]" + " <<< CmdPacketExtension::toXML >>>");

		XmlStringBuilder xsb = new XmlStringBuilder();

		xsb.halfOpenElement(getElementName())
				.xmlnsAttribute(getNamespace());
		// 指令类型 --
		if(!TextUtils.isEmpty(type))
		{
			xsb.attribute("type", type);
		}
		// The equals call is made on the literal, so a null type takes this branch without
		// throwing.
		if(!"json".equals(type)) {
			// 场景 --
			if (!TextUtils.isEmpty(sence)) {
				xsb.attribute("scene", sence);
			}
			// 限制时间 --
			if (timeLimit != 0) {
				xsb.attribute("timeLimit", timeLimit);
			}
			// 是否骰子轮 --
			if (!TextUtils.isEmpty(isDiceRound)) {
				xsb.attribute("isDice", isDiceRound);
			}
			// 当前用户的角色信息
			if (!TextUtils.isEmpty(role)) {
				xsb.attribute("role", role);
			}
			if (!TextUtils.isEmpty(isGuess)) {
				xsb.attribute("isGuess", isGuess);
			}
			// The start tag must be closed here, after the last attribute, because everything
			// below is child content.
			xsb.rightAngleBracket();
			//---- 所有用户的列表信息 --
			if (startUserInfoList != null && startUserInfoList.size() > 0) {
				xsb.halfOpenElement("userList").rightAngleBracket();
				for (StartUserInfo userInfo : startUserInfoList) {
					xsb.halfOpenElement("user")
							.attribute("uid", userInfo.uid)
							.attribute("position", userInfo.position);
					if (!TextUtils.isEmpty(userInfo.word))
						xsb.attribute("word", userInfo.word);
					xsb.attribute("isDead", userInfo.isDead ? 1 : 0)
							.rightAngleBracket().closeElement("user");
				}
				xsb.closeElement("userList");
			}
			//---- 所有观察者的列表信息 --
			if (observerList != null && observerList.size() > 0) {
				xsb.halfOpenElement("observerList").rightAngleBracket();
				for (String uid : observerList) {
					xsb.halfOpenElement("user")
							.attribute("uid", uid)
							.closeEmptyElement();
				}
				xsb.closeElement("observerList");
			}

			//---- 每轮描述的完成后的用户信息 --
			if("desc".equals(type)){
				xsb.escape(desc);
			}else if("vote".equals(type)){
				xsb.escape(this.voteUid);

			}
			// -- 猜词环节的信息
			if("start".equals(type) && "guest".equals(this.desc) && !TextUtils.isEmpty(this.guessUid)){
				xsb.escape(this.guessUid);
			}
			//---- 存活的用户信息 --
			if (aliveUserList != null && aliveUserList.size() > 0) {
				xsb.halfOpenElement("aliveUserList").rightAngleBracket();
				for (String uid : aliveUserList) {
					xsb.halfOpenElement("user").rightAngleBracket()
							.escape(uid).closeElement("user");
				}
				xsb.closeElement("aliveUserList");
			}

			// 死掉的用户信息 --
			if (!TextUtils.isEmpty(deadUser)) {
				// The dead user is a deadUser element with a uid attribute and an empty body.
				xsb.halfOpenElement("deadUser").attribute("uid", deadUser).rightAngleBracket();
				xsb.closeElement("deadUser");
			}
			//---- 所有准备好的用户信息 --
			if (readyUserList != null && readyUserList.size() > 0) {
				for (String uid : readyUserList) {
					xsb.halfOpenElement("user").attribute("uid", uid)
							.closeEmptyElement();
				}
			}
		}else {
			// In the json layout, the JSON is appended without escaping and forms the element
			// body. A null cmdData leaves the cmd element empty.
			xsb.rightAngleBracket();
			if(cmdData!=null)
			{
				xsb.append(cmdData.toJson());
			}

		}
		xsb.closeElement(getElementName());
		return xsb;
	}

	/**
	 * One row of the start user list. word is optional, and isDead is serialized as 1 or 0.
	 */
	public static class StartUserInfo{
		public String uid;
		public String position;
		public String word;
		public boolean isDead;

		@Override
		public String toString() {
			return "StartUserInfo{" +
					"uid='" + uid + '\'' +
					", position='" + position + '\'' +
					", word='" + word + '\'' +
					", isDead=" + isDead +
					'}';
		}
	}

	/**
	 * Holds one player's seq and score for CMDData.playerList, which toJson does not write.
	 */
	public static class Player{
		public String uid;
		public int seq;
		public int score;
	}

}
