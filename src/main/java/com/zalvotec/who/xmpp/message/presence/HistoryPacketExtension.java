/*
 * Builds a self-closing history element whose maxstanzas and seconds attributes are both zero;
 * EntryPacketExtention puts it inside its x element.
 */
package com.zalvotec.who.xmpp.message.presence;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class HistoryPacketExtension implements PacketExtension{
    @Override
    public String getNamespace() {
        return "http://jabber.org/protocol/muc";
    }

    @Override
    public String getElementName() {
        return "history";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        // No xmlns is written, so the element takes the namespace of the element around it; under
        // the MUC protocol, zero for both limits asks the room to send no past messages.
        buf.halfOpenElement(getElementName())
                .attribute("maxstanzas", 0)
                .attribute("seconds", 0)
                .closeEmptyElement();
        return buf;
    }
}
