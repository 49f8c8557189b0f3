/*
 * Represents the paused chat-state notification. It carries no data and serializes to an empty
 * paused element in the chat states namespace; MessageProvider creates one when it meets a paused
 * element.
 */
package com.zalvotec.who.xmpp.message.message;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class PausedPacketExtension implements PacketExtension {
	
    @Override
    public String getNamespace() {
        return "http://jabber.org/protocol/chatstates";
    }

    @Override
    public String getElementName() {
        return "paused";
    }

    @Override
    public CharSequence toXML() {
    	XmlStringBuilder xsb = new XmlStringBuilder();
		xsb.halfOpenElement(getElementName())
		.xmlnsAttribute(getNamespace());
		xsb.closeEmptyElement();
		return xsb.toString();
    }
}
