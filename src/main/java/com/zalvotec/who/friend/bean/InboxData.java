/*
 * Wraps the inbox message list under the field msg, which stays null when unset.
 */
package com.zalvotec.who.friend.bean;

import java.util.List;

public class InboxData {
    public List<InboxModel> msg;
}
