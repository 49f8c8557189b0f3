/*
 * Serializes an empty composing element in the chat-state notifications namespace to signal that
 * the user is typing. There are no fields, so every instance produces identical XML.
 */
package com.zalvotec.who.xmpp.message.message;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class ComposingPacketExtension implements PacketExtension {

	public ComposingPacketExtension() {
	
	}

	// XML用于获取元素的命名空间
	@Override
	public String getNamespace() {
	return "http://jabber.org/protocol/chatstates";
	}

	// XML用于获取元素的名称 即:<composing>
	@Override
	public String getElementName() {
		return "composing";
	}

	@Override
	public CharSequence toXML() {
		XmlStringBuilder xsb = new XmlStringBuilder();
        xsb.halfOpenElement(getElementName())
           .xmlnsAttribute(getNamespace());
        
        xsb.closeEmptyElement();
			
		// Unlike the other extensions, this one returns the built string rather than the builder.
		return xsb.toString();
	}

}
