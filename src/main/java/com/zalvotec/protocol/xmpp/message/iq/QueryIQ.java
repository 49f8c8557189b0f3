/*
 * Wraps one packet extension in a query IQ of the shared namespace; QueryPacketProvider sets one
 * of the public flags to tell callers which kind of reply was parsed.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.PacketExtension;

/**
 *
 * @Description Query packet IQ
 *
 */
public class QueryIQ extends IQ {

	public boolean isCreateRoomResult;
	public boolean isWantJoinResult;
	public boolean isAddFriendResult;
	public boolean isSendRose;
	public boolean isComeOn;
	public boolean isPause;
	public boolean isjoinResult;
	public boolean isKick;

	private PacketExtension ext;

	public QueryIQ(PacketExtension ext) {
		super("query", "http://sswd");
		this.addExtension(ext);
		this.ext = ext;
	}

	@Override
	protected IQChildElementXmlStringBuilder getIQChildElementBuilder(
			IQChildElementXmlStringBuilder buffer) {
		// Only a wantJoin extension puts gameType on the query element itself and leaves the
		// element open for child content; in any other case the query element is marked empty.
		if (ext != null && ext instanceof WantJoinPacketExtension) {
			buffer.attribute("gameType", ((WantJoinPacketExtension)ext).gameType);
			buffer.rightAngleBracket();
		} else {
			buffer.setEmptyElement();
		}
		return buffer;
	}
}
