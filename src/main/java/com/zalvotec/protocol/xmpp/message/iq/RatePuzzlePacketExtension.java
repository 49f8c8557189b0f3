/*
 * Builds a ratePuzzle element carrying the rating given at construction as a rate attribute; rate
 * is a public field, so it can be changed before toXML runs.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class RatePuzzlePacketExtension implements PacketExtension {

	public String rate;

	public RatePuzzlePacketExtension(String rate) {
		this.rate = rate;
	}
	
	@Override
	public String getNamespace() {
		return "http://sswd";
	}

	@Override
	public String getElementName() {
		return "ratePuzzle";
	}

	@Override
	public CharSequence toXML() {
		XmlStringBuilder buffer = new XmlStringBuilder();
		// A null or empty rate gives <ratePuzzle/>; "5" gives <ratePuzzle rate="5"/>.
		if (TextUtils.isEmpty(rate)) {
			buffer.halfOpenElement(getElementName()).closeEmptyElement();			
		} else {
			buffer
					.halfOpenElement(getElementName())
					.attribute("rate", rate)
					.closeEmptyElement();
		}
		return buffer;
	}

}
