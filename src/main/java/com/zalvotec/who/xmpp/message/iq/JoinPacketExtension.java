package com.zalvotec.who.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class JoinPacketExtension implements PacketExtension {

    /**
     * sc返回的加入房间被拒绝的原因
     */
    public String denyReason;
    /**
     * 加入的房间号
     */
    public String roomId;

    public JoinPacketExtension(String id) {

        roomId = id;
    }

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "join";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder sb = new XmlStringBuilder();
        // A roomId of 7 gives <join roomId='7'></join>, an open and close pair rather than a
        // self-closed tag.
        if (!TextUtils.isEmpty(roomId)) {
            sb.halfOpenElement(getElementName()).
                    attribute("roomId", roomId).rightAngleBracket().
                    closeElement(getElementName());
        } else {
            sb.append(getElementName());
        }


        return sb;
    }
}
