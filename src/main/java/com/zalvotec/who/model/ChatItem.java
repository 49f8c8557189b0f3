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
