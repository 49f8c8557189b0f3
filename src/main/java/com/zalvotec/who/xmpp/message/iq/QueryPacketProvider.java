package com.zalvotec.who.xmpp.message.iq;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class QueryPacketProvider extends IQProvider<QueryIQ> {

    @Override
    public QueryIQ parse(XmlPullParser parser, int initialDepth)
            throws XmlPullParserException, IOException, SmackException {

        boolean done = false;
        String queryNum = null;
        boolean isCreateRoomResult = false;
        boolean isWantJoinResult = false;
        boolean isjoinResult = false;
        boolean isAddFriend = false;
        boolean isSendRose = false;
        boolean isComeOnResult = false;
        boolean isPauseResult = false;
        String uid = null;
        String amount = null;
        String answerType = null;
        String answerDesc = null;
        String denyReason = null;
        // The parser starts on the query start tag, so this reads gameType from query itself,
        // matching what QueryIQ writes for a wantJoin request.
        String gameType = parser.getAttributeValue(null, "gameType");


        while (done == false) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {

                // Child names set flags and pick up attributes.
                if (parser.getName().equals("createRoom"))
                    isCreateRoomResult = true;
                else if (parser.getName().equals("wantJoin"))
                    isWantJoinResult = true;
                else if (parser.getName().equals("join")) {
                    isjoinResult = true;
                    queryNum = parser.getAttributeValue(null, "roomId");
                } else if (parser.getName().equals("addFriend")) {
                    isAddFriend = true;
                    uid = parser.getAttributeValue(null, "uid");
                } else if (parser.getName().equals("sendRose")) {
                    isSendRose = true;
                    amount = parser.getAttributeValue(null, "amount");
                } else if (parser.getName().equals("comeOn")) {
                    isComeOnResult = true;
                } else if (parser.getName().equals("pause")) {
                    isPauseResult = true;
                } else if (parser.getName().equals("answer")) {
                    answerType = parser.getAttributeValue(null, "type");
                    answerDesc = parser.getAttributeValue(null, "desc");
                } else if (parser.getName().equals("deny")) {
                    denyReason = parser.getAttributeValue(null, "reason");
                }


            } else if (eventType == XmlPullParser.END_TAG) {

                // For addFriend, sendRose, comeOn and pause replies, parsing stops at the end of
                // the answer element, or at the end of query when there is no answer.
                if (isAddFriend || isSendRose || isComeOnResult || isPauseResult) {
                    if (parser.getName().equals("answer") || parser.getName().equals("query"))
                        done = true;
                } else if (parser.getName().equals("query")) {
                    // For every other kind, only the closing query tag ends the loop, so for
                    // example the end of createRoom is passed over.
                    done = true;
                }


            } else if (eventType == XmlPullParser.TEXT) {

                // Text after a createRoom or join start tag becomes queryNum, so
                // <createRoom>15</createRoom> yields room number 15; for join, a text node here
                // replaces any roomId attribute read earlier.
                if (isCreateRoomResult) {
                    queryNum = parser.getText();
                } else if (isjoinResult) {
                    queryNum = parser.getText();
                } else {
                    // Outside those two, a text node reading exactly wantJoin or join sets that
                    // flag, and once wantJoin is set the next text is taken as its room number;
                    // for example <wantJoin/>9 yields queryNum 9.
                    String value = parser.getText();
                    if (isWantJoinResult) {
                        queryNum = value;
                    } else if ("wantJoin".equals(value)) {
                        isWantJoinResult = true;
                    } else if ("join".equals(value)) {
                        isjoinResult = true;
                    }
                }


            } else if (eventType == XmlPullParser.END_DOCUMENT) {
                // Reaching the end of input also stops the loop, so a truncated stanza still
                // returns whatever was collected.
                done = true;
            }
        }

        QueryIQ ret = null;
        // The flags are tested in this order, so createRoom wins over wantJoin and join is chosen
        // only when no other flag is set; if none is set the method returns null.
        if (isCreateRoomResult) {
            CreateRoomPacketExtension ext = new CreateRoomPacketExtension(queryNum);
            ret = new QueryIQ(ext);
            ret.isCreateRoomResult = true;
        } else if (isWantJoinResult) {
            // gameType comes from the query attribute and denyReason from any deny element.
            WantJoinPacketExtension ext = new WantJoinPacketExtension(queryNum, gameType);
            ext.denyReason = denyReason;
            ret = new QueryIQ(ext);
            ret.isWantJoinResult = true;
        } else if (isAddFriend) {
            AddFriendPacketExtension ext = new AddFriendPacketExtension();
            ext.uid = uid;
            ext.answerType = answerType;
            ext.answerDesc = answerDesc;
            ret = new QueryIQ(ext);
            ret.isAddFriendResult = true;
        } else if (isSendRose) {
            SendRosePacketExtension ext = new SendRosePacketExtension();
            ext.uid = uid;
            ext.amount = amount;
            ext.answerType = answerType;
            ext.answerDesc = answerDesc;
            ret = new QueryIQ(ext);
            ret.isSendRose = true;
        } else if (isComeOnResult) {
            ComeOnCardPacketExtension ext = new ComeOnCardPacketExtension();
            ext.answerType = answerType;
            ext.answerDesc = answerDesc;
            ret = new QueryIQ(ext);
            ret.isComeOn = true;
        } else if (isPauseResult) {
            PauseCardPacketExtension ext = new PauseCardPacketExtension();
            ext.answerType = answerType;
            ext.answerDesc = answerDesc;
            ret = new QueryIQ(ext);
            ret.isPause = true;
        } else if (isjoinResult) {
            JoinPacketExtension ext = new JoinPacketExtension(queryNum);
            ext.denyReason = denyReason;
            ret = new QueryIQ(ext);
            ret.isjoinResult = true;
        }


        return ret;
    }
}
