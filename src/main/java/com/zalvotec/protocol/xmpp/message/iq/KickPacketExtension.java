/*
 * Builds a kick element that names the user to remove by uid. The uid is fixed at construction and
 * has only a getter, while answerType and answerDesc have setters so QueryPacketProvider can
 * attach the server's answer after parsing. Only uid reaches the XML.
 */
package com.zalvotec.protocol.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

/**
 *
 * @Description The packet extension value of kick.
 *
 */
public class KickPacketExtension implements PacketExtension {

    public KickPacketExtension(String uid) {
        this.uid = uid;
    }

    private String uid;
    /**
     * Not serialized; set from the type attribute of a parsed answer element.
     */
    private String answerType;
    private String answerDesc;

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "kick";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder buffer = new XmlStringBuilder();
        // An empty or null uid gives <kick/>; otherwise uid "u1" gives <kick uid="u1"/>.
        if(!TextUtils.isEmpty(uid)) {
            buffer.halfOpenElement(getElementName()).attribute("uid",uid).closeEmptyElement();
        } else {
            buffer.halfOpenElement(getElementName()).closeEmptyElement();
        }
        return buffer;
    }

    public String getUid() {
        return uid;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public String getAnswerType() {
        return answerType;
    }

    public void setAnswerDesc(String answerDesc) {
        this.answerDesc = answerDesc;
    }

    public String getAnswerDesc() {
        return answerDesc;
    }
}
