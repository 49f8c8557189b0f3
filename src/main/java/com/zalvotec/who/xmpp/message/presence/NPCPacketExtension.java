/*
 * Produces an empty npc element that declares the jabber:client namespace, written as a separate
 * opening and closing tag rather than a self-closing one.
 */
package com.zalvotec.who.xmpp.message.presence;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class NPCPacketExtension implements PacketExtension{
    @Override
    public String getNamespace() {
        return "jabber:client";
    }

    @Override
    public String getElementName() {
        return "npc";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder ret = new XmlStringBuilder();
        // Nothing is appended between the opening and closing tag, so the element has no children
        // and no attributes other than xmlns.
        ret.halfOpenElement(getElementName()).xmlnsAttribute(getNamespace()).rightAngleBracket().closeElement(getElementName());
        return ret;
    }
}
