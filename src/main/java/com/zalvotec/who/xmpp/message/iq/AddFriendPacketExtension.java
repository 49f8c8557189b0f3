package com.zalvotec.who.xmpp.message.iq;

import android.text.TextUtils;

import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.util.XmlStringBuilder;

public class AddFriendPacketExtension implements PacketExtension {

    /**
     * csall要添加的uid
     */
    public String uid;
    /**
     * sc回复的结果类型（添加好友结果类型）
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
        return "addFriend";
    }

    @Override
    public CharSequence toXML() {
        XmlStringBuilder sb = new XmlStringBuilder();
        // An empty or null uid yields a bare addFriend element; otherwise uid 42, for example,
        // gives <addFriend uid='42'/>.
        if (!TextUtils.isEmpty(uid)) {
            sb.halfOpenElement(getElementName())
                    .attribute("uid", this.uid)
                    .closeEmptyElement();
        } else {
            sb.halfOpenElement(getElementName()).closeEmptyElement();
        }


        return sb.toString();
    }


}
