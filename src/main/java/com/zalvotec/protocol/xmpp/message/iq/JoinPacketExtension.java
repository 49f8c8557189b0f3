/*
 * Builds a join element naming the room to enter; toXML does not write denyReason, which
 * QueryPacketProvider fills from a deny child when it parses a join reply.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 *
 * @Description The packet extension value of join room.
 *
 */
public class JoinPacketExtension implements PacketExtension{

    public JoinPacketExtension(String roomId) {
        this.roomId = roomId;
    }

    public String roomId;
    public String denyReason;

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
        XmlStringBuilder buffer = new XmlStringBuilder();

        if (!TextUtils.isEmpty(roomId)) {
            // Written with an explicit closing tag rather than self-closed, so roomId "88" gives
            // <join roomId="88"></join>.
            buffer.halfOpenElement(getElementName())
                    .attribute("roomId", roomId)
                    .rightAngleBracket()
                    .closeElement(getElementName());
        } else {
            buffer.append(getElementName());
        }

        return buffer;
    }
}
