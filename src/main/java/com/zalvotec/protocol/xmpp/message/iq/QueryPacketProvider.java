/*
 * Parses an incoming query IQ into a QueryIQ. It walks the pull-parser events below the query
 * element and records which known child tag or text appeared, along with any room id, uid, amount,
 * answer or deny attributes. After the loop it builds the matching packet extension and sets one
 * flag on the result. If no known tag or text is seen, parse returns null.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import java.io.IOException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 *
 * @Description Query packet provider.
 *
 */
public class QueryPacketProvider extends IQProvider<QueryIQ>{
    private static final String TAG = QueryPacketProvider.class.getSimpleName();

    @Override
    public QueryIQ parse(XmlPullParser parser, int initialDepth)
            throws XmlPullParserException, IOException, SmackException {
        QueryIQ iq = null;

        boolean isCreateRoomResult = false;
        boolean isWantJoinResult = false;
        boolean isJoinResult = false;
        boolean isAddFriend = false;
        boolean isOrderSong = false;
        boolean isComeOn = false;
        boolean isPause = false;
        boolean isKick = false;

        String roomNumOrId = null;
        String denyReason = null;
        String answerType = null;
        String answerDesc = null;
        String uid = null;
        String amount = null;

        String text = null;

        // Read before the first next(), while the parser still sits on the query start tag, so
        // gameType comes from the query element's own attributes.
        String gameType = parser.getAttributeValue(null, "gameType");
        boolean done = false;

        while (!done) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.START_TAG) {

                if (parser.getName().equals("createRoom")) {
                    isCreateRoomResult = true;
                } else if (parser.getName().equals("wantJoin")) {
                    isWantJoinResult = true;
                    // Text seen before the wantJoin tag is kept as the room number, so text "1024"
                    // followed by <wantJoin/> yields roomNumOrId "1024".
                    if (text != null) {
                        roomNumOrId = text;
                        text = null;
                    }
                } else if (parser.getName().equals("join")) {
                    isJoinResult = true;
                    roomNumOrId = parser.getAttributeValue(null, "roomId");
                } else if (parser.getName().equals("addFriend")) {
                    isAddFriend = true;
                    uid = parser.getAttributeValue(null, "uid");
                } else if (parser.getName().equals("sendRose")) {
                    isOrderSong = true;
                    amount = parser.getAttributeValue(null, "amount");
                } else if (parser.getName().equals("comeOn")) {
                    isComeOn = true;
                } else if (parser.getName().equals("pause")) {
                    isPause = true;
                } else if (parser.getName().equals("answer")) {
                    // An answer child may follow any reply tag; its type and desc are copied into
                    // whichever extension is built after the loop.
                    answerType = parser.getAttributeValue(null, "type");
                    answerDesc = parser.getAttributeValue(null, "desc");
                } else if (parser.getName().equals("deny")) {
                    denyReason = parser.getAttributeValue(null, "reason");
                } else if (parser.getName().equals("kick")) {
                    isKick = true;
                    uid = parser.getAttributeValue(null, "uid");
                }
            } else if (eventType == XmlPullParser.END_TAG) {
                // Reply types finish at the closing answer tag, so elements after it in the query
                // are not read, or at the closing query tag when there is no answer.
                if (isAddFriend || isOrderSong || isComeOn || isPause || isKick) {
                    if (parser.getName().equals("answer") || parser.getName().equals("query")) {
                        done = true;
                    }
                } else {
                    if (parser.getName().equals("query")) {
                        done = true;
                    }
                }
            } else if (eventType == XmlPullParser.TEXT) {
                // Once createRoom or join has been seen, each text event overwrites roomNumOrId,
                // so the last text before the loop ends wins.
                if (isCreateRoomResult) {
                    roomNumOrId = parser.getText();
                } else if (isJoinResult) {
                    roomNumOrId = parser.getText();
                } else {
                    text = parser.getText();
                    // Otherwise the text is remembered for a later wantJoin tag, or taken as the
                    // room id once wantJoin is seen; text equal to the word wantJoin or join also
                    // selects that result type.
                    if (isWantJoinResult) {
                        roomNumOrId = text;
                    } else if ("wantJoin".equals(text)) {
                        isWantJoinResult = true;
                    } else if ("join".equals(text)) {
                        isJoinResult = true;
                    }
                }
            } else if (eventType == XmlPullParser.END_DOCUMENT) {
                // Ends the loop if the stream finishes before a closing query tag.
                done = true;
            }
        }

        // Only one type is picked, in this order, so if both createRoom and wantJoin appear the
        // createRoom result wins; a reply holding <addFriend uid="u1"/> and <answer type="ok"
        // desc="d"/> gives an AddFriendPacketExtension with those three values and
        // isAddFriendResult true.
        if (isCreateRoomResult) {
            iq = new QueryIQ(new CreateRoomPacketExtension(roomNumOrId));
            iq.isCreateRoomResult = true;
        } else if (isWantJoinResult) {
            // gameType from the query element is passed through, so serializing this QueryIQ again
            // writes it back as an attribute.
            WantJoinPacketExtension ext = new WantJoinPacketExtension(roomNumOrId, gameType);
            ext.denyReason = denyReason;
            iq = new QueryIQ(ext);
            iq.isWantJoinResult = true;
        } else if (isAddFriend) {
            AddFriendPacketExtension ext = new AddFriendPacketExtension();
            ext.uid = uid;
            ext.answerType = answerType;
            ext.answerDesc = answerDesc;
            iq = new QueryIQ(ext);
            iq.isAddFriendResult = true;
        } else if (isOrderSong) {
            // isOrderSong tracks the sendRose tag, so this branch builds the rose extension with
            // amount and uid.
            SendRosePacketExtension ext = new SendRosePacketExtension();
            ext.uid = uid;
            ext.amount = amount;
            ext.answerType = answerType;
            ext.answerDesc = answerDesc;
            iq = new QueryIQ(ext);
            iq.isSendRose = true;
        } else if (isComeOn) {
            ComeOnCardPacketExtension ext = new ComeOnCardPacketExtension();
            ext.answerType = answerType;
            ext.answerDesc = answerDesc;
            iq = new QueryIQ(ext);
            iq.isComeOn = true;
        } else if (isPause) {
            PauseCardPacketExtension ext = new PauseCardPacketExtension();
            ext.answerType = answerType;
            ext.answerDesc = answerDesc;
            iq = new QueryIQ(ext);
            iq.isPause = true;
        } else if (isJoinResult) {
            // Checked after the reply types, so a join tag alongside, say, comeOn yields a comeOn
            // result instead.
            JoinPacketExtension ext = new JoinPacketExtension(roomNumOrId);
            ext.denyReason = denyReason;
            iq = new QueryIQ(ext);
            iq.isjoinResult = true;
        } else if (isKick) {
            KickPacketExtension ext = new KickPacketExtension(uid);
            ext.setAnswerType(answerType);
            ext.setAnswerDesc(answerDesc);
            iq = new QueryIQ(ext);
            iq.isKick = true;
        }
        // Null when none of the flags was set, as for an empty query.
        return iq;
    }
}
