/*
 * Lazily keeps one shared IMessageService, taken from RMessageService on the first getInstance
 * call and returned unchanged after that.
 */
package com.zalvotec.common.core.storage.db.service;

public class MessageService {

    private static IMessageService messageService;

    private MessageService() {

    }

    /**
     * 消息存储服务
     */
    public synchronized static IMessageService getInstance() {
        if (messageService == null) {
            messageService = RMessageService.getInstance();
        }
        return messageService;
    }
}
