package com.zalvotec.protocol.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Built by QueryPacketProvider from a createRoom reply, holding the text found in it.
 */
public class CreateRoomPacketExtension implements PacketExtension {

	/**
	 * 房间号
	 */
	public String roomNum;

	public CreateRoomPacketExtension(String roomNum) {
		this.roomNum = roomNum;
	}

	@Override
	public String getNamespace() {
		return "http://sswd";
	}

	@Override
	public String getElementName() {
		return "createRoom";
	}

	@Override
	public CharSequence toXML() {
		XmlStringBuilder buffer = new XmlStringBuilder();
		// With a room number, it is written as escaped text inside the createRoom element, not as
		// an attribute.
		if (TextUtils.isEmpty(roomNum)) {
			buffer.halfOpenElement(getElementName()).closeEmptyElement();
		} else {
			buffer
					.halfOpenElement(getElementName())
					.rightAngleBracket()
					.escape(roomNum)
					.closeElement(getElementName());
		}
		return buffer;
	}

}
