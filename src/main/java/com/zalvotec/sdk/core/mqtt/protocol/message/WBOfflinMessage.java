/*
 * Holds one offline-message summary: a list of last messages, a count, a session id and a
 * timestamp, each stored and returned by plain accessors that do no checks.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

import java.util.List;

public class WBOfflinMessage {
	private List<WBMessage> lastMsgs;
	private int count;
	private String sessionId;
	private long timestamp;
	
	public int getCount() {
		return count;
	}
	public List<WBMessage> getLastMsgs() {
		return lastMsgs;
	}
	public String getSessionId() {
		return sessionId;
	}
	public long getTimestamp() {
		return timestamp;
	}
	public void setCount(int count) {
		this.count = count;
	}
	public void setLastMsgs(List<WBMessage> lastMsgs) {
		this.lastMsgs = lastMsgs;
	}
	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
}
