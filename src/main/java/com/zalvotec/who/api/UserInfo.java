/*
 * Holds one user's profile and game state, and turns server XML into such objects. Both static
 * parsers wrap the text in a byte stream and call disableExternalEntities on a fresh dom4j
 * SAXReader before reading it. parseGetUserInfo reads the attributes of each "user" child of the
 * root into a list. parseForRegiste reads named child elements of the root into a single object.
 * The remaining fields are left to callers to fill during play.
 */
package com.zalvotec.who.api;

import android.text.TextUtils;

import com.michael.corelib.config.CoreConfig;
import com.zalvotec.who.config.Config;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

public class UserInfo {
	public String uid;
	public String passwd;
	public String name;
	public String username;
	public String slaveCount;
	public String imgUrlSmall;
	public String imageUrlLarge;
	public String gender;
	public String score;
	public String status;
	public String ticket;
	public String relation;
	public String image_count;

	public boolean readyStatus;
	public String word;
	public String inputWord;
	public boolean isInputting;
	
	public String desc;
	
	public List<String> albumImages;
	
	public boolean isNPC;
	
	public boolean canVote;
	/**
	 * Starts at -1 until a caller assigns a position.
	 */
	public int position = -1;
	/**
	 * Created with the object, so callers can add voter names without a null check.
	 */
	public ArrayList<String> roundVoteUsername = new ArrayList<String>();
	public boolean isDead;
	public String price;
	public String money;
	public String location;
	public boolean isDice;
	public boolean isLeft;

	@Override
	public String toString() {
		// Builds the text that the parsers below write to the debug log for each parsed user.
		return "UserInfo{" +
				"uid='" + uid + '\'' +
				", passwd='" + passwd + '\'' +
				", name='" + name + '\'' +
				", imgUrlSmall='" + imgUrlSmall + '\'' +
				", imageUrlLarge='" + imageUrlLarge + '\'' +
				", gender='" + gender + '\'' +
				", score='" + score + '\'' +
				", status='" + status + '\'' +
				", ticket='" + ticket + '\'' +
				", relation='" + relation + '\'' +
				", image_count='" + image_count + '\'' +
				", readyStatus=" + readyStatus +
				", word='" + word + '\'' +
				", inputWord='" + inputWord + '\'' +
				", isInputting=" + isInputting +
				", isNPC=" + isNPC +
				", canVote=" + canVote +
				", position=" + position +
				", roundVoteUsername=" + roundVoteUsername +
				", isDead=" + isDead +
				", price='" + price + '\'' +
				", money='" + money + '\'' +
				", location='" + location + '\'' +
				", isDice=" + isDice +
				", isLeft=" + isLeft +
				'}';
	}

	// Keeps the parser from resolving external entities and DTDs
	private static void disableExternalEntities(SAXReader reader) {
		// setFeature throws SAXException if the reader does not support a feature. The exception
		// is printed, the features after the failing one are not applied, and the caller goes on
		// to parse anyway.
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns an empty list, never null, for null or empty input and for XML that fails to parse.
	 */
	public static final ArrayList<UserInfo> parseGetUserInfo(String response) {
		ArrayList<UserInfo> lsUser = new ArrayList<UserInfo>();
		if (!TextUtils.isEmpty(response)) {
			// getBytes uses the platform default charset, so the XML is decoded with that same
			// encoding.
			InputStream in = new ByteArrayInputStream(response.getBytes());
			SAXReader reader = new SAXReader();
			disableExternalEntities(reader);
			try {
				Document document = reader.read(in);
				Element root = document.getRootElement();
				// Only direct children named "user" are visited. A root with none yields an empty
				// list.
				Iterator<Element> it_items = root.elementIterator("user");
				if (it_items != null) {
					while (it_items.hasNext()) {
						Element e_item = it_items.next();
						UserInfo userInfo = new UserInfo();
						// A missing attribute leaves its field null. For example, <r><user uid="7"
						// username="a"/></r> gives one UserInfo with uid "7", name "a" and every
						// other field null. Note that the "username" attribute fills name, not the
						// username field.
						userInfo.uid = e_item.attributeValue("uid");
						userInfo.name = e_item.attributeValue("username");
						userInfo.imgUrlSmall = e_item.attributeValue("iconImg");
						userInfo.imageUrlLarge = e_item.attributeValue("iconImgLarge");
						userInfo.score = e_item.attributeValue("score");
						userInfo.gender = e_item.attributeValue("gender");
						userInfo.location = e_item.attributeValue("location");
						userInfo.price = e_item.attributeValue("price");
						userInfo.relation = e_item.attributeValue("relation");
						userInfo.money = e_item.attributeValue("money");
						userInfo.image_count = e_item.attributeValue("image_count");

						lsUser.add(userInfo);
						
						Config.LOGD("[[parseGetUserInfo]] finish one user parse : " + userInfo.toString());
					}
				}
				Config.LOGD("[[parseGetUserInfo]] return data = " + lsUser.toString());
			} catch (DocumentException e) {
				e.printStackTrace();
			}
		}

		return lsUser;
	}

	/**
	 * Returns null for null or empty input, or when parsing fails. Otherwise it returns a new
	 * object even if no expected child element is present.
	 */
	public static final UserInfo parseForRegiste(String result) {
		UserInfo userInfo = null;
		if (TextUtils.isEmpty(result)) {
			return userInfo;
		}

		InputStream in = new ByteArrayInputStream(result.getBytes());
		SAXReader reader = new SAXReader();
		disableExternalEntities(reader);

		Document document;
		try {
			document = reader.read(in);
			userInfo = new UserInfo();
			Element e = document.getRootElement();
			Element tmp;
			// element(name) takes only the first matching child. Absent children leave their
			// fields null.
			tmp = e.element("uid");
			if (tmp != null) {
				userInfo.uid = tmp.getText();
			}
			
			tmp = e.element("passwd");
			if (tmp != null) {
				userInfo.passwd = tmp.getText();
			}

			tmp = e.element("name");
			if (tmp != null) {
				userInfo.name = tmp.getText();
			}
			
			tmp = e.element("imgUrlSmall");
			if (tmp != null) {
				userInfo.imgUrlSmall = tmp.getText();
			}
			
			// The large image comes from an "iconImgLarge" element, while the small one comes from
			// "imgUrlSmall".
			tmp = e.element("iconImgLarge");
			if (tmp != null) {
				userInfo.imageUrlLarge = tmp.getText();
			}

			tmp = e.element("gender");
			if (tmp != null) {
				userInfo.gender = tmp.getText();
			}
			
			tmp = e.element("ticket");
			if (tmp != null) {
				userInfo.ticket = tmp.getText();
			}
			
			CoreConfig.LOGD("[[UserInfo]] userinfo uid : " + userInfo.uid + ", name : " + userInfo.name);
			
		} catch (DocumentException e) {
			e.printStackTrace();
			// Drops the partly built object, so callers see parse errors the same way as empty
			// input.
			userInfo = null;
		}

		return userInfo;
	}

}
