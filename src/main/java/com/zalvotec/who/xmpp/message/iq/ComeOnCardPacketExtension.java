package com.zalvotec.who.xmpp.message.iq;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 * Extension for a comeOn request; it has no outgoing data, so it always serialises to an empty
 * <comeOn/> element.
 */
public class ComeOnCardPacketExtension implements PacketExtension {

    /**
     * sc回复的结果类型
     */
    public String answerType;
    /**
     * sc回复结果的描述
     */
    public String answerDesc;

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "comeOn";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder sb = new XmlStringBuilder();
        sb.halfOpenElement(getElementName()).closeEmptyElement();
        return sb.toString();
    }


}
