package com.zalvotec.who.xmpp.message.iq;

import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.PacketExtension;

public class QueryIQ extends IQ {

    public QueryIQ(PacketExtension ext) {
        super("query", "http://sswd");
        this.addExtension(ext);
        this.ext = ext;
    }

    private PacketExtension ext;

    public boolean isCreateRoomResult;
    public boolean isWantJoinResult;
    public boolean isjoinResult;
    public boolean isAddFriendResult;
    public boolean isSendRose;
    public boolean isComeOn;
    public boolean isPause;

    @Override
    protected IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {

        if (ext == null) {
            xml.setEmptyElement();
            return xml;
        }
        //进入房间
        if (ext instanceof WantJoinPacketExtension) {

            // Only a wantJoin extension adds an attribute to the query element, so gameType 2
            // gives query gameType='2'; every other case, including a null extension, marks the
            // element empty.
            xml.attribute("gameType", ((WantJoinPacketExtension) ext).gameType);
            xml.rightAngleBracket();
            return xml;
        }

        xml.setEmptyElement();
        return xml;
    }
}
