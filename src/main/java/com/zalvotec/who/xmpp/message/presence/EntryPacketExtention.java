package com.zalvotec.who.xmpp.message.presence;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class EntryPacketExtention implements PacketExtension {
    @Override
    public String getNamespace() {
        return "http://jabber.org/protocol/muc";
    }

    @Override
    public String getElementName() {
        return "x";
    }

    @Override
    public CharSequence toXML() {
        // Wraps a history element with no namespace inside an outer x element that does
        // carry the MUC namespace.
        HistoryPacketExtension historyPacketExtension = new HistoryPacketExtension();
        XmlStringBuilder buf = new XmlStringBuilder();
        buf.halfOpenElement(getElementName())
                .xmlnsAttribute(getNamespace())
                .rightAngleBracket()
                .append(historyPacketExtension.toXML())
                .closeElement(getElementName());
        return buf;
    }
}
