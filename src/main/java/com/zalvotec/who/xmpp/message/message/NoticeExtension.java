/*
 * Carries the type of a notice element and serializes it back as an empty notice element in its
 * namespace.
 */
package com.zalvotec.who.xmpp.message.message;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class NoticeExtension implements PacketExtension {

	public static final String NOTICE_NEW_FEED = "newFeed";
	
	public String type;
	
	@Override
	public String getNamespace() {
		return "http://sswd";
	}

	@Override
	public String getElementName() {
		return "notice";
	}

	@Override
	public CharSequence toXML() {
		XmlStringBuilder xsb = new XmlStringBuilder();
		xsb.halfOpenElement(getElementName())
		.xmlnsAttribute(getNamespace());
		// A null or empty type omits the attribute, giving a bare notice element.
		if (!TextUtils.isEmpty(type)) {
			xsb.attribute("type", type);
		}
		xsb.closeEmptyElement();
		return xsb.toString();
	}

}
