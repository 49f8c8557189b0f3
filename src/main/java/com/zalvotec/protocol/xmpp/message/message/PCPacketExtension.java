/*
 * Chat packet extension whose element name is "pc" and whose type attribute is named "ct".
 */
package com.zalvotec.protocol.xmpp.message.message;

public class PCPacketExtension extends ChatPacketExtension{  	
	    public long delayStamp = 0;  
	
	
	
	@Override
	public String getElementName() {
		return "pc";
		}

	@Override
	public String getNamespace() {
		return "http://sswd";
	}

	@Override
	protected String getTypeAttrName() {
		return "ct";
	}

	
	
	
}
