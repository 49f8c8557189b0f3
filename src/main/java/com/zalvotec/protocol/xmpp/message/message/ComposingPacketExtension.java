package com.zalvotec.protocol.xmpp.message.message;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Chat-state notification sent as an empty <composing/> element in the XEP-0085 chatstates
 * namespace.
 */
public class ComposingPacketExtension implements PacketExtension {

    @Override
    public String getNamespace() {
        return "http://jabber.org/protocol/chatstates";
    }

    @Override
    public String getElementName() {
        return "composing";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder xml = new XmlStringBuilder();
        xml.halfOpenElement(getElementName()).xmlnsAttribute(getNamespace());

        xml.closeEmptyElement();
        // The element has no attributes or children, so the output is just the self-closed element
        // with its xmlns.
        return xml.toString();
    }

}
