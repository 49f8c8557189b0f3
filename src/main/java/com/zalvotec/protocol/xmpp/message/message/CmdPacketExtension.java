/*
 * Builds the custom cmd extension element that rides on Smack XMPP messages to carry room and game
 * commands, from public fields a caller fills in before the packet is sent. toXML picks one of two
 * encodings by type. For "json", the start tag holds only the type attribute and the body is the
 * JSON text made by the nested CMDData.toJson. Any other type writes scalar fields as attributes,
 * then user-list child elements and type-specific text. In both encodings an unset field is left
 * out rather than written empty, with 0, -1, null or an empty string as the unset marker depending
 * on the field.
 */
package com.zalvotec.protocol.xmpp.message.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.beldavia.Tool;
import com.beldavia.bean.Stroke;
import com.zalvotec.config.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class CmdPacketExtension implements PacketExtension {
    /**
     * Selects the encoding in toXML: "json" switches to the CMDData body, while "desc", "vote",
     * "start" and "rose" each add their own text content; a null or empty type writes no type
     * attribute and takes the attribute branch.
     */
    public String type;

    //房间类型
    public String sence;
    /**
     * Written as the timeLimit attribute only when nonzero, so 0 means unset and cannot be sent.
     */
    public int timeLimit;
    public String desc;
    public String voteUid;
    public String guessUid;
    public ArrayList<String> aliveUserList;
    public String deadUser;
    public ArrayList<String> readyUserList;
    public String winner;
    public String peopleWord;//平民词
    public String spyWord;//卧底词
    public String role;//本人角色
    public ArrayList<String> spyList = new ArrayList<String>();
    public ArrayList<String> peopleList = new ArrayList<String>();
    public ArrayList<String> pkList = new ArrayList<String>();
    public ArrayList<String> pkVoteList = new ArrayList<String>();
    /**
     * Goes out under the attribute name isDice, not isDiceRound.
     */
    public String isDiceRound;
    /**
     * Read only when type is "json"; a null value there yields a cmd element with no body.
     */
    public CMDData cmdData;
    /**
     * Each entry becomes a user element inside userList; a null or empty list writes no userList
     * element at all.
     */
    public ArrayList<StartUserInfo> startUserInfoList;
    public ArrayList<String> observerList;//旁观者

    /**
     * rose
     */
    public String birthRate;//投掷
    public String duration;//持续
    public String toUid;//收
    public String fileName;//文件

    public String isGuess;
    public String url;

    public String roomId;

    public CmdPacketExtension() {
    }
    /**
     * Sets only type; every other field keeps its default, which toXML treats as unset.
     */
    public CmdPacketExtension(String type) {
        this.type = type;
    }

    /**
     * Meant for logging; it leaves out isGuess, url and roomId, so a dump can look complete while
     * those attributes are still written by toXML.
     */
    @Override
    public String toString() {
        return "CmdPacketExtension{" +
                "type='" + type + '\'' +
                ", sence='" + sence + '\'' +
                ", timeLimit=" + timeLimit +
                ", desc='" + desc + '\'' +
                ", voteUid='" + voteUid + '\'' +
                ", guessUid='" + guessUid + '\'' +
                ", aliveUserList=" + aliveUserList +
                ", deadUser='" + deadUser + '\'' +
                ", readyUserList=" + readyUserList +
                ", winner='" + winner + '\'' +
                ", peopleWord='" + peopleWord + '\'' +
                ", spyWord='" + spyWord + '\'' +
                ", role='" + role + '\'' +
                ", spyList=" + spyList +
                ", peopleList=" + peopleList +
                ", pkList=" + pkList +
                ", pkVoteList=" + pkVoteList +
                ", isDiceRound='" + isDiceRound + '\'' +
                ", cmdData=" + cmdData +
                ", startUserInfoList=" + startUserInfoList +
                ", observerList=" + observerList +
                ", birthRate=" + birthRate +
                ", duration=" + duration +
                ", toUid=" + toUid +
                ", fileName=" + fileName +
                '}';
    }

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "cmd";
    }

    @Override
    public CharSequence toXML() {
        Config.setHost("[[CmdPacketExtension::toXML]] <<< CmdPacketExtension::toXML >>>");
        XmlStringBuilder xml = new XmlStringBuilder();
        // Leaves the start tag open so the attributes below can be appended; no attribute may be
        // added once rightAngleBracket closes the tag.
        xml.halfOpenElement(getElementName()).xmlnsAttribute(getNamespace());

        //普通规则
        if (!TextUtils.isEmpty(type)){
            xml.attribute("type", type);
        }
        // A null type also fails this equality test, so it takes the attribute branch.
        if (!"json".equals(type)){
            if (!TextUtils.isEmpty(sence)){
                // The field sence is written under the attribute name scene.
                xml.attribute("scene", sence);
            }
            if (timeLimit != 0){
                xml.attribute("timeLimit", timeLimit);
            }
            if (!TextUtils.isEmpty(isDiceRound)){
                xml.attribute("isDice", isDiceRound);
            }
            if (!TextUtils.isEmpty(role)){
                xml.attribute("role", role);
            }
            if (!TextUtils.isEmpty(isGuess)){
                xml.attribute("isGuess", isGuess);
            }
            if (!TextUtils.isEmpty(url)){
                xml.attribute("url", url);
            }
            if (!TextUtils.isEmpty(toUid)){
                xml.attribute("toUid", toUid);
            }
            if (!TextUtils.isEmpty(roomId)){
                xml.attribute("roomId", roomId);
            }
            // Ends the start tag; only children and text follow, in this fixed order: userList,
            // observerList, type text, aliveUserList, deadUser, then the ready users.
            xml.rightAngleBracket();
            if (startUserInfoList != null && startUserInfoList.size() > 0){
                xml.halfOpenElement("userList").rightAngleBracket();
                for (StartUserInfo info : startUserInfoList) {
                    // Each user always gets uid and position, while word is added only when
                    // nonempty.
                    xml.halfOpenElement("user").attribute("uid", info.uid).attribute("position", info.position);
                    if (!TextUtils.isEmpty(info.word)){
                        xml.attribute("word", info.word);
                    }
                    // The boolean is encoded as a number, e.g. a dead player gives isDead="1" and
                    // a living one isDead="0".
                    xml.attribute("isDead", info.isDead?1:0);
                    xml.rightAngleBracket().closeElement("user");
                }
                xml.closeElement("userList");
            }
            if (observerList != null && observerList.size() > 0){
                xml.halfOpenElement("observerList").rightAngleBracket();
                for (String uid : observerList) {
                    // Observers are self-closing user elements carrying only a uid attribute.
                    xml.halfOpenElement("user").attribute("uid", uid).closeEmptyElement();
                }
                xml.closeElement("observerList");
            }
            // Text content is XML-escaped and lands after the list children; a desc command whose
            // desc is empty writes no text.
            if ("desc".equals(type)){
                if (!TextUtils.isEmpty(desc)){
                    xml.escape(desc);
                }
            }else if ("vote".equals(type)){
                // String.valueOf turns a null voteUid into the text "null", so a vote command
                // always has a text body.
                xml.escape(String.valueOf(voteUid));
            }
            // The guessed uid is written only for a start command whose desc is exactly "guest"
            // and whose guessUid is nonempty.
            if ("start".equals(type) && "guest".equals(desc) && !TextUtils.isEmpty(guessUid)){
                xml.escape(guessUid);
            }
            // The nonempty values are escaped one after another in the order birthRate, duration,
            // toUid, fileName; toUid was also written as an attribute above.
            if ("rose".equals(type)){
                if (!TextUtils.isEmpty(birthRate)){
                    xml.escape(birthRate);
                }
                if (!TextUtils.isEmpty(duration)){
                    xml.escape(duration);
                }
                if (!TextUtils.isEmpty(toUid)){
                    xml.escape(toUid);
                }
                if (!TextUtils.isEmpty(fileName)){
                    xml.escape(fileName);
                }
            }

            if (aliveUserList != null && aliveUserList.size() > 0){
                xml.halfOpenElement("aliveUserList").rightAngleBracket();
                for (String uid : aliveUserList) {
                    // Unlike the other user lists, alive users carry the uid as element text
                    // inside user, not as an attribute.
                    xml.halfOpenElement("user").rightAngleBracket().escape(String.valueOf(uid)).closeElement("user");
                }
                xml.closeElement("aliveUserList");
            }

            if (!TextUtils.isEmpty(deadUser)){
                // Written as an open and close pair that holds only the uid attribute and no
                // content.
                xml.halfOpenElement("deadUser").attribute("uid", deadUser).rightAngleBracket();
                xml.closeElement("deadUser");
            }
            if (readyUserList != null && readyUserList.size() > 0){
                // Ready users are written directly under cmd, with no wrapping list element around
                // them.
                for (String uid : readyUserList) {
                    xml.halfOpenElement("user").attribute("uid", uid).closeEmptyElement();
                }
            }
        }else { //json
            // In this branch only the type attribute has been written; every other attribute field
            // is ignored.
            xml.rightAngleBracket();
            if (cmdData != null){
                // Appended through append rather than escape, so the body is exactly the string
                // that toJson returns.
                xml.append(cmdData.toJson());
            }
        }

        // Both branches reach this line, so the element is always closed whichever encoding was
        // chosen.
        xml.closeElement(getElementName());
        return xml;
    }

    /**
     * Card record that toJson converts through Gson reflection, so its field names smallImage,
     * largeImage and cardId become the JSON keys.
     */
    public static class DixitCard{
        public String smallImage;
        public String largeImage;
        public String cardId;
    }

    public static class Player {
        public String uid;
        public int score;
        public String dices;
        public int seq;
    }

    /**
     * One player's entry for the userList written by toXML; uid, position, word and isDead each
     * map to the attribute of the same name.
     */
    public static class StartUserInfo{
        public String uid;
        public String position;//位置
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
     * Payload of a json-type cmd. toJson writes an object holding command plus each field that is
     * set, where set means non-null, nonempty or not -1 depending on the field.
     */
    public static class CMDData{
        // -1 means unset; toJson() leaves it out
        public int isRight = -1;

        //same as above
        public int addScore = -1;

        /**
         * Uses the same -1 sentinel as isRight and addScore.
         */
        public int medalType= -1;

        public String imgUrl;
        public String paintId;
        public String roundId;


        public String addFromUid;
        public String addToUid;
        public String removedFromUid;
        public String removedToUid;
        /**
         * Boxed Integer fields like this one use null as unset, so a value of 0 is still sent.
         */
        public Integer limit;
        public String senderUid;
        public String dices;
        public Integer money;
        public String shoutUid;
        public Integer minCount;
        public Integer baseMoney;
        public Integer minDice;
        public String toOpenUid;
        public Integer count;
        public Integer dice;
        public String[] loserList;
        public String[] winnerList;
        public String paintUid;
        public String drawingUid;
        public String command;
        /**
         * A String here, unlike the int timeLimit of the outer class, so toJson sends it as a JSON
         * string.
         */
        public String timeLimit;
        public List<String> wordList;
        public String word;
        public String guessUid;
        public String paintWord;

        public String desc;
        public String hint;

        public String speakingUid;
        public List<String> guessUidList;
        public String background;
        public String guessWord;
        public String state;
        public String scene;
        public HashMap<String,String> allDices;


        //Dixit game
        public static final String DIXIT_GAME_STATUS = "dixitGameStatus";
        public static final String DIXIT_INIT_CARD = "dixitInitCards";
        public static final String DIXIT_REQUIRE_CARD = "dixitRequireInitCards";
        public static final String DIXIT_ROUND_START = "dixitRoundStart";
        public static final String DIXIT_DESC_CARD = "dixitDescCard";
        public static final String DIXIT_START_SELECT_CARD = "dixitStartSelectCard";
        public static final String DIXIT_START_VOTE = "dixitStartVote";
        public static final String DIXIT_ROUND_RESULT = "dixitRoundResult";
        public static final String DIXIT_NEW_CARD = "dixitNewCard";
        public static final String DIXIT_SELECT_CARD = "dixitSelectCard";
        public static final String DIXIT_VOTE = "dixitVote";
        /**
         * Its value is "gameOver", without the dixit prefix its siblings carry; GAME_OVER below is
         * "paintGameOver".
         */
        public static final String DIXIT_GAME_OVER = "gameOver";


        public static final String MINE_GAME_STATUS = "mineGameStatus";
        public static final String MINE_START = "mineStart";
        public static final String MINE_ROUND_START = "mineRoundStart";
        public static final String MINE_OPT = "mineOpt";
        public static final String MINE_ROUND_FINISH = "mineRoundFinish";
        public static final String MINE_GAME_OVER = "mineGameOver";

        public static final String GAME_OVER = "paintGameOver";


        public static final String PAINT_GAME_STATUS = "paintGameStatus";
        public static final String PAINT_START_ROUND = "paintStartRound";
        public static final String TIME_LIMIT = "timeLimit";
        public static final String PAINT_CHOOSE_WORD = "paintChooseWord";
        public static final String PAINT_STROKE = "paintStroke";
        public static final String PAINT_HINT = "paintHint";
        public static final String PAINT_GUESS = "paintGuess";
        public static final String PAINT_FINISH_ROUND = "paintFinishRound";
        public static final String PAINT_CLEAN_ALL = "paintCleanAll";
        public static final String THROW_EGG = "throwEgg";
        public static final String SET_BACKGROUD = "setBackground";
        public static final String SHOW_ALERT = "showAlert";
        public static final String REMOVE_FRIEND = "removedFriend";
        public static final String ADD_FRIEND = "addedFriend";
        public static final String CALL_ROOMMATE = "callRoommate";
        public static final String SAVE_DRAW_FEED_RESP = "saveDrawFeedResp";
        public static final String SAVE_DRAW_FEED = "saveDrawFeed";
        public static final String PAINT_GUESS_RESULT = "paintGuessResult";

        public static final String LIAR_GAME_STATUS = "liarGameStatus";
        public static final String LIAR_START_ROUND = "liarStartRound";
        public static final String LIAR_SHOUT = "liarShout";
        public static final String LIAR_NEW_DICES = "liarNewDices";
        public static final String LIAR_OPEN = "liarOpen";
        public static final String LIAR_GAME_RESULT = "liarGameResult";
        public static final String LIAR_CHANGE_DICE = "liarChangeDice";
        public static final String LIAR_DICE_DONE = "liarDiceDone";




        public static final String GUESS_GAME_STATUS = "guessGameStatus";
        public static final String GUESS_START_ROUND = "guessStartRound";
        public static final String GUESS_HINT = "guessHint";
        public static final String GUESS_GUESS = "guessGuess";
        public static final String GUESS_CHOOSE_WORD = "guessChooseWord";
        public static final String GUESS_FINISH_ROUND = "guessFinishRound";
        public static final String GUESS_GAME_OVER = "guessGameOver";
        public static final String GUESS_RESULT = "guessResult";

        public static final String PAINT_ID_REQ = "paintIdReq";
        public static final String PAINT_ID_RESP = "paintIdResp";

        public ArrayList<Player> playerList;

        public String winnerUid;
        public String loserUid;

        public Integer maxDiceCount;
        public Integer shoutedCount;
        public String targetDice;
        public String isOneSuper;

        public List<String> cardIdList;
        public Boolean mark;

        public String title;
        public String descUid;
        public String descedUid;
        public String cardId;
        public String rightCardId;
        public String resultType;

        public JsonObject scoreChange;

        public String maxScore;
        public List<DixitCard> cards;

        public DixitCard cardInfo;

        public List<String> myCardIdList;
        public List<DixitCard> myCardList;
        public JsonObject tableDict;
        public String fakeSenderUid;


        public String smallImage;
        public String largeImage;

        public JsonObject scoreInfo;

        public String timeCost;//耗时
        public JsonObject optResult;
        public JsonObject extResult;
        public JsonObject currentResult;

        public Integer index;
        public Integer mine_counts;
        public Integer leftMines;
        public String fromid;
        public String toid;
        public Integer width;
        public Integer jackpot;

        /**
         * Serialized by hand in toJson; its linewidth and width must hold numeric strings.
         */
        public Stroke stroke;


        public ArrayList<StartUserInfo> startUserInfoList;
        public String localId;

        /**
         * Prints only ten fields: command and the friend, sender, dice, money and paint ones, so
         * other fields never appear in logs through it.
         */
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
         * Builds a Gson JsonObject key by key and serializes it at the end; keys appear in the
         * output in the order of the checks below.
         */
        public String toJson(){
            JsonObject jo = new JsonObject();
            // command is added with no check, unlike every other field.
            jo.addProperty("command", command);
            // Fields tested with TextUtils.isEmpty skip empty strings, but String fields tested
            // only against null, such as paintUid or word, still send an empty string.
            if (!TextUtils.isEmpty(addFromUid)){
                jo.addProperty("addFromUid", addFromUid);
            }
            if (!TextUtils.isEmpty(addToUid)){
                jo.addProperty("addToUid", addToUid);
            }
            if (!TextUtils.isEmpty(removedFromUid)){
                jo.addProperty("removedFromUid", removedFromUid);
            }
            if (!TextUtils.isEmpty(removedToUid)){
                jo.addProperty("removedToUid", removedToUid);
            }
            if (limit != null){
                jo.addProperty("limit", limit);
            }
            if (!TextUtils.isEmpty(senderUid)){
                jo.addProperty("senderUid", senderUid);
            }
            if (!TextUtils.isEmpty(dices)){
                jo.addProperty("dices", dices);
            }
            if (money != null){
                jo.addProperty("money", money);
            }
            if (!TextUtils.isEmpty(shoutUid)){
                jo.addProperty("shoutUid", shoutUid);
            }
            if (minCount != null){
                jo.addProperty("minCount", minCount);
            }
            if (baseMoney != null){
                jo.addProperty("baseMoney", baseMoney);
            }
            if (minDice != null){
                jo.addProperty("minDice",minDice);
            }
            if(!TextUtils.isEmpty(toOpenUid)){
                jo.addProperty("toOpenUid", toOpenUid);
            }
            if(count != null){
                jo.addProperty("count", count);
            }
            if(dice != null){
                jo.addProperty("dice", dice);
            }

            if (paintUid != null){
                jo.addProperty("paintUid", paintUid);
            }
            if (drawingUid != null){
                jo.addProperty("drawingUid", drawingUid);
            }

            if (timeLimit != null){
                jo.addProperty("timeLimit", timeLimit);
            }
            if (wordList != null) {
                // The array is built as text and then parsed back: wordList ["cat","dog"] becomes
                // the text ["cat","dog"] and then a JsonArray of two strings, and an empty list
                // yields []. String.valueOf turns a null element into the string "null".
                StringBuilder wordBuilder = new StringBuilder();
                wordBuilder.append("[");
                int size = wordList.size();

                for (int i = 0; i < size; i++) {
                    // quoted and escaped as a JSON string
                    wordBuilder.append(new Gson().toJson(String.valueOf(wordList.get(i))));

                    if (i != size - 1)
                        wordBuilder.append(",");

                }

                wordBuilder.append("]");

                jo.add("wordList", ( new JsonParser()).parse(wordBuilder.toString()).getAsJsonArray());
            }
            if (stroke != null){
                JsonObject strokeBuilder = new JsonObject();
                // Float.parseFloat and Integer.parseInt throw if linewidth or width is null or not
                // a number, and the exception leaves toJson without a result.
                strokeBuilder.addProperty("linewidth", Float.parseFloat(stroke.linewidth));
                strokeBuilder.addProperty("width", Integer.parseInt(stroke.width));
                strokeBuilder.addProperty("color", (stroke.color));

                JsonArray pathBuilder = new JsonArray();
                int size = stroke.path.size();
                StringBuffer sb = new StringBuffer();
                sb.append("[");
                for (int i = 0; i < size; i++) {
                    // Each path entry contributes its first two items as a pair, so points (1,2)
                    // and (3,4) become the text [[1,2],[3,4]]; the items' string forms must be
                    // valid JSON values for the parse below to succeed.
                    sb.append("[" + stroke.path.get(i).get(0) + "," + stroke.path.get(i).get(1)+ "]");
                    if (i != size - 1)
                        sb.append(",");
                }
                sb.append("]");
                Tool.logd("sb\u03aa" + sb.toString());
                // Replaces the empty array created above with the parsed nested array; an empty
                // path gives [].
                pathBuilder = (new JsonParser()).parse(sb.toString()).getAsJsonArray();
                strokeBuilder.add("path", pathBuilder);
                jo.add("stroke", strokeBuilder);

            }
            if (word != null){
                jo.addProperty("word", word);
            }
            if (guessUid != null){
                jo.addProperty("guessUid", guessUid);
            }
            // -1 is the unset marker, so isRight 0 or 1 is sent but -1 never is.
            if (isRight != -1) {
                jo.addProperty("isRight", isRight);
            }
            if (addScore != -1) {
                jo.addProperty("addScore", addScore);
            }
            if (paintWord != null) {
                jo.addProperty("paintWord", paintWord);
            }
            if (desc != null) {
                jo.addProperty("desc", desc);
            }
            if (hint != null) {
                jo.addProperty("hint", hint);
            }
            if (medalType != -1){
                jo.addProperty("medalType", medalType);
            }

            if (speakingUid != null){
                jo.addProperty("speakingUid", speakingUid);
            }
            if (guessUidList != null) {
                // Built the same way as wordList, by quoting each uid and parsing the text back,
                // e.g. ["u1","u2"] gives an array of two strings.
                StringBuilder builder = new StringBuilder();
                builder.append("[");
                int size = guessUidList.size();

                for (int i = 0; i < size; i++) {
                    // quoted and escaped as a JSON string
                    builder.append(new Gson().toJson(String.valueOf(guessUidList.get(i))));

                    if (i != size - 1)
                        builder.append(",");

                }
                builder.append("]");
                jo.add("guessUidList", ( new JsonParser()).parse(builder.toString()).getAsJsonArray());
            }
            if (background != null){
                jo.addProperty("background", background);
            }
            if (guessWord != null){
                jo.addProperty("guessWord", guessWord);
            }
            if (fakeSenderUid != null){
                jo.addProperty("fakeSenderUid",fakeSenderUid);
            }
            if (cards != null){
                // Gson reflection turns each DixitCard into an object keyed by its field names.
                jo.add("cards",new Gson().toJsonTree(cards));
            }
            if (descUid != null){
                jo.addProperty("descUid",descUid);
            }
            if (descedUid != null){
                jo.addProperty("descedUid",descedUid);
            }
            if (smallImage != null){
                jo.addProperty("smallImage",smallImage);
            }
            if (largeImage != null){
                jo.addProperty("largeImage",largeImage);
            }
            if (cardId != null){
                jo.addProperty("cardId",cardId);
            }

            if (cardIdList != null){
                jo.add("cardIdList",new Gson().toJsonTree(cardIdList));
            }
            if (cardInfo != null){
                jo.add("cardInfo",new Gson().toJsonTree(cardInfo));
            }
            if (myCardIdList != null){
                jo.add("myCardIdList",new Gson().toJsonTree(myCardIdList));
            }
            if (rightCardId != null){
                jo.addProperty("rightCardId", rightCardId);
            }
            if (resultType != null){
                jo.addProperty("resultType",resultType);
            }
            if (maxScore != null){
                jo.addProperty("maxScore",maxScore);
            }
            if (scoreInfo != null) {
                // JsonObject fields are added as trees rather than strings, so they nest as
                // objects in the output.
                jo.add("scoreInfo",scoreInfo);
            }
            if (state != null){
                jo.addProperty("state",state);
            }

            if (myCardList != null){
                jo.add("myCardList",new Gson().toJsonTree(myCardList));
            }
            if (tableDict != null){
                jo.add("tableDict", tableDict);
            }
            if (fromid != null){
                jo.addProperty("fromid", fromid);
            }
            if (toid != null){
                jo.addProperty("toid", toid);
            }
            if (mine_counts != null){
                jo.addProperty("mine_counts", mine_counts);
            }
            if (width != null){
                jo.addProperty("width", width);
            }
            if (jackpot != null){
                jo.addProperty("jackpot", jackpot);
            }
            if (index != null){
                jo.addProperty("index", index);
            }
            // The Boolean goes out as JSON true or false, and null leaves the key out.
            if (mark != null){
                jo.addProperty("mark", mark);
            }
            if (leftMines != null){
                jo.addProperty("leftMines", leftMines);
            }
            if (optResult != null){
                jo.add("optResult", optResult);
            }
            if (extResult != null){
                jo.add("extResult", extResult);
            }
            if (scoreChange != null){
                jo.add("scoreChange",scoreChange);
            }
            if (currentResult != null){
                jo.add("currentResult",currentResult);
            }
            // These last fields use TextUtils.isEmpty, so an empty string is left out like null.
            if (!TextUtils.isEmpty(timeCost)){
                jo.addProperty("timeCost",timeCost);
            }
            if (!TextUtils.isEmpty(localId)){
                jo.addProperty("localId",localId);
            }
            if (!TextUtils.isEmpty(roundId)){
                jo.addProperty("roundId",roundId);
            }
            if (!TextUtils.isEmpty(paintId)){
                jo.addProperty("paintId",paintId);
            }
            if (!TextUtils.isEmpty(imgUrl)){
                jo.addProperty("imgUrl",imgUrl);
            }

            // Default Gson writes the object compactly, with no whitespace between tokens.
            return new Gson().toJson(jo);
        }
    }
}
