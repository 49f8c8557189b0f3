/*
 * An empty public class that declares no fields, constructors or methods.
 */
package com.zalvotec.who.message.sendpanel;

public class EmojiCenter {}
