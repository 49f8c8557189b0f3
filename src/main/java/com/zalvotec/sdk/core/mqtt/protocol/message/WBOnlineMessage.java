/*
 * Plain holder for an online message record, with a numeric id, recipient uid, time, an integer
 * type and the message text, each exposed through a getter and setter without validation.
 */
package com.zalvotec.sdk.core.mqtt.protocol.message;

public class WBOnlineMessage {
	private long id;
	private String toUid;
	private long time;
	private int type;
	private String msg;
	public long getId() {
		return id;
	}
	public String getMsg() {
		return msg;
	}
	public long getTime() {
		return time;
	}
	public String getToUid() {
		return toUid;
	}
	public int getType() {
		return type;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setTime(long time) {
		this.time = time;
	}
	public void setToUid(String toUid) {
		this.toUid = toUid;
	}
	public void setType(int type) {
		this.type = type;
	}
}
