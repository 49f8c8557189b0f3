/*
 * Represents a request to join a room of a given game type; QueryIQ reads gameType from it to put
 * on the query element, and QueryPacketProvider fills roomId, gameType and denyReason when parsing
 * a wantJoin reply.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class WantJoinPacketExtension implements PacketExtension {

	public String roomId;
	public String denyReason;
	public String gameType;

	public WantJoinPacketExtension(String roomId,String gameType) {
		this.roomId = roomId;
		this.gameType = gameType;
	}

	@Override
	public String getNamespace() {
		return "http://sswd";
	}

	@Override
	public String getElementName() {
		return "wantJoin";
	}

	@Override
	public CharSequence toXML() {
		XmlStringBuilder buffer = new XmlStringBuilder();
		if (!TextUtils.isEmpty(roomId)) {
			buffer
					.halfOpenElement(getElementName())
					.closeEmptyElement()
					.append(roomId);
		} else {
			buffer.append(getElementName());
		}
		return buffer;
	}

}
