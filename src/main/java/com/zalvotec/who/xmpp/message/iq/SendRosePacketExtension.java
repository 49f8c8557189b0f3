package com.zalvotec.who.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class SendRosePacketExtension implements PacketExtension {

    /**
     * csall目标uid
     */
    public String uid;
    /**
     * sc回复的结果类型
     */
    public String answerType;
    /**
     * sc回复结果的描述
     */
    public String answerDesc;
    /**
     * csall 要发送的玫瑰数量
     */
    public String amount;

    @Override
    public String getNamespace() {
        return "http://sswd";
    }

    @Override
    public String getElementName() {
        return "sendRose";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder sb = new XmlStringBuilder();
        sb.halfOpenElement(getElementName());
        // Each attribute is added only when non-empty, so amount 3 with no uid gives <sendRose
        // amount='3'/>, and both empty give <sendRose/>.
        if (!TextUtils.isEmpty(amount)) {
            sb.attribute("amount", amount);
        }

        if (!TextUtils.isEmpty(uid)) {
            sb.attribute("uid", uid);
        }

        sb.closeEmptyElement();
        return sb.toString();
    }


}
