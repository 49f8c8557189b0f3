/*
 * Turns an incoming message extension element into a packet extension object, choosing the type
 * from the element's name: chat and pc become chat messages, cmd becomes a game command, and
 * notice, composing and paused become their own extensions, while anything else yields null. parse
 * is the entry point: it records the element's depth, hands the start tag to a static helper, and
 * returns once the parser stands on the end tag at that depth. The helpers all share the one
 * parser position. Those that read an element are called on its start tag and are meant to finish
 * on its end tag, so a helper that stops early or late shifts every later read.
 */
package com.zalvotec.who.xmpp.message.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.zalvotec.who.config.Config;
import com.zalvotec.common.util.AppRuntimeUtils;

import java.io.IOException;
import java.util.ArrayList;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.packet.Element;
import org.jivesoftware.smack.provider.PacketExtensionProvider;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Message XML 解析.
 */
public class MessageProvider extends
		PacketExtensionProvider {


	
	/**
	 * The depth is taken from the parser itself rather than from initialDepth, so the loop ends at
	 * the end tag of whatever element the parser is on at entry. Exceptions from the text, cmd and
	 * chat-state helpers propagate to the caller, while the image and voice helpers catch their
	 * own.
	 */
	@Override
	public Element parse(XmlPullParser parser, int initialDepth) throws XmlPullParserException,
	        java.io.IOException, SmackException {
		// Stays null when the element's name matches no case, so the caller receives null for
		// unknown elements.
		Element ret = null;
		// For chat at depth 3, curDep is 3 and the loop returns on </chat>, which also reports
		// depth 3.
		int curDep = parser.getDepth();
		Config.LOGD(">>>> MessageProvider >>> entry time : " + AppRuntimeUtils.formatTime(System.currentTimeMillis()) +
		            "  to Parse : " + parser.getName() + " >>>>>>");
		
		// 每个子解析结束时停在当前元素的结束标签上，由 END_TAG 分支返回
		while (true) {
			        // Other events are stepped over with next(). Every START_TAG branch must move the
			        // parser forward, or the same event repeats forever.
			        switch (parser.getEventType()) {
				        case XmlPullParser.START_TAG:         	       
					        String name = parser.getName();
					        parser.getNamespace();
 					        switch (name) {
					        	// The type attribute selects how the body is read: "0" or "3" as
					        	// plain text, "2" as an image child, "1" as a voice child, and a
					        	// missing or empty type is read as text too.
					        	case "chat" :{
					        		ChatPacketExtension chat = new ChatPacketExtension();
					        		String sub_type = parser.getAttributeValue(null, "type");
					        		chat.type = sub_type;
					        		if(! TextUtils.isEmpty(sub_type)){
					        			if("0".equals(sub_type) || "3".equals(sub_type))
						        			chat.content = parseElementText(parser);	
					        			else if("2".equals(sub_type))
					        				parseImageForChat(parser, chat);	
					        			else if("1".equals(sub_type))
					        				parseVoiceChat(parser, chat);	
					        			else{
					        				chat.content = "[未支持消息类型]";				        			
					        				// Unknown types keep a placeholder and skip the body.
					        				// The parser is on this chat start tag at depth
					        				// curDep, so moving to curDep lands on its own end
					        				// tag; for a chat with type "9" holding child
					        				// elements, every event inside is passed until
					        				// </chat>.
					        				parseMoveToDep(parser, curDep);
					        			}
					        		}else{
					        			chat.content = parseElementText(parser);
					        		}
					        		ret = chat;					        		
					        		
					        	} break;
					        	
					        	// Handled like chat, but the kind comes from the ct attribute.
					        	// PCPacketExtension is a ChatPacketExtension, so the same image
					        	// and voice helpers fill it.
					        	case "pc" :{
					        		PCPacketExtension pc = new PCPacketExtension();
					        		String sub_type = parser.getAttributeValue(null, "ct");
					        		pc.type = sub_type;
					        		if(! TextUtils.isEmpty(sub_type)){
					        			if("0".equals(sub_type) || "3".equals(sub_type))
											pc.content = parseElementText(parser);
					        			else if("2".equals(sub_type))
					        				parseImageForChat(parser, pc);	
					        			else if("1".equals(sub_type))
					        				parseVoiceChat(parser, pc);	
					        			else{
					        				pc.content = "[未支持消息类型]";				        			
					        				parseMoveToDep(parser, curDep);
					        			}
					        		}else{
					        			pc.content = parseElementText(parser);
					        		}
					        		ret = pc;					        		
					        		
					        	} break;
					        	
						        // These chat-state elements carry nothing; the helper only checks
						        // that the end tag follows at once and leaves the parser on it.
						        case "composing":{
						        	ret = new ComposingPacketExtension();
						        	parseComposing(parser);
						        }break;
						        
						        case "paused":{
						        	ret = new PausedPacketExtension();
						        	parsePaused(parser);
						        }break;
						        
						        // Every attribute is read here, before any helper calls next(),
						        // because attribute values are only available while the parser
						        // stands on this start tag. The scene attribute lands in the field
						        // named sence.
						        case "cmd":{
						        	CmdPacketExtension cmd = new CmdPacketExtension();
						        	cmd.sence = parser.getAttributeValue(null, "scene");
						        	cmd.type = parser.getAttributeValue(null, "type");
						        	String timeLimit = parser.getAttributeValue(null, "timeLimit");
						        	if (!TextUtils.isEmpty(timeLimit)) {
										// A non-numeric timeLimit makes Integer.valueOf throw
										// NumberFormatException, which leaves parse. An absent or
										// empty one leaves the field at its default.
										cmd.timeLimit = Integer.valueOf(timeLimit); 
									}
						        	cmd.winner = parser.getAttributeValue(null, "winner");
						        	cmd.peopleWord = parser.getAttributeValue(null, "peopleWord");
						        	cmd.spyWord = parser.getAttributeValue(null, "spyWord");
						        	cmd.role = parser.getAttributeValue(null, "role");
						        	cmd.isDiceRound = parser.getAttributeValue(null, "isDice");
						        	cmd.isGuess = parser.getAttributeValue(null, "isGuess");
						        	cmd.guessUid = parser.getAttributeValue(null, "guessUid");
						        	
						        	// A json cmd holds one JSON text node; every other type holds
						        	// plain text or child elements.
						        	if(!"json".equals(cmd.type)){
						        		parseCmdChildElement(cmd, parser);
						        	}else{
						        		parseCmdJsonElement(cmd, parser);
						        	}

						        	// toXML is called here only to log the parsed result.
						        	Config.LOGD("[[MessageProvider::parse]] cmd = " +cmd.toXML());
									   	
						        		ret = cmd;
						 
						        } break;
						        // Only the type attribute is read. The single next() relies on
						        // notice having no content, so that the following event is its end
						        // tag at curDep.
						        case "notice": {
						        	NoticeExtension notice = new NoticeExtension();
						        	notice.type = parser.getAttributeValue(null, "type");
						        	ret = notice;
						        	
						        	//到达</notice>标签
						        	parser.next();
						        } break;
						        // Unrecognised elements are skipped to their own end tag, with ret
						        // left unchanged.
						        default:
						        	parseMoveToDep(parser, curDep);
						        	break;
					        }
					        break;
				        case XmlPullParser.END_TAG:
					        final int depth = parser.getDepth();
					        if (depth == curDep) {
					        	return ret;
					        }
					        // End tags of deeper elements are stepped over.
					        parser.next();
					        break;
				        default:
					        // Text, whitespace and other events between tags are stepped over.
					        parser.next();
					        break;
			        }
			    }			

	}
	
	 /**
	  * Runs on the cmd start tag. A TEXT event is decoded by Gson into CMDData and must be
	  * followed directly by the cmd end tag. An immediate end tag means an empty cmd and leaves
	  * cmdData untouched, and any other event throws "Data Error". Invalid JSON makes Gson throw
	  * its own exception, which is not caught here.
	  */
	 public static void parseCmdJsonElement(CmdPacketExtension cmd, XmlPullParser parser) throws XmlPullParserException,IOException{
	    assert parser.getEventType() == XmlPullParser.START_TAG;
		int cmdDep = parser.getDepth();
		int event = parser.next();
		switch (event) {
		case XmlPullParser.TEXT :{
			String content = parser.getText();
			Gson gson = new Gson();
			Config.LOGD("<<<<< parseCmdJsonElement >>>>>> JSON content = " + content);			
			CmdPacketExtension.CMDData data = gson.fromJson(content, CmdPacketExtension.CMDData.class);
			cmd.cmdData = data;
			// An end tag reports the same depth as its start tag, so this confirms the text is
			// followed by cmd's own end tag and not by a nested element.
			if (parser.next() != XmlPullParser.END_TAG || parser.getDepth() != cmdDep) {
				throw new XmlPullParserException("Dep Error");
			}
		} break;
		case XmlPullParser.END_TAG : {
			int curDep = parser.getDepth();
			if(cmdDep == curDep){
				return;
			}else{
				throw new XmlPullParserException("Dep Error");
			}
		}
		default : throw new XmlPullParserException("Data Error");

		}
	 }
	 
	 
	 
	 /**
	  * Advances to the end tag at targetDep and stops on it. It does nothing unless the parser is
	  * on a start tag. Passing that tag's own depth, for example 3, skips all its content and
	  * stops on its matching end tag, which also has depth 3.
	  */
	 public static void parseMoveToDep(XmlPullParser parser, int targetDep) throws XmlPullParserException,IOException {
		if (parser == null || parser.getEventType() != XmlPullParser.START_TAG) {
			return;
		}
		//遇到 targetDep ,则结束，不现对targetDep深度执行next()
		while (parser.getEventType() != XmlPullParser.END_TAG || parser.getDepth() != targetDep) {
			parser.next();
		}
	}

	/**
	 * Used for recovery from any parser position. Unlike parseMoveToDep it does not require a
	 * start tag, and it throws when the document ends before the target end tag. It wraps
	 * IOException so callers need only declare XmlPullParserException. If the parser already
	 * stands on that end tag, nothing moves.
	 */
	private static void skipToDep(XmlPullParser parser, int targetDep) throws XmlPullParserException {
		try {
			while (parser.getEventType() != XmlPullParser.END_TAG || parser.getDepth() != targetDep) {
				if (parser.next() == XmlPullParser.END_DOCUMENT) {
					throw new XmlPullParserException("Unexpected end of document", parser, null);
				}
			}
		} catch (IOException e) {
			throw new XmlPullParserException(e.getMessage(), parser, e);
		}
	}

	/**
	 * Handles a non-json cmd in three shapes. An empty cmd returns on its end tag. A text body
	 * goes to desc for type desc or to voteUid for type vote, is otherwise dropped, and must be
	 * followed by the end tag. Otherwise the children are read in turn by the helpers below.
	 */
	public static void parseCmdChildElement(CmdPacketExtension cmd, XmlPullParser parser) throws XmlPullParserException,
			IOException {
		assert parser.getEventType() == XmlPullParser.START_TAG;
		int dep = parser.getDepth(); 	
		int event = parser.next();
		
		if(event == XmlPullParser.END_TAG ){
			return;
		}else if(event == XmlPullParser.TEXT){
			
			if("desc".equals(cmd.type))
				cmd.desc = parser.getText();
			else if("vote".equals(cmd.type))
				cmd.voteUid = parser.getText();
			
			event = parser.next();
			if (event != XmlPullParser.END_TAG) {
				throw new XmlPullParserException("Error XML Format");
			}
			return;
		}
		// Each pass starts on a child start tag and hands it to the helper matched by element
		// name; an unmatched child is stepped through one event at a time by the depth check. For
		// a cmd whose type is readyList, any child not matched by a name tested before it goes to
		// parseReadyList.
		while(true) {
			String element = parser.getName();
			if ("userList".equals(element)) {
				parseUserElement(cmd, parser);				
			}else if("aliveUserList".equals(element)){
				parseAliveUser(cmd, parser);
			}else if("deadUser".equals(element)){
				cmd.deadUser = parser.getAttributeValue(null, "uid");
				if (parser.next() != XmlPullParser.END_TAG ) {
					throw new XmlPullParserException("Error XML Format");
				}
			}else if("spyList".equals(element)) {
				parseSpyList(cmd, parser);				
			}else if("peopleList".equals(element)) {
				parsePeopleList(cmd, parser);				
			}else if("pkUserList".equals(element)) {
				parsePKSceneUserList(cmd, parser, cmd.pkList);				
			}else if("voteUserList".equals(element)) {
				parsePKSceneUserList(cmd, parser, cmd.pkVoteList);				
			}else if("readyList".equals(cmd.type)){
				parseReadyList(cmd, parser, dep);
			}else if("observerList".equals(element)){
				parseObserverUserElement(cmd, parser);
			}
			// The list helpers normally leave the parser on their child's end tag, one level below
			// dep. next() then reaches either the next child, which loops again, or an event at
			// dep. The loop stops on the first event at cmd's own depth, and unless that event is
			// the cmd end tag the check below throws, so text between children is rejected.
			if(parser.getDepth() != dep){
				parser.next();
				if(parser.getDepth() != dep){
					continue;
				}
			}
			event = parser.getEventType();
			break;
		} 
			
		if (event != XmlPullParser.END_TAG) {
			throw new XmlPullParserException("Error XML Format");
		}
	}


	/**
	 * Acts only when the parser is on a user start tag. From there it walks event by event, adding
	 * the uid of every user start tag to readyUserList, and returns on the first event at dep, the
	 * cmd's own depth, so it also consumes all following users. The list is created on the first
	 * user, so it stays null when none is found.
	 */
	private static void parseReadyList(CmdPacketExtension cmd,
			XmlPullParser parser, int dep)
			throws IOException, XmlPullParserException {
		
		
		int curDep;
		String element;
		String startName;
		startName = parser.getName();
		
		if ("user".equals(startName)) {
			while (true) {
				curDep = parser.getDepth();

				if (curDep == dep) {
					return;
				}
				element = parser.getName();

				if (parser.getEventType() == XmlPullParser.START_TAG && "user".equals(element)) {
					if (cmd.readyUserList == null) {
						cmd.readyUserList = new ArrayList<String>();
					}
					cmd.readyUserList.add(parser.getAttributeValue(null,
							"uid"));
				}
				parser.next();
			}
		}
		
	}

	/**
	 * Walks from the list start tag, adding each user start tag's uid, even a null one, to the
	 * given list, and stops when the depth returns to the list's own, normally on its end tag. An
	 * empty list returns on that end tag. If the first event inside is not a user, it returns
	 * there without reading further. The list is appended to, not replaced.
	 */
	private static void parsePKSceneUserList(CmdPacketExtension cmd, XmlPullParser parser, ArrayList<String> userList) throws XmlPullParserException, IOException {
		assert parser.getEventType() == XmlPullParser.START_TAG;
		int depth = parser.getDepth();
		if(parser.next() == XmlPullParser.END_TAG) return;
		if(!"user".equals(parser.getName()))return;
		do{
			if(parser.getEventType() == XmlPullParser.START_TAG && "user".equals(parser.getName())){
				userList.add(parser.getAttributeValue(null, "uid"));
			}
			parser.next();
		}while(depth != parser.getDepth());
	}
	
	/**
	 * Same walk as the PK lists, but keeps a user's uid only when its role attribute is PEOPLE;
	 * users with other roles are passed over.
	 */
	private static void parsePeopleList(CmdPacketExtension cmd, XmlPullParser parser) throws XmlPullParserException,
	IOException {
		assert parser.getEventType() == XmlPullParser.START_TAG;
		int spyElementDepth = parser.getDepth();
		if(parser.next() == XmlPullParser.END_TAG) return;
		if(!"user".equals(parser.getName()))return;
		do{
			if(parser.getEventType() == XmlPullParser.START_TAG && "user".equals(parser.getName())){
				String uid = parser.getAttributeValue(null, "uid");
				String role = parser.getAttributeValue(null, "role");
				if("PEOPLE".equals(role)){
					cmd.peopleList.add(uid);
				}
			}  
			parser.next();
		}while(spyElementDepth != parser.getDepth());
	}
	
	/**
	 * Same walk, keeping only users whose role is SPY.
	 */
	private static void parseSpyList(CmdPacketExtension cmd, XmlPullParser parser) throws XmlPullParserException,
			IOException {
		assert parser.getEventType() == XmlPullParser.START_TAG;
		int spyElementDepth = parser.getDepth();
		if(parser.next() == XmlPullParser.END_TAG) return;
		if(!"user".equals(parser.getName()))return;
		do{
			if(parser.getEventType() == XmlPullParser.START_TAG && "user".equals(parser.getName())){
				String uid = parser.getAttributeValue(null, "uid");
				String role = parser.getAttributeValue(null, "role");
				if("SPY".equals(role)){
					cmd.spyList.add(uid);
				}
			}
			parser.next();
		}while(spyElementDepth != parser.getDepth());
	}
	
	/**
	 * Unlike the other lists, each user's id is the text inside the user element, so every user
	 * must hold exactly one text node and nothing else, or the method throws. The list is created
	 * on the first user and appended to afterwards. The method returns when the depth after a step
	 * equals the list's own.
	 */
	private static void parseAliveUser(CmdPacketExtension cmd,
			XmlPullParser parser) throws IOException, XmlPullParserException {
		int curDep;
		int event;
		Config.LOGD("找到 aliveUserList Element ......");
		int dep = parser.getDepth();
		event = parser.next();

		if (event == XmlPullParser.END_TAG) {
			Config.LOGD("aliveUserList 为空 ......");
			return;
		}
		while (true) {

			if (parser.getEventType() == XmlPullParser.START_TAG && "user".equals(parser.getName())) {

				if (cmd.aliveUserList == null) {
					cmd.aliveUserList = new ArrayList<String>();
				}
				if (parser.next() != XmlPullParser.TEXT) {
					throw new XmlPullParserException("Error XML Format");
				}
				cmd.aliveUserList.add(parser.getText());
				event = parser.next();
				if (event != XmlPullParser.END_TAG) {
					throw new XmlPullParserException("Error XML Format");
				}
			}
			parser.next();
			curDep = parser.getDepth();
			if (curDep == dep) {
				return;
			}
		}
	}
	
	/**
	 * Collects the uid attribute of each user, skipping missing or empty ones. observerList is
	 * assigned only when at least one was found, so an empty list leaves the field as it was.
	 */
	private static void parseObserverUserElement(CmdPacketExtension cmd,
			XmlPullParser parser) throws IOException, XmlPullParserException {
		Config.LOGD("找到 observer user Element ......");
		int curDep;
		int dep = parser.getDepth();
		int event = parser.next();

		if (event == XmlPullParser.END_TAG) {
			Config.LOGD("observer user 为空 ......");
			return;
		}
		ArrayList<String> observerList = new ArrayList<String>();
		while (true) {

			if (parser.getEventType() == XmlPullParser.START_TAG && "user".equals(parser.getName())) {
				String uid = parser.getAttributeValue(null, "uid");
				if(!TextUtils.isEmpty(uid)){
					observerList.add(uid);
				}
			}
			parser.next();
			curDep = parser.getDepth();
			if (curDep == dep) {
				if(observerList.size()>0){
					cmd.observerList = observerList;
				}
				return;
			}
		}
	}
	

	/**
	 * Builds a StartUserInfo from each user's attributes. For isDead, "0" gives false and any
	 * other integer gives true, so "2" gives true. A non-numeric value throws
	 * NumberFormatException, and a missing one leaves the default. The list replaces
	 * startUserInfoList only when it holds at least one user.
	 */
	private static void parseUserElement(CmdPacketExtension cmd, XmlPullParser parser) throws XmlPullParserException,
			IOException {
		int curDep;
		int event;
		Config.LOGD("找到 UserList Element ......");
		int dep = parser.getDepth();
		event = parser.next();

		if (event == XmlPullParser.END_TAG) {
			Config.LOGD("UserList 为空 ......");
			return;
		}
		ArrayList<CmdPacketExtension.StartUserInfo> list = new ArrayList<CmdPacketExtension.StartUserInfo>();
		while (true) {

			if (parser.getEventType() == XmlPullParser.START_TAG && "user".equals(parser.getName())) {
				CmdPacketExtension.StartUserInfo info = new CmdPacketExtension.StartUserInfo();
				info.uid = parser.getAttributeValue(null, "uid");
				info.position = parser.getAttributeValue(null, "position");
				info.word = parser.getAttributeValue(null, "word");
				String isDead = parser.getAttributeValue(null, "isDead");
				if (!TextUtils.isEmpty(isDead)) {
					info.isDead = Integer.valueOf(isDead) == 0 ? false : true;
				}
				list.add(info);
			}
			parser.next();
			curDep = parser.getDepth();
			if (curDep == dep) {
				if(list.size()>0){
					cmd.startUserInfoList = list;
				}
				return;
			}
		}
	}

	/**
	 * Reads the single voice child's url, then expects the child's end tag and the parent's end
	 * tag. All errors are caught and printed, and the parser is then moved to the parent's end tag.
	 */
	public static void parseVoiceChat(XmlPullParser parser,ChatPacketExtension chatPacketExtension)throws XmlPullParserException{

		assert parser.getEventType() == XmlPullParser.START_TAG;
		int chatDep = parser.getDepth();
		try{
			// A missing extension or a self-closing chat leaves nothing to read. Moving to chatDep
			// from this start tag lands on its own end tag.
			if (chatPacketExtension == null || parser.isEmptyElementTag()) {
				parseMoveToDep(parser, chatDep);
				return ;
			}
			int event = parser.next();
			if (event != XmlPullParser.END_TAG) {
				String element = parser.getName();
				// Depth of the child, used to require that its end tag follows straight after, so
				// the voice element must be empty. A child with another name is checked the same
				// way but stores nothing.
				int imageDep = parser.getDepth();

				if ("voice".equals(element)) {
					String url = parser
							.getAttributeValue(null, "url");
					chatPacketExtension.soundUrl  = url;
				}
					if (parser.next() != XmlPullParser.END_TAG || parser.getDepth() != imageDep) {
						throw new XmlPullParserException("Sound Message Chat parser Error ...");
					}
				// The next event must close the chat itself, so only one child is allowed and no
				// text may trail it.
				if (parser.next() != XmlPullParser.END_TAG) {
					throw new XmlPullParserException("Sound Message Chat parser Error for Parent Chat Element ...");
				}
			}
		}catch(Exception e){
			e.printStackTrace();
			// Whatever event the failure left the parser on, it is moved to the chat end tag so
			// that parse's loop stays aligned. soundUrl may already be set by then.
			skipToDep(parser, chatDep);
		}
	}


	/**
	 * Same structure as parseVoiceChat: from an image child it reads url into imageUrlRaw and
	 * urlSmall into imageUrlThumbnail, each null when the attribute is absent. Errors are printed
	 * and recovered with skipToDep to the chat end tag.
	 */
	public static void parseImageForChat(XmlPullParser parser,ChatPacketExtension chatPacketExtension)throws XmlPullParserException{

			assert parser.getEventType() == XmlPullParser.START_TAG;
		int chatDep = parser.getDepth();
		try{
			if (chatPacketExtension == null || parser.isEmptyElementTag()) {
				parseMoveToDep(parser, chatDep);
				return ;
			}
			int event = parser.next();
			if (event != XmlPullParser.END_TAG) {
				String element = parser.getName();
				int imageDep = parser.getDepth();

				if ("image".equals(element)) {
					String url = parser
							.getAttributeValue(null, "url");
					String urlThumbnail = parser
							.getAttributeValue(null, "urlSmall");
					chatPacketExtension.imageUrlRaw = url;
					chatPacketExtension.imageUrlThumbnail = urlThumbnail;

				}
							if (parser.next() != XmlPullParser.END_TAG || parser.getDepth() != imageDep) {
								throw new XmlPullParserException("Image Message Chat parser Error ...");
							}
						if (parser.next() != XmlPullParser.END_TAG) {
							throw new XmlPullParserException("Image Message Chat parser Error for Parent Chat Element ...");
						}
			}
		}catch(Exception e){
			e.printStackTrace();
			skipToDep(parser, chatDep);
		}
	}

	/**
	 * Returns "" for <x/> and for <x></x>, otherwise the single text node, and returns only after
	 * reaching the element's end tag. For <x/> the parser reports START_TAG and then an END_TAG,
	 * which the first next() moves onto. A child element in either position throws.
	 */
	public static String parseElementText(XmlPullParser parser)throws XmlPullParserException, java.io.IOException{	
		assert parser.getEventType() == XmlPullParser.START_TAG;
		String value = "";
		if (parser.isEmptyElementTag()) {
			parser.next();
			return value;
		} else if (parser.next() == XmlPullParser.TEXT) {
			value = parser.getText();
			if (parser.next() != XmlPullParser.END_TAG) {
	            throw new XmlPullParserException("Non-empty element tag contains child-elements, " +
	                                             "while Mixed Content (XML 3.2.2) is disallowed");
	        }
		} else if (parser.getEventType() != XmlPullParser.END_TAG) {
            throw new XmlPullParserException("Non-empty element tag not followed by text, " +
                                             "while Mixed Content (XML 3.2.2) is disallowed");
        }
		return value;
	}
	
	
	/**
	 * Called on the composing start tag. The very next event must be its end tag, so even
	 * whitespace inside composing throws.
	 */
	private static void parseComposing(XmlPullParser parser)throws XmlPullParserException, java.io.IOException{
		if (parser.next() != XmlPullParser.END_TAG) {
            throw new XmlPullParserException("Non-empty element tag contains child-elements, " +
                                             "while Mixed Content (XML 3.2.2) is disallowed");
        }else{
        	return;
        }
		
	}
	
	/**
	 * Same check as parseComposing, applied to paused.
	 */
	private static void parsePaused(XmlPullParser parser)throws XmlPullParserException, java.io.IOException{
		if (parser.next() != XmlPullParser.END_TAG) {
            throw new XmlPullParserException("Non-empty element tag contains child-elements, " +
                                             "while Mixed Content (XML 3.2.2) is disallowed");
        }else{
        	return;
        }
		
	}

}
