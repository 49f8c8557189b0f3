// Stand-in for com.michael.view.ChatListView (list view library, not served here).
package com.michael.view;

public class ChatListView {
}
