/*
 * Builds a Smack packet extension that serializes a chat message as a `chat` element in its own
 * namespace. An optional type attribute holds one of the TYPE_ codes, and the body holds escaped
 * text, an image element or a voice element. Escaped JSON from an attached PCData follows the
 * body. PCData also moves between Android components through writeToParcel and CREATOR, which must
 * read and write fields in the same order. toXML reads the public fields when it is called, so
 * callers set them before the packet is sent.
 */
package com.zalvotec.protocol.xmpp.message.message;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Implements Smack's PacketExtension so an instance can be attached to a packet; all wire output
 * comes from toXML.
 */
public class ChatPacketExtension implements PacketExtension {

    private static final String TAG = ChatPacketExtension.class.getSimpleName();

    /**
     * Message kind codes are strings written verbatim as the type attribute, and toXML writes the
     * attribute only when type is non-empty.
     */
    public static final String TYPE_TEXT = "0";
    public static final String TYPE_SOUND = "1";
    public static final String TYPE_PICTURE = "2";
    public static final String TYPE_DICE = "3";
    public static final String TYPE_COMMENT = "4";
    public static final String TYPE_SEND_ROSE = "5";
    public static final String TYPE_WEAK_HINT = "6";
    public static final String TYPE_RCMD_CARD = "7";
    public static final String TYPE_GROUP_INVITE = "8";
    public static final String TYPE_INVITE_FRIEND = "9";

    public String type;
    public String content;
    public String imageUrlRaw;
    public String imageUrlThumbnail;
    public String emoji;
    public String soundUrl;
    public String soundLength;

    /**
     * Optional; when non-null, its JSON is appended after whichever body toXML chose.
     */
    public PCData pcData;

    /**
     * Extra data for richer message kinds. chId, groupId, groupName, inviteUid, inviteName and
     * groupAvatars appear in neither toJson nor the parcel methods, so they are 0 or null after a
     * parcel round trip.
     */
    public static class PCData implements Parcelable{
        public int chId;
        public int groupId;
        public String groupName;
        public String inviteUid;
        public String inviteName;
        public List<String> groupAvatars;

        public String tId;
        public String roseCount;
        public String leaveMessage;
        public String hadAccept;
        public int v;

        public String comment;

        public String feedId;
        public String imgUrl;

        public String rcmIcon;
        public String rcmUid;
        public String rcmName;
        public String rcmGender;
        public String rcmDesc;

        public String content;

        public String roomId;

        public String gameInfoText;

        public String gameIconUrl;

        /**
         * Debug text listing the gift, comment, feed and recommendation fields only; the room and
         * game fields are left out.
         */
        @Override
        public String toString() {
            return "PCData{" +
                    "tId='" + tId + '\'' +
                    ", roseCount='" + roseCount + '\'' +
                    ", leaveMessage='" + leaveMessage + '\'' +
                    ", hadAccept='" + hadAccept + '\'' +
                    ", v='" + v + '\'' +
                    ", comment='" + comment + '\'' +
                    ", feedId='" + feedId + '\'' +
                    ", imgUrl='" + imgUrl + '\'' +
                    ", content='" + content +
                    ", rcmIcon='" + rcmIcon +
                    ", rcmUid='" + rcmUid +
                    ", rcmName='" + rcmName +
                    ", rcmGender='" + rcmGender +
                    ", rcmDesc='" + rcmDesc +
                    '}';
        }

        /**
         * Builds a flat JSON object holding only the fields that are set. TextUtils.isEmpty treats
         * null and "" alike, so both are skipped. For example, tId "a", roseCount "" and v 0 yield
         * {"tId":"a"}.
         */
        public String toJson() {
            JsonObject jsonObject = new JsonObject();

            if (!TextUtils.isEmpty(tId)) {
                jsonObject.addProperty("tId", tId);
            }

            if (!TextUtils.isEmpty(roseCount)) {
                jsonObject.addProperty("roseCount", roseCount);
            }

            // leaveMessage is the only field tested just for null, so an empty leaveMessage is
            // still sent as "leaveMessage":"".
            if (leaveMessage != null) {
                jsonObject.addProperty("leaveMessage", leaveMessage);
            }

            if (!TextUtils.isEmpty(hadAccept)) {
                jsonObject.addProperty("hadAccept", hadAccept);
            }

            // Written only when positive, so a reader cannot tell 0 or a negative value from an
            // absent one.
            if (v > 0) {
                jsonObject.addProperty("v", v);
            }

            if (!TextUtils.isEmpty(comment)) {
                jsonObject.addProperty("comment", comment);
            }

            if (!TextUtils.isEmpty(feedId)) {
                jsonObject.addProperty("feedId", feedId);
            }

            if (!TextUtils.isEmpty(imgUrl)) {
                jsonObject.addProperty("imgUrl", imgUrl);
            }

            if (!TextUtils.isEmpty(content)) {
                jsonObject.addProperty("content", content);
            }

            if(!TextUtils.isEmpty(rcmIcon)) {
                jsonObject.addProperty("rcmIcon", rcmIcon);
            }

            if(!TextUtils.isEmpty(rcmUid)) {
                jsonObject.addProperty("rcmUid", rcmUid);
            }

            if(!TextUtils.isEmpty(rcmName)) {
                jsonObject.addProperty("rcmName", rcmName);
            }

            if(!TextUtils.isEmpty(rcmGender)) {
                jsonObject.addProperty("rcmGender", rcmGender);
            }

            if(!TextUtils.isEmpty(rcmDesc)) {
                jsonObject.addProperty("rcmDesc", rcmDesc);
            }

            if(!TextUtils.isEmpty(roomId)) {
                jsonObject.addProperty("roomId", roomId);
            }

            if(!TextUtils.isEmpty(gameInfoText)) {
                jsonObject.addProperty("gameInfoText", gameInfoText);
            }

            if(!TextUtils.isEmpty(gameIconUrl)) {
                jsonObject.addProperty("gameIconUrl", gameIconUrl);
            }

            // A default Gson turns the JsonObject tree into compact JSON text.
            Gson gson = new Gson();
            return gson.toJson(jsonObject);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Write order is the wire format: CREATOR reads the same sequence back, so a new field
         * must be added at the same position in both methods. The flags argument is ignored.
         */
        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(tId);
            parcel.writeString(roseCount);
            parcel.writeString(leaveMessage);
            parcel.writeString(hadAccept);
            parcel.writeInt(v);
            parcel.writeString(comment);
            parcel.writeString(feedId);
            parcel.writeString(imgUrl);
            parcel.writeString(content);

            parcel.writeString(rcmIcon);
            parcel.writeString(rcmUid);
            parcel.writeString(rcmName);
            parcel.writeString(rcmGender);
            parcel.writeString(rcmDesc);

            parcel.writeString(roomId);

            parcel.writeString(gameInfoText);
            parcel.writeString(gameIconUrl);
        }


        /**
         * Reads the values in exactly the order writeToParcel wrote them. A fresh PCData is filled
         * field by field, so any field not read keeps its Java default.
         */
        public final static Creator<PCData> CREATOR = new Creator<PCData>() {
            @Override
            public PCData createFromParcel(Parcel source) {
                PCData data = new PCData();
                data.tId = source.readString();
                data.roseCount = source.readString();
                data.leaveMessage = source.readString();
                data.hadAccept = source.readString();
                data.v = source.readInt();
                data.comment = source.readString();
                data.feedId = source.readString();
                data.imgUrl = source.readString();
                data.content = source.readString();

                data.rcmIcon = source.readString();
                data.rcmUid = source.readString();
                data.rcmName = source.readString();
                data.rcmGender = source.readString();
                data.rcmDesc = source.readString();

                data.roomId = source.readString();

                data.gameInfoText = source.readString();
                data.gameIconUrl = source.readString();

                return data;
            }

            @Override
            public PCData[] newArray(int i) {
                return new PCData[i];
            }
        };
    }


    /**
     * Emitted as the xmlns of the chat element by toXML.
     */
    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "chat";
    }

    /**
     * Picks at most one body in priority order: text content, then an image if both URLs are set,
     * then voice if soundUrl is set, otherwise none. For example, content "hi" with soundUrl also
     * set emits only "hi".
     */
    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement(getElementName()).xmlnsAttribute(getNamespace());
        if (!TextUtils.isEmpty(type)) {
            xml.attribute(getTypeAttrName(), type);
        }
        // Ends the start tag; attributes can no longer be added after this call.
        xml.rightAngleBracket();

        if (!TextUtils.isEmpty(content)) {
            xml.escape(content);
        } else if (!TextUtils.isEmpty(imageUrlRaw) && !TextUtils.isEmpty(imageUrlThumbnail)) {
            if(!TextUtils.isEmpty(emoji)) {
                xml.halfOpenElement("image").attribute("url", imageUrlRaw).attribute("urlSmall", imageUrlThumbnail)
                        .attribute("emoji", emoji).closeEmptyElement();
            } else {
                xml.halfOpenElement("image").attribute("url", imageUrlRaw).attribute("urlSmall", imageUrlThumbnail).closeEmptyElement();
            }
        } else if (!TextUtils.isEmpty(soundUrl)) {
            xml.halfOpenElement("voice").attribute("url", soundUrl);
            // The length attribute is optional, and without it the voice element carries only url.
            if (!TextUtils.isEmpty(soundLength)) {
                xml.attribute("length", soundLength);
            }
            xml.closeEmptyElement();
        }

        if (pcData != null) {
            // The JSON is escaped as element text and placed directly after any text body, with no
            // separator between the two.
            xml.escape(pcData.toJson());
        }


        xml.closeElement(getElementName());
        return xml;
    }

    /**
     * toXML takes the attribute name from this overridable method, so a subclass that returns
     * another name changes the attribute written for type.
     */
    protected String getTypeAttrName(){
        return "type";
    }

}
