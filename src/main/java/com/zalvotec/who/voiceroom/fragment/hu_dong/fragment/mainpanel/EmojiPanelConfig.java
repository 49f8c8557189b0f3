/*
 * Holds one public int constant, bitMask, fixed at 8.
 */
package com.zalvotec.who.voiceroom.fragment.hu_dong.fragment.mainpanel;

public final class EmojiPanelConfig {
   public static final int bitMask = 8;
}
