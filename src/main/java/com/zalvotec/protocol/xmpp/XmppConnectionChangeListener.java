package com.zalvotec.protocol.xmpp;

import org.jivesoftware.smack.XMPPConnection;

/**
 * xmpp 连接改变监听器
 *
 */
public abstract class XmppConnectionChangeListener {
    
    // 新连接创建
	public abstract void newConnection(XMPPConnection connection);
	
}
