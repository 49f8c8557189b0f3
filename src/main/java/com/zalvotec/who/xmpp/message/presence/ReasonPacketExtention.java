/*
 * Carries the reason text that PresenceProvider reads from presence, and writes it back as a
 * reason element containing that text.
 */
package com.zalvotec.who.xmpp.message.presence;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ReasonPacketExtention implements PacketExtension {

    public String reason;

    @Override
    public String getNamespace() {
        return "http://jabber.org/protocol/muc#user";
    }

    @Override
    public String getElementName() {
        return "reason";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buf = new XmlStringBuilder();
        // No xmlns is written even though getNamespace returns muc#user, so the element inherits
        // the namespace of its parent when serialized.
        buf.halfOpenElement(getElementName()).rightAngleBracket();
        // The reason text is escaped before it is appended to the stanza.
        buf.escape(reason);
        buf.closeElement(getElementName());
        return buf;
    }
}
