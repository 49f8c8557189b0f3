/*
 * Holds one chat message's data: nine base fields set by the short constructor, plus row id and
 * gift or feed fields set by the long one. There are no setters, so an item's fields stay as
 * constructed.
 */
package com.zalvotec.who.model;

/**
 * 私聊里的一条消息：发送人、类型（"1" 语音、"2" 图片、"3" 骰子，其它为文字）、内容和时间
 */
public class ChatItem {

	private String userId;
	private String userName;
	private String userHeader;
	private String type;
	private String content;
	private String imgUrl;
	private String smallImgUrl;
	private String soungUrl;
	private long time;
	/**
	 * Boxed so it stays null for items built without a row id.
	 */
	private Long id;
	private String tId;
	private int roseCount;
	private int hadAccept;
	private String comment;
	private String feedId;

	/**
	 * Leaves id, tId, comment and feedId null and roseCount and hadAccept 0.
	 */
	public ChatItem(String userId, String userName, String userHeader, String type, String content,
			String imgUrl, String smallImgUrl, String soungUrl, long time) {
		this.userId = userId;
		this.userName = userName;
		this.userHeader = userHeader;
		this.type = type;
		this.content = content;
		this.imgUrl = imgUrl;
		this.smallImgUrl = smallImgUrl;
		this.soungUrl = soungUrl;
		this.time = time;
	}

	/**
	 * A stored message with its row id and the gift (tId, rose count, accepted) or feed comment it
	 * carries; soungUrl is then the voice JSON (soundUrl, soundLength).
	 */
	public ChatItem(Long id, String userId, String userName, String userHeader, String type, String content,
			String imgUrl, String smallImgUrl, String soungUrl, long time, String tId, int roseCount, int hadAccept,
			String comment, String feedId) {
		// Chaining keeps the nine base fields assigned the same way in both constructors.
		this(userId, userName, userHeader, type, content, imgUrl, smallImgUrl, soungUrl, time);
		this.id = id;
		this.tId = tId;
		this.roseCount = roseCount;
		this.hadAccept = hadAccept;
		this.comment = comment;
		this.feedId = feedId;
	}

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserHeader() {
		return userHeader;
	}

	public String getType() {
		return type;
	}

	public String getContent() {
		return content;
	}

	public String getImgUrl() {
		return imgUrl;
	}

	public String getSmallImgUrl() {
		return smallImgUrl;
	}

	public String getSoungUrl() {
		return soungUrl;
	}

	public long getTime() {
		return time;
	}
}
