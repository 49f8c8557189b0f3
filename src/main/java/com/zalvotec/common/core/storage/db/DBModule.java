/*
 * Forwards observer registration and removal to the SessionService and MessageService singletons,
 * and exposes the application Context taken from WBContext. Session listeners go to
 * SessionService. Message observers go to MessageService in one of three ways: with no key, keyed
 * by an id plus a chat type, or keyed by a chat room id. Each register method has a remove
 * counterpart that takes the same arguments. The module holds no state apart from its lazily
 * created instance.
 */
package com.zalvotec.common.core.storage.db;

import android.content.Context;

import com.zalvotec.common.core.storage.db.observer.MessageObserver;
import com.zalvotec.common.core.storage.db.service.MessageService;
import com.zalvotec.common.core.storage.db.service.SessionService;
import com.zalvotec.core.base.WBContext;

import unnamed.SessionListener;

public final class DBModule {
	private static DBModule dbModule;
	private DBModule(){};
	/**
	 * The instance is created on the first call, without locking, and every later call returns
	 * that same object.
	 */
	public static DBModule getInstance(){
		if(null == dbModule){
			dbModule = new DBModule();
		}
		return dbModule;
	}

	public static Context getContext(){
		return WBContext.getContext();
	}

	public void registerNewMessageObserver(SessionListener listener) {
		SessionService.getInstance().registerObserver(listener);
	}

	public void registerMessageObserver(MessageObserver observer) {
		MessageService.getInstance().registerObserver(observer);
	}

	/**
	 * The id and chat type are passed on together with the observer, and the matching remove
	 * overload takes the same three values.
	 */
	public void registerMessageObserver(String xxId, int chatType, MessageObserver observer) {
		MessageService.getInstance().registerObserver(xxId, chatType, observer);
	}

	public void registerRoomChatMessageObserver(String chatRoomId, MessageObserver observer) {
		MessageService.getInstance().registerRoomChatObserver(chatRoomId, observer);
	}

	public void removeNewMessageObserver(SessionListener listener) {
		SessionService.getInstance().removeObserver(listener);
	}

	public void removeMessageObserver(MessageObserver observer) {
		MessageService.getInstance().removeObserver(observer);
	}

	public void removeMessageObserver(String xxId, int chatType, MessageObserver observer) {
		MessageService.getInstance().removeObserver(xxId, chatType, observer);
	}

	public void removeRoomChatMessageObserver(String chatRoomId, MessageObserver observer) {
		MessageService.getInstance().removeRoomChatObserver(chatRoomId, observer);
	}
}
